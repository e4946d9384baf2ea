/*
 * Time picker dialog for an event. It opens on the activity's stored hour and minute, or on the
 * current time when both are zero. A chosen time is written back to those fields and to the event
 * controller.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.widget.TimePicker;

import com.mivatia.mydietcoachprilib.R;

import java.util.Calendar;

public class EditEventTimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {
    EditEventActivity activity;

    /**
     * With this constructor activity stays null, and onCreateDialog fills it from getActivity().
     */
    public EditEventTimePickerFragment() {
        super();
    }

    public EditEventTimePickerFragment(EditEventActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set here when the fragment was built without an activity; onTimeSet relies on this field
        // being set.
        if (activity == null)
            activity = (EditEventActivity) getActivity();

        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // 0:00 counts as unset: a stored 0:00 opens on the current time, while a stored 7:05 opens
        // at 7:05.
        if (activity.hour != 0 || activity.minute != 0) {
            hour = activity.hour;
            minute = activity.minute;
        }

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog timePickerDialog;

        // Below Lollipop the dialog gets a context wrapped in the picker theme. Both branches
        // follow the device's 12- or 24-hour setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            timePickerDialog = new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        else {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.Theme_GeneralThemeForPicker);
            timePickerDialog = new TimePickerDialog(contextThemeWrapper, this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int min) {
        // Keeping the time in the fields makes the next opening start from it, unless it is 0:00.
        activity.hour = hourOfDay;
        activity.minute = min;

        activity.getEventController().setTime(activity, hourOfDay, min);
    }
}
