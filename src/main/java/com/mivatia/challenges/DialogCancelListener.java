/*
 * Clears the activity's suggestionShown flag when a dialog is cancelled, such as by the back key
 * or a touch outside it.
 */
package com.mivatia.challenges;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final TrackChallengesActivity activity;

    DialogCancelListener(TrackChallengesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.suggestionShown = false;
    }
}
