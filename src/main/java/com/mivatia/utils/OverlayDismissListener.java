package com.mivatia.utils;

import android.view.View;

/**
 * Click handler that dismisses the given Overlay. The clicked view is ignored.
 */
class OverlayDismissListener implements View.OnClickListener {
	
	final Overlay overlay;
	
	OverlayDismissListener(Overlay dialog) {
		this.overlay = dialog;
	}

	@Override
	public void onClick(View v) {
		overlay.dismiss();
	}

}
