/*
 * Applies a step count read from Google Fit through the challenges manager. It then hides the
 * challenges fragment and refreshes the challenge state, so the new count is shown.
 */
package com.mivatia.challenges;

import android.util.Log;

class SyncStepsCountRunnable implements Runnable {

    final TrackChallengesActivity activity;

    private final int stepsCount;

    SyncStepsCountRunnable(TrackChallengesActivity activity, int stepsCount) {
        this.activity = activity;
        this.stepsCount = stepsCount;
    }

    @Override
    public void run() {
        Log.i("fit", "settings steps count");
        activity.challengesManager.updateStepsCountFromFit(activity, stepsCount);

        activity.hideChallengesFragment();
        activity.updateChallengesState();
    }
}
