/*
 * Handles a tap on the quick-meal hints. It sets the show_quick_meal_hint preference to true and
 * hides the keyboard for the focused view. It then collapses the hints panel, or calls the
 * fragment's hideActionBar if the panel is already hidden.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class QuickMealHintsClickListener implements View.OnClickListener {
    final QuickMealFragment fragment;

    QuickMealHintsClickListener(QuickMealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.putBooleanPref(fragment.getActivity(), fragment.getActivity().getString(R.string.show_quick_meal_hint), true);
        View target = fragment.getView().findFocus();
        // findFocus gives null when no view in the fragment has focus; with no window token, the
        // keyboard is left as it is.
        if (target != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        if (fragment.getView().findViewById(R.id.hints_wrapper).getVisibility() == View.VISIBLE) {
            fragment.getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
        } else {
            fragment.hideActionBar();
        }
    }
}
