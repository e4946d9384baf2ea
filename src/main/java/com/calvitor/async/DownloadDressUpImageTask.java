/*
 * Downloads a cloth image sized for the screen density, saves it as PNG to storage, and on the UI
 * thread adds it to the avatar customization data or shows an error dialog. doInBackground calls
 * downloadDressUpImage, which chooses a density folder, builds the URL and calls downloadImage;
 * that fetches the bitmap, compresses it and calls saveImageToDisk. The flags success and
 * saveFailed, set on the background thread, pick the outcome in handleResult. The progress dialog
 * is registered in taskManager.dialogs so AsyncTaskManager.stopTasks can dismiss it, and its
 * DownloadDismissListener cancels taskManager.task.
 */
package com.calvitor.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.calvitor.R;
import com.calvitor.adapters.FashionItemListAdapter;
import com.calvitor.dto.ClothNF;
import com.calvitor.infra.AvatarCustomizationData;
import com.calvitor.infra.DressupAvatarBitmap;
import com.calvitor.utilities.NetworkUtils;
import com.calvitor.utilities.ServerUrls;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * downloads the dress-up image
 */
public class DownloadDressUpImageTask extends AsyncTask {
	private Context context;
	private String fileName;
	private Bitmap bitmap;
	private boolean showProgress = false;
	/**
	 * Starts true and is cleared by any download, decode or save failure.
	 */
	private boolean success = true;
	/**
	 * Set only when writing the file fails, so handleResult can tell a save error from a download
	 * error.
	 */
	private boolean saveFailed;
	private AvatarCustomizationData callback;
	private ClothNF cloth;
	
	private ProgressDialog progressDialog;	
	/**
	 * Package-private so DownloadDismissListener can read it and set it to null.
	 */
	AsyncTaskManager taskManager;

	public DownloadDressUpImageTask(Context context, String fileName, boolean showProgress,  
			ClothNF cloth, AsyncTaskManager taskManager, AvatarCustomizationData callback) {

		super();
		this.context = context;
		this.fileName = fileName;
		this.showProgress = showProgress;
		this.cloth = cloth;
		this.taskManager = taskManager;
		this.callback = callback;
		
		saveFailed = false;
	}

	@SuppressWarnings({ "unchecked" })
	private void saveImageToDisk(ByteArrayOutputStream byteArrayOutputStream, Bitmap icon, String fileName) {

		if(byteArrayOutputStream != null) {

			File fullPath;

			// With external storage mounted, the folder is either the app's external files dir or
			// the external root, depending on AppUtils.isEnabled(); without it, internal storage
			// is used.
			if (isExternalStorageMounted()) {

				if(AppUtils.isEnabled()) {
					
					fullPath = new File(context.getExternalFilesDir(null) + context.getResources().getString(R.string.external_path));
				}
				else {
					
					fullPath = new File(Environment.getExternalStorageDirectory() + context.getResources().getString(R.string.external_path));
				}

				if(!fullPath.exists()) {
					
					// Falls back to internal storage only when the external folder is missing and
					// cannot be created; an existing folder is used as is.
					if(!fullPath.mkdirs()) {
						
						// probably writing to SD card was refused
						fullPath = new File(context.getFilesDir() + context.getResources().getString(R.string.internal_path));
						fullPath.mkdirs();
					}
					
				}
			}
			else {
				// external storage is not mounted
				fullPath = new File(context.getFilesDir() + context.getResources().getString(R.string.internal_path));
				fullPath.mkdirs();
			}

			File file = new File(fullPath, fileName);
			try {
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				try {
					fos.write(byteArrayOutputStream.toByteArray());
				}
				finally {
					fos.close();
				}

				if (byteArrayOutputStream != null) {
					byteArrayOutputStream.close();
				}
				
				saveFailed = false;
			} 
			catch (IOException e) {
				
				// A write error sets both flags; handleResult checks saveFailed first among
				// failures, so the saving error dialog is the one shown.
				success = false;
				saveFailed = true;
				AppUtils.logExceptionAsync(e, "DownloadDressUpImageTask saveImageToDisk failed");
			}
		}
		else {
			
			// A null stream counts as a download failure, not a save failure.
			success = false;
		}
	}

