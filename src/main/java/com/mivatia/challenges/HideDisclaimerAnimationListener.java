/*
 * Acts only when the animation ends; start and repeat do nothing, so the disclaimer stays shown
 * while the animation plays.
 */
package com.mivatia.challenges;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the challenges disclaimer once its fade-in animation has played.
 */
class HideDisclaimerAnimationListener implements Animation.AnimationListener {

    final TrackChallengesActivity activity;

    private final View disclaimerView;

    HideDisclaimerAnimationListener(TrackChallengesActivity activity, View disclaimerView) {
        this.activity = activity;
        this.disclaimerView = disclaimerView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null view is allowed, and the end callback then does nothing. GONE also frees the
        // view's layout space, unlike INVISIBLE.
        if (disclaimerView != null) {
            disclaimerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
