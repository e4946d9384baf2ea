package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.utils.HttpUtils;

/**
 * Talks to the diet coach food server: shares a user's new food and sends the fire-and-forget
 * requests built by FoodShareTask and PopularityTask.
 */
public class FoodSharer {

	/**
	 * Sends the food on its own thread, so the caller is never blocked by the network.
	 */
	public static void shareFood(Context context, FoodItem food) {
		new FoodShareTask(food).start();
	}

	/**
	 * Issues a GET for the given URL on the calling thread. The response body is read and
	 * dropped; failures are swallowed by HttpUtils.
	 */
	public static void sendRequest(String url) {
		HttpUtils.getUrlContent(url);
	}
}
