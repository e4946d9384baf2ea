/*
 * Time picker dialog for the reminder editor that opens on the current time in the system's 12- or
 * 24-hour format. The picked hour and minute go into the editor's hour and minute fields and onto
 * its calendar, which keeps its date, and then the views are refreshed. The editor comes from the
 * constructor, or from the host activity after re-creation through the no-argument constructor.
 */
package com.mivatia.mydietcoachlite;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

public class ReminderTimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
	final EditReminder reminder;

	public ReminderTimePickerFragment() {
		this(null);
	}

	public ReminderTimePickerFragment(EditReminder editReminderActivity) {
		super();
		this.reminder = editReminderActivity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);

		return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minutes) {
		final EditReminder reminder = this.reminder != null ? this.reminder : (EditReminder) getActivity();
		reminder.hour = hour;
		reminder.minute = minutes;
		if (reminder.calendar == null)
			reminder.calendar = Calendar.getInstance();
		reminder.calendar.set(reminder.calendar.get(Calendar.YEAR), reminder.calendar.get(Calendar.MONTH), reminder.calendar.get(Calendar.DATE), hour, minutes);
		reminder.updateDateTimeViews();
	}
}
