/*
 * Turns any gesture on the activation overlay into activating the challenges, if they are not
 * active yet. After activating through the manager, it plays closing animations on the top and
 * bottom ribbons. A DeactivationAnimationListener on the top animation hides the activation layout
 * once that animation ends. Only a missing resource is caught and logged; any other exception
 * reaches the caller.
 */
package com.mivatia.challenges;

import android.content.res.Resources;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

class ChallengeActivationGestureListener implements GestureOverlayView.OnGesturePerformedListener {

    final TrackChallengesActivity activity;

    ChallengeActivationGestureListener(TrackChallengesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onGesturePerformed(GestureOverlayView gestureOverlayView, Gesture gesture) {
        try {
            // Nothing happens when the challenges are already active, so a repeated gesture does
            // not replay the ribbons.
            if (!activity.challengesManager.areChallengesActive()) {
                activity.challengesManager.activateChallenges(activity);

                Animation ribbonTopAnim = AnimationUtils.loadAnimation(activity, R.anim.close_ribbon_anim);
                Animation ribbonBottomAnim = AnimationUtils.loadAnimation(activity, R.anim.close_ribbon_anim_bottom);
                View activationLayout = activity.findViewById(R.id.rl_activate_challenges);
                View topRibbonLayout = activity.findViewById(R.id.rl_ribbon_top);
                View bottomRibbonLayout = activity.findViewById(R.id.ll_ribbon_bottom);

                topRibbonLayout.startAnimation(ribbonTopAnim);
                bottomRibbonLayout.startAnimation(ribbonBottomAnim);
                // The listener goes on the top animation only; both animations come from the same
                // kind of resource, and the top one alone decides when the activation layout is
                // hidden.
                Animation.AnimationListener animationListener = new DeactivationAnimationListener(this, activationLayout);
                ribbonTopAnim.setAnimationListener(animationListener);
            }
        } catch (Resources.NotFoundException e) {
            AppUtils.logExceptionAsync(e, "Track Challenges - switchToDeactivationMode onGesturePerformed failed");
        } // catch
    }
}
