/*
 * Click handler that routes the clicked view into the activity's panic button action.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class PanicButtonClickListener implements View.OnClickListener
{
	final MainCategories activity;

	PanicButtonClickListener(MainCategories activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onPanicButtonPressed(v);
	}
}
