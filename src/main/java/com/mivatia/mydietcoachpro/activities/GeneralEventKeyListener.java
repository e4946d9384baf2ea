/*
 * Handles only key releases on the title field. Presses pass through untouched, so typing still
 * reaches the field.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;

import com.mivatia.utils.AppUtils;

/**
 * Typing an own title puts both preset spinners back to "nothing chosen"; Enter closes the
 * keyboard.
 */
class GeneralEventKeyListener implements View.OnKeyListener {
    final EditGeneralEventActivity activity;

    GeneralEventKeyListener(EditGeneralEventActivity activity1) {
        activity = activity1;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            AppUtils.hideKeyboard(activity, activity.titleInput);
            // The Enter release is consumed and leaves both spinners as they are.
            return true;
        }
        // A release that leaves the field empty resets nothing. Returning false lets the field and
        // other handlers see the key as well.
        if (activity.titleInput.getText().length() > 0) {
            activity.resetSpinner(activity.difficultySpinner);
            activity.resetSpinner(activity.routineSpinner);
        }
        return false;
    }
}
