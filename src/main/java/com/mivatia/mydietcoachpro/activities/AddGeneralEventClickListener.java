package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Opens the general event editor for a new entry (id -1) from a day screen.
 */
class AddGeneralEventClickListener implements View.OnClickListener {

    final DailyEventsActivity activity;

    AddGeneralEventClickListener(DailyEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEditGeneralEvent(-1L);
    }
}
