/*
 * Shows the not-enough-memory toast for an ImageLoadTask. The task posts it with runOnUiThread
 * after an OutOfMemoryError, because its worker thread cannot show toasts.
 */
package com.mivatia.mydietcoachlite;

import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;

class PicturesMemoryToastRunnable implements Runnable {
  final ImageLoadTask owner;

  PicturesMemoryToastRunnable(ImageLoadTask imageloadtask) {
    owner = imageloadtask;
  }

  @Override
  public void run() {
    Toast.makeText(owner.preview.getApplicationContext(),
        R.string.error_getting_image_not_enough_free_memory_on_device, 1).show();

  }

}
