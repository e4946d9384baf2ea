package com.syrato.sos;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;

/**
 * Drives the SOS entrance. Views hidden at transition start are revealed at its end, or restored
 * if the reveal fails or the transition is cancelled.
 */
class SosTransitionListener implements Transition.TransitionListener {
    final SOS sos;

    SosTransitionListener(SOS sos) {
        this.sos = sos;
    }

    @Override
    public void onTransitionStart(android.transition.Transition transition) {
        //Hide everything that needs to be revealed in the post exit transition.
        //this API only exists in Lollipop and above
        sos.prepareEntranceAnimations();
    }

    @Override
    public void onTransitionEnd(android.transition.Transition transition) {

        boolean failed = false;
        try {
            /** Do the first animation right away  */
            sos.handler = new Handler();
            AnimationHelper.startRevealAnimations(sos, sos.entranceAnimators, sos.handler);
            // DeferredSaveTask runs 200 ms after the first reveal animation starts.
            new Handler().postDelayed(new DeferredSaveTask(this), 200L);
            Transition transitionAnim = sos.getWindow().getEnterTransition();

            /**
             * Remove animator's listener when finished to ensure it won't be called again.
             */
            transitionAnim.removeListener(this);

        } catch (Exception ex) {
            //didn't work?  Undo the hiding
            failed = true;
        }
        if (failed) {
            sos.restoreViewsAfterTransition();
        }
    }

    @Override
    public void onTransitionPause(android.transition.Transition transition) {
        //do nothing
    }

    @Override
    public void onTransitionCancel(android.transition.Transition transition) {
        //undo the hiding
        sos.restoreViewsAfterTransition();
    }

    @Override
    public void onTransitionResume(android.transition.Transition transition) {
        //do nothing
    }
}
