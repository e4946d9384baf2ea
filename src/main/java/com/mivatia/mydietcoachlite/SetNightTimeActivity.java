/*
 * Activity for choosing a night-time range with a start time and an end time. Four hour and minute
 * fields start at -1 and are filled from stored values by loadSavedTimes. They seed the
 * TimePickerDialogs built for dialog ids 0 and 1, and updateTimeTexts shows them. The fields are
 * package-visible, so the listeners built with this activity can read and set them. The save and
 * cancel buttons get NightTimeSaveListener and NightTimeCancelListener.
 */
package com.mivatia.mydietcoachlite;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

public class SetNightTimeActivity extends AndroidCompatibleActivityBase {

	/**
	 * -1 marks an unset value; loadSavedTimes shows the stored text for a time unless both its
	 * hour and minute are 0 or more.
	 */
	int startMinute = -1;
	int endMinute = -1;
	int startHour = -1;
	int endHour = -1;

	 public SetNightTimeActivity() {

	 }

	 /**
	  * Rewrites both labels from the current fields and does nothing if either text view is
	  * missing.
	  */
	 final void updateTimeTexts() {
		TextView startTimeText = (TextView)findViewById(R.id.pickTimeStartText);
		TextView endTimeText = (TextView)findViewById(R.id.pickTimeEndText);

		if (startTimeText != null &&
			endTimeText != null)
		{
			String startValue = AppUtils.getTimeText(startHour, startMinute, this.getApplicationContext());
			String endValue = AppUtils.getTimeText(endHour, endMinute, this.getApplicationContext());

			startTimeText.setText(startValue);
			endTimeText.setText(endValue);
		}
	}

	
	 /**
	  * Receives the time chosen in dialog id 0; endTimeListener serves dialog id 1.
	  */
	 private TimePickerDialog.OnTimeSetListener startTimeListener = new NightStartTimeListener(this);

	
	 private TimePickerDialog.OnTimeSetListener endTimeListener = new NightEndTimeListener(this);
	 /**
	  * On first load the fields are still -1, so the labels show the stored strings; the fields
	  * are then replaced by getNightHoursValues, in the order start hour, start minute, end hour,
	  * end minute.
	  */
	 private void loadSavedTimes() {
		 TextView startTimeText = (TextView)findViewById(R.id.pickTimeStartText);
		 TextView endTimeText = (TextView)findViewById(R.id.pickTimeEndText);

			if (startTimeText != null &&
				endTimeText != null)
			{
				String[] vals = AppUtils.getNightHoursText(getApplicationContext());

				// With no stored text, neither the labels nor the fields change, so the fields
				// remain -1.
				if (vals != null) {
					String startValue = startHour >= 0 && startMinute >= 0 ? AppUtils.getTimeText(startHour, startMinute, this.getApplicationContext()) : vals[0];
					String endValue = endHour >= 0 && endMinute >= 0 ?  AppUtils.getTimeText(endHour, endMinute, this.getApplicationContext()) : vals[1];

					startTimeText.setText(startValue);
					endTimeText.setText(endValue);
					
					int[] values = AppUtils.getNightHoursValues(getApplicationContext());
					if (values != null) {
						this.startHour = values[0];
						this.startMinute = values[1];
						this.endHour = values[2];
						this.endMinute = values[3];
					}
				}
			}

	 }

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);

		 setContentView(R.layout.night_time_definition);
		 initActionBar(getString(R.string.set_night_hours));
		
		 // Must run after setContentView, because it looks up the text views.
		 loadSavedTimes();
		 
		 
		 
		 RelativeLayout pickStartTimeRow = (RelativeLayout) findViewById(R.id.pickStartTimeRow);

		 // Both rows are optional; a missing row simply gets no click listener.
		 if (pickStartTimeRow != null)
			 pickStartTimeRow
			 .setOnClickListener(new NightStartClickListener(this));

		 RelativeLayout pickEndTimeRow = (RelativeLayout) findViewById(R.id.pickEndTimeRow);

		 if (pickEndTimeRow != null)
			 pickEndTimeRow
			 .setOnClickListener(new NightEndClickListener(this));

		 Button selected = (Button) findViewById(R.id.night_time_done);

		 if (selected != null)
			 selected.setOnClickListener(new NightTimeSaveListener(this));
		 
		 Button cancel = (Button) findViewById(R.id.night_time_cancel);
		 if (cancel != null)
			 cancel.setOnClickListener(new NightTimeCancelListener(this));
		 
		 Typeface font = FontUtils.getTypeface(this);
			View rootView = findViewById(R.id.layout_root);
		 setAppFont(rootView, font);

	 
		 
	 }

	 /**
	  * The start picker uses id 0 and the end picker id 1, each seeded from the current fields and
	  * the system 24-hour setting; any other id returns null.
	  */
	 @Override
	 protected Dialog onCreateDialog(int id) {
		 Dialog dialog = null;

		 switch(id) {
		 case 0:
			 dialog = new TimePickerDialog(this, startTimeListener, startHour, startMinute,
					 DateFormat.is24HourFormat(this.getApplicationContext()));
			 break;
		 case 1:
			 dialog = new TimePickerDialog(this, endTimeListener, endHour, endMinute,
					 DateFormat.is24HourFormat(this.getApplicationContext()));
			 break;

		 }
		 return dialog;
	 }
	 
	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			// Home/up finishes the activity, and the method returns true for every item.
			if (id == android.R.id.home) {
				finish();
			}
			return true;
		}
	 
	 @Override
		protected void onResume() {
			super.onResume();
		}
	
}
