package com.calvitor;

import android.view.View;

/**
 * A tap on the reward header removes it at once, before its timer does.
 */
class OverlayClickListener implements View.OnClickListener {

    private final OverlayAttachRunnable owner;

    OverlayClickListener(OverlayAttachRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.overlayView.getParent() == owner.parent) {
            owner.parent.removeView(owner.overlayView);
        }
    }
}
