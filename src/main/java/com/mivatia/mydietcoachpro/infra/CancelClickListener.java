/*
 * Dismisses the dialog it is attached to; MeasurementSwipeListener uses it as the negative button
 * of its delete confirmation.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MeasurementSwipeListener owner;
    CancelClickListener(MeasurementSwipeListener measurementSwipeListener) {
        this.owner = measurementSwipeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
