/*
 * Builds the chart selection context menu for the measurements screen from
 * replace_chart_context_menu and checks the item for the measurement currently shown. It relies on
 * the menu items being in the same order as MeasurementType, with items 0 to 5 matching Weight
 * through Bust.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.ContextMenu;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class MeasurementsContextMenuListener implements View.OnCreateContextMenuListener
{
	final MeasurmentsActivity activity;

	MeasurementsContextMenuListener(MeasurmentsActivity activity)
	{
		this.activity = activity;
	}


	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo )
	{
		try
		{
			activity.getActivity().getMenuInflater().inflate( R.menu.replace_chart_context_menu, menu );
			// If measurementType matches none of the branches, no item is checked.
			if (activity.measurementType == MeasurementType.Weight)
				menu.getItem( 0 ).setChecked( true );
			else if (activity.measurementType == MeasurementType.Waist)
				menu.getItem( 1 ).setChecked( true );
			else if (activity.measurementType == MeasurementType.Hips)
				menu.getItem( 2 ).setChecked( true );
			else if (activity.measurementType == MeasurementType.Neck)
				menu.getItem( 3 ).setChecked( true );
			else if (activity.measurementType == MeasurementType.UpperArm)
				menu.getItem( 4 ).setChecked( true );
			else if (activity.measurementType == MeasurementType.Bust)
				menu.getItem( 5 ).setChecked( true );
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "replace chart context menu failed" );
		}
	}
}
