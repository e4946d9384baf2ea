/*
 * The editor comes from the constructor, or from the host activity when the system re-creates the
 * fragment through the no-argument constructor. The dialog always opens on today's date. The
 * picked date keeps the calendar's time of day and then refreshes the editor's views.
 */
package com.mivatia.mydietcoachlite;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker dialog that writes the chosen date into the editor's calendar.
 */
public class ReminderDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	final EditReminder reminder;

	public ReminderDatePickerFragment() {
		this(null);
	}

	public ReminderDatePickerFragment(EditReminder editReminderActivity) {
		super();
		this.reminder = editReminderActivity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// show current date
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		EditReminder reminder = this.reminder != null ? this.reminder : (EditReminder) getActivity();
		// A missing calendar starts from now, so its time of day is the current one.
		if (reminder.calendar == null)
			reminder.calendar = Calendar.getInstance();
		reminder.calendar.set(year, month, day);
		reminder.updateDateTimeViews();
	}
}
