/*
 * Runs the owner fragment's fetchHistory on an AsyncTask worker thread, keeping its blocking await
 * calls off the main thread; completion does nothing extra.
 */
package com.mivatia.challenges;

import android.os.AsyncTask;

class HistoryFetchTask extends AsyncTask<Void, Void, Void> {
	private final IntegratedFitFragment owner;

	HistoryFetchTask(IntegratedFitFragment frag) {
		this.owner = frag;
	}

	@Override
	protected Void doInBackground(Void... params) {
		owner.fetchHistory();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}
