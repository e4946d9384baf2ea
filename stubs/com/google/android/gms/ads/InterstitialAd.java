// Stand-in for the Google Mobile Ads full-page (interstitial) ad: never loads, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Only logs: no ad is fetched and the listener is never called, unlike Google Mobile Ads,
     * which loads one and reports onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd unit=" + adUnitId + " " + request + ": no ad in this build");
    }

    /**
     * Always false in this stub; in Google Mobile Ads it turns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.d(TAG, "show: no ad in this build");
    }
}
