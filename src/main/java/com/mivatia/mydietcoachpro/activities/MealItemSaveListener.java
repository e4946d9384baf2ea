/*
 * Builds a new FoodItem from the open dialog's fields. It passes this item, the fragment's
 * selected food and the servings position to the meal controller, which carries out the change.
 * Two hidden text views carry the item's timestamp and database food id, and the fragment's read
 * methods parse the visible fields. Any failure is logged and leaves the dialog open.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.utils.AppUtils;

/**
 * The save button of the food item dialog: the item (same timestamp) is replaced by the dialog's
 * name, serving, amount and calories, and the dialog closes.
 */
class MealItemSaveListener implements OnClickListener {
	final EditMealActivity activity;

	MealItemSaveListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			EditFoodItemFragment fragment = activity.foodFragment;
			AutoCompleteTextView nameEdit = (AutoCompleteTextView) fragment.dialog.findViewById(R.id.actv_food_description_id);
			Spinner servings = (Spinner) fragment.dialog.findViewById(R.id.sp_servings_id);
			EditText caloriesEdit = (EditText) fragment.dialog.findViewById(R.id.et_calories_id);
			TextView tvId = (TextView) fragment.dialog.findViewById(R.id.tv_food_item_id_id);
			TextView tvDbId = (TextView) fragment.dialog.findViewById(R.id.tv_food_item_db_id_id);

			FoodItem item = new FoodItem();
			// parseLong throws on empty or non-numeric text, which jumps to the catch before the
			// meal changes.
			item.setTimestamp(Long.parseLong(tvId.getText().toString()));
			item.setFoodId(Long.parseLong(tvDbId.getText().toString()));
			item.setName(fragment.readFoodName(nameEdit));
			item.setAmount(fragment.readAmount(activity.amountEdit));
			item.setCalories(fragment.readCalories(caloriesEdit));
			// If no serving is selected, the serving is left unset.
			if (servings.getSelectedItem() != null)
				item.setServing(servings.getSelectedItem().toString());

			// Dialog mode is turned off before the controller acts, as in the delete and cancel
			// listeners.
			fragment.controller.setInDialog(false);
			activity.mealController.onChangeFoodItemPressed(activity, activity.getApplicationContext(), item,
					fragment.getSelectedFoodItem(), servings.getSelectedItemPosition());
			fragment.dialog.dismiss();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "saving food item failed");
		}
	}
}
