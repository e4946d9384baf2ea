/*
 * Loads a food photo off the UI thread and shows it on the panic activity's photo button. When
 * hasPhoto is false, the file at imagePath is shrunk to a 256 thumbnail and saved to a new
 * PhotoStore path, which becomes the activity's imagePath, and hasPhoto is set. When hasPhoto is
 * already true, the file is decoded as is. setImagePath must be called before execute, because an
 * unset or empty path yields no bitmap and the button stays unchanged.
 */
package com.mivatia.mydietcoachpro.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageButton;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

class FoodPictureTask extends AsyncTask
{
	final PanicButtonActivity activity;
	private String imagePath;

	FoodPictureTask(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	protected Bitmap decodeBitmap(Void... params)
	{
		Bitmap took = null;
		if (imagePath != null && imagePath.length() != 0 )
		{
			try
			{
				if (!activity.hasPhoto)
				{
					took = ImageUtils.decodeThumbnail(imagePath, 256 );
					activity.imagePath = PhotoStore.newPhotoPath( activity.getApplicationContext() );
					ImageUtils.saveBitmap( activity.getApplicationContext(), took, 100, activity.imagePath );
					activity.hasPhoto = true;
				}
				else
					took = BitmapFactory.decodeFile( imagePath );
			}
			catch( Exception e ){ AppUtils.logExceptionAsync(e, "Taking food picture failed"); }
			catch (OutOfMemoryError e)
			{
				// OutOfMemoryError is not an Exception, so it needs its own catch; the toast is
				// posted to the UI thread because this runs in the background.
				AppUtils.logOutOfMemoryAsync(e, "Taking food picture failed" );
				activity.runOnUiThread( new OutOfMemoryToastRunnable(this) );
			}
		}

		return took;
	}

	protected void showThumbnail(Bitmap bitmap)
	{
		try
		{
			if (bitmap != null)
				((ImageButton)activity.findViewById(R.id.ib_take_photo)).setImageBitmap(bitmap);
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "failed to post craving thumbnail");
		}
	}

	public void setImagePath(String imagePath)
	{
		this.imagePath = imagePath;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		return decodeBitmap();
	}

	@Override
	protected void onPostExecute(Object bitmap)
	{
		showThumbnail((Bitmap)bitmap);
	}
}
