/*
 * Orders card setup around the activity's window enter transition. Challenge state and card
 * animations are prepared when the transition starts. Reveal animations run on a fresh Handler,
 * stored in delayHandler, only after it ends. A cancelled transition skips the reveals and calls
 * restoreCardVisibility instead.
 */
package com.mivatia.challenges;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;

class TrackChallengesTransitionListener implements Transition.TransitionListener {

    final TrackChallengesActivity activity;

    TrackChallengesTransitionListener(TrackChallengesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        activity.updateChallengesState();
        activity.prepareCardAnimations();
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.delayHandler = new Handler();
        AnimationHelper.startRevealAnimations(activity, activity.cardAnimations, activity.delayHandler);
        // The listener removes itself so that any later enter transition does not start the
        // reveals a second time.
        activity.getWindow().getEnterTransition().removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        activity.restoreCardVisibility();
    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
