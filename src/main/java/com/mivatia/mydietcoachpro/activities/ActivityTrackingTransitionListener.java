/*
 * Drives the entrance animations of an ActivityTracking screen from its window enter transition.
 * When the transition starts, the activity prepares its animations. When it ends, a new Handler is
 * stored on the activity and used to start the reveal animations. If the transition is cancelled,
 * the activity finishes the enter transition itself.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;

class ActivityTrackingTransitionListener implements Transition.TransitionListener {

    final ActivityTracking activity;

    ActivityTrackingTransitionListener(ActivityTracking activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        activity.prepareEntranceAnimations();
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        try {
            activity.pauseHandler = new Handler();
            AnimationHelper.startRevealAnimations(activity, activity.entranceAnimations, activity.pauseHandler);
            // Removing itself after the first end keeps a later run of the enter transition from
            // starting the reveal again; any failure in this block is only logged.
            activity.getWindow().getEnterTransition().removeListener(this);
        } catch (Exception e) {
            com.mivatia.utils.AppUtils.logExceptionAsync(e, "error 72");
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        activity.finishEnterTransition();
    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
