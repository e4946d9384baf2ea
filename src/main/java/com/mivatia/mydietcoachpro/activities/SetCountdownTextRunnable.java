/*
 * Copies the activity's current countdownText into countdownView; because it touches a view, it
 * must run on the UI thread.
 */
package com.mivatia.mydietcoachpro.activities;

class SetCountdownTextRunnable implements Runnable
{
	final PanicButtonActivity activity;

	SetCountdownTextRunnable(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.countdownView.setText( activity.countdownText );
	}
}
