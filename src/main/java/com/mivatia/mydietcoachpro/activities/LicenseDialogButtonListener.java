/*
 * Positive-button handler for the licensing dialog that LicenseDialogTask builds. In retry mode it
 * reruns the license check on the categories screen. Otherwise it opens the app's store page by
 * package name, or shows a toast when no app handles the view intent. Each branch also sends a log
 * line.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class LicenseDialogButtonListener implements DialogInterface.OnClickListener 
{
	final LicenseDialogTask task;
	LicenseDialogButtonListener(LicenseDialogTask task, boolean retry){
		this.task = task;
		this.retry = retry;
	}
	
	boolean retry=false;
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    if (retry) {
	    	task.categories.retryLicenseCheck();
	    	AppUtils.sendLogAsync("Licensing - dialog retry pressed", task.categories);
	    } else {
	    	
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + task.categories.getPackageName()));

	        // Use 'resolveActivity' to verify the intent can be satisfied
	        PackageManager packageManager = task.categories.getPackageManager();
	        // resolveActivity returns null when no installed app handles the intent, and
	        // startActivity would then throw ActivityNotFoundException.
	        if (intent.resolveActivity(packageManager) != null) {
	            task.categories.startActivity(intent);
	        }
	        else
	        {
	        	Toast.makeText(task.categories, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
	        }
	    	AppUtils.sendLogAsync("Licensing - buy from market pressed", task.categories);
	    }

		
	}

}
