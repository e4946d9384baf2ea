/*
 * Posted task that stops a flipper's automatic flipping and continues checkmark handling for the
 * stored index, unless the activity is finishing.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.widget.ViewFlipper;

class StopFlippingRunnable implements Runnable {

    final TrackChallengesActivity activity;

    private final ViewFlipper flipper;
    private final int index;
    private final GestureOverlayView gestureView;
    private final UserDiscreteChallenge challenge;

    StopFlippingRunnable(TrackChallengesActivity activity, ViewFlipper flipper, int index, GestureOverlayView gestureView, UserDiscreteChallenge challenge) {
        this.activity = activity;
        this.flipper = flipper;
        this.index = index;
        this.gestureView = gestureView;
        this.challenge = challenge;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            // Flipping stops before the activity call, so the flipper stays on its current child
            // while the next step runs.
            flipper.stopFlipping();
            activity.handleCheckmarkChecked(index, gestureView, challenge);
        }
    }
}
