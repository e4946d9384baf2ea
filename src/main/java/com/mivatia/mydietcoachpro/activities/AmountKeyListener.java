/*
 * On the key-down of Enter it hides the keyboard, recalculates from the amount field and servings
 * spinner, and consumes the key; other keys pass on.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter in the amount field closes the keyboard and recomputes the calories.
 */
class AmountKeyListener implements View.OnKeyListener {
    final EditFoodItemActivity200 activity;

    AmountKeyListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is matched, so one press acts once, not again on key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.hideKeyboard();
            activity.updateFromAmount(activity.amountField, activity.servingsSpinner);
            return true;
        }
        return false;
    }
}
