/*
 * Handles the food item form's meal picture button. With a picture path set, it opens
 * MealPicturePreview on that picture; otherwise it starts the camera on a fresh file. Both use
 * request code 8210.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.utils.AppUtils;

import java.io.File;

/**
 * The meal picture button: shows the picture taken, or asks the camera for a new one (request
 * code 8210 either way).
 */
class PictureButtonListener implements View.OnClickListener {
    final EditFoodItemActivity200 activity;

    PictureButtonListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getMealPicturePath().length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName(activity.getApplicationContext(), MealPicturePreview.class.getName());
            Bundle bundle = new Bundle();
            bundle.putString("meal_picture_path", activity.mealPicturePath);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 8210);
        } else {
            try {
                activity.lastPicturePath = PhotoStore.newPhotoPath(activity.getApplicationContext());
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The "output" extra asks the camera app to write the full-size picture to this
                // file rather than return a small bitmap.
                intent.putExtra("output", Uri.fromFile(new File(activity.lastPicturePath)));
                // The path is stored on the activity and in the last_path preference before the
                // camera starts.
                AppUtils.putStringPref(activity.getApplicationContext(), "last_path", activity.lastPicturePath);
                activity.startActivityForResult(intent, 8210);
            } catch (Exception e) {
                // Any failure, from making the path to starting the camera, is only logged, and no
                // screen opens.
                AppUtils.logExceptionAsync(e, "taking picture failed");
            }
        }
    }
}
