/*
 * Time-picker callback that writes the picked hour and minute into the activity's start fields and
 * then refreshes the shown time texts. The refresh runs after both fields are set, so the labels
 * show the new pair.
 */
package com.mivatia.mydietcoachlite;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class NightStartTimeListener implements TimePickerDialog.OnTimeSetListener {

    final SetNightTimeActivity setNightTimeActivity;
    NightStartTimeListener(SetNightTimeActivity adr) {
        setNightTimeActivity = adr;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        setNightTimeActivity.startHour = hourOfDay;
        setNightTimeActivity.startMinute = minute;
        setNightTimeActivity.updateTimeTexts();
    }

}
