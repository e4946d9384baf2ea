/*
 * Saves the edited event. It shows the action bar, hides the keyboard and logs the button press,
 * then applies reminders and updates the event through the event controller.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;

class EditEventSaveEventListener implements View.OnClickListener {
    final EditEventActivity activity;
    /**
     * The button whose window token is used to hide the soft keyboard.
     */
    private final Button saveButton;

    EditEventSaveEventListener(EditEventActivity activity, Button saveButton) {
        this.activity = activity;

        this.saveButton = saveButton;
    }

    @Override
    public void onClick(View v) {
        // A failure in these UI and logging steps is only printed, and the reminder and update
        // calls below still run.
        try {
            activity.getSupportActionBar().show();

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(saveButton.getWindowToken(), 0);

            AppLogger.logEvent("Save Event Pressed", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reminders take the title right before each save. The cast throws unless the activity
        // implements SwipeListCallbacks.
        activity.getEventController().applyReminders((SwipeListCallbacks) activity);
        activity.getEventController().updateEvent(activity, activity.getApplicationContext());
    }
}
