/*
 * Animation listener for animateTopMargin's translate animation. When the animation ends, it
 * clears the animation from the view and then passes the view to the optional callback. Start and
 * repeat events are ignored.
 */
package com.mivatia.animation;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    private final View view;
    private final AnimationEndCallback callback;
    
    AnimationEndListener(View view, AnimationEndCallback callback){
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation is cleared before the callback runs, so the callback sees the view with no
        // animation attached.
        view.clearAnimation();
        if (callback != null){
            callback.onAnimationFinished(view);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
