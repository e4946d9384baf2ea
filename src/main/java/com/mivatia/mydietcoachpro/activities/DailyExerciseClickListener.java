package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Opens the exercise editor for a new entry (id -1) from a day screen.
 */
class DailyExerciseClickListener implements View.OnClickListener {

    final DailyEventsActivity activity;

    DailyExerciseClickListener(DailyEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEditExercise(-1L);
    }
}
