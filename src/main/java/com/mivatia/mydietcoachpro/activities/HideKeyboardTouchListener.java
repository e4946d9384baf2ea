package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Touching the servings spinner of the food item dialog closes the keyboard of its text fields;
 * the touch still reaches the spinner.
 */
class HideKeyboardTouchListener implements OnTouchListener {
	final EditMealActivity activity;
	private final EditText nameEdit;
	private final EditText caloriesEdit;

	HideKeyboardTouchListener(EditMealActivity activity, EditText nameEdit, EditText caloriesEdit) {
		this.activity = activity;
		this.nameEdit = nameEdit;
		this.caloriesEdit = caloriesEdit;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(caloriesEdit.getWindowToken(), 0);
		if (activity.amountEdit != null)
			imm.hideSoftInputFromWindow(activity.amountEdit.getWindowToken(), 0);
		return false;
	}
}
