package com.mivatia.utils;

import android.app.Activity;
import android.widget.Toast;

import com.velverix.utils.R;

/**
 * Posted with runOnUiThread by decodeBoundedBitmap after an OutOfMemoryError.
 */
class MemoryErrorToastAlt implements Runnable {	
	
	private final Activity activity;	
	
	MemoryErrorToastAlt(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Toast.makeText(activity.getApplicationContext(),R.string.error_getting_image_not_enough_free_memory_on_device,Toast.LENGTH_LONG).show();
	}
}
