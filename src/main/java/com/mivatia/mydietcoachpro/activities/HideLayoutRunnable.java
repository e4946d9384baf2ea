/*
 * Runnable that sets the given layout to GONE, so it no longer shows or takes up layout space; the
 * activity reference is not read.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.RelativeLayout;

class HideLayoutRunnable implements Runnable
{
	final PanicButtonActivity activity;
	private final RelativeLayout layout;

	HideLayoutRunnable(PanicButtonActivity activity, RelativeLayout layout)
	{
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void run()
	{
		layout.setVisibility( View.GONE );
	}
}
