package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;

/**
 * The history button of the quick meal screen opens the list of quick meals.
 */
class HistoryButtonListener implements View.OnClickListener {
	final QuickMealActivity activity;

	HistoryButtonListener(QuickMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, EditQuickMealHistory.class));
	}
}
