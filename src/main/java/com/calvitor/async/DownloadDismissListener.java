/*
 * Whenever the download progress dialog is dismissed, cancels taskManager.task if set and clears
 * this task's manager reference.
 */
package com.calvitor.async;

import android.content.DialogInterface;

class DownloadDismissListener implements DialogInterface.OnDismissListener {
	
	final DownloadDressUpImageTask task;

	DownloadDismissListener(DownloadDressUpImageTask task) {
		this.task = task;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {

		if(task.taskManager.task != null) {
			task.taskManager.task.cancel(true);
			task.taskManager = null;
		}
	}

};
