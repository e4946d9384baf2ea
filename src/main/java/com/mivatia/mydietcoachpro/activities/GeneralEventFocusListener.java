/*
 * Acts only when focus is lost. Gaining focus leaves the keyboard as it is.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.utils.AppUtils;

/**
 * Closes the keyboard when the own-title field loses focus.
 */
class GeneralEventFocusListener implements View.OnFocusChangeListener {
    final EditGeneralEventActivity activity;

    GeneralEventFocusListener(EditGeneralEventActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(activity, activity.titleInput);
        }
    }
}
