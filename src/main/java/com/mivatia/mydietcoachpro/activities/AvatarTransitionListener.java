/*
 * Drives the avatar screen's enter transition: views are prepared when it starts, reveal
 * animations run once it ends, and view visibility is restored if it is cancelled.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;
import com.mivatia.utils.AppUtils;

class AvatarTransitionListener implements Transition.TransitionListener {
    final CustomizeAvatarActivity activity ;

    AvatarTransitionListener(CustomizeAvatarActivity customizeAvatarActivity) {
    activity = customizeAvatarActivity;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        activity.restoreViewsVisibility();
    }

    @Override
    public void onTransitionEnd(Transition transition) {

        try {

            // A new handler is created on the end callback and stored on the activity, which
            // passes it to the reveal animations.
            activity.handler = new Handler();
            AnimationHelper.startRevealAnimations(activity, activity.revealAnimations, activity.handler);
            // Unregistering here keeps later end callbacks of the same enter transition from
            // starting the reveal animations again.
            activity.getWindow().getEnterTransition().removeListener(this);

        } catch (Exception e) {
            // Failures are logged, not rethrown; if the animation start throws, the removal above
            // is skipped and the listener stays registered.
            AppUtils.logExceptionAsync(e, "error 71");
        }

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }

    @Override
    public void onTransitionStart(Transition transition) {
        activity.prepareEnterAnimations();
    }
}
