package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the quick meal name field drops the cached quick meal picked before, so the next save
 * takes the full food item path again. A pick from the list sets its meal after the text is
 * replaced.
 */
class QuickMealTextWatcher implements TextWatcher {
	final QuickMealFragment fragment;

	QuickMealTextWatcher(QuickMealFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.setSelectedIndex(-1);
		fragment.scanning = true;
	}
}
