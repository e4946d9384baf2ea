package com.mivatia.mydietcoachpro.activities;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

/**
 * Decodes the meal picture at the fragment's mealPicturePath off the UI thread and shows it on the
 * picture button; a shown picture counts as taken.
 */
class MealPictureLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final EditFoodItemFragment fragment;
    private final String path;

    MealPictureLoadTask(EditFoodItemFragment fragment) {
        this.fragment = fragment;
        this.path = fragment.mealPicturePath;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        if (path == null || path.length() == 0)
            return null;
        try {
            return ImageUtils.decodeThumbnail(path, 256);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "loading meal picture failed");
        } catch (OutOfMemoryError e) {
            AppUtils.logOutOfMemoryAsync(e, "loading meal picture failed");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null && fragment.mealPictureButton != null) {
            fragment.mealPictureButton.setImageBitmap(bitmap);
            fragment.pictureChanged = true;
        }
    }
}
