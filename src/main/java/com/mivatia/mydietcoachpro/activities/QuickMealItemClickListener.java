package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A quick meal picked from the names list fills its calories and sends the next save down the
 * quick meal path.
 */
class QuickMealItemClickListener implements AdapterView.OnItemClickListener {
	final QuickMealActivity activity;

	QuickMealItemClickListener(QuickMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectQuickMeal(activity.getApplicationContext(), activity,
				String.valueOf(parent.getItemAtPosition(position)));
		activity.hideKeyboard();
	}
}
