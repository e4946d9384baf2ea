/*
 * Animates the height of the ll_add_food_wrapper view linearly from startHeight to targetHeight.
 * On the last frame it switches the view to full width and wrap-content height so that it can
 * resize freely afterwards.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;

class WrapperHeightAnimation extends Animation {
    private final int targetHeight;
    private final DiaryScreenCallbacks view;
    private final int startHeight;

    WrapperHeightAnimation(DiaryScreenCallbacks view, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, a start of 100, a target of 300 and a time of 0.25 give 100 + 200 × 0.25 =
        // 150. At time 1 the exact target is used.
        view.getContentView().findViewById(R.id.ll_add_food_wrapper).getLayoutParams().height = interpolatedTime == 1
                ? targetHeight
                : (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        if (interpolatedTime == 1)
            view.getContentView().findViewById(R.id.ll_add_food_wrapper).setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // requestLayout makes the changed height take effect on this frame.
        view.getContentView().findViewById(R.id.ll_add_food_wrapper).requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that the animation changes the view's bounds.
        return true;
    }
}
