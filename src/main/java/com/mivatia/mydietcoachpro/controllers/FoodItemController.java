package com.mivatia.mydietcoachpro.controllers;

import android.app.Activity;
import android.content.Context;

import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.interfaces.FoodItemView;
import com.mivatia.mydietcoachpro.interfaces.RepeatEditHandler;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

/**
 * Drives the activity form of the food editor (a FoodItemView): the food search, servings,
 * amounts and calories follow the same rules as the fragment form's FoodSearchController, which
 * does the work here and reaches the form through FoodItemViewCallbacks.
 */
public class FoodItemController implements RepeatEditHandler {

	private final FoodSearchController search = new FoodSearchController();

	public FoodItem getFoodItem() {
		return search.getFoodItem();
	}

	public void reset() {
		search.reset();
	}

	/**
	 * Stops a running search or nutrition download.
	 */
	public void dispose() {
		search.cancelTasks();
	}

	public void updateAmount(FoodItemView view, int servingIndex, float amount) {
		search.onAmountChanged(new FoodItemViewCallbacks(view), servingIndex, amount);
	}

	public void chooseServing(FoodItemView view, int servingIndex, Context context) {
		search.onServingTypeChosen(new FoodItemViewCallbacks(view), servingIndex, context);
	}

	public void handleBarcode(FoodItemView view, Context context, String upc, String format) {
		search.searchUpc(new FoodItemViewCallbacks(view), context, upc, format);
	}

	public void searchFood(FoodItemView view, Context context, String description) {
		search.searchFoodItem(new FoodItemViewCallbacks(view), context, description);
	}

	/**
	 * A food suggested from the local database.
	 */
	public void loadFood(FoodItemView view, Context context, long foodId, float calories) {
		search.loadFoodById(new FoodItemViewCallbacks(view), context, foodId, calories);
	}

	/**
	 * A food picked from the search results: shared foods come from other users, the others from
	 * the food server.
	 */
	public void selectFood(FoodItemView view, Context context, FoodItem food, boolean shared) {
		if (shared)
			search.onSharedFoodSelected(new FoodItemViewCallbacks(view), context, food, 0);
		else
			search.onFatSecretFoodSelected(new FoodItemViewCallbacks(view), context, food, 0);
	}

	/**
	 * Logs a food with its serving and amount as a meal of today.
	 */
	public void saveMealEntry(Context context, FoodItemView view, com.mivatia.mydietcoachpro.infra.FoodItem entry,
			FoodItem food, long originId, String picturePath) {
		search.logQuickMeal(context, new FoodItemViewCallbacks(view), entry, food, originId, picturePath, true);
	}

	/**
	 * Logs a meal of today by description and calories; mealId is the quick meal picked, or -1.
	 */
	public void saveQuickMeal(Context context, FoodItemView view, String description, int calories, int mealId,
			String picturePath) {
		search.saveQuickMeal(context, new FoodItemViewCallbacks(view), new com.mivatia.mydietcoachpro.infra.FoodItem(),
				description, calories, mealId, picturePath, false);
	}

	/**
	 * The user agreed to see the foods other users shared: they are offered in the form.
	 */
	@Override
	public void handleEditForItems(RepeatUpdatePolicy policy, ArrayList<FoodItem> items, Activity activity) {
		try {
			if (activity instanceof FoodItemView)
				((FoodItemView) activity).showSearchResults(items, search.isInDialog(), true);
			AppPreferences.setSharedFoodsPreference(activity, policy);
			AppUtils.sendLogAsync("User agreed to view shared foods", activity);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ficogsfra");
		}
	}

	@Override
	public void handleDeleteForItems(RepeatUpdatePolicy policy, ArrayList<FoodItem> items, Activity activity) {
		search.handleDeleteForItems(policy, items, activity);
	}

	@Override
	public void handleEditForItem(RepeatUpdatePolicy policy, com.mivatia.mydietcoachpro.infra.FoodItem entry, Context context) {
		search.handleEditForItem(policy, entry, context);
	}

	@Override
	public void handleDeleteForItem(RepeatUpdatePolicy policy, com.mivatia.mydietcoachpro.infra.FoodItem entry, Context context) {
		search.handleDeleteForItem(policy, entry, context);
	}
}
