/*
 * Shows a long toast asking the user to restart the app or free memory; FoodPictureTask posts it
 * to the UI thread after an OutOfMemoryError.
 */
package com.mivatia.mydietcoachpro.activities;

import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;

class OutOfMemoryToastRunnable implements Runnable
{
	final FoodPictureTask task;

	OutOfMemoryToastRunnable(FoodPictureTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		Toast.makeText(task.activity.getApplicationContext(), R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications, Toast.LENGTH_LONG).show();
	}
}
