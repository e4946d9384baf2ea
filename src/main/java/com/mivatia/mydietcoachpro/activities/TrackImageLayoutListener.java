/*
 * Waits for the tracking image's layout, removes itself so it runs once, and sets the tracking
 * wheel range from the image's measured height in pixels.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.mivatia.mydietcoachprilib.R;

class TrackImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityTracking tracking;

    TrackImageLayoutListener(ActivityTracking activityTracking) {
        tracking = activityTracking;
    }

    @Override
    public void onGlobalLayout() {

        // API 16 renamed the removal method; the older name covers earlier releases.
        if (Build.VERSION.SDK_INT < 16) {
            tracking.findViewById(R.id.track_image_id).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            tracking.findViewById(R.id.track_image_id).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        tracking.trackingEvents.setWheelRange(tracking.findViewById(R.id.track_image_id).getHeight());
    }
}
