/*
 * Reveals one weight view in the tracking tray as a scheduled step. It shows and raises the
 * target, plays the pop animation only on even indexes, hides an optional view, then restores
 * z-order so the front view and any visible goal popup stay on top. Reaching the third top green
 * weight clears the activity's animation-running flag.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class WeightAnimationRunnable implements Runnable {
    final ActivityTracking tracking;
    private final View targetView;
    private final int index;
    private final View hideView;
    private final View frontView;

    WeightAnimationRunnable(ActivityTracking tracking, View targetView, int index, View hideView, View frontView) {
        this.tracking = tracking;
        this.targetView = targetView;
        this.index = index;
        this.hideView = hideView;
        this.frontView = frontView;
    }

    @Override
    public void run() {

        try {
            Animation animation = AnimationUtils.loadAnimation(tracking, R.anim.weight_pop_animation);
            targetView.setVisibility(View.VISIBLE);
            targetView.bringToFront();
            // Example: indexes 0 and 2 animate, while 1 and 3 only appear.
            if (targetView != null && index % 2 == 0) {
                targetView.startAnimation(animation);
            }
            if (hideView != null)
                hideView.setVisibility(View.INVISIBLE);
            // Raising the front view and the visible goal popup after the target keeps them above
            // it.
            frontView.bringToFront();
            if (tracking.findViewById(R.id.weight_goal_popup).getVisibility() == View.VISIBLE) {
                tracking.findViewById(R.id.weight_goal_popup).bringToFront();
            }
            if (targetView.getId() == R.id.third_top_green_weight) {
                tracking.weightAnimationRunning = false;
            }
        } catch (Resources.NotFoundException re) {
            AppUtils.logExceptionAsync(re, "animateWeightsInTray - run failed");
        }
    }
}
