/*
 * Asks for confirmation before a water cup is deleted. The dialog's yes button hands the stored
 * row view to the confirm listener, and its no button closes the dialog.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.AlertDialog;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class DeleteWaterCupClickListener implements View.OnClickListener {
    final DietLogActivity activity;
    /**
     * The row view captured at construction. The confirm listener gets this view, not the view
     * that was clicked.
     */
    private final View itemView;

    DeleteWaterCupClickListener(DietLogActivity activity, View itemView) {
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // The builder needs a Context, so it is built on the host activity returned by
        // getActivity().
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity.getActivity());
        builder.setMessage(R.string.it_will_be_deleted_permanently_)
                .setPositiveButton(R.string.yes_capitalized, new DeleteWaterCupConfirmListener(this, itemView))
                .setNegativeButton(R.string.no_capitalized, new DeleteWaterCupCancelListener(this));
        builder.setTitle(R.string.delete_water_cup_);

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
