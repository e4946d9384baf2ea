/*
 * Forwards a dialog's dismissal to the diet log's onDiaryDismissed, whether the dialog was
 * dismissed or cancelled.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class DietLogDismissListener implements DialogInterface.OnDismissListener {
    final DietLogActivity activity;

    DietLogDismissListener(DietLogActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onDiaryDismissed();
    }
}
