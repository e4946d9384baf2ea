// Stand-in for the Google Mobile Ads listener. This build never loads an ad, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
