/*
 * Animation that grows a view's topMargin from 0 to targetMargin by rewriting its layout params on
 * each frame. Once the interpolated time reaches 1, it passes the view to the optional callback.
 * It is used by expandTopMargin.
 */
package com.mivatia.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

class ExpandTopMarginAnimation extends Animation {

    private final View view;
    private final int targetMargin;
    private final AnimationEndCallback callback;

    ExpandTopMarginAnimation(View view, int targetMargin, AnimationEndCallback callback){
        this.view = view;
        this.targetMargin = targetMargin;
        this.callback = callback;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // With a target of 200, the margin is 0 at time 0, 100 at 0.5 and 200 at 1. The cast
            // to int truncates any fraction.
            relativeParams.topMargin = (int) (targetMargin * interpolatedTime);
            view.setLayoutParams(relativeParams);
        }else{
            // Any layout params that are not RelativeLayout ones must be FrameLayout ones, or this
            // cast throws ClassCastException.
            FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            relativeParams.topMargin = (int) (targetMargin * interpolatedTime);
            view.setLayoutParams(relativeParams);
        }

        view.requestLayout();

        // The callback fires only on a frame whose interpolated time is exactly 1.
        if(interpolatedTime == 1 && callback != null){
            callback.onAnimationFinished(view);
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
