/*
 * Touch handler that hides the touched view on any touch event and always returns true, which
 * consumes the event.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {

    final DailyEventsFragment owner;
    TouchDismissListener(DailyEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
        return true;
    }
}
