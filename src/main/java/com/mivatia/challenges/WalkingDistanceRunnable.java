/*
 * Applies a walking distance read from Google Fit through the challenges manager. It then hides
 * the challenges fragment and refreshes the challenge state, so the new value is shown.
 */
package com.mivatia.challenges;

import android.util.Log;

class WalkingDistanceRunnable implements Runnable {

    final TrackChallengesActivity activity;

    private final float distance;

    WalkingDistanceRunnable(TrackChallengesActivity activity, float distance) {
        this.activity = activity;
        this.distance = distance;
    }

    @Override
    public void run() {
        Log.i("fit", "settings steps count");
        activity.challengesManager.updateWalkingDistanceFromFit(activity, distance);

        activity.hideChallengesFragment();
        activity.updateChallengesState();
    }
}
