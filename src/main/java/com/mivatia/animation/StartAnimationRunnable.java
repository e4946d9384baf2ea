/*
 * Runnable that starts a prepared translate animation on its view. animateTopMargin posts it to
 * delay the start.
 */
package com.mivatia.animation;

import android.view.View;
import android.view.animation.TranslateAnimation;

class StartAnimationRunnable implements Runnable {

    private final View view;
    private final TranslateAnimation animation;
    
    StartAnimationRunnable(View view, TranslateAnimation animation){
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
