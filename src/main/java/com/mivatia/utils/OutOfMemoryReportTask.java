/*
 * Reports an OutOfMemoryError through AppUtils.logOutOfMemory, then to Flurry under the event
 * name, sending a null message as an empty string.
 */
package com.mivatia.utils;

import android.util.Log;

import com.flurry.android.FlurryAgent;

class OutOfMemoryReportTask implements Runnable {

	private final OutOfMemoryError error;
	private final String eventName;

	OutOfMemoryReportTask(final OutOfMemoryError error, final String eventName) {
		this.error = error;
		this.eventName = eventName;
	}

	@Override
	public void run() {

		AppUtils.logOutOfMemory(error, eventName);

		try {

			FlurryAgent.onError(eventName, error.getMessage() == null ? "" : error.getMessage(), "");

		} catch (final Exception e) {
			// A Flurry failure writes to Logcat under the "bug" tag in debug mode.
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", error == null ? "flurry bug" : error.getMessage());
			}
		}

	}
}
