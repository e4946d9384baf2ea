/*
 * Runs in the background to write a thin and a fat avatar bitmap to storage, then on the UI thread
 * closes the optional progress dialog and either finishes the activity or shares the saved image.
 * doInBackground hands its params to saveAvatarImages, and onPostExecute hands the result to
 * handleResult. The external flag drives both halves: it picks the external gamification folder
 * and a JPEG thin image in saveAvatarImages, and the share step in handleResult. handleResult
 * rebuilds the same external folder and .jpg name on its own, so both places must change together.
 */
package com.calvitor.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.calvitor.R;
import com.calvitor.utilities.ShareHelper;
import com.mivatia.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * saves user avatar images
 */
public class CreateAvatarImagesTask extends AsyncTask {

	private Context context;

	private boolean showProgress;
	private ProgressDialog progressDialog;
	private boolean external;
	
	public CreateAvatarImagesTask(Context context, boolean showProgress, boolean external) {
		super();
		this.context = context;
		this.showProgress = showProgress;
		this.external = external;
	}

	@SuppressWarnings({ "unchecked" })
	protected Void saveAvatarImages(Object... params) {

		try {

			// params[0] is the thin image and params[1] the fat one; either may be null and is
			// then skipped, while fewer than two entries or a non-Bitmap throws into the generic
			// Exception catch and nothing is written.
			Bitmap thinAvatarImage = (Bitmap) params[0];
			Bitmap fatAvatarImage = (Bitmap) params[1];
			
			File file;
			if(external) {
				
				file = new File(Environment.getExternalStorageDirectory() + context.getResources().getString(R.string.gamification_external_path));
			}
			else {
				
				file = new File(context.getFilesDir() + context.getResources().getString(R.string.internal_path));
			}

			if(!file.exists()) {
				
				// The mkdirs result is not checked; if the folder still cannot be made, the file
				// writes below throw an IOException, which the inner catch logs.
				file.mkdirs();
			}

			String thinFilename = context.getResources().getString(R.string.thin_avatar_filename);
			if(external) {
				
				// Swaps the extension, e.g. "thin.png" becomes "thin.jpg". If the resource has no
				// ".png", indexOf returns -1, substring throws, and the outer Exception catch ends
				// the save.
				thinFilename = thinFilename.substring(0, thinFilename.indexOf(".png"))+".jpg";
			}
			
			File thinFile = new File(file, thinFilename);
			File fatFile = new File(file, context.getResources().getString(R.string.fat_avatar_filename));

			try {
				
				// The fat file is created up front, so an empty file is left even when
				// fatAvatarImage is null or a later write fails.
				fatFile.createNewFile();
				
				if(thinAvatarImage != null) {
					
					// The image is compressed into memory first, so the file is opened only once
					// the bytes are ready.
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					
					if(!external) {
						
						thinAvatarImage.compress(CompressFormat.PNG, 100, outputStream);
					}
					else {
						
						// On external storage the thin image is written as JPEG at quality 80,
						// matching the .jpg name chosen above; internally it stays a lossless PNG.
						thinAvatarImage.compress(CompressFormat.JPEG, 80, outputStream);
					}
					
					thinFile.createNewFile();
					
					FileOutputStream fos = new FileOutputStream(thinFile);
					try {
						fos.write(outputStream.toByteArray());
					} finally {
						fos.close();
					}
				}
				
				if(fatAvatarImage != null) {
					
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					
					fatAvatarImage.compress(CompressFormat.PNG, 100, outputStream);
					
					fatFile.createNewFile();
					
					FileOutputStream fos = new FileOutputStream(fatFile);
					try {
						fos.write(outputStream.toByteArray());
					} finally {
						fos.close();
					}
				}
			} 
			catch (IOException e) {

				AppUtils.logExceptionAsync(e, "CreateAvatarImageTask saveImageToDisk failed");
			}

			// Runs after the inner IOException catch, so the caller's bitmaps are recycled even
			// when a write failed; they must not be used after this task runs.
			if (thinAvatarImage != null) {
				thinAvatarImage.recycle();
			}
			
			if (fatAvatarImage != null) {
				fatAvatarImage.recycle();
			}
			
			System.gc();

		} catch (Resources.NotFoundException e) {

			AppUtils.logExceptionAsync(e, "CreateAvatarImagesTask - doInBackground failed NotFoundException");

		}catch (OutOfMemoryError e) {

			AppUtils.logOutOfMemoryAsync(e, "CreateAvatarImagesTask - doInBackground memory failed");

		} catch (Exception e) {
			
			AppUtils.logExceptionAsync(e, "CreateAvatarImagesTask - doInBackground failed");
		}

		return null;
	}
	
