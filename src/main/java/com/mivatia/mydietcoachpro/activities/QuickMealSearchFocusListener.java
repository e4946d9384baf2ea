/*
 * When the quick-meal search field gains focus, the support action bar is hidden and the
 * controller shows the add-food form. If the hints panel is still visible, the fragment's
 * hideActionBar runs as well. Losing focus does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class QuickMealSearchFocusListener implements View.OnFocusChangeListener {
    final QuickMealFragment fragment;

    QuickMealSearchFocusListener(QuickMealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {


            ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().hide();
            fragment.controller.showAddFoodForm(fragment.getActivity(), fragment);
            if (fragment.getView().findViewById(R.id.hints_wrapper).getVisibility() == View.VISIBLE) {
                fragment.hideActionBar();
            }
        }
    }
}
