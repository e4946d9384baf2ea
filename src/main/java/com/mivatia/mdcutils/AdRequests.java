/*
 * Builds the AdMob request for banner ads, targeting a female audience with a fixed list of diet,
 * weight-loss and fitness keywords.
 */
package com.mivatia.mdcutils;

import com.google.android.gms.ads.AdRequest;

public class AdRequests {
	public static AdRequest createAdRequest(){
		// A new builder is used on each call, so no two requests share state.
		return new AdRequest.Builder()
		.setGender(AdRequest.GENDER_FEMALE)
		.addKeyword("diet")
		.addKeyword("diets")
		.addKeyword("diet pills")
		.addKeyword("weight loss")
		.addKeyword("diet plans")
		.addKeyword("weight watchers")
		.addKeyword("diet food")
		.addKeyword("diet meals")
		.addKeyword("diet program")
		.addKeyword("healthy diet")
		.addKeyword("hcg diet")
		.addKeyword("low carb diet")
		.addKeyword("calories")
		.addKeyword("exercises")
		.addKeyword("weight loss tea")
		.addKeyword("weight loss centers")
		.addKeyword("dukan")
		.addKeyword("la weight loss")
		.addKeyword("health")
		.addKeyword("healthy")
		.addKeyword("healthy food")
		.addKeyword("organic")
		.addKeyword("fitness")
		
		.build();
	}
}
