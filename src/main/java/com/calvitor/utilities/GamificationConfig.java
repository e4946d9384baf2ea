package com.calvitor.utilities;

/**
 * Settings of the points game, and the cloth picked in the wardrobe.
 */
public class GamificationConfig {

	/**
	 * Days after install during which the food craving button is free.
	 */
	public static final int freeDays = 7;

	/**
	 * The level whose target unlocks the food craving button for free.
	 */
	public static final int maxLevel = 10;

	/**
	 * The url of the cloth picked on the wardrobe page (set by the page through
	 * WardrobeJavascriptInterface); "" while none is picked.
	 */
	public static String url = "";
}
