/*
 * Dialog button handler that asks the event controller to refresh the activity's view. Unlike the
 * discard handler, it does not reload the view or call cancel on the dialog itself.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class EditEventDeleteListener implements DialogInterface.OnClickListener {
    final EditEventActivity activity;

    EditEventDeleteListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // This dialog button cancels the delete: refreshView closes the dialog.
        activity.getEventController().refreshView(activity, activity.getApplicationContext());
    }
}
