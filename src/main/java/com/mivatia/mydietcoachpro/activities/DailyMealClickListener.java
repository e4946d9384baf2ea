package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Opens the meal editor for a new entry (id -1) from a day screen.
 */
class DailyMealClickListener implements View.OnClickListener {

    final DailyEventsActivity activity;

    DailyMealClickListener(DailyEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEditMeal(-1L);
    }
}
