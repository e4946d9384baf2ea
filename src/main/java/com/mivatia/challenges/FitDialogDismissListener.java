/*
 * Forwards the stored Fit connection failure to the challenges fragment when the setup dialog is
 * dismissed, so the fragment is told only after the user closes that dialog.
 */
package com.mivatia.challenges;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

class FitDialogDismissListener implements DialogInterface.OnDismissListener {

    final FitConnectionFailedRunnable outer;

    private final ConnectionResult connectionResult;

    FitDialogDismissListener(FitConnectionFailedRunnable outer, ConnectionResult connectionResult) {
        this.outer = outer;
        this.connectionResult = connectionResult;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        outer.activity.challengesFragment.notifyConnectionFailed(connectionResult);
    }
}
