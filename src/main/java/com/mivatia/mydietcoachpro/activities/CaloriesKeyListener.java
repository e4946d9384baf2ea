/*
 * Hides the keyboard and consumes the key-down of Enter in the calories field; unlike the amount
 * field, no recalculation follows. Other keys return false and reach the field.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter in the calories field closes the keyboard.
 */
class CaloriesKeyListener implements View.OnKeyListener {
    final EditFoodItemActivity200 activity;

    CaloriesKeyListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.hideKeyboard();
            return true;
        }
        return false;
    }
}
