/*
 * When the progress dialog is cancelled, this asks the activity's tip-loading task to cancel
 * without interrupting its thread.
 */
package com.syrato.sos;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {

	final SharedTipsActivity activity;

	ProgressCancelListener(SharedTipsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		activity.loadTipsTask.cancel(false);
	}
}
