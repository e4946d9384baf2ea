/*
 * An AsyncTask that fetches a random reward for a BonusClothDialog. doInBackground and
 * onPostExecute delegate to loadImageInBackground and showLoadedImage. The worker thread writes
 * the reward and the downloaded bitmap directly into the dialog's fields, and the UI thread then
 * shows them. Both steps check the dialog's dismissed flag and cancellation.
 */
package com.calvitor.views;

import android.os.AsyncTask;
import android.view.View;

import com.calvitor.utilities.NetworkUtils;
import com.mivatia.utils.AppUtils;

public class ImageLoadingTask extends AsyncTask<Void, Void, Void> {
	final BonusClothDialog dialog;

	public ImageLoadingTask(BonusClothDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/**
	 * An empty reward name ends the work without downloading, so clothBitmap is not set here and
	 * only the spinner gets hidden afterwards.
	 */
	protected Void loadImageInBackground( Void... params) {
		
		
		try{
			if (!dialog.dismissed && !isCancelled()) {
				dialog.cloth = dialog.clothManager.fetchRandomReward();	
				if(dialog.cloth.getClothName().length()==0)
				{
					 return null;
				}
				String url = dialog.cloth.getClothUrl();
				// Checked again so that a dismissal or cancel during the fetch skips the download.
				if (!dialog.dismissed && !isCancelled()) {
					dialog.clothBitmap = NetworkUtils.downloadImage(url);
				}
			}
		}catch(Exception e){
			AppUtils.logExceptionAsync(e, "BonusClothDialog ImageLoadingTask doInBackground failed");
		} catch(OutOfMemoryError e)	{
			AppUtils.logOutOfMemoryAsync(e, "BonusClothDialog ImageLoadingTask doInBackground failed");
		}

		return null;
	}

	/**
	 * Runs on the UI thread. A bitmap that arrived is shown, and the spinner is hidden either way.
	 */
	protected void showLoadedImage( Void unused) {

		try {
			super.onPostExecute(unused);

			if (dialog.dismissed == false && !isCancelled()) {

				if (dialog.clothBitmap != null && dialog.dismissed == false && !isCancelled()) {
						dialog.showClothImage();

					if (dialog.newItemImage != null)
						dialog.newItemImage.setVisibility(View.VISIBLE);
				}

				if (dialog.progressBar != null)
					dialog.progressBar.setVisibility(View.GONE);

			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "BonusClothDialog - ImageDownloadTask - onPostExecute failed");
		}

	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadImageInBackground(params);
	}

	@Override
	protected void onPostExecute(Void unused) {
		showLoadedImage(unused);
	}

}
