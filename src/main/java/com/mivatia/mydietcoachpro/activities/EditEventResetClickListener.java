/*
 * On click, requests edit mode, refreshes the reminder label, marks the sub-panel closed, and
 * clears focus and the keyboard.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class EditEventResetClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventResetClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onEditRequested();
        activity.updateReminderLabel();
        // Only the flag is cleared; no panel view is hidden in this handler.
        activity.subPanelOpen = false;
        activity.clearFocusAndHideKeyboard();
    }
}
