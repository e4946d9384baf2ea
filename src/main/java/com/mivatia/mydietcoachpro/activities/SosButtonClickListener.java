/*
 * Opens the SOS screen with a transition. While the DailyTipDialogPresented preference is false,
 * it is started for a result with request code 1367, so MainCategories receives a result; after
 * that it is started without one.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;

import com.syrato.sos.SOS;
import com.mivatia.utils.AppUtils;

class SosButtonClickListener implements View.OnClickListener
{
	final MainCategories activity;

	SosButtonClickListener(MainCategories activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent sosIntent = new Intent(android.content.Intent.ACTION_VIEW);
		sosIntent.setClassName( v.getContext(), SOS.class.getName() );
		if(!AppUtils.getBooleanPref( activity.getApplicationContext(), "DailyTipDialogPresented", false ))
		{
			activity.startActivityForResultWithTransition(activity, sosIntent, 1367);
		}
		else
			activity.startActivityWithTransition( v.getContext(), sosIntent );
	}
}
