/*
 * Logs a named event to Flurry with two parameters, "temp_id" and "time", both built by AppUtils
 * from the Context.
 */
package com.mivatia.utils;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

class EventLogTask implements Runnable {

	private final String eventName;
	private final Context context;

	EventLogTask(final Context context, final String eventName) {
		this.context = context;
		this.eventName = eventName;
	}

	@Override
	public void run() {

		try {
			final Map<String, String> eventData = new HashMap<String, String>();

			final String tempId = AppUtils.generateRandomId(context);
			eventData.put("temp_id", tempId);

			final String time = AppUtils.getCurrentTimeText(context);
			eventData.put("time", time);

			FlurryAgent.logEvent(eventName, eventData);

		} catch (final Exception e) {
			// Any exception, including one raised while building the parameters, skips the Flurry
			// call and is logged only in debug mode.
			if (AppUtils.isDebugLogging()) {
				AppUtils.logException(e, "flurry failed");
			}
		}
	}
}
