/*
 * Sets any touched view to GONE on its first touch event and returns false, so the touch is not
 * consumed.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.MotionEvent;
import android.view.View;

class HideOnTouchListener2 implements View.OnTouchListener
{
	final PanicButtonActivity activity;

	HideOnTouchListener2(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch( View v, MotionEvent event )
	{
		v.setVisibility( View.GONE );
		return false;
	}
}
