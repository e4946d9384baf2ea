package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Leaving the amount field recomputes the calories for the amount.
 */
class AmountFocusListener implements View.OnFocusChangeListener {
    final EditFoodItemActivity200 activity;

    AmountFocusListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus)
            activity.updateFromAmount(activity.amountField, activity.servingsSpinner);
    }
}
