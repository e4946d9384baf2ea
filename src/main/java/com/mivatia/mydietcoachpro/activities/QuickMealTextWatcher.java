package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the quick meal name field drops the cached quick meal picked before. In the quick
 * meal form the next save then takes the full food item path again. A pick from the list sets its
 * meal after the text is replaced.
 */
class QuickMealTextWatcher implements TextWatcher {
	final QuickMealFragment fragment;
	final QuickMealActivity activity;

	QuickMealTextWatcher(QuickMealFragment fragment) {
		this.fragment = fragment;
		this.activity = null;
	}

	QuickMealTextWatcher(QuickMealActivity activity) {
		this.fragment = null;
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (activity != null) {
			activity.setSelectedQuickMealId(-1);
			return;
		}
		fragment.setSelectedIndex(-1);
		fragment.scanning = true;
	}
}
