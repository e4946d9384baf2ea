/*
 * Loads a photo picked from the gallery on a background thread, writes it to a file and hands it
 * to a MyPicturesPreview on the UI thread. The task expects two arguments: the destination file
 * path and the content Uri. decodeImage first decodes from a file path resolved from the Uri, and
 * otherwise reads the Uri's stream, applying the orientation taken from the media store. Failures
 * are logged and reported by runnables posted to the preview's UI thread. onPostExecute dismisses
 * the loading dialog and, unless the task was cancelled, registers the file with PhotoStore and
 * adds the photo.
 */
package com.mivatia.mydietcoachlite;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.InputStream;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

class GalleryImageLoader extends AsyncTask {
    /**
     * Destination path from the first argument: decodeImage saves the bitmap here, and showBitmap
     * registers this same path.
     */
    String path;
    final MyPicturesPreview preview;
    GalleryImageLoader(MyPicturesPreview previewArg) {
        preview = previewArg;
    }

    /**
     * Runs on the background thread; paramArgs[0] must be a String and paramArgs[1] a Uri. Returns
     * the decoded bitmap, or null when the task is cancelled or decoding fails.
     */
    protected Bitmap decodeImage(Object... paramArgs) {
        path = (String)paramArgs[0];
        Uri uri = (Uri)paramArgs[1];

        ContentResolver cr = null;
        Bitmap correctBmp = null;

        try {
            cr = preview.getContentResolver();
            // Stays 0 unless the media store query returns exactly one row, and it is only applied
            // in the stream fallback below.
            int orientation = 0;

            if (uri != null) {
                try {
                    Cursor cur = cr.query(uri,
                            new String[] { MediaStore.Images.ImageColumns.ORIENTATION },
                            null, null, null);

                    if (cur != null) {
                        if (cur.getCount() == 1) {
                            cur.moveToFirst();
                            orientation = cur.getInt(0);
                        }

                        cur.close();
                    }

                } catch (Exception ex) {
                    AppUtils.logExceptionAsync(ex, "failed to get media orientation");
                }
            }

            // This local shadows the path field: the source file is decoded from here, while the
            // save below writes to this.path, the caller's destination.
            String path = preview.getPathFromUri(uri);

            if (path != null && !path.equals("")) {
                correctBmp = ImageUtils.decodeBoundedBitmap(preview, path, true);
            }

            // Only a null result gets the second lookup; an empty string skips both file decodes
            // and goes straight to the stream fallback.
            if (path == null) {
                path = AppUtils.getFilePathFromUri(preview, uri);

                if (path != null && !path.equals("")) {
                    correctBmp = ImageUtils.decodeBoundedBitmap(preview, path, true);
                }
            }

            // fall back to decoding the stream behind the uri
            if (correctBmp == null) {
                // A null uri reaching this line throws inside the try and ends in the general
                // catch, which posts the error toast.
                InputStream inputStream = cr.openInputStream(Uri.parse(uri.toString()));
                correctBmp = ImageUtils.decodeStreamBitmap(inputStream, orientation, preview);
            }


            if (correctBmp != null) {
                // An empty destination is only logged; the save below is still attempted.
                if (this.path == null || this.path.length() == 0) {
                    Exception ex = new Exception("path for image gallery is not valid");
                    AppUtils.logExceptionAsync(ex, "path for image gallery is not valid");
                }

                // A cancelled task writes nothing and recycles the bitmap; AsyncTask does not call
                // onPostExecute after cancellation, so nothing else would use it.
                if (!isCancelled())
                    ImageUtils.saveBitmap(preview, correctBmp, 100, this.path);
                else {
                    correctBmp.recycle();
                    return null;
                }
            } else {
                preview.runOnUiThread(new GalleryNullBitmapRunnable(this));
            }
        } catch (OutOfMemoryError noMemory) {
            AppUtils.logOutOfMemoryAsync(noMemory, "Failure getting image from gallery - no memory");
            preview.runOnUiThread(new GalleryMemoryToastRunnable(this));
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Failure getting image from gallery, general exception");
            preview.runOnUiThread(new GalleryErrorToastRunnable(this));
            correctBmp = null;
        }

        return correctBmp;
    }

    // registers the loaded photo and shows it in the preview
    protected void showBitmap(Bitmap bitmap) {
        // The dialog is dismissed before the null check, so it also closes when loading fails.
        if (preview.loadingDialog != null)
            preview.loadingDialog.dismiss();

        if (bitmap != null) {
            if (!isCancelled()) {
                // Registers the destination file that decodeImage just wrote, not the source path
                // it decoded from.
                PhotoStore.registerPhoto(preview.getApplicationContext(), path);
                preview.onPhotoAdded(bitmap, path);
                preview.showPhotoHints(false, true);
            }
        }
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        return decodeImage(params);
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        showBitmap((Bitmap) bitmap);
    }
}
