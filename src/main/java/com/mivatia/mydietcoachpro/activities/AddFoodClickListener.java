package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

/**
 * Adds an empty food item to the current meal and opens it in the food editor.
 */
class AddFoodClickListener implements OnClickListener {

	final EditMealActivity activity;
	AddFoodClickListener(EditMealActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			AppLogger.logEvent("Add Food Item Pressed", null);
			activity.openKeyboard = true;
			v.clearAnimation();
			FoodItem newFood = new FoodItem();
			activity.mealEditor.addFood(newFood);
			activity.foodItemEditor.showNewFood(activity, newFood, activity.mealEditor.getCurrentMeal(), activity.getApplicationContext());
			activity.mealEditor.foodAdded = true;
			// The adapter blinks the top row on its next redraw and then clears this flag.
			activity.blinkNewItem = true;
			
			// The header is shown once the list holds at least one food.
			activity.refreshViews(false);
			activity.mealEditor.refresh();
			((View)activity.findViewById(R.id.foods_item_header)).setVisibility(View.VISIBLE);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "emasaficloc");
		}
	}

}
