package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

/**
 * Cancelling the food item dialog leaves the item as it was and puts the food form out of dialog
 * mode.
 */
class MealDialogCancelListener implements DialogInterface.OnCancelListener {
	final EditMealActivity activity;

	MealDialogCancelListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.foodFragment != null && activity.foodFragment.controller != null) {
			activity.foodFragment.controller.setInDialog(false);
			activity.foodFragment.controller.reset();
		}
	}
}
