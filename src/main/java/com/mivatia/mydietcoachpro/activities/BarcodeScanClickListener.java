/*
 * Forwards each click on the view it is attached to, with the clicked view, to the fragment's
 * barcode-scan handler.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class BarcodeScanClickListener implements android.view.View.OnClickListener {
    final EditFoodItemFragment fragment;

    BarcodeScanClickListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        fragment.onScanBarcodeClicked(view);
    }
}
