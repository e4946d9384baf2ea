package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Typing calories by hand puts the barcode scan button away.
 */
class CaloriesFocusListener implements View.OnFocusChangeListener {
    final EditFoodItemActivity200 activity;

    CaloriesFocusListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            activity.hideScanButton();
    }
}
