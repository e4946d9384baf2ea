/*
 * Runnable that shows the long gallery-error toast through the preview's application context;
 * Toast needs a looper, so it is run on the UI thread.
 */
package com.mivatia.mydietcoachlite;

import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;

class GalleryErrorToastRunnable implements Runnable {
    final GalleryImageLoader loader;

    GalleryErrorToastRunnable(GalleryImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Toast.makeText(loader.preview.getApplicationContext(), R.string.error_getting_image_from_gallery, Toast.LENGTH_LONG).show();
    }

}
