package com.calvitor;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivatia.utils.AppUtils;

/**
 * Shows a popup that PointsManager handed to the points screen, from the main queue.
 */
class PopupShowHandler extends Handler {
	final MyPointsActivity owner;
	private final Dialog dialog;

	PopupShowHandler(MyPointsActivity owner, Dialog dialog) {
		super(Looper.getMainLooper());
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (owner.getActivity() != null && !dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - showing the popup failed");
		}
	}
}
