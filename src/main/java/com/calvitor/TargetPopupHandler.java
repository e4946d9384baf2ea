package com.calvitor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivatia.utils.AppUtils;

/**
 * Shows the points screen's pending reward dialog from the main queue, unless it is already up.
 */
class TargetPopupHandler extends Handler {
	final MyPointsActivity owner;

	TargetPopupHandler(MyPointsActivity owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (owner.dialog != null && !owner.dialog.isShowing()) {
				owner.dialog.show();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - showing the target popup failed");
		}
	}
}
