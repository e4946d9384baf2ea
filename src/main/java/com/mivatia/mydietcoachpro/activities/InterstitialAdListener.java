/*
 * When the full-page ad finishes loading, records in the shared AdManager flag whether an ad
 * instance exists; any exception is logged instead of thrown.
 */
package com.mivatia.mydietcoachpro.activities;

import com.syrato.sos.AdManager;
import com.google.android.gms.ads.AdListener;
import com.mivatia.utils.AppUtils;

public class InterstitialAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        try {
            if (AdManager.fullPageAd != null) {
                AdManager.fullPageAdLoaded = true;
            } else
                AdManager.fullPageAdLoaded = false;

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "crashed when showing admob full page ad");
        }
    }
}
