/*
 * FoodItemController builds a new FoodItemViewCallbacks for each call, wrapping the FoodItemView
 * it was handed, so the only state is that view. Each callback either forwards to a FoodItemView
 * method, sometimes under another name, or casts the view's activity to FinishableCallback,
 * GamificationListener or SwipeListCallbacks after an instanceof check. When the activity lacks
 * that interface, the call does nothing and no error is raised. The empty methods make reports
 * about parts this form lacks cost nothing.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.db.ServingUnit;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.FinishableCallback;
import com.mivatia.mydietcoachpro.interfaces.FoodItemView;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;

import java.util.ArrayList;

/**
 * Shows what FoodSearchController reports on the activity form of the food editor. Hints,
 * messages, points and closing go to the activity behind the form; parts the activity form does
 * not have (the quick meal shadow, the search and scan buttons' states, the serving unit) are left
 * alone.
 */
class FoodItemViewCallbacks implements DiaryScreenCallbacks {

	/**
	 * The view's activity is looked up through asActivity() on every call rather than kept, so
	 * each instanceof check sees the view's current activity.
	 */
	private final FoodItemView view;

	FoodItemViewCallbacks(FoodItemView view) {
		this.view = view;
	}

	@Override
	public void showQuickMealShadow() {
	}

	/**
	 * Empty: a request to clear the form leaves the activity form's fields as they are.
	 */
	@Override
	public void clearForm() {
	}

	@Override
	public void setAmount(float amount, boolean inDialog) {
		view.setAmount(amount, inDialog);
	}

	/**
	 * The number reaches the activity's onIntValue only if the activity is a FinishableCallback;
	 * otherwise it is dropped.
	 */
	@Override
	public void reportValue(int number) {
		if (view.asActivity() instanceof FinishableCallback)
			((FinishableCallback) view.asActivity()).onIntValue(number);
	}

	/**
	 * Points go through the PointsManager instance for this activity, and only when the activity
	 * is a GamificationListener. Otherwise the event is not recorded at all on this form. The show
	 * flag is passed on unchanged.
	 */
	@Override
	public void awardPoints(int eventId, boolean show) {
		if (view.asActivity() instanceof GamificationListener)
			PointsManager.getInstance(view.asActivity()).onEventGenerated(eventId,
					(GamificationListener) view.asActivity(), show);
	}

	/**
	 * fromOnCreate is dropped, because FoodItemView's setter takes only the position and the
	 * dialog flag.
	 */
	@Override
	public void setServingSelection(int position, boolean inDialog, boolean fromOnCreate) {
		view.setServingSelection(position, inDialog);
	}

	@Override
	public void setFoodId(long id) {
		view.setSelectedItemId(id);
	}

	/**
	 * Shared foods open in the form's list dialog, built with the caller's context, rather than in
	 * the inline search results.
	 */
	@Override
	public void showSharedResults(Context context, ArrayList<FoodItem> results, boolean showExtraAction) {
		view.showFoodListDialog(context, results, showExtraAction);
	}

	@Override
	public void setServingUnit(ServingUnit servingUnit) {
	}

	/**
	 * fromList is passed as the dialogMode argument of setDescription.
	 */
	@Override
	public void setFoodName(String text, boolean fromList) {
		view.setDescription(text, fromList);
	}

	@Override
	public void setServings(ArrayList<String> servings, boolean inDialog) {
		view.updateServings(servings, inDialog);
	}

	@Override
	public void showSearchResults(ArrayList<FoodItem> list, boolean inDialog, Boolean localResults) {
		view.showSearchResults(list, inDialog, localResults);
	}

	/**
	 * The activity form shows its amount and serving fields on reset.
	 */
	@Override
	public void showFoodDetails(boolean inDialog) {
		// inDialog is ignored, and nothing happens unless the activity implements
		// SwipeListCallbacks.
		if (view.asActivity() instanceof SwipeListCallbacks)
			((SwipeListCallbacks) view.asActivity()).onReset();
	}

	@Override
	public void setCalories(float cals, boolean inDialog) {
		view.setCalories(cals, inDialog);
	}

	@Override
	public void showProgress(String msg) {
		view.showProgress(msg);
	}

	@Override
	public void hideProgress(String query) {
		view.hideProgress(query);
	}

	@Override
	public void showSearchButton(boolean masked) {
	}

	/**
	 * The text is not shown as a message. It reaches the activity's onFoodNameChanged, and only
	 * when the activity is a FinishableCallback.
	 */
	@Override
	public void notifyMessage(String text) {
		if (view.asActivity() instanceof FinishableCallback)
			((FinishableCallback) view.asActivity()).onFoodNameChanged(text);
	}

	@Override
	public void setSelectionMade(boolean made) {
	}

	@Override
	public void lockServings(boolean emptyAc) {
	}

	@Override
	public void unlockServings(boolean emptyAc) {
	}

	@Override
	public void onEntryUpdated() {
	}

	/**
	 * The view's selected serving id is returned as the serving index.
	 */
	@Override
	public int getServingIndex() {
		return view.getSelectedServingId();
	}

	@Override
	public void hideScanButton() {
		view.hideScanButton();
	}

	@Override
	public void hideKeyboard() {
		view.hideKeyboard();
	}

	/**
	 * Closes the form; no delete is made in this class.
	 */
	@Override
	public void requestDelete() {
		view.close();
	}

	@Override
	public void showCaloriesDetails() {
	}

	@Override
	public View getContentView() {
		// The frame holding the activity's layout, found through Android's android.R.id.content
		// id.
		return view.asActivity().findViewById(android.R.id.content);
	}

	@Override
	public Activity getHostActivity() {
		return view.asActivity();
	}
}
