/*
 * Opens the meal picture. When the fragment records a changed picture, it opens MealPicturePreview
 * on the stored path; otherwise it starts the camera to capture into a new photo path. Both
 * branches start an activity for result with the same request code.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.utils.AppUtils;

import java.io.File;

class MealPictureClickListener implements android.view.View.OnClickListener {
    final EditFoodItemFragment fragment;

    MealPictureClickListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        if (fragment.pictureChanged) {
            Intent intent;
            intent = new Intent("android.intent.action.VIEW");
            intent.setClassName(fragment.getActivity().getApplicationContext(), MealPicturePreview.class.getName());
            Bundle bundle = new Bundle();
            // The preview reads the path from the meal_picture_path extra.
            bundle.putString("meal_picture_path", fragment.mealPicturePath);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, 8210);
        } else {
            Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
            try {
                // The new path is stored both on the fragment and in the last_path preference
                // before the camera is launched.
                fragment.lastPicturePath = PhotoStore.newPhotoPath(fragment.getActivity().getApplicationContext());
                // The output extra asks the camera app to write the image to that file, passed as
                // a file URI.
                intent1.putExtra("output", Uri.fromFile(new File(fragment.lastPicturePath)));
                AppUtils.putStringPref(fragment.getActivity().getApplicationContext(), "last_path", fragment.lastPicturePath);
                fragment.startActivityForResult(intent1, 8210);
            } catch (Exception exception) {
                // Any failure in these steps is logged and no camera is started; steps already
                // done, such as saving the preference, stay done.
                AppUtils.logExceptionAsync(exception, "taking picture failed");
            }
        }
    }
}
