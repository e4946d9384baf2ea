/*
 * FoodSearchController reports everything through this interface. FoodItemViewCallbacks implements
 * it for the activity form and leaves nine methods empty, so an implementation may ignore any
 * call.
 */
package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.db.ServingUnit;

import java.util.ArrayList;

/**
 * The food item editor (EditFoodItemFragment) as the food search controller and its tasks drive
 * it.
 */
public interface DiaryScreenCallbacks {

	void showQuickMealShadow();

	void clearForm();

	void setAmount(float amount, boolean inDialog);

	void reportValue(int number);

	void awardPoints(int eventId, boolean show);

	/**
	 * fromOnCreate is dropped by the activity-form implementation.
	 */
	void setServingSelection(int position, boolean inDialog, boolean fromOnCreate);

	void setFoodId(long id);

	void showSharedResults(Context context, ArrayList<FoodItem> results, boolean showExtraAction);

	void setServingUnit(ServingUnit servingUnit);

	void setFoodName(String text, boolean fromList);

	void setServings(ArrayList<String> servings, boolean inDialog);

	/**
	 * localResults is a boxed Boolean, so it may be null.
	 */
	void showSearchResults(ArrayList<FoodItem> list, boolean inDialog, Boolean localResults);

	void showFoodDetails(boolean inDialog);

	void setCalories(float cals, boolean inDialog);

	void showProgress(String msg);

	void hideProgress(String query);

	void showSearchButton(boolean masked);

	/**
	 * The activity form passes this text to FinishableCallback.onFoodNameChanged instead of
	 * showing it.
	 */
	void notifyMessage(String text);

	void setSelectionMade(boolean made);

	void lockServings(boolean emptyAc);

	void unlockServings(boolean emptyAc);

	void onEntryUpdated();

	/**
	 * On the activity form this index is the view's selected serving id.
	 */
	int getServingIndex();

	void hideScanButton();

	void hideKeyboard();

	/**
	 * The activity form only closes here.
	 */
	void requestDelete();

	void showCaloriesDetails();

	/**
	 * On the activity form this is the android.R.id.content frame.
	 */
	View getContentView();

	Activity getHostActivity();
}
