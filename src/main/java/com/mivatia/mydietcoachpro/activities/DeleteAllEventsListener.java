/*
 * Dialog button handler that applies the pending change with ChangeScope.All. It passes the
 * activity's repeatUpdateMode and application context to the event controller.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

import com.mivatia.mydietcoachpro.controllers.ChangeScope;

class DeleteAllEventsListener implements DialogInterface.OnClickListener {
    final EditEventActivity activity;

    DeleteAllEventsListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.getEventController().applyChange(activity, ChangeScope.All, activity.repeatUpdateMode,
                activity.getApplicationContext());
    }
}