	private void downloadImage(String url) {

		System.gc();
		Bitmap compressedBitmap = null;
		try {
			
			// Cancellation is checked before and after the network call, so a cancel during the
			// download skips saving and leaves bitmap unset.
			if(!isCancelled()) {
				compressedBitmap = NetworkUtils.downloadImage(url);
			}
			
			if(!isCancelled()) {
				if(compressedBitmap != null) {
					
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					compressedBitmap.compress(CompressFormat.PNG, 100, byteArrayOutputStream);
					
					saveImageToDisk(byteArrayOutputStream, compressedBitmap, fileName);
					// bitmap is kept even if the save failed; handleResult looks at saveFailed
					// before using it.
					bitmap = compressedBitmap;
				}
				else {
					
					success = false;
				}
			}

		} 
		catch (Exception e) {
			
			success = false;
			AppUtils.logExceptionAsync(e, "BonusClothDialog compressAndShowImage failed");
		}
		catch (OutOfMemoryError e) {
			
			success = false;
			AppUtils.logOutOfMemoryAsync(e, "BonusClothDialog compressAndShowImage failed - memory");
		}
	}

	@SuppressWarnings({ "unchecked" })
	protected Void downloadDressUpImage(Void... params) {

		try {
			
			String dirName;

			// ldpi and mdpi share the mdpi folder. When no helper matches, densityDpi decides:
			// e.g. 300 falls in 240–319 and gives hdpi, 400 gives xhdpi, and 480 or more gives
			// xxhdpi.
			if(AppUtils.isLdpi((Activity)context) || AppUtils.isMdpi(((Activity)context))) {

				dirName = context.getResources().getString(R.string.mdpi);
			}
			else if(AppUtils.isHdpi((Activity)context)) {

				dirName = context.getResources().getString(R.string.hdpi);
			}
			else if(AppUtils.isXhdpi((Activity)context)) {

				dirName = context.getResources().getString(R.string.xhdpi);
			}
			else if(AppUtils.isXxhdpi((Activity)context)) {

				dirName = context.getResources().getString(R.string.xxhdpi);
			}
			else {
				
				DisplayMetrics m = context.getResources().getDisplayMetrics();
				int densityDpi = m.densityDpi;
				if (densityDpi < 240) {
					dirName = context.getResources().getString(R.string.mdpi);
				}
				else if (densityDpi < 320) {
					dirName = context.getResources().getString(R.string.hdpi);
				}
				else if (densityDpi < 480) {
					dirName = context.getResources().getString(R.string.xhdpi);
				}
				else {
					dirName = context.getResources().getString(R.string.xxhdpi);
				}
			}
			
			// Extra-large screens always use the xxhdpi folder, overriding the density choice.
			if(AppUtils.isXLargeScreen(context)) {
				
				dirName = context.getResources().getString(R.string.xxhdpi);
			}
			
			String url;
			
			int clothID = 0;
			try { 
				
				String idString = cloth.getClothID();
				// Uses the cloth ID, or the cloth name when the ID is null or empty; e.g. "812"
				// gives 812. A non-numeric value or a null cloth throws, and clothID falls back to
				// 0.
				clothID = Integer.valueOf(idString == null || idString.isEmpty() ? cloth.getClothName() : idString);
			} 
			catch(Exception e) { 
				
				e.printStackTrace();
				clothID = 0;
			}
			
			// cloth ids 800 and above are served from a different host
			if (clothID >= 800) 
			{
				url = ServerUrls.SERVER_URL + "/rewards/dressup/" + dirName + "/" + fileName;
			}
			else
			{
				url =	ServerUrls.SERVER_URL + "/rewards/dressup/"+dirName+"/"+fileName;
			}
			
			// An empty fileName skips the download.
			if(!isCancelled() && !fileName.equals("")) {
				downloadImage(url);
				System.gc();
			}
			
		} 
		catch (Exception e) {

			AppUtils.logExceptionAsync(e, "DownloadDressUpImageTask doInBackground - failed");
		}
		
		return null;
	}

