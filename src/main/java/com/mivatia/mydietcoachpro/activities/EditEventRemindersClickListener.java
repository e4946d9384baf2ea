/*
 * On click, marks the event as edited through the event controller. The cast throws
 * ClassCastException unless the activity implements CalendarRangeCallbacks.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachpro.interfaces.CalendarRangeCallbacks;

class EditEventRemindersClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventRemindersClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getEventController().markEdited((CalendarRangeCallbacks) activity);
    }
}
