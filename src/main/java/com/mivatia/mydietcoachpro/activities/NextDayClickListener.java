package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Asks the day screen's controller for the day after the one shown.
 */
class NextDayClickListener implements View.OnClickListener {

    final DailyEventsActivity activity;

    NextDayClickListener(DailyEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getController().showNextDay(activity, activity.getApplicationContext());
    }
}
