/*
 * Sends a tap on a discrete challenge card area to the activity's discrete-gesture handler. It
 * passes the stored card position, the sub-position and the gesture overlay. It behaves the same
 * as StateChangeButtonClickListener and catches no exceptions.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.View;

class StateChangeClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;
    private final int position;
    private final int subPosition;
    private final GestureOverlayView gestureView;

    StateChangeClickListener(TrackChallengesActivity activity, int position, int subPosition, GestureOverlayView gestureView) {

        this.activity = activity;
        this.position = position;
        this.subPosition = subPosition;
        this.gestureView = gestureView;
    }

    @Override
    public void onClick(View view) {
        activity.handleDiscreteGesture(position, subPosition, gestureView);
    }
}
