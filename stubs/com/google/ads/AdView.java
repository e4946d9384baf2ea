// Stand-in for the old AdMob banner view: an empty view; loading logs and never shows an ad.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private static final String TAG = "AdView";
    private final AdSize adSize;
    private final String publisherId;

    public AdView(Activity activity, AdSize adSize, String publisherId) {
        super(activity);
        this.adSize = adSize;
        this.publisherId = publisherId;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd publisher=" + publisherId + " size=" + adSize + ": no ad in this build");
    }
}
