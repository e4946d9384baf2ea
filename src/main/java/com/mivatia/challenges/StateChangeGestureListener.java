/*
 * Sends a gesture drawn on a discrete challenge card to the activity's discrete-gesture handler.
 * It passes the stored position and sub-position along with the overlay that received the gesture.
 * The gesture itself is ignored, so any stroke counts the same as a tap.
 */
package com.mivatia.challenges;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;

class StateChangeGestureListener implements GestureOverlayView.OnGesturePerformedListener {

    final TrackChallengesActivity activity;
    private final int position;
    private final int subPosition;

    StateChangeGestureListener(TrackChallengesActivity activity, int position, int subPosition) {

        this.activity = activity;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onGesturePerformed(GestureOverlayView gestureOverlayView, Gesture gesture) {
        activity.handleDiscreteGesture(position, subPosition, gestureOverlayView);
    }
}
