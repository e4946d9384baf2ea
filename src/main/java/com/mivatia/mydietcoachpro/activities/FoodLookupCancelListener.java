/*
 * When the dialog it is attached to is cancelled, stops the controller's pending tasks; if the
 * fragment has no controller, the cancel does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class FoodLookupCancelListener implements android.content.DialogInterface.OnCancelListener {
    final EditFoodItemFragment fragment;

    FoodLookupCancelListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        if(fragment.controller != null)
            fragment.controller.cancelTasks();
    }
}
