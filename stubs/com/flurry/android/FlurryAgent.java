// Stand-in for Flurry analytics: logs the calls, sends nothing.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
        // Every call here only writes to the debug log, while the Flurry SDK records sessions and
        // events and uploads them.
        Log.d(TAG, "onStartSession " + context + " key=" + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.d(TAG, "onEndSession " + context);
    }

    public static void onPageView() {
        Log.d(TAG, "onPageView");
    }

    public static void onEvent(String eventName, Map<String, String> params) {
        Log.d(TAG, "onEvent " + eventName + " " + params);
    }

    public static void logEvent(String eventName, Map<String, String> params) {
        Log.d(TAG, "logEvent " + eventName + " " + params);
    }

    public static void onError(String errorId, String message, String errorClass) {
        Log.d(TAG, "onError " + errorId + ": " + message + " (" + errorClass + ")");
    }

    public static void onError(String errorId, String message, Throwable error) {
        Log.d(TAG, "onError " + errorId + ": " + message, error);
    }
}
