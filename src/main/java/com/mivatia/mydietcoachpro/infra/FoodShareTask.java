/*
 * Background thread that sends a food's name, serving, amount, calories and the app language code
 * to the shared-food server endpoint as query parameters.
 */
package com.mivatia.mydietcoachpro.infra;

import android.net.Uri;

import com.calvitor.utilities.ServerUrls;
import com.mivatia.utils.AppUtils;

class FoodShareTask extends Thread {
	private final FoodItem	food;
	
	FoodShareTask(FoodItem food0) {
		food = food0;
	}
	
    @Override
    public void run() {
        // Uri.Builder percent-encodes each value, and float amounts print like "2.0". Any
        // exception is logged here so the thread simply ends. The task must be launched with
        // start(), or it runs on the caller's thread.
        try {
        	// Set up the request parameters
        	Uri.Builder builder = Uri.parse(ServerUrls.SERVER_URL + "/addsharedfood").buildUpon();
        	builder.appendQueryParameter("foodName", food.getName());
        	builder.appendQueryParameter("brand", "");
        	builder.appendQueryParameter("serving", food.getServing());
        	builder.appendQueryParameter("amount", String.valueOf(food.getAmount()));
        	builder.appendQueryParameter("calories", String.valueOf(food.getCalories()));
        	builder.appendQueryParameter("local", AppUtils.getLanguageCode());
        	String urlString = builder.build().toString();
        	
			FoodSharer.sendRequest(urlString);            	
            
        } catch (Exception e) {
        	AppUtils.logException(e, "Could not share food");
        }
    }
}
