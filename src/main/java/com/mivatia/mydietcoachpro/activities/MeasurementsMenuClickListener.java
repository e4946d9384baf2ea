/*
 * Opens the clicked view's context menu through the hosting activity, so a plain tap shows what a
 * long press would.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class MeasurementsMenuClickListener implements View.OnClickListener
{
	final MeasurmentsActivity activity;

	MeasurementsMenuClickListener(MeasurmentsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.getActivity().openContextMenu( v );
	}

}
