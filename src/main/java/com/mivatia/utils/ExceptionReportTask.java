/*
 * Reports a caught exception to AppUtils logging and to Flurry under the event name, with the
 * exception's message as error text (null sent as empty) and an empty third argument; Logcat also
 * gets it in debug mode.
 */
package com.mivatia.utils;

import android.util.Log;

import com.flurry.android.FlurryAgent;

class ExceptionReportTask implements Runnable {

	private final Exception exception;
	private final String eventName;

	ExceptionReportTask(final Exception exception, final String eventName) {
		this.exception = exception;
		this.eventName = eventName;
	}

	@Override
	public void run() {

		AppUtils.logException(exception, eventName);

		try {

			FlurryAgent.onError(eventName, exception.getMessage() == null ? "" : exception.getMessage(), "");

			if (AppUtils.isDebugLogging()) {
				Log.e(eventName, exception.getMessage() == null ? "" : exception.getMessage());
			}

		} catch (final Exception e) {
			if (AppUtils.isDebugLogging()) {
				AppUtils.logException(e, "flurry bug");
			}
		}

	}
}
