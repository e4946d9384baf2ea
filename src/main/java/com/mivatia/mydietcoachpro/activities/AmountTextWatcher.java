/*
 * One watcher class serves three owners, and the constructor used sets exactly one of its three
 * fields. afterTextChanged picks its path by which field is not null, checking the form activity
 * first, then the fragment, then the meal activity.
 */
package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;

import com.mivatia.mydietcoachprilib.R;

/**
 * Recomputes the calories while an amount is typed: in the food form, in the meal screen's food
 * item dialog, or in the activity form of the food editor.
 */
class AmountTextWatcher implements TextWatcher {
    final EditFoodItemFragment fragment;
    final EditMealActivity activity;
    final EditFoodItemActivity200 formActivity;

    AmountTextWatcher(EditFoodItemFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
        this.formActivity = null;
    }

    AmountTextWatcher(EditMealActivity activity) {
        this.fragment = null;
        this.activity = activity;
        this.formActivity = null;
    }

    AmountTextWatcher(EditFoodItemActivity200 formActivity) {
        this.fragment = null;
        this.activity = null;
        this.formActivity = formActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formActivity != null) {
            formActivity.updateFromAmount(formActivity.amountField, formActivity.servingsSpinner);
        } else if (fragment != null) {
            // Skips the recompute while the fragment's clearingFocus flag is set or its amount box
            // is null.
            if (!fragment.clearingFocus && fragment.amountEditText != null)
                fragment.updateAmount(fragment.amountEditText, fragment.servingsSpinner);
        } else if (activity.foodFragment != null && activity.foodFragment.dialog != null) {
            // Marks the amount as changed on the meal activity before recomputing. The spinner is
            // looked up in the open dialog on every change, and nothing happens while the food
            // fragment or its dialog is null.
            activity.amountChanged = true;
            activity.foodFragment.updateAmount(activity.amountEdit,
                    (Spinner) activity.foodFragment.dialog.findViewById(R.id.sp_servings_id));
        }
    }
}
