/*
 * Runnable that shows the long not-enough-memory toast for a gallery load through the preview's
 * application context; Toast needs a looper, so it is run on the UI thread.
 */
package com.mivatia.mydietcoachlite;

import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;

class GalleryMemoryToastRunnable implements Runnable {
    final GalleryImageLoader loader;
    
	GalleryMemoryToastRunnable(GalleryImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Toast.makeText(loader.preview.getApplicationContext(), R.string.error_getting_image_not_enough_free_memory_on_device, Toast.LENGTH_LONG).show();

	}

}
