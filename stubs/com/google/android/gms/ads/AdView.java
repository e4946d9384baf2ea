// Stand-in for the Google Mobile Ads banner view: an empty view; loading logs and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private static final String TAG = "AdView";
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd unit=" + adUnitId + " size=" + adSize + " " + request + ": no ad in this build");
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
