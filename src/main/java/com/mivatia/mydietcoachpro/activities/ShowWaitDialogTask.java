/*
 * Runnable that shows a cancelable WaitDialog on the meal editor. When the dialog is dismissed, by
 * cancel or otherwise, WaitDialogDismissListener notifies the activity.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.WaitDialog;

class ShowWaitDialogTask implements Runnable {

	final EditMealActivity activity;
	ShowWaitDialogTask(EditMealActivity activity){
		this.activity = activity;
	}
	@Override
    public void run()
    {
    	WaitDialog dialog = new WaitDialog(activity);
    	dialog.setCancelable(true);
    	dialog.setOnDismissListener(new WaitDialogDismissListener(this));
    	dialog.show();
    }

}
