package com.mivatia.mydietcoachpro.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides a day screen's hint layer on the first touch.
 */
class DisclaimerTouchListener implements View.OnTouchListener {

    final DailyEventsActivity activity;

    DisclaimerTouchListener(DailyEventsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes the touch, so views underneath never receive it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.setVisibility(View.GONE);
        return true;
    }
}
