/*
 * Reports a named UI event to Flurry with an empty parameter map and, when AppUtils.getTracker
 * returns a tracker, to Google Analytics as a "UX"/"click" event labelled with the name.
 */
package com.mivatia.utils;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

class AnalyticsEventTask implements Runnable {

	private final String eventName;
	private final Context context;

	AnalyticsEventTask(final String eventName, final Context context) {
		this.eventName = eventName;
		this.context = context;
	}

	@Override
	public void run() {

		try {
			// A null name sends nothing to either service.
			if (eventName != null) {

				final HashMap<String, String> analyticsParams = new HashMap<String, String>();

				FlurryAgent.logEvent(eventName, analyticsParams);

				Tracker tracker = AppUtils.getTracker(context);

				if (tracker != null) {

					tracker.send(new HitBuilders.EventBuilder().setCategory("UX").setAction("click").setLabel(eventName)
						.build());
				}

			}

		} catch (final Exception e) {
			// Failures are logged only under debug logging, so no Exception leaves run.
			if (AppUtils.isDebugLogging()) {
				AppUtils.logException(e, "flurry failed");
			}
		}
	}
}
