/*
 * Animation listener that sets the given layout to GONE when an animation ends; its start and
 * repeat callbacks do nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class CollapseAnimationListener implements Animation.AnimationListener {

    final ExpandClickListener owner;
    private final LinearLayout layout;

    CollapseAnimationListener(ExpandClickListener owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding only at the end lets the collapse slide play while the layout is still visible,
        // and ExpandClickListener's GONE check then makes the next click expand.
        layout.setVisibility(View.GONE);
    }
}
