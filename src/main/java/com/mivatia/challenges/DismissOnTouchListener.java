/*
 * Touch handler that hides the touched view on every touch event. It returns false, so the touch
 * is not consumed.
 */
package com.mivatia.challenges;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {

    final TrackChallengesActivity activity;

    DismissOnTouchListener(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View imageView, MotionEvent me) {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        return false;
    }
}
