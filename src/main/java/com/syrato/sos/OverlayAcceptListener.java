/*
 * Handles an overlay's accept button: it has OverlayManager store that the overlay for its class
 * must not be shown again, and then closes it.
 */
package com.syrato.sos;

import android.app.Activity;
import android.view.View;

class OverlayAcceptListener implements View.OnClickListener {

    final OverlayBase overlay;

    OverlayAcceptListener(OverlayBase overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        //Overlay accepted, hence do not show it again
        OverlayManager.suppressOverlay(overlay.className, (Activity) overlay.context);
        // Dismissal comes after the suppression is saved, so the stored flag is set even though
        // the dialog goes away.
        overlay.dismiss();

    }
}
