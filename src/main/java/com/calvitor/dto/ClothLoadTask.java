/*
 * Downloads one item image for a ClothImageHolder off the UI thread. It compresses the image to
 * JPEG at a quality set by screen density and passes the bytes to ImageSaveTask, which saves them
 * under the app's internal files folder. onPreExecute shows the placeholder, and doInBackground
 * delegates to downloadAndSave, which records in notOnline whether the download gave no bitmap.
 * onPostExecute delegates to showResult. showResult hides the placeholder, refreshes the list
 * adapter, clears the owner's loading flag and decrements the shared activeTasks counter. It also
 * shows a one-time offline dialog. The background step returns null on every path, so the result
 * parameter carries no bitmap.
 */
package com.calvitor.dto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.calvitor.R;
import com.calvitor.adapters.FashionItemListAdapter;
import com.calvitor.utilities.ImageSaveTask;
import com.calvitor.utilities.NetworkUtils;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class ClothLoadTask extends AsyncTask<String, Void, Bitmap> {

	private Context context;
	private ClothNF cloth;
	final ClothImageHolder owner;
	private View placeholderView;
	private boolean notOnline;

	public ClothLoadTask(ClothImageHolder owner, View placeholderView, Context packageContext, ClothNF cloth) {
		super();
		this.owner = owner;
		context = packageContext; 
		this.cloth = cloth;
		this.placeholderView = placeholderView;
	}

	/**
	 * Maps screen density to JPEG quality: below 160 dpi gives 25, 160 to 239 gives 30, 240 to 319
	 * gives 35, and 320 or more keeps 40. A 480 dpi screen, for example, gets 40.
	 */
	private int getJpegQuality() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(metrics);
		int densityDpi = metrics.densityDpi;
		int quality = 40;
		if (densityDpi < DisplayMetrics.DENSITY_DEFAULT) {
			quality = 25;
		}
		else if (densityDpi >= 160 && densityDpi < 240) {
			quality = 30;
		}
		else if (densityDpi >= 240 && densityDpi < 320) {
			quality = 35;
		}
		return quality;
	}
	
	@Override
	protected void onPreExecute() {
        // Cleared on the UI thread before the background step can set it.
        notOnline = false;	
        if (null != placeholderView) {
        	placeholderView.setVisibility(View.VISIBLE);
        }
	}

	protected Bitmap downloadAndSave(String... params) {
		String clothURL = params[0];
		Bitmap bitmap = null;
		// Asks for a garbage collection before the downloaded bitmap and its JPEG bytes are
		// allocated.
		System.gc();
		try {	
			// Cancellation is checked before the download and again after it, so a task cancelled
			// during the download skips both the callback and the save.
			if (!isCancelled()) {
				bitmap = NetworkUtils.downloadImage(clothURL);
			}
			if (!isCancelled()) {
				if(bitmap != null){
					owner.onBitmapLoaded(clothURL, bitmap);
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					int quality = getJpegQuality();
					bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
			    	String fileName = cloth.getClothNameForFile();
				
					byte[] byteArray = stream.toByteArray();
					BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
					// ImageSaveTask gets the JPEG stream, the bitmap, the file name from
					// getClothNameForFile, the internal files directory, the internal_path folder
					// and the application context. ClothImageHolder.loadBitmap reads from that
					// same directory and folder.
					new ImageSaveTask().execute(stream, bitmap, (cloth==null?"":fileName), context.getFilesDir(),context.getResources().getString(R.string.internal_path),context.getApplicationContext());
			
				} else {
					// A null download is treated as being offline, and showResult then decides
					// whether to warn.
					notOnline = true;
				}
			}
		}catch (Exception e) {
			AppUtils.logExceptionAsync(e, "BonusClothDialog compressAndShowImage failed");
		} catch (OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "BonusClothDialog compressAndShowImage failed - memory");
		}

		return null;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return downloadAndSave(params);
	}

	/**
	 * Runs on the UI thread through onPostExecute. All the bookkeeping below sits inside the
	 * isCancelled check.
	 */
	protected void showResult(Bitmap result) {
		try {
			if (!isCancelled()) {
				if (null != placeholderView) {
					placeholderView.setVisibility(View.GONE);
				}
				placeholderView = null;
				// Asks the fashion item list adapter to refresh its rows once the download attempt
				// has finished.
				FashionItemListAdapter.refreshInstance();
				owner.setLoading(false);
				// Frees the slot taken in ClothImageHolder.showCloth so another download can
				// start.
				ClothImageHolder.activeTasks--;
				// The static flag limits the dialog to the first offline result among all tasks.
				if (notOnline && !ClothImageHolder.offlineWarningShown) {
					ClothImageHolder.offlineWarningShown = true;
					String title = context.getResources().getString(R.string.fashion_items_not_online_title);		
					String message = context.getResources().getString(R.string.initialization_error);
					MessageDialog messageDialog = new MessageDialog(context, title, message);
					messageDialog.setCancelable(true);
					messageDialog.show();
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "FashionItemRow - onPostExecute failed");
		}
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}

}
