package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A serving picked in the food item dialog sets the dialog's amount and calories for it. The
 * selection made while the dialog is filled (skipFocusUpdates) is passed over.
 */
class ServingsSpinnerListener implements AdapterView.OnItemSelectedListener {
	final EditMealActivity activity;

	ServingsSpinnerListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (activity.skipFocusUpdates) {
			activity.skipFocusUpdates = false;
			return;
		}
		activity.foodFragment.controller.onServingTypeChosen(activity.foodFragment, position,
				activity.getApplicationContext());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
