package com.calvitor;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivatia.utils.AppUtils;

/**
 * Shows a reward dialog from the main thread's queue, so callers on any thread can ask for it. A
 * dialog that is already showing is left alone.
 */
class PopupHandler extends Handler {

	private final Dialog dialog;

	PopupHandler(Dialog dialog) {
		super(Looper.getMainLooper());
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "PopupHandler - showing the popup failed");
		}
	}
}
