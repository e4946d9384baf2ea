/*
 * Cancelling the food item form's progress dialog disposes the activity's foodItemController. When
 * no controller exists yet, the cancel does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

/**
 * Cancelling the progress dialog stops the running search or download.
 */
class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final EditFoodItemActivity200 activity;

    ProgressCancelListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (activity.foodItemController != null)
            activity.foodItemController.dispose();
    }
}
