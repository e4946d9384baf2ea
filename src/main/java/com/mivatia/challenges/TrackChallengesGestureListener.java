/*
 * Routes any gesture drawn on a discrete challenge's overlay to the activity, using the challenge
 * and page indexes fixed at construction. Only the overlay is passed on; the gesture itself is not
 * examined.
 */
package com.mivatia.challenges;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;

class TrackChallengesGestureListener implements GestureOverlayView.OnGesturePerformedListener {

    final TrackChallengesActivity activity;

    private final int challengeIndex;
    private final int pageIndex;

    TrackChallengesGestureListener(TrackChallengesActivity activity, int challengeIndex, int pageIndex) {
        this.activity = activity;
        this.challengeIndex = challengeIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        activity.handleDiscreteGesture(challengeIndex, pageIndex, overlay);
    }
}