	protected void handleResult(Void result) {

		super.onPostExecute(result);

		try {

			// Dismissing here also fires DownloadDismissListener, which cancels taskManager.task
			// and clears taskManager.
			if(progressDialog != null) {
				
				progressDialog.dismiss();
				progressDialog	= null;
			}
			
			// UI outcomes happen only with showProgress: success adds the cloth and refreshes the
			// list, a download failure shows the not-online dialog, and a save failure shows the
			// saving error dialog.
			if(showProgress && success && !saveFailed) {
				
				callback.onChanged();
				
				// The bitmap wrapper gets the application context, not the activity.
				callback.addItem(cloth, new DressupAvatarBitmap(cloth, bitmap, context.getApplicationContext()), true);
				
				FashionItemListAdapter.refreshInstance();

				AvatarCustomizationData.avatarView.setVisibility(View.VISIBLE);

				callback.scheduleUpdate();
			}
			else if(showProgress && !success && !saveFailed) {
				
				String dialogTitle = context.getResources().getString(R.string.fashion_items_not_online_title);
				String dialogMessage = context.getResources().getString(R.string.download_dressup_error);
				MessageDialog dialog = new MessageDialog(context, dialogTitle, dialogMessage);
				dialog.setCancelable(true);
				dialog.show();
			}
			else if(showProgress && saveFailed) {
				
				String dialogTitle = context.getResources().getString(R.string.saving_file_error_title);
				String dialogMessage = context.getResources().getString(R.string.saving_file_error_message);
				MessageDialog dialog = new MessageDialog(context, dialogTitle, dialogMessage);
				dialog.setCancelable(true);
				dialog.show();
			}
			
			// Without progress the bitmap is not handed to the callback, so it is recycled here.
			if(!showProgress && bitmap != null) {
				
				bitmap.recycle();
				bitmap = null;
				System.gc();
			}
			
			// Drops references so the finished task no longer holds the activity, callback, dialog
			// or bitmap.
			bitmap = null;
			callback = null;
			context = null;
			progressDialog = null;
			cloth = null;
		}
		catch (Exception e) {

			AppUtils.logExceptionAsync(e, "DownloadDressUpImageTask onPostExecute - failed");
		}
	}

	public boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected Object doInBackground(Object... params) 
	{
		// Delegates to downloadDressUpImage, which takes no arguments.
		return downloadDressUpImage();
	}

	@Override
	protected void onPostExecute(Object result) 
	{
		handleResult((Void) result);
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		try 
		{
			Log.d("clothes", "Downloading...");
			if(showProgress) 
			{				
				progressDialog	= new ProgressDialog(context);
				progressDialog.setCancelable(true);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setMessage(context.getResources().getString(R.string.downloading_dressup_message));
				// Fires on any dismissal, including the user cancelling with back, since the
				// dialog is cancelable.
				progressDialog.setOnDismissListener(new DownloadDismissListener(this));
				
				// dialogs is null after AsyncTaskManager.stopTasks, so it is recreated before
				// adding.
				if(taskManager.dialogs == null) 
				{					
					taskManager.dialogs = new ArrayList<ProgressDialog>();
				}
				taskManager.dialogs.add(progressDialog);
				progressDialog.show();
			}
			else 
			{				
				progressDialog	= null;
			}
		}
		catch (Resources.NotFoundException e) 
		{
			AppUtils.logExceptionAsync(e, "DownloadDressUpImageTask onPreExecute - failed NotFoundException");
		}
		catch (Exception e) 
		{
			AppUtils.logExceptionAsync(e, "DownloadDressUpImageTask onPreExecute - failed");
		}
	}
}
