// Stand-in for a Google Analytics tracker: logs the hits, sends nothing.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enabled) {
        Log.d(TAG, trackingId + " enableExceptionReporting " + enabled);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        Log.d(TAG, trackingId + " enableAdvertisingIdCollection " + enabled);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        Log.d(TAG, trackingId + " enableAutoActivityTracking " + enabled);
    }

    public void setScreenName(String screenName) {
        Log.d(TAG, trackingId + " setScreenName " + screenName);
    }

    /**
     * Only logs the hit, unlike Google Analytics, whose tracker queues it and sends it to the
     * service.
     */
    public void send(Map<String, String> hit) {
        Log.d(TAG, trackingId + " send " + hit);
    }
}
