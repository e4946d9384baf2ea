/*
 * Starts the system camera to take a meal picture and tells it to write the image to a new
 * PhotoStore path. That path is stored in preview.picturePath before launch so the result can be
 * found. The result comes back with request code 8210, and when no camera app is available a toast
 * is shown instead.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.io.File;

class PhotoCaptureClickListener implements View.OnClickListener
{
	final MealPicturePreview preview;

	PhotoCaptureClickListener(MealPicturePreview preview)
	{
		this.preview = preview;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try
		{
			preview.picturePath = PhotoStore.newPhotoPath(preview.getApplicationContext());
			File file = new File(preview.picturePath);
			Uri outputFileUri = Uri.fromFile(file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

			if (intent.resolveActivity(preview.getPackageManager()) != null)
			{
				preview.startActivityForResult(intent, 8210);
			}
			else
				Toast.makeText(preview, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "taking picture failed");
		}
	}
}
