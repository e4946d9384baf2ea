/*
 * Handles the reselect button. It recycles and nulls the shared bitmap, then hands the activity to
 * ImageUtils.pickImageFromGallery. The pick's result is handled in the activity's
 * onActivityResult.
 */
package com.jaldano.imagegallery;

import android.view.View;

import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

class ReselectClickListener implements View.OnClickListener
{
	final AlbumDisplayImageActivity activity;

	ReselectClickListener(AlbumDisplayImageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{

		try
		{
			if (AppState.currentBitmap != null
					&& !(AppState.currentBitmap.isRecycled()))
			{
				AppState.currentBitmap.recycle();
				AppState.currentBitmap = null;
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "reselect_image_failed");
		}

		// Reached even when recycling threw, because that exception is caught above.
		ImageUtils.pickImageFromGallery(activity);
	}
}
