/*
 * Same two steps as RefreshStateRunnable: hide the challenges fragment, then update the challenge
 * state.
 */
package com.mivatia.challenges;

class ReloadStateRunnable implements Runnable {

    final TrackChallengesActivity activity;

    ReloadStateRunnable(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideChallengesFragment();
        activity.updateChallengesState();
    }
}
