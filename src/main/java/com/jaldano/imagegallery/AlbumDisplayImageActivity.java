/*
 * Shows the single bitmap held in AppState.currentBitmap and lets the user either keep it or pick
 * another. onCreate wires the use and reselect buttons to their listeners and displays any bitmap
 * already in the shared field. A reselect click frees that bitmap and starts a pick. The result
 * arrives in onActivityResult, which decodes the new image into the same static field and shows
 * it. Because the bitmap lives in static state that outlives this screen, each replacement first
 * detaches and recycles the previous one.
 */
package com.jaldano.imagegallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.R;
import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.ImageUtils;

import java.io.IOException;

public class AlbumDisplayImageActivity extends Activity
{
	private Button useButton, reselectButton;
	private ImageView displayImageView;

	/**
	 * A result other than RESULT_OK, such as the user backing out of the pick, closes this screen.
	 * Otherwise any previous bitmap is released, and only request code 1089 decodes and shows a
	 * new image. Any other code leaves the view empty.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try
		{
			if (resultCode != RESULT_OK)
			{
				finish();
				return;
			}

			try
			{
				if (AppState.currentBitmap != null && !(AppState.currentBitmap.isRecycled()))
				{
					// The drawable is cleared before recycling so the ImageView is not left
					// holding a recycled bitmap to draw.
					this.displayImageView.setImageDrawable(null);
					AppState.currentBitmap.recycle();
					AppState.currentBitmap = null;
				}
			}
			catch (Exception e)
			{
				AppUtils.logExceptionAsync(e, "BM recycling failed");
			}

			ContentResolver cr = this.getContentResolver();
			// request code of the gallery pick
			if (requestCode == 1089)
			{
				try
				{
					Uri uri = data.getData();
					try
					{
						// The picked content URI is opened through the ContentResolver and decoded
						// into the shared field. If opening throws IOException, the method returns
						// with currentBitmap still null.
						AppState.currentBitmap = ImageUtils
								.decodeStreamBitmap(
										cr.openInputStream(Uri.parse(uri.toString())),
										0.0f, this);
					}
					catch (IOException e1)
					{
						return;
					}
					
					try
					{
						// The recycled check mirrors onCreate, since a recycled bitmap cannot be
						// drawn.
						if (AppState.currentBitmap != null && !(AppState.currentBitmap.isRecycled()))
						{
							this.displayImageView.setImageBitmap(AppState.currentBitmap);
						}
					}
					catch (Exception e)
					{
						
					}
				}
				catch (Exception e)
				{
					AppUtils.logExceptionAsync(e, "loading image from gallery failed");
				}
				
				catch (OutOfMemoryError e)
				{
					// OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
					// It is logged and the user gets a long toast asking them to free memory.
					AppUtils.logOutOfMemoryAsync(e, "loading bitmap failed because of memory isusses");
					Toast.makeText(
							getApplicationContext(),
							R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications,
							Toast.LENGTH_LONG).show();
				}

			}
		}
		catch (Exception e)
		{	
		}
		
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.album_display_image);

		Typeface myTypeface = FontUtils.getTypeface(this);

		TextView title = (TextView) findViewById(R.id.title);
		TextView titleLiteDisclaimer = (TextView) findViewById(R.id.title_lite_disclamier);
		title.setTypeface(myTypeface);
		title.setText(R.string.my_motivational_photos);
		titleLiteDisclaimer.setText("");

		this.useButton = (Button) findViewById(R.id.displayusebtn);
		this.useButton.setTypeface(myTypeface);

		this.reselectButton = (Button) findViewById(R.id.displayreselectbtn);
		this.reselectButton.setTypeface(myTypeface);

		this.displayImageView = (ImageView) findViewById(R.id.displayimageview);

		this.useButton.setOnClickListener(new UseImageClickListener(this));
		this.reselectButton.setOnClickListener(new ReselectClickListener(this));

		// When this screen is recreated while a bitmap is still in AppState, it is shown at once.
		// A null or recycled one is skipped.
		try
		{
			if (AppState.currentBitmap != null && ! AppState.currentBitmap.isRecycled())
			{
				this.displayImageView.setImageBitmap(AppState.currentBitmap);
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "setting bitmap in image view failed");
		}

		
	}

	/* cleaning up resources */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		try
		{
			// Unbinds drawables from the root wrapper view. A failure is logged only when
			// AppUtils.debugLogging is set.
			AppUtils.unbindDrawables(findViewById(R.id.lo_screen_wrapper_id));
		}
		catch (Exception e)
		{
			if (AppUtils.debugLogging)
			{
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
			}
		}

		// Requests collection twice around finalization, then reports the destroyed class to
		// analytics.
		System.gc();
		System.runFinalization();
		System.gc();

		AnalyticsTracker.trackClassDestroyed(this.getClass());
		
	}
}
