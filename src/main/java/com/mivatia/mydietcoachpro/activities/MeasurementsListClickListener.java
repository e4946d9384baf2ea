/*
 * Opens MeasurementsListActivity for the measurement kind currently shown, passing
 * MeasurementType's ordinal under the "type" key. Because the ordinal is sent, reordering
 * MeasurementType changes which kind the number means.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MeasurementsListClickListener implements View.OnClickListener
{
	final MeasurmentsActivity activity;

	MeasurementsListClickListener(MeasurmentsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(v.getContext(), MeasurementsListActivity.class);
		Bundle args = new Bundle();
		args.putInt("type", activity.measurementType.ordinal());
		intent.putExtras(args);
		activity.startActivity(intent);
	}
}
