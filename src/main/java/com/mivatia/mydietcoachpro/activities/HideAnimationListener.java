package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.animation.Animation;

import com.mivatia.utils.AppUtils;

/**
 * When the scan button has slid out it is removed, and the pull button takes its place where the
 * barcode scanner is offered.
 */
class HideAnimationListener implements Animation.AnimationListener {
    final EditFoodItemActivity200 activity;

    HideAnimationListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.scanButton != null)
            activity.scanButton.setVisibility(View.GONE);
        if (activity.pullButton != null && AppUtils.shouldShowBarcodeScanner(activity))
            activity.pullButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
