/*
 * The interface mixes two same-named types. infra.FoodItem is used for entries passed in and out,
 * and db.FoodItem is returned by getSelectedItem. A change must keep the two apart.
 */
package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.MealCategory;

import java.util.ArrayList;

/**
 * The meal editor's item list that the meal editor controllers fill and query.
 */
public interface ExerciseListCallbacks {

	void getCount();

	String getDescription();

	FoodItem getItem();

	int getItemCount();

	String getName();

	com.mivatia.mydietcoachpro.db.FoodItem getSelectedItem();

	void onClearItems();

	/**
	 * The filter can be set as a MealCategory here or as free text through setFilter.
	 */
	void onFilterChanged(MealCategory mealCategory);

	void onIntValue(int result);

	void onItemSelected(FoodItem item);

	/**
	 * The servings arrive as display strings, not ServingUnit objects.
	 */
	void onItemTagged(FoodItem item, ArrayList<String> servings);

	void onItemsChanged(ArrayList<FoodItem> items);

	void onNameSet(String name);

	void onSizeChanged(int lastCalories);

	void onSubmit();

	void setFilter(String filter);

	int getCalories();

	void refreshItems();

	void setBusy(boolean busy);

	void showError(String message);

	void showHint(String hint);

	void showLoadingMessage(String message);

	void showMessage(String message);

	void setFoodDetailsVisible(boolean visible);

	void onSave();
}
