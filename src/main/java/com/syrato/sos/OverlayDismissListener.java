/*
 * Closes an overlay on click without changing its saved state, so OverlayManager's counters alone
 * decide whether it appears again.
 */
package com.syrato.sos;

import android.view.View;

class OverlayDismissListener implements View.OnClickListener {

    final OverlayBase overlay;

    OverlayDismissListener(final OverlayBase overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        overlay.dismiss();
    }
}
