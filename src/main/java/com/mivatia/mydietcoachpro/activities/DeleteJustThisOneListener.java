/*
 * Dialog button handler that applies the pending change with ChangeScope.JustThisOne. It differs
 * from the all-events handler only in the scope it passes to the event controller.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

import com.mivatia.mydietcoachpro.controllers.ChangeScope;

class DeleteJustThisOneListener implements DialogInterface.OnClickListener {
    final EditEventActivity activity;

    DeleteJustThisOneListener(EditEventActivity editEventActivity) {
        this.activity = editEventActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.getEventController().applyChange(activity, ChangeScope.JustThisOne, activity.repeatUpdateMode,
                activity.getApplicationContext());
    }
}
