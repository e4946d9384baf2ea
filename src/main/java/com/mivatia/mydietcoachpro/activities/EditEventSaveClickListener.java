/*
 * Saves the repetitions: marks the sub-panel closed and hides it, requests edit mode, then applies
 * the repetitions before clearing focus and hiding the keyboard.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class EditEventSaveClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventSaveClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.subPanelOpen = false;
        activity.hideRepetitions();
        activity.onEditRequested();
        activity.applyRepetitions();
        activity.clearFocusAndHideKeyboard();
    }
}
