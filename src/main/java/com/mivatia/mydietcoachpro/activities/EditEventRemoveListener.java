package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class EditEventRemoveListener implements DialogInterface.OnClickListener {
    final EditEventActivity activity;

    EditEventRemoveListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.getEventController().markDone(activity, activity.getApplicationContext());
        // Cancelling after marking done also fires any OnCancelListener on the dialog.
        dialog.cancel();
    }
}
