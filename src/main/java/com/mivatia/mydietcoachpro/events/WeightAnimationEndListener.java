/*
 * Hides each view when its animation finishes. Only the view with id second_bottom_green_weight
 * then starts the tracker's measurement animation at index 0 of the stored list, which chains the
 * two sequences.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;

import com.mivatia.animation.AnimationEndCallback;
import com.mivatia.mydietcoachprilib.R;

import java.util.List;

class WeightAnimationEndListener implements AnimationEndCallback {
    private final List views;
    final TrackingListener owner;

    WeightAnimationEndListener(TrackingListener trackingListener, List views) {
        this.owner = trackingListener;
        this.views = views;
    }

    @Override
    public void onAnimationFinished(View view) {
        view.setVisibility(View.INVISIBLE);
        if (view.getId() == R.id.second_bottom_green_weight) {
            owner.tracker.animateMeasurementAt(views, 0);
        }
    }
}
