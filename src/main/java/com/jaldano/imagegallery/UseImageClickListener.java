/*
 * Handles the use button. It saves the shared bitmap at quality 100 to a fresh PhotoStore path and
 * registers that path. It then returns RESULT_OK with the activity's own intent, marked
 * added_photo true, before finishing.
 */
package com.jaldano.imagegallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivatia.utils.ImageUtils;

class UseImageClickListener implements View.OnClickListener
{
	final AlbumDisplayImageActivity activity;

	UseImageClickListener(AlbumDisplayImageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String imagePath = PhotoStore.newPhotoPath(activity.getApplicationContext());

	    ImageUtils.saveBitmap(activity, AppState.currentBitmap, 100, imagePath);
	    PhotoStore.registerPhoto(activity.getApplicationContext(), imagePath);
		
		
	    // Reusing the launching intent returns its existing extras alongside the added_photo flag.
	    Intent intent = activity.getIntent();
		intent.putExtra("added_photo", true);
		
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
