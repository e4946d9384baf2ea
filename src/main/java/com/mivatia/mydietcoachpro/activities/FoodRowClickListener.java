/*
 * Click listener that FoodItemsAdapter attaches to each food row. It shows the bottom buttons and
 * reads the timestamp the adapter wrote into the row's hidden tv_food_item_id. It then asks the
 * meal controller to edit the food with that timestamp.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.mivatia.mydietcoachpro.infra.AppUtils;
import com.mivatia.mydietcoachprilib.R;

class FoodRowClickListener implements OnClickListener {

	final FoodItemsAdapter adapter;
	FoodRowClickListener(FoodItemsAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		adapter.activity.showBarAndHideShadow();
		adapter.activity.findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.VISIBLE);
		TextView tvFoodItemId = (TextView) v.findViewById(R.id.tv_food_item_id);
		// getText is cast straight to String, which relies on the adapter having set the text with
		// setText(String.valueOf(...)).
		String foodIdStr = (String)tvFoodItemId.getText();
		adapter.activity.setEditingEnabled(false);
		long foodTimeStamp=AppUtils.parseLongOrDefault(foodIdStr);
		adapter.activity.mealController.onEditFoodItemPressed(adapter.activity, foodTimeStamp, adapter.activity.getApplicationContext());
		adapter.activity.setEditingEnabled(false);
	}

}
