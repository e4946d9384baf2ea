/*
 * Touch listener that hides whichever view is touched and returns true so the event is consumed.
 */
package com.calvitor.infra;

import android.view.MotionEvent;
import android.view.View;

class HideOnTouchListener implements View.OnTouchListener
{
	final AvatarCustomizationData owner;

	HideOnTouchListener(AvatarCustomizationData avatarData)
	{
		owner = avatarData;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		v.setVisibility(View.GONE);
		return true;
	}
}
