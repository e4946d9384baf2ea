package com.mivatia.utils;

import android.view.View;

/**
 * Click handler that dismisses the given Overlay. The clicked view is ignored.
 */
class OverlayDismissListenerAlt implements View.OnClickListener {
	
	final Overlay overlay;
	
	OverlayDismissListenerAlt(Overlay dialog) {
		this.overlay = dialog;
	}

	@Override
	public void onClick(View v) {
		overlay.dismiss();
	}

}
