/*
 * Shows a dialog with no title bar for entering a weight and a date, filling it from the
 * constructor's strings. When save is pressed, it hands the weight and date text to an
 * AddWeightListener. Tapping the date field opens a date picker seeded from the field's current
 * text, and DatePickerDateSetListener writes the picked date back into that field. The weight
 * field opens the soft keyboard on focus through ShowKeyboardOnFocusListener. The dialog is itself
 * the click listener for both the date field and the save button, so onClick tells them apart by
 * view id.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.text.ParseException;
import java.util.Calendar;

public class AddWeightDialog extends Dialog implements android.view.View.OnClickListener
{

	private AddWeightListener listener;
	/**
	 * Used for the date picker and for hiding the keyboard; onClick casts it to Activity, so
	 * callers must pass an Activity.
	 */
	private Context context;

	public AddWeightDialog(AddWeightListener listener, Context context, String title, String smallTitle, String measurement,
				String smallTitle2, String etInitialValue, String etSecondValue)
	{
		super( context );
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		// Removes the default dialog background so only what the add_weight layout draws is
		// visible.
		getWindow().setBackgroundDrawableResource( android.R.color.transparent );
		setContentView( R.layout.add_weight );
		TextView titleTv = (TextView)findViewById( R.id.custom_dialog_title );
		TextView smallTitleTv = (TextView)findViewById( R.id.tv_add_weight_small_title_id );
		TextView measurementTv = (TextView)findViewById( R.id.tv_add_weight_measurement_id );
		TextView additionalInfoTitleTv = (TextView)findViewById( R.id.tv_add_date_small_title_id );
		EditText et1 = (EditText)findViewById( R.id.et_add_weight_id );
		TextView et2 = (TextView)findViewById( R.id.et_add_date_id );
		titleTv.setText( title );
		smallTitleTv.setText( smallTitle );
		measurementTv.setText( measurement );
		additionalInfoTitleTv.setText( smallTitle2 );
		et1.setText( etInitialValue );
		et2.setText( etSecondValue );
		
		et1.setOnFocusChangeListener( new ShowKeyboardOnFocusListener(this, context, et1) );
		
		et2.setOnClickListener( this );

		findViewById( R.id.bt_save_weight_id ).setOnClickListener( this );
		this.listener = listener;
		this.context = context;
	}

	private void showDatePicker(final Context context)
	{
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDateSetListener(this, context);
		// create a Calendar
		Calendar c = Calendar.getInstance();
		try
		{
			TextView et = (TextView)findViewById( R.id.et_add_date_id );
			// If the text does not parse in the device's date format, the ParseException is
			// printed and the calendar stays at the current date.
			c.setTime( DateFormat.getDateFormat( context ).parse( et.getText().toString() ) );
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		// create the new DatePickerDialog instance with a theme
		DatePickerDialog datePickerDialog = new DatePickerDialog( context, R.style.MyDialog, dateListener, c.get( Calendar.YEAR ), c.get( Calendar.MONTH ), c.get( Calendar.DAY_OF_MONTH ) );

		// show the dialog
		datePickerDialog.show();

	}

	@Override
	public void onClick(View v)
	{
		int viewId = v.getId();
		if (viewId == R.id.bt_save_weight_id)
		{
			if (listener != null)
			{
				EditText et = (EditText)findViewById( R.id.et_add_weight_id );
				AppUtils.hideKeyboard((Activity)context,  et );
				String weight = et.getText().toString();
				String date = ((TextView)findViewById( R.id.et_add_date_id )).getText().toString();
				listener.onWeightSaved( this, weight, date );

			}
		}
		else if (viewId == R.id.et_add_date_id)
		{
			showDatePicker( context );
		}
	}

}
