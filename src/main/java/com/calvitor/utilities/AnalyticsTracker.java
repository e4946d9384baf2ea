package com.calvitor.utilities;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps count of the screens and classes that are alive: track is called when one is created or
 * shown, the destroyed calls when it goes away. The counts are logged, so a screen that is
 * created again and again without being destroyed shows up in the log.
 */
public class AnalyticsTracker {

	private static final String TAG = "AnalyticsTracker";
	private static final Map<String, Integer> liveCounts = new HashMap<String, Integer>();

	public static synchronized void track(Class<?> cls) {
		int count = getLiveCount(cls) + 1;
		liveCounts.put(cls.getName(), count);
		Log.d(TAG, cls.getSimpleName() + " live: " + count);
	}

	public static void trackScreen(Class<?> cls) {
		track(cls);
	}

	/**
	 * The count never drops below zero.
	 */
	public static synchronized void onActivityDestroyed(Class<?> cls) {
		int count = Math.max(0, getLiveCount(cls) - 1);
		liveCounts.put(cls.getName(), count);
		Log.d(TAG, cls.getSimpleName() + " destroyed, live: " + count);
	}

	public static void trackActivityDestroyed(Class<?> cls) {
		onActivityDestroyed(cls);
	}

	public static void trackClassDestroyed(Class<?> cls) {
		onActivityDestroyed(cls);
	}

	public static void release(Class<?> cls) {
		onActivityDestroyed(cls);
	}

	private static int getLiveCount(Class<?> cls) {
		Integer count = liveCounts.get(cls.getName());
		return count == null ? 0 : count;
	}
}
