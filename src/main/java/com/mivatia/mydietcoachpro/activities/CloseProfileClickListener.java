/*
 * Closes the profile activity on click, reporting RESULT_OK to whichever activity started it for a
 * result.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.view.View;

class CloseProfileClickListener implements View.OnClickListener
{
	final ProfileActivity activity;

	CloseProfileClickListener(ProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.setResult( Activity.RESULT_OK );
		activity.finish();
	}
}
