package com.mivatia.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the view when its custom (resource) reveal animation starts, like FadeInListener does for
 * the fade.
 */
class ResourceAnimationListener implements Animation.AnimationListener {

    private final View view;

    ResourceAnimationListener(View view) {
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
