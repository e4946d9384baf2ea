/*
 * Focus listener for the meal editor. When its view gains focus it shows the bar, hides the shadow
 * and makes the bottom buttons visible; losing focus changes nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.mivatia.mydietcoachprilib.R;

class FocusShowButtonsListener implements OnFocusChangeListener {

	final EditMealActivity activity;
	FocusShowButtonsListener(EditMealActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus)
		{
			// Show edit buttons
			activity.showBarAndHideShadow();
			activity.findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.VISIBLE);

		}
	}

}
