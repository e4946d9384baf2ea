/*
 * Timer task that calls the panic activity's tick on each run, which happens on the timer's own
 * thread.
 */
package com.mivatia.mydietcoachpro.activities;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask
{
	final PanicButtonActivity activity;

	CountdownTimerTask(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
			activity.tick();
	}
}
