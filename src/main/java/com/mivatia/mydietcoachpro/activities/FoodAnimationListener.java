/*
 * Reacts only to the end of an animation: it removes the fragment's scan button from layout and
 * shows the pull button when the barcode scanner setting allows it.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.mivatia.utils.AppUtils;

class FoodAnimationListener implements android.view.animation.Animation.AnimationListener {
    final EditFoodItemFragment fragment;

    FoodAnimationListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.scanButton.setVisibility(View.GONE);
        // If the scanner check is false, the pull button keeps whatever visibility it already had.
        if(AppUtils.shouldShowBarcodeScanner((Context) fragment.getActivity()))
            fragment.pullButton.setVisibility(View.VISIBLE);
        return;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
