/*
 * Runnable that shows the profile activity's explanation dialog when run, so the dialog can be
 * posted or scheduled.
 */
package com.mivatia.mydietcoachpro.activities;

class ProfileUpdateRunnable implements Runnable
{
	final ProfileActivity activity;

	ProfileUpdateRunnable(ProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.showExplainDialog();
	}
}
