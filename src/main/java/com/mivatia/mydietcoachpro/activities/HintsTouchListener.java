/*
 * Hides the hints panel in the fragment's view on every touch event and returns false, so the
 * touched view still handles the event itself.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.MotionEvent;
import android.view.View;


class HintsTouchListener implements android.view.View.OnTouchListener {
    final EditFoodItemFragment fragment;

    HintsTouchListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        fragment.getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
        return false;
    }
}
