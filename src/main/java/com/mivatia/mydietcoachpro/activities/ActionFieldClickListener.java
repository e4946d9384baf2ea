/*
 * Forwards a click on its view to the main controller of MainCategories, passing that activity and
 * its application context.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class ActionFieldClickListener implements View.OnClickListener
{
	final MainCategories activity;

	ActionFieldClickListener(MainCategories activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.mainController.onActionFieldClicked(activity, activity.getApplicationContext() );
	}
}
