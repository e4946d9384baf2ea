/*
 * Dismiss listener for ShowWaitDialogTask's dialog that passes 17 to the owning EditMealActivity's
 * onIntValue.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class WaitDialogDismissListener implements DialogInterface.OnDismissListener {

	final ShowWaitDialogTask task;
	WaitDialogDismissListener(ShowWaitDialogTask task){
		this.task = task;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		task.activity.onIntValue(17);

	}

}
