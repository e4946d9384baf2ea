package com.syrato.sos;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the app-wide full-page ad and its ready flag, and the default serving names the food
 * editors fall back to.
 */
public class AdManager {

	/**
	 * The preloaded full-page ad, or null when none is waiting to be shown.
	 */
	public static InterstitialAd fullPageAd = null;

	/**
	 * Set by InterstitialAdListener when fullPageAd has finished loading.
	 */
	public static boolean fullPageAdLoaded = false;

	/**
	 * Returns the default serving names (R.array.serving_types) as a resizable list.
	 */
	public static ArrayList<String> getFoodNames(Context context) {
		ArrayList<String> names = new ArrayList<String>();
		names.addAll(Arrays.asList(context.getResources().getStringArray(R.array.serving_types)));
		return names;
	}
}
