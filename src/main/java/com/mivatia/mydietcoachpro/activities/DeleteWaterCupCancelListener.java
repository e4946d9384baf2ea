/*
 * Negative button of the delete-water-cup confirmation: it only dismisses the dialog and leaves
 * the cup in place.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class DeleteWaterCupCancelListener implements DialogInterface.OnClickListener {
    final DeleteWaterCupClickListener parent;

    DeleteWaterCupCancelListener(DeleteWaterCupClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
