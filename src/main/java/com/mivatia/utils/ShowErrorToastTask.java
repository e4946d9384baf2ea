/*
 * Shows a long toast with the string resource about insufficient free memory for an image, built
 * on the application context.
 */
package com.mivatia.utils;

import android.content.Context;
import android.widget.Toast;

import com.velverix.utils.R;

class ShowErrorToastTask implements Runnable {

	private final Context context;

	ShowErrorToastTask(final Context context) {
		this.context = context;
	}

	@Override
	public void run() {

		Toast.makeText(
			context.getApplicationContext(),
			R.string.error_getting_image_not_enough_free_memory_on_device, Toast.LENGTH_LONG).show();

	}
}
