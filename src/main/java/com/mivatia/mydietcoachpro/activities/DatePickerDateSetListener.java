/*
 * Receives the date chosen in the add-weight dialog's date picker and writes it into the dialog's
 * date field, formatted by AppUtils.getDateText.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.util.Calendar;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final AddWeightDialog dialog;
	private final Context context;

	DatePickerDateSetListener(AddWeightDialog dialog, Context context)
	{
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{

		Calendar cal = Calendar.getInstance();
		// monthOfYear is zero-based like Calendar.MONTH, so it passes through unchanged; the time
		// of day keeps the current clock value.
		cal.set( year, monthOfYear, dayOfMonth );
		TextView tv = (TextView)dialog.findViewById( R.id.et_add_date_id );
		tv.setText( AppUtils.getDateText( cal, context ) );
	}
}
