/*
 * Cancels the task in the owner's dressupState whenever the progress dialog is dismissed, whether
 * by the user or by code.
 */
package com.calvitor.async;

import android.content.DialogInterface;

class TaskCancelListener implements DialogInterface.OnDismissListener {

	final DressupDataDownloadTask owner;
	
	TaskCancelListener(DressupDataDownloadTask owner){
		this.owner = owner;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.dressupState.task != null) {
			owner.dressupState.task.cancel(true);
		}
	}

}
