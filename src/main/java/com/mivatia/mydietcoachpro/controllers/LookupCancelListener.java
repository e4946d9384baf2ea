/*
 * Cancels a FoodLookupTask when the user cancels its progress dialog, unless the task has already
 * finished.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.DialogInterface;
import android.os.AsyncTask;

class LookupCancelListener implements DialogInterface.OnCancelListener {
    final FoodLookupTask task;

    LookupCancelListener(FoodLookupTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (task.getStatus() != AsyncTask.Status.FINISHED) {
            // Passing true lets the background thread be interrupted; a cancelled task skips
            // onPostExecute.
            task.cancel(true);
        }

    }
}
