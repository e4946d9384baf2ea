/*
 * Dialog button handler that reloads the view through the event controller, then cancels the
 * dialog.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class EditEventDiscardListener implements DialogInterface.OnClickListener {
    final EditEventActivity activity;

    EditEventDiscardListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.getEventController().reloadView(activity, activity.getApplicationContext());
        // cancel, unlike dismiss, also fires any OnCancelListener set on the dialog.
        dialog.cancel();
    }
}
