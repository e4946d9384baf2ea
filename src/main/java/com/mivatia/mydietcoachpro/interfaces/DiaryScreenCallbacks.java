package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.db.ServingUnit;

import java.util.ArrayList;

/**
 * The food item editor (EditFoodItemFragment) as the food search controller and its tasks drive
 * it: the members they call, then the ones the editor implements.
 */
public interface DiaryScreenCallbacks {

	void setText2(String text);

	void setHint(String hint);

	void setStringFlag(String text, boolean flag);

	void setLongValue(long value);

	void setFlag(boolean flag);

	void onShow();

	View getRootView();

	void setVisible(boolean visible);

	void setStringList(ArrayList<String> values, boolean flag);

	void setIntFlags(int value, boolean flag1, boolean flag2);

	void setFloatValue(float value, boolean flag);

	void setFloatFlag(float value, boolean flag);

	void setIntValue(int value);

	void setEnabled(boolean enabled);

	int getMode();

	void onSaveState();

	void onHide();

	void setIntFlag(int value, boolean flag);

	void setDbItem(ServingUnit servingUnit);

	void setSelected(boolean selected);

	void setChecked(boolean checked);

	void onRefreshView();

	void onClear();

	void setSubtitle(String subtitle);

	Activity getActivity3();

	void setAmount(float amount, boolean flag);

	void reportValue(int number);

	void awardPoints(int eventId, boolean flag);

	void setServingSelection(int position, boolean fromController, boolean fromOnCreate);

	void setFoodId(long id);

	void showSharedResults(Context context, ArrayList<FoodItem> results, boolean showExtraAction);

	void setServingUnit(ServingUnit servingUnit);

	void setFoodName(String text, boolean fromList);

	void setServings(ArrayList<String> servings, boolean fromController);

	void showSearchResults(ArrayList<FoodItem> list, boolean fromController, Boolean localResults);

	void showFoodDetails(boolean inDialog);

	void setCalories(float cals, boolean fromController);

	void showProgress(String msg);

	void hideProgress(String query);

	void showSearchButton(boolean masked);

	void notifyMessage(String text);

	void setSelectionMade(boolean made);

	void lockServings(boolean emptyAc);

	void unlockServings(boolean emptyAc);

	void onEntryUpdated();

	int getServingIndex();

	void hideScanButton();

	void hideKeyboard();

	void requestDelete();

	void showCaloriesDetails();

	View getContentView();

	Activity getHostActivity();
}
