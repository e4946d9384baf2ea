// Stand-in for Google Analytics: hands out trackers that log, sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {

    private static final String TAG = "GoogleAnalytics";
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * Only logs; the real library sends its queued hits at this period.
     */
    public void setLocalDispatchPeriod(int seconds) {
        Log.d(TAG, "setLocalDispatchPeriod " + seconds);
    }

    public Tracker newTracker(String trackingId) {
        Log.d(TAG, "newTracker " + trackingId);
        return new Tracker(trackingId);
    }
}
