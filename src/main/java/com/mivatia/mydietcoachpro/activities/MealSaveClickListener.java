package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * A tap on the list of added foods ends the typing: every input of the meal screen loses focus.
 */
class MealSaveClickListener implements OnClickListener {
	final EditMealActivity activity;

	MealSaveClickListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onSave();
		activity.onSubmit();
	}
}
