/*
 * When a dialog is dismissed, this posts a DelayedReopenRunnable with zero delay on the activity's
 * main handler, so the follow-up runs after the dismissal finishes. Nothing is posted while the
 * handler is null.
 */
package com.mivatia.challenges;

import android.content.DialogInterface;

class ActivityDismissListener implements DialogInterface.OnDismissListener {

    final TrackChallengesActivity activity;

    ActivityDismissListener(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.mainHandler != null) {
            activity.mainHandler.postDelayed(new DelayedReopenRunnable(this), 0);
        }
    }
}
