/*
 * Positive-button handler for a row delete: asks the owning MeasurementSwipeListener to delete the
 * position captured at construction, then closes the dialog.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final MeasurementSwipeListener owner;
    private final int position;

    DeleteClickListener(MeasurementSwipeListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteAt(position);
        dialog.dismiss();
    }
}
