/*
 * On click, shows the support action bar, clears focus and hides the keyboard, then calls
 * reopenKeyboardIfClicked, in that order.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class EditEventActionBarListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventActionBarListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSupportActionBar().show();
        activity.clearFocusAndHideKeyboard();
        activity.reopenKeyboardIfClicked();
    }
}
