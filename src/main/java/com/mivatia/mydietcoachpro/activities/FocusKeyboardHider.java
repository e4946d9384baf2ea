/*
 * Hides the soft keyboard when a watched view loses focus, asking the given screen's input method
 * service to close it for that view's window.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FocusKeyboardHider implements View.OnFocusChangeListener {
	final ActivityInitialScreen screen;
	
	FocusKeyboardHider(ActivityInitialScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(!hasFocus) {
			InputMethodManager imm = (InputMethodManager)screen.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
