/*
 * Passes a click on its view to MainCategories.onPanicButtonPressed, along with the clicked view.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class PanicButtonAltClickListener implements View.OnClickListener
{
	final MainCategories activity;

	PanicButtonAltClickListener(MainCategories activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onPanicButtonPressed(v);
	}
}
