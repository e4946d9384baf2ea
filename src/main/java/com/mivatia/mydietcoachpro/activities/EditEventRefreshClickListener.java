/*
 * On click, shows the support action bar, clears focus and hides the keyboard, then opens the
 * repetitions panel.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class EditEventRefreshClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventRefreshClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSupportActionBar().show();
        activity.clearFocusAndHideKeyboard();
        activity.showRepetitionsPanel();
    }
}
