/*
 * Finishes the activation started by ChallengeActivationGestureListener once the top ribbon
 * animation ends. It hides the activation layout and passes 567 to the activity's notification
 * handler. It then reports points event 35 only when the stored preference count is at least 1.
 */
package com.mivatia.challenges;

import android.view.View;
import android.view.animation.Animation;

import com.calvitor.managers.PointsManager;
import com.mivatia.utils.AppUtils;

class DeactivationAnimationListener implements Animation.AnimationListener {

    final ChallengeActivationGestureListener gestureListener;
    private final View hiddenView;

    DeactivationAnimationListener(ChallengeActivationGestureListener gestureListener, View hiddenView) {

        this.gestureListener = gestureListener;
        this.hiddenView = hiddenView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            hiddenView.setVisibility(View.GONE);
            gestureListener.activity.handleNewUserNotification(567);
            // A missing preference reads as 0, so a value must already be stored for the points
            // event to fire.
            if (AppUtils.getIntPref(gestureListener.activity, "challenges_first_activation_disclaimers_displayes", 0) >= 1)
                PointsManager.getInstance(gestureListener.activity).onEventGenerated(35, gestureListener.activity, true);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Track Challenges - switchToDeactivationMode onGesturePerformed - onAnimationEnd failed");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
