/*
 * Runnable that cancels the activity's tip-loading task without interrupting it, if the task
 * exists and has not finished.
 */
package com.syrato.sos;

import android.os.AsyncTask;

import com.mivatia.utils.AppUtils;

class TimeoutCancelTask implements Runnable {

	final SharedTipsActivity activity;

	TimeoutCancelTask(SharedTipsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// Skips a null task and one that has already finished, so a late timeout leaves a
			// completed load untouched.
			if (activity.loadTipsTask != null && activity.loadTipsTask.getStatus() != AsyncTask.Status.FINISHED) {
				activity.loadTipsTask.cancel(false);
			}
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "timeout error");
		}
	}
}
