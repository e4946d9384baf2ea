/*
 * Acts on the Enter press, not its release, and consumes it, so the field's own Enter handling
 * doesn't run. updateAmount gets the amount field and the servings spinner of the fragment's
 * dialog.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.widget.Spinner;

import com.mivatia.mydietcoachprilib.R;

/**
 * Enter in the food item dialog's amount field recomputes the calories for the amount.
 */
class MealAmountKeyListener implements OnKeyListener {
	final EditMealActivity activity;

	MealAmountKeyListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
			activity.foodFragment.updateAmount(activity.amountEdit,
					(Spinner) activity.foodFragment.dialog.findViewById(R.id.sp_servings_id));
			return true;
		}
		// Every other key returns false and reaches the field as usual.
		return false;
	}
}
