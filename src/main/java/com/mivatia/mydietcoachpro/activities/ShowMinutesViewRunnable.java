/*
 * Switches the panic screen's countdown area to the minutes display. Both countdown buttons become
 * invisible but keep their space, the minutes text appears, and the stopwatch icon is removed from
 * the layout.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class ShowMinutesViewRunnable implements Runnable
{
	final PanicButtonActivity activity;

	ShowMinutesViewRunnable(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.findViewById( R.id.bt_countdown ).setVisibility( View.INVISIBLE );
		activity.findViewById( R.id.bt_stop_countdown ).setVisibility( View.INVISIBLE );
		activity.findViewById( R.id.tv_mintues ).setVisibility( View.VISIBLE );
		activity.findViewById( R.id.iv_stopwatch ).setVisibility( View.GONE );
	}
}
