/*
 * Sends one event with one parameter. Flurry gets the name with the value under key "param". When
 * AppUtils supplies a tracker, Google Analytics gets a "UX"/"click" event labelled with the name
 * only.
 */
package com.mivatia.utils;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

class ParamEventTask implements Runnable {

	private final String eventName;
	private final String param;
	private final Context context;

	ParamEventTask(final String param, final String eventName, final Context context) {
		this.param = param;
		this.eventName = eventName;
		this.context = context;
	}

	@Override
	public void run() {

		try {

			final Map<String, String> analyticsParams = new HashMap<String, String>();
			analyticsParams.put("param", param);

			FlurryAgent.logEvent(eventName, analyticsParams);

			Tracker tracker = AppUtils.getTracker(context);

			if (tracker != null) {

				tracker.send(new HitBuilders.EventBuilder().setCategory("UX").setAction("click").setLabel(eventName)
					.build());
			}

		} catch (final Exception e) {
			// Any exception skips the remaining sends and is logged only in debug mode.
			if (AppUtils.isDebugLogging()) {
				AppUtils.logException(e, "flurry failed");
			}
		}
	}
}
