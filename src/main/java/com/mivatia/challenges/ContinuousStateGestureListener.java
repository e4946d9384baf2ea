/*
 * Forwards a gesture drawn over a continuous challenge card, together with the card's fixed list
 * position, to the activity's continuous-gesture handler. This matches the tap path in
 * ContinuousStateClickListener, which passes null instead of a gesture. Exceptions are logged.
 */
package com.mivatia.challenges;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;

import com.mivatia.utils.AppUtils;

class ContinuousStateGestureListener implements GestureOverlayView.OnGesturePerformedListener {

    final TrackChallengesActivity activity;
    private final int position;

    ContinuousStateGestureListener(TrackChallengesActivity activity, int position) {

        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGesturePerformed(GestureOverlayView gestureOverlayView, Gesture gesture) {
        try {
            activity.handleContinuousGesture(position, gestureOverlayView, gesture);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Track Challenges - setContinuousChallengeState onGesturePermormed failed");
        } // catch
    }
}
