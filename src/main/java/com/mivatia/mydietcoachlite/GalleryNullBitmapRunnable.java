package com.mivatia.mydietcoachlite;

import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

/**
 * Shows the gallery error toast and logs a null-bitmap exception. Toast needs a looper, so run
 * this on the UI thread.
 */
class GalleryNullBitmapRunnable implements Runnable {
    final GalleryImageLoader loader;
    
	GalleryNullBitmapRunnable(GalleryImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Toast.makeText(loader.preview.getApplicationContext(), R.string.error_getting_image_from_gallery, Toast.LENGTH_LONG).show();
		AppUtils.logExceptionAsync(new Exception("bitmap out of image gallery is null"),
				"bitmap out of image gallery is null");
	}

}
