/*
 * Links the activity's animations to its transition: enter animations are prepared when the
 * transition starts, and reveal animations run when it ends. Cancel, pause and resume do nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;

class DailyNoteTransitionListener implements Transition.TransitionListener {
    final DailyNoteActivity activity;

    DailyNoteTransitionListener(DailyNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        activity.prepareEnterAnimations();
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // A new Handler is stored on the activity before the reveal animations get it, so the
        // activity keeps the same Handler the animations post to.
        activity.handler = new Handler();

        AnimationHelper.startRevealAnimations(activity, activity.revealAnimations, activity.handler);
    }

    @Override
    public void onTransitionCancel(Transition transition) {}

    @Override
    public void onTransitionPause(Transition transition) {}

    @Override
    public void onTransitionResume(Transition transition) {}
}
