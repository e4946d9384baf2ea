/*
 * Any touch on the attached view hides the quick-meal hints panel. Returning false lets the view
 * still receive and handle the touch as usual.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.MotionEvent;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class QuickMealTouchListener implements View.OnTouchListener {
    final QuickMealFragment fragment;

    QuickMealTouchListener(QuickMealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
        return false;
    }
}
