package com.mivatia.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the view when its reveal animation (the fade-in or a resource animation) starts, so it can
 * stay hidden through the reveal delay.
 */
class FadeInListener implements Animation.AnimationListener {

    private final View view;

    FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
