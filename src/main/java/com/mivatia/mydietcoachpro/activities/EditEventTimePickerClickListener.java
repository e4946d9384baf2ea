/*
 * Shows the action bar, clears focus and hides the keyboard, then shows a time picker fragment
 * bound to this activity under the "timePicker" tag.
 */
package com.mivatia.mydietcoachpro.activities;

import android.support.v4.app.DialogFragment;
import android.view.View;

class EditEventTimePickerClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventTimePickerClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSupportActionBar().show();
        activity.clearFocusAndHideKeyboard();
        DialogFragment newFragment = new EditEventTimePickerFragment(activity);
        newFragment.show(activity.getSupportFragmentManager(), "timePicker");
    }
}
