/*
 * Runnable that asks the server to raise a food's popularity by requesting the updatefoodpop
 * endpoint with the food id.
 */
package com.mivatia.mydietcoachpro.infra;

import java.net.URLEncoder;

import com.calvitor.utilities.ServerUrls;
import com.mivatia.utils.AppUtils;

// Task that increases the popularity of a food item
class PopularityTask implements Runnable{
	private final long 	foodId;

	PopularityTask(long foodId0) {
		foodId = foodId0;
	}

	@Override
	public void run() {
		try {
			// The id is numeric, so URL encoding leaves it unchanged. Failures are logged
			// asynchronously instead of being thrown to the thread.
			String urlString = ServerUrls.SERVER_URL + "/updatefoodpop?" +
					"food_id=" + URLEncoder.encode(String.valueOf(foodId), "UTF-8");
			
			FoodSharer.sendRequest(urlString);
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Could not increase popularity");
		}
	}
}
