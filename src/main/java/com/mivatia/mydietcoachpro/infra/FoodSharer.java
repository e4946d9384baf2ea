package com.mivatia.mydietcoachpro.infra;

import android.content.Context;
import android.net.Uri;

import com.calvitor.utilities.ServerUrls;
import com.mivatia.mydietcoachpro.db.DataSource;
import com.mivatia.mydietcoachpro.db.ServingUnit;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Talks to the diet coach food server (ServerUrls): searches it, fetches a food's details or a
 * barcode's food, shares a user's new food and sends the fire-and-forget requests built by
 * FoodShareTask and PopularityTask.
 */
public class FoodSharer {

	/**
	 * Sends the food on its own thread, so the caller is never blocked by the network.
	 */
	public static void shareFood(Context context, FoodItem food) {
		new FoodShareTask(food).start();
	}

	/**
	 * Counts a pick of a food found online on the food server, on its own thread.
	 */
	public static void increasePopularity(long foodId) {
		new Thread(new PopularityTask(foodId)).start();
	}

	/**
	 * Issues a GET for the given URL on the calling thread. The response body is read and
	 * dropped; failures are swallowed by HttpUtils.
	 */
	public static void sendRequest(String url) {
		HttpUtils.getUrlContent(url);
	}

	/**
	 * Source ids of the foods whose details were fetched in this run.
	 */
	private static final HashSet<Long> fetchedIds = new HashSet<Long>();

	/**
	 * Searches the food server. Returns null when the server cannot be reached or answers
	 * nonsense, else the foods found (maybe none). options.changed tells that the foods come from
	 * other users' shared foods.
	 */
	public static ArrayList<com.mivatia.mydietcoachpro.db.FoodItem> searchFoods(String query, Context context, ChangeFlag options) {
		String url = Uri.parse(ServerUrls.getServerUrl("searchfoodnew")).buildUpon()
				.appendQueryParameter("q", query)
				.appendQueryParameter("local", AppUtils.getLanguageCode()).build().toString();
		String body = HttpUtils.getUrlContent(url);
		if (body == null)
			return null;
		try {
			JSONObject json = new JSONObject(body);
			boolean shared = json.optBoolean("shared", false);
			options.changed = shared;
			JSONArray foods = json.optJSONArray("foods");
			ArrayList<com.mivatia.mydietcoachpro.db.FoodItem> results = new ArrayList<com.mivatia.mydietcoachpro.db.FoodItem>();
			for (int i = 0; foods != null && i < foods.length(); i++) {
				com.mivatia.mydietcoachpro.db.FoodItem food = new com.mivatia.mydietcoachpro.db.FoodItem(
						shared ? DataSource.eSharedDB : DataSource.eFatSecret);
				readFood(foods.getJSONObject(i), food);
				results.add(food);
			}
			return results;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "food search answer unreadable");
			return null;
		}
	}

	/**
	 * Looks a barcode up on the food server and fills food with what it finds. detail is the
	 * product name the scanner gave, if any. False when nothing was found.
	 */
	public static boolean lookupFood(String upc, com.mivatia.mydietcoachpro.db.FoodItem food, String detail) {
		String url = Uri.parse(ServerUrls.getServerUrl("barcode_url")).buildUpon()
				.appendQueryParameter("upc", upc)
				.appendQueryParameter("name", detail == null ? "" : detail).build().toString();
		String body = HttpUtils.getUrlContent(url);
		if (body == null)
			return false;
		try {
			JSONObject json = new JSONObject(body);
			if (!json.has("id"))
				return false;
			readFood(json, food);
			markFetched(food.getSourceId());
			return food.getServings().size() > 0;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "barcode answer unreadable");
			return false;
		}
	}

	/**
	 * Fetches the servings and nutrients of a food found by a search. False when they could not
	 * be had.
	 */
	public static boolean fetchNutrition(com.mivatia.mydietcoachpro.db.FoodItem food) {
		String url = Uri.parse(ServerUrls.getServerUrl("getfoodnew")).buildUpon()
				.appendQueryParameter("food_id", String.valueOf(food.getSourceId())).build().toString();
		String body = HttpUtils.getUrlContent(url);
		if (body == null)
			return false;
		try {
			readFood(new JSONObject(body), food);
			markFetched(food.getSourceId());
			return food.getServings().size() > 0;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "food details answer unreadable");
			return false;
		}
	}

	/**
	 * True when the food's details were already fetched in this run, so the stored copy can be
	 * shown without asking the server again.
	 */
	public static boolean needsUpdate(com.mivatia.mydietcoachpro.db.FoodItem food) {
		synchronized (fetchedIds) {
			return fetchedIds.contains(food.getSourceId());
		}
	}

	public static void markFetched(long sourceId) {
		synchronized (fetchedIds) {
			fetchedIds.add(sourceId);
		}
	}

	/**
	 * A server food: {"id", "name", "brand", "description", "servings": [{"name", "quantity",
	 * "calories", "carbs", "protein", "fat", ...}]}. Servings replace those the food had.
	 */
	private static void readFood(JSONObject json, com.mivatia.mydietcoachpro.db.FoodItem food) throws Exception {
		food.setSourceId(json.getLong("id"));
		food.setName(json.optString("name", food.getName()));
		food.setBrand(json.optString("brand", ""));
		food.description = json.optString("description", food.getName());
		JSONArray servings = json.optJSONArray("servings");
		if (servings != null && servings.length() > 0) {
			food.clearServings();
			for (int i = 0; i < servings.length(); i++) {
				JSONObject s = servings.getJSONObject(i);
				ServingUnit unit = new ServingUnit();
				unit.name = s.getString("name");
				unit.quantity = (float) s.optDouble("quantity", 1);
				unit.calories = (float) s.optDouble("calories", 0);
				unit.carbs = (float) s.optDouble("carbs", 0);
				unit.protein = (float) s.optDouble("protein", 0);
				unit.fat = (float) s.optDouble("fat", 0);
				unit.sugar = (float) s.optDouble("sugar", 0);
				unit.fiber = (float) s.optDouble("fiber", 0);
				unit.sodium = (float) s.optDouble("sodium", 0);
				food.addServing(unit);
			}
		}
	}
}
