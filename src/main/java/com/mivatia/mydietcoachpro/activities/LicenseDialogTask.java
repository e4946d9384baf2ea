/*
 * Runnable that builds and shows the unlicensed dialog on the categories screen. The retry flag
 * picks the body text, the positive button label and the mode of the LicenseDialogButtonListener,
 * while cancel uses LicenseDialogCancelListener.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.AlertDialog;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class LicenseDialogTask implements Runnable 
{

	final MainCategories categories;
	LicenseDialogTask(MainCategories categories, boolean retry){
		this.categories = categories;
		this.retry = retry;
	}
	
	private final boolean retry;
	
	@Override
	public void run() 
	{
		try
		{
			boolean risRetry = retry ? true : false;
			
		    new AlertDialog.Builder(categories)
	        .setTitle(R.string.unlicensed_dialog_title)
	        .setMessage(risRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
	        .setPositiveButton(risRetry ? R.string.retry_button : R.string.buy_button, new LicenseDialogButtonListener(this, risRetry))
	        .setNegativeButton(R.string.cancel, new LicenseDialogCancelListener(this))
	        .create()
	        .show();
		}
		catch(Exception e)
		{
			// Failures to build or show the dialog are logged, not rethrown.
			AppUtils.logExceptionAsync(e, "Failed to present licensing dialog");
		}
	}

}
