/*
 * Dialog button handler that calls the event controller's saveAll for the activity with its
 * application context. The dialog is not dismissed here.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class EditEventCancelListener implements DialogInterface.OnClickListener {
    final EditEventActivity activity;

    EditEventCancelListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.getEventController().saveAll(activity, activity.getApplicationContext());
    }
}
