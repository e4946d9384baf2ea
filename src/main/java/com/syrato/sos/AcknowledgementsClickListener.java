/*
 * Click handler that closes the Acknowledgements activity it was built with, which it keeps for
 * its own lifetime.
 */
package com.syrato.sos;

import android.view.View;

class AcknowledgementsClickListener implements View.OnClickListener {
    final Acknowledgements acknowledgements;

    AcknowledgementsClickListener(Acknowledgements acknowledgements) {
        this.acknowledgements = acknowledgements;
    }

    @Override
    public void onClick(View view) {
        acknowledgements.finish();
    }
}
