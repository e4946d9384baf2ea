/*
 * Touch listener that hides the view it is attached to on the first touch and consumes that event.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.MotionEvent;
import android.view.View;

class HideOnTouchListener implements View.OnTouchListener {

	final DailyEventsFragment fragment;
	HideOnTouchListener(DailyEventsFragment fragment) {

		this.fragment = fragment;

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		v.setVisibility(View.GONE);
		return true;

	}
}
