/*
 * When the first animation ends, this hides its image and stores the FirstAnimationFinished
 * preference as true.
 */
package com.mivatia.challenges;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.mivatia.utils.AppUtils;

class FirstAnimationEndListener implements Animation.AnimationListener {

    final TrackChallengesActivity activity;

    private final ImageView imageView;

    FirstAnimationEndListener(TrackChallengesActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        // The flag is written even when the image reference is null, so the animation is recorded
        // as finished either way.
        AppUtils.putBooleanPref(activity, "FirstAnimationFinished", true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
