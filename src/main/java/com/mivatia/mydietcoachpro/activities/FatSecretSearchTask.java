/*
 * Copies mealPicturePath once, in the constructor, so a later change on the activity doesn't alter
 * a load already under way. The picture is decoded on a worker thread, and onPostExecute sets it
 * on the button that findPictureButton returns.
 */
package com.mivatia.mydietcoachpro.activities;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageButton;

import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

/**
 * Decodes the meal picture at the activity's mealPicturePath off the UI thread and shows it on
 * the picture button.
 */
class FatSecretSearchTask extends AsyncTask<Void, Void, Bitmap> {
    final EditFoodItemActivity200 activity;
    private final String path;

    FatSecretSearchTask(EditFoodItemActivity200 activity) {
        this.activity = activity;
        this.path = activity.mealPicturePath;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // With an empty or null path there is nothing to decode, and the button keeps its current
        // image.
        if (path == null || path.length() == 0)
            return null;
        try {
            return ImageUtils.decodeThumbnail(path, 256);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "loading meal picture failed");
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is not an Exception, so it needs its own catch. Both failures end
            // in null, and the button stays unchanged.
            AppUtils.logOutOfMemoryAsync(e, "loading meal picture failed");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageButton button = activity.findPictureButton();
        if (bitmap != null && button != null)
            button.setImageBitmap(bitmap);
    }
}
