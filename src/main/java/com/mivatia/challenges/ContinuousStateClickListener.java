/*
 * Routes a plain tap on a continuous challenge card to the activity's continuous-gesture handler.
 * It passes a null gesture, unlike ContinuousStateGestureListener, which forwards the real one.
 * Exceptions are logged.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.View;

import com.mivatia.utils.AppUtils;

class ContinuousStateClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;
    private final int position;
    private final GestureOverlayView gestureView;

    ContinuousStateClickListener(TrackChallengesActivity activity, int position, GestureOverlayView gestureView) {

        this.activity = activity;
        this.position = position;
        this.gestureView = gestureView;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.handleContinuousGesture(position, gestureView, null);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Track Challenges - setContinuousChallengeState onGesturePermormed failed");
        } // catch
    }
}
