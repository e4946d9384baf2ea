/*
 * Handles the add-food button on the meal editor. It builds a new FoodItem and lets the food form
 * fill it, then hands it to the meal controller along with the item selected in the form. Finally
 * it resets the form and shows the foods header.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class AddFoodClickListener implements OnClickListener {

	final EditMealActivity activity;
	AddFoodClickListener(EditMealActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			AppLogger.logEvent("Add Food Item Pressed", null);
			v.clearAnimation();
			FoodItem newFood = new FoodItem();
			activity.foodFragment.prepareEntry(newFood);
			activity.mealController.onAddFoodItemPressed(activity, newFood, activity.foodFragment.getSelectedFoodItem(), activity.getApplicationContext());
			// FoodItemsAdapter.getView reads this flag, blinks the newest row drawn at position 0,
			// and then clears it.
			activity.blinkNewItem = true;
			
			activity.setEditingEnabled(false);
			activity.foodFragment.clearForm();
			activity.findViewById(R.id.foods_item_header).setVisibility(View.VISIBLE);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "emasaficloc");
		}
	}

}