	public void dismissProgress() {
		
		if(showProgress && progressDialog != null) {
			progressDialog.dismiss();
			progressDialog	= null;
		}
	}
	
	private void shareAvatar(File file) {
		
		boolean hasFile = false;
		String path = "";
		Uri imageUri = null;

		try{
			
			if(file != null && file.exists()) {
				
				imageUri = Uri.fromFile(file);
				
				if(imageUri != null) {
					
					path = imageUri.getPath();
					hasFile = true;
				}
			}

			// The share text is the share_avatar_text string, one space, then the rate URL.
			String message = context.getResources().getString(R.string.share_avatar_text) + ' ' + AppUtils.getRateUrl(context);
			ShareHelper helper = new ShareHelper(context, message, imageUri, path, hasFile);
			helper.share(false);

		} 
		catch (Exception e) {

			AppUtils.logExceptionAsync(e, "failed to open bonus cloth share intent");
		}
	}

	protected void handleResult(Void result) {

		super.onPostExecute(result);

		try {

			if(showProgress) {

				if(progressDialog != null) {
					
					progressDialog.dismiss();
					progressDialog	= null;
				}
			}
			
			// status is true only for a non-null activity that is not finishing and, on API 18 and
			// later where isDestroyed exists, not destroyed. The cast assumes context is an
			// Activity.
			boolean status = (context == null || ((Activity)context).isFinishing() ||
					(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 &&
					((Activity)context).isDestroyed())) ? false : true;
		
			// With a progress dialog on internal storage, saving ends the activity.
			if(showProgress && !external && status) {
				
				((Activity)context).finish();
			}
			
			if(external && status) {
				
				String filename = context.getResources().getString(R.string.thin_avatar_filename);
				filename = filename.substring(0, filename.indexOf(".png"))+".jpg";
				
				File file = new File(Environment.getExternalStorageDirectory() + context.getResources().getString(R.string.gamification_external_path));
				File imageFile = new File(file, filename);
				
				// Shares only when the thin JPEG was actually written to the external folder.
				if(imageFile != null && imageFile.exists()) {
					
					shareAvatar(imageFile);
				}
			}

		} 
		catch (Resources.NotFoundException e) {

			AppUtils.logExceptionAsync(e, "CreateAvatarImagesTask - onPostExecute failed NotFoundException");

		}
		catch (Exception e) {

			AppUtils.logExceptionAsync(e, "CreateAvatarImagesTask - onPostExecute failed");
		}
	}

	@Override
	protected Void doInBackground(Object... params) {

		return saveAvatarImages(params);
	}

	@Override
	protected void onPostExecute(Object result) {

		handleResult((Void) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			if(showProgress) {
				
				progressDialog	= new ProgressDialog(context);
				// Cancelling the dialog only closes it; no listener here stops the save.
				progressDialog.setCancelable(true);
				progressDialog.setMessage(context.getResources().getString(R.string.saving_avatar));
				progressDialog.show();
			}
			else {
				
				progressDialog	= null;
			}
		}
		catch (Resources.NotFoundException e) {

			AppUtils.logExceptionAsync(e, "CreateAvatarImagesTask - onPreExecute failed");
		}
	}
}
