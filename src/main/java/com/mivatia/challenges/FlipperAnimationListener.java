/*
 * When a flipper animation ends, this stops the flipper's automatic flipping, clears its in and
 * out animations, and lets the activity continue checkmark handling for the same index.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

class FlipperAnimationListener implements Animation.AnimationListener {

    final TrackChallengesActivity activity;

    private final ViewFlipper flipper;
    private final int index;
    private final GestureOverlayView gestureView;
    private final UserDiscreteChallenge challenge;

    FlipperAnimationListener(TrackChallengesActivity activity, ViewFlipper flipper, int index, GestureOverlayView gestureView, UserDiscreteChallenge challenge) {
        this.activity = activity;
        this.flipper = flipper;
        this.index = index;
        this.gestureView = gestureView;
        this.challenge = challenge;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        flipper.stopFlipping();
        // With both animations cleared, later child switches on this flipper happen without
        // animation until new animations are set.
        flipper.setInAnimation(null);
        flipper.setOutAnimation(null);
        activity.handleCheckmarkChecked(index, gestureView, challenge);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
