/*
 * Loads a meal picture thumbnail off the UI thread. doInBackground builds it from the picture path
 * through ImageUtils, and onPostExecute sets it on the given ImageView back on the UI thread.
 */
package com.mivatia.mydietcoachpro.activities;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

class ThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final DailyEventsFragment owner;

    ThumbnailLoadTask(final DailyEventsFragment owner, final String sPicturePath, final ImageView ivThumb)
    {
        this.owner = owner;
        this.picturePath = sPicturePath;
        this.imageView = ivThumb;
    }
    ImageView imageView = null;
    String picturePath;

    @Override
    protected Bitmap doInBackground(final Void... params) {
        return loadThumbnail(params);
    }

    @Override
    protected void onPostExecute(final Bitmap result) {
        showThumbnail(result);
    }

    protected Bitmap loadThumbnail(final Void... params) {
        Bitmap bmp = null;
        try {
            bmp = com.mivatia.utils.ImageUtils.getThumbnail(owner.getActivity(), picturePath);
        } catch (Exception e) {
            com.mivatia.utils.AppUtils.logExceptionAsync(e, "thumb picture failed");
        }catch (OutOfMemoryError memErr){
            com.mivatia.utils.AppUtils.logOutOfMemoryAsync(memErr, "thumb picture failed - memory");
        }
        return bmp;
    }

    protected void showThumbnail(final Bitmap result) {
        // A null bitmap leaves the ImageView's current image unchanged.
        if (result != null && imageView != null)
        {
            imageView.setImageBitmap(result);
        }
    }
}
