/*
 * Reacts to a failed Google Fit connection. The first time, when no auth attempt is recorded, it
 * shows a message dialog, records the attempt, and leaves notifying the challenges fragment to the
 * dialog's dismiss listener. On later failures it notifies the fragment at once, unless the error
 * is SIGN_IN_REQUIRED. In every case the fragment is then hidden and the challenge state is
 * refreshed.
 */
package com.mivatia.challenges;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.mivatia.utils.MessageDialog;

class FitConnectionFailedRunnable implements Runnable {

    final TrackChallengesActivity activity;

    private final ConnectionResult connectionResult;

    FitConnectionFailedRunnable(TrackChallengesActivity activity, ConnectionResult connectionResult) {
        this.activity = activity;
        this.connectionResult = connectionResult;
    }

    @Override
    public void run() {
        boolean dialogShown = !IntegratedFitFragment.wasAuthAttempted(activity);
        if (dialogShown) {
            MessageDialog dialog = new MessageDialog(activity, "Integrate with Google Fit", "Please set google fit account");
            dialog.show();
            dialog.setOnDismissListener(new FitDialogDismissListener(this, connectionResult));
            // Recorded right after the dialog is shown, so the next failure skips the dialog.
            IntegratedFitFragment.markAuthAttempted((Context) activity);
        }
        if(!dialogShown && connectionResult.getErrorCode() != ConnectionResult.SIGN_IN_REQUIRED) {
            activity.challengesFragment.notifyConnectionFailed(connectionResult);
        }
        activity.hideChallengesFragment();
        activity.updateChallengesState();
    }
}
