package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.inputmethod.InputMethodManager;

/**
 * Enter in the food item dialog's amount field closes the keyboard and takes the focus off the
 * field, which commits the amount (ServingsFocusListener).
 */
class MealServingsKeyListener implements OnKeyListener {
	final EditMealActivity activity;

	MealServingsKeyListener(EditMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.amountEdit.getWindowToken(), 0);
			activity.amountEdit.clearFocus();
			return true;
		}
		return false;
	}
}
