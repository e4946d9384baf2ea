/*
 * Negative-button handler for the licensing dialog. It only sends a cancellation log line, and the
 * dialog dismisses itself as AlertDialog buttons do.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

import com.mivatia.utils.AppUtils;

class LicenseDialogCancelListener implements DialogInterface.OnClickListener
{
	final LicenseDialogTask task;
	LicenseDialogCancelListener(LicenseDialogTask task){
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
    	AppUtils.sendLogAsync("Licensing - dialog cancelled", task.categories);	
	}

}
