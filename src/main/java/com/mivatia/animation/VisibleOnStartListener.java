/*
 * Animator listener that makes the view visible as its animator starts. This lets a circular
 * reveal begin on a view that was hidden beforehand.
 */
package com.mivatia.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VisibleOnStartListener extends AnimatorListenerAdapter {

    private final View view;

    VisibleOnStartListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
