/*
 * Full-screen preview of a stored meal photo. The photo's path comes from the launching intent's
 * "meal_picture_path" extra, and the image is decoded to fit and shown. The change-picture button
 * gets a PhotoCaptureClickListener. When a successful result for request code 8210 comes back, the
 * same stored path is returned to the caller with RESULT_OK and the preview closes.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

public class MealPicturePreview extends Activity 
{		
	String picturePath;	
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{  
		// Cancelled results and other request codes are ignored, so the preview stays open. The
		// returned extra is the path this activity was launched with, held in picturePath.
		if (resultCode == RESULT_OK)
		{
	        if(requestCode == 8210)
	        {	      
	        	getIntent();
	        	Intent resultIntent = new Intent();
	        	resultIntent.putExtra("meal_picture_path", picturePath);
				setResult(RESULT_OK, resultIntent);
	            finish();
	        }   
		}
    }
	
    @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		try 
		{
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);		
			setContentView(R.layout.meal_picture_preview);
			
			Button activity_title = (Button) findViewById(R.id.changePictureButton);
			
			ImageView ivMealPicture = (ImageView) findViewById(R.id.iv_meal_picture_id);
			if (ivMealPicture != null)
			{				
				try 
				{
					Bundle extras = getIntent().getExtras();
					
					// Without extras, the path becomes an empty string and the image view simply
					// stays unset.
					if (extras == null)
					{
						picturePath = "";
					}
					else
					{
						picturePath = extras.getString("meal_picture_path");
					}
					
					// Decoding can fail for lack of memory. OutOfMemoryError is an Error, not an
					// Exception, so it needs its own catch below; the screen still opens, without
					// the image.
					Bitmap mealImage = ImageUtils.decodeFitBitmap(this, picturePath, true);
					if (mealImage != null)
					{
						ivMealPicture.setImageBitmap(mealImage);
					}	
				}
				catch (Exception exception)
				{
					AppUtils.logExceptionAsync(exception,getString(R.string.meal_preview_image_failed));
				}
				catch (OutOfMemoryError out_of_memory_error)
				{
					Toast.makeText(getApplicationContext(), R.string.your_device_does_not_have_enough_free_memory_to_display_the_image, 1000).show();
					AppUtils.logOutOfMemoryAsync(out_of_memory_error, getString(R.string.not_enough_memory_to_load_meal_image));
					
					Toast.makeText(getApplicationContext(), R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications, Toast.LENGTH_LONG).show();
				}				
			}			
			else
				Toast.makeText(getApplicationContext(), R.string.motivational_image_is_not_available_please_make_a_new_one_using_the_change_photo_button, Toast.LENGTH_LONG).show();
			
			Button changePictureButton = (Button) this.findViewById(R.id.changePictureButton);
			if (changePictureButton != null)
			{
				// The button is looked up again by the same id; it is wired only if the layout
				// contains it.
				changePictureButton.setOnClickListener(new PhotoCaptureClickListener(this));
			}
		} 
		catch (Exception exception) 
		{
			AppUtils.logExceptionAsync(exception,"preview meal photo failed");
		}
		catch (OutOfMemoryError out_of_memory_error)
		{
			AppUtils.logOutOfMemoryAsync(out_of_memory_error,"preview meal photo failed - out of memory");
			Toast.makeText(getApplicationContext(), R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications, Toast.LENGTH_LONG).show();
		}		
		AnalyticsTracker.track(getClass());
	}	
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		try
		{
			AppUtils.unbindDrawables(findViewById(R.id.lo_screen_wrapper_id));
		}
		catch (Exception e)
		{
			if (AppUtils.debugLogging)
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
		}
		
		System.gc();
		System.runFinalization();
		System.gc();
		AnalyticsTracker.track(getClass());
	}
}
