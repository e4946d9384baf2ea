/*
 * Reports a caught exception to AppUtils logging under the event name, then to Flurry's error
 * report with the given message, and to Logcat when debug logging is on.
 */
package com.mivatia.utils;

import android.util.Log;

import com.flurry.android.FlurryAgent;

class ErrorReportTask implements Runnable {

	private final Exception exception;
	private final String eventName;
	private final String message;

	ErrorReportTask(final Exception exception, final String eventName, final String message) {
		this.exception = exception;
		this.eventName = eventName;
		this.message = message;
	}

	@Override
	public void run() {

		AppUtils.logException(exception, eventName);

		try {

			FlurryAgent.onError(eventName, message, exception);

			if (AppUtils.isDebugLogging()) {
				Log.e(eventName, exception.getMessage() == null ? "" : exception.getMessage());
			}

		} catch (final Exception e) {
			// Errors from the Flurry or Logcat calls are only logged, and only in debug mode.
			if (AppUtils.isDebugLogging()) {
				AppUtils.logException(e, "flurry bug");
			}
		}

	}
}
