/*
 * Background task that asks the shared-tips activity's manager to download and apply the latest
 * tips. Back on the main thread, it dismisses the progress dialog and either redisplays the sorted
 * tips or shows a long toast asking the user to try again. doInBackground and onPostExecute only
 * forward to the two helper methods.
 */
package com.syrato.sos;

import android.os.AsyncTask;
import android.widget.Toast;

import com.mivatia.utils.AppUtils;

class LatestTipsDownloadTask extends AsyncTask<Object, Void, Boolean> {

	final SharedTipsActivity activity;
	/** Set once the download has started and cleared when the task is cancelled */
	private boolean updateStarted = false;

	LatestTipsDownloadTask(SharedTipsActivity activity) {
		this.activity = activity;
	}

	protected Boolean downloadLatestTips(Object... objects) {
		boolean res = false;
		// Any exception from the download is logged and leaves the result false, so the failure
		// toast is shown.
		try {
			updateStarted = true;
			res = activity.tipsManager.downloadAndUpdateLatestTipsatestTips(activity.getApplicationContext());
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "Failure uploading latest tips");
		}
		return Boolean.valueOf(res);
	}

	protected void handleDownloadResult(Boolean result) {
		boolean success = false;
		try {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}

			// Success needs both a true result and a download that started. Anything else,
			// including an exception while redisplaying, falls through to the toast below.
			if (result && updateStarted) {
				activity.showSortedTips();
				success = true;
			}
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "Failure posting latest tips");
		}
		if (!success) {
			final int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(activity.getApplicationContext(), R.string.a_problem_occured_please_try_again_later,
					duration);
			toast.show();
		}
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		return downloadLatestTips(params);
	}

	@Override
	protected void onCancelled() {
		updateStarted = false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleDownloadResult(result);
	}
}
