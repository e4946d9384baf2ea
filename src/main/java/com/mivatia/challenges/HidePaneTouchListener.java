/*
 * Any touch on the attached view hides the activity's disclaimers layout and consumes the event,
 * so the touched view gets no further handling.
 */
package com.mivatia.challenges;

import android.view.MotionEvent;
import android.view.View;

class HidePaneTouchListener implements View.OnTouchListener {

    final TrackChallengesActivity activity;

    HidePaneTouchListener(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.getDisclaimersLayout().setVisibility(View.GONE);
        return true;
    }
}
