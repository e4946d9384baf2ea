/*
 * Finishes the park-away step of a discrete challenge. It hides the parked car image, sets both
 * moving car images to the same car drawable, stops the flipper and lets the activity continue
 * checkmark handling for the index. Nothing runs once the activity is finishing, and any exception
 * is logged.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

class ParkAwayAnimationRunnable implements Runnable {

    final TrackChallengesActivity activity;

    private final ImageView parkedCarView;
    private final ImageView carView;
    private final ImageView carView2;
    private final ViewFlipper flipper;
    private final int index;
    private final GestureOverlayView gestureView;
    private final UserDiscreteChallenge challenge;

    ParkAwayAnimationRunnable(TrackChallengesActivity activity, ImageView parkedCarView, ImageView carView, ImageView carView2, ViewFlipper flipper, int index, GestureOverlayView gestureView, UserDiscreteChallenge challenge) {
        this.activity = activity;
        this.parkedCarView = parkedCarView;
        this.carView = carView;
        this.carView2 = carView2;
        this.flipper = flipper;
        this.index = index;
        this.gestureView = gestureView;
        this.challenge = challenge;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            try {
                parkedCarView.setVisibility(View.GONE);
                carView.setImageResource(R.drawable.challenges_car1);
                carView2.setImageResource(R.drawable.challenges_car1);
                flipper.stopFlipping();
                // The activity call comes after all view changes; if an earlier step throws, this
                // call is skipped and only the log entry remains.
                activity.handleCheckmarkChecked(index, gestureView, challenge);
            } catch (Exception ex) {
                AppUtils.logExceptionAsync(ex, "Track Challenges - setParkAwayAnimation handler run failed");
            }
        }
    }
}
