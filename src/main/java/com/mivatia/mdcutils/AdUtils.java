package com.mivatia.mdcutils;

import com.google.ads.AdRequest;

/**
 * Builds requests for the old AdMob banner (com.google.ads.AdView) that the goal and photo screens
 * still use; AdRequests builds them for the newer banner.
 */
public class AdUtils {

	public static AdRequest createAdRequest() {
		return new AdRequest();
	}
}
