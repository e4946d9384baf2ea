package com.mivatia.challenges;

import android.view.animation.Animation;

import com.mivatia.utils.AppUtils;

/**
 * Runs when the red ribbon has opened over the cards in deactivation mode: the cards are redrawn
 * in the state the manager now holds.
 */
class RibbonAnimationEndListener implements Animation.AnimationListener {

    final TrackChallengesActivity activity;

    RibbonAnimationEndListener(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (!activity.isFinishing()) {
                activity.updateChallengesState();
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Track Challenges - ribbon animation end failed");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
