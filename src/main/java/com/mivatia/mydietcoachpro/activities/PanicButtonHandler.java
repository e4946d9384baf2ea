/*
 * Handler that refreshes the panic screen display on every message, whatever the message holds.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.os.Message;

class PanicButtonHandler extends Handler
{
	final PanicButtonActivity activity;

	PanicButtonHandler(PanicButtonActivity activity)
	{
		this.activity = activity;
	}


	@Override
	public void handleMessage( Message msg )
	{
		activity.updateDisplay();
	}
}
