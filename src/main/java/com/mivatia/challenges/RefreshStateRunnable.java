/*
 * Hides the challenges fragment and then refreshes the activity's challenge state, in that order.
 */
package com.mivatia.challenges;

class RefreshStateRunnable implements Runnable {

    final TrackChallengesActivity activity;

    RefreshStateRunnable(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideChallengesFragment();
        activity.updateChallengesState();
    }
}
