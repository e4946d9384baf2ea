package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Counterpart of NextDayClickListener: asks the controller for the day before the one shown.
 */
class PrevDayClickListener implements View.OnClickListener {

    final DailyEventsActivity activity;

    PrevDayClickListener(DailyEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getController().showPreviousDay(activity, activity.getApplicationContext());
    }
}
