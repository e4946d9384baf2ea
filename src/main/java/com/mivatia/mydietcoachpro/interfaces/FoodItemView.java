/*
 * FoodItemViewCallbacks maps each DiaryScreenCallbacks call onto these methods, and
 * FoodItemController calls showSearchResults directly. The list parameters are raw ArrayLists.
 */
package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;
import android.content.Context;

import com.mivatia.mydietcoachpro.db.SearchResult;

import java.util.ArrayList;

/**
 * The food entry form that FoodItemController drives: description, amount, servings, calories,
 * search results and progress.
 */
public interface FoodItemView {

	/**
	 * Callers use this id as the serving index.
	 */
	int getSelectedServingId();

	void hideScanButton();

	void hideKeyboard();

	/**
	 * Callers cast this activity to other callback interfaces after an instanceof check.
	 */
	Activity asActivity();

	void setAmount(float amount, boolean dialogMode);

	void setServingSelection(int position, boolean dialogMode);

	void setSelectedItemId(long id);

	/**
	 * Callers pass a list of db.FoodItem results.
	 */
	void showFoodListDialog(Context context, ArrayList foodList, boolean dialogMode);

	void onFoodSelected(SearchResult searchResult);

	void setDescription(String descriptionText, boolean dialogMode);

	/**
	 * The servings are display strings.
	 */
	void updateServings(ArrayList servingsList, boolean dialogMode);

	void showSearchResults(ArrayList array, boolean dialogMode, Boolean localSearch);

	void setCalories(float calories, boolean dialogMode);

	void showProgress(String text);

	void hideProgress(String text);

	/**
	 * Also the result of the callbacks' requestDelete.
	 */
	void close();
}
