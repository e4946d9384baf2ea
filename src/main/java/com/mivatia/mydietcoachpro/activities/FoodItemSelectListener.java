package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

/**
 * The delete button of the food item dialog: removes the item (found by the timestamp the dialog
 * holds) from the meal and closes the dialog.
 */
class FoodItemSelectListener implements OnClickListener {
	final EditMealActivity activity;

	FoodItemSelectListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			TextView tvId = (TextView) activity.foodFragment.dialog.findViewById(R.id.tv_food_item_id_id);
			long timestamp = Long.parseLong(tvId.getText().toString());
			activity.foodFragment.controller.setInDialog(false);
			activity.mealController.onDeleteFoodItemPressed(activity.getApplicationContext(), activity, timestamp);
			activity.foodFragment.dialog.dismiss();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deleting food item failed");
		}
	}
}
