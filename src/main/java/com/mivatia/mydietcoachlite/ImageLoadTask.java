/*
 * Loads a photo file in the background, rewrites it at the fitted size and hands the bitmap to the
 * owning MyPicturesPreview on the UI thread. doInBackground passes the path array to loadImage on
 * a worker thread, and onPostExecute passes its result to showBitmap. imagePath is set in
 * loadImage and read again in showBitmap.
 */
package com.mivatia.mydietcoachlite;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

class ImageLoadTask extends AsyncTask {

	String imagePath;
	final MyPicturesPreview preview;

	ImageLoadTask(MyPicturesPreview mypictures) {
		super();
		preview = mypictures;
	}

	protected Bitmap loadImage(Object[] params) {
		imagePath = (String) params[0];
		Bitmap bitmap = null;
		try {
			try {
				bitmap = ImageUtils.decodeFitBitmap(preview, imagePath, true);
				try {
					if (!isCancelled()) {
						// store the image again in a smaller resolution
						ImageUtils.saveBitmap(preview, bitmap, 100, imagePath);
					} else {
						// After cancellation the bitmap is freed and null is returned, so
						// showBitmap adds nothing.
						bitmap.recycle();
						bitmap = null;
					}
				} catch (Exception e) {
					AppUtils.logExceptionAsync(e,
							"Failed to save image in a smaller resolution");
				}
			} catch (OutOfMemoryError e) {
				AppUtils.logOutOfMemoryAsync(e,
						"Failure getting image from camera - no memory");
				// The worker thread has no looper, so the memory toast is posted to the UI thread.
				preview.runOnUiThread(new PicturesMemoryToastRunnable(this));
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "Failure getting image from camera");
			}
		} finally {
			if (preview.loadingDialog != null)
				preview.loadingDialog.dismiss();
		}

		return bitmap;
	}

	protected void showBitmap(Bitmap bitmap) {

		if (preview.loadingDialog != null)
			preview.loadingDialog.dismiss();

		// A failed load or a cancelled task leaves the photo unregistered and the preview
		// unchanged.
		if (bitmap != null && !isCancelled()) {
			PhotoStore.registerPhoto(preview.getApplicationContext(), imagePath);
			preview.onPhotoAdded(bitmap, imagePath);
			preview.showPhotoHints(false, true);
		}

	}


    @Override
    protected Object doInBackground(Object[] params) {
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }

}
