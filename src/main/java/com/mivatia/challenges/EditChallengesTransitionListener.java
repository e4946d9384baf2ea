/*
 * Ties the activity's entrance animations to its window enter transition on API 21 and later. On
 * start it prepares the animated views; on end it puts a new Handler on the activity and starts
 * the reveal animations with it. It then removes itself from the enter transition, so a later run
 * of that transition will not restart the reveals. A cancelled transition only shows the views.
 */
package com.mivatia.challenges;

import android.annotation.TargetApi;
import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;

@TargetApi(21)
class EditChallengesTransitionListener implements Transition.TransitionListener {

    final EditChallengesActivity activity;

    EditChallengesTransitionListener(EditChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        activity.prepareEntranceAnimations();
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.handler = new Handler();
        AnimationHelper.startRevealAnimations(activity, activity.animations, activity.handler);
        activity.getWindow().getEnterTransition().removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) { activity.showAnimatedViews(); }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

}
