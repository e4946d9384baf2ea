/*
 * Animation that shrinks a view's topMargin from targetMargin to 0 by rewriting its layout params
 * on each frame. It is used by collapseTopMargin.
 */
package com.mivatia.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

class CollapseTopMarginAnimation extends Animation {

    private final View view;
    private final int targetMargin;

    CollapseTopMarginAnimation(View view, int targetMargin){
        this.view = view;
        this.targetMargin = targetMargin;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // With a target of 200, the margin is 200 at time 0, 100 at 0.5 and 0 at 1.
            relativeParams.topMargin = (int) (targetMargin - targetMargin * interpolatedTime);
            view.setLayoutParams(relativeParams);
        }else{
            // Any layout params that are not RelativeLayout ones must be FrameLayout ones, or this
            // cast throws ClassCastException.
            FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            relativeParams.topMargin = (int) (targetMargin - targetMargin * interpolatedTime);
            view.setLayoutParams(relativeParams);
        }


        view.requestLayout();
    }

    /**
     * Tells the framework that the view's bounds change during the animation.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
