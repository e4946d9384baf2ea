/*
 * Yes button of the delete-water-cup dialog. It asks the diet log controller to delete the cup for
 * the row view captured when the dialog was built, using the application context.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;
import android.view.View;

class DeleteWaterCupConfirmListener implements DialogInterface.OnClickListener {
    final DeleteWaterCupClickListener parent;
    private final View itemView;

    DeleteWaterCupConfirmListener(DeleteWaterCupClickListener parent, View itemView){
        this.parent = parent;
        this.itemView = itemView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.getController().deleteWaterCup(itemView, parent.activity, parent.activity.getActivity().getApplicationContext());
    }
}
