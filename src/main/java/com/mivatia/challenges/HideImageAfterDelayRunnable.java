/*
 * Posted task that hides an image and then continues checkmark handling at the same index, doing
 * nothing once the activity is finishing.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.ImageView;

class HideImageAfterDelayRunnable implements Runnable {

    final TrackChallengesActivity activity;

    private final ImageView imageView;
    private final int index;
    private final GestureOverlayView gestureView;
    private final UserDiscreteChallenge challenge;

    HideImageAfterDelayRunnable(TrackChallengesActivity activity, ImageView imageView, int index, GestureOverlayView gestureView, UserDiscreteChallenge challenge) {
        this.activity = activity;
        this.imageView = imageView;
        this.index = index;
        this.gestureView = gestureView;
        this.challenge = challenge;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            // The image is hidden before the activity call, so work done in that call already sees
            // it gone.
            imageView.setVisibility(View.GONE);
            activity.handleCheckmarkChecked(index, gestureView, challenge);
        }
    }
}
