/*
 * Save handler for the night-time screen. It stores the picked start and end hour and minute
 * through AdManager, reschedules the reminder alarms after that save, then returns RESULT_OK to
 * the caller and closes the activity.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivatia.mdcutils.AdManager;

class NightTimeSaveListener implements View.OnClickListener {

    final SetNightTimeActivity setNightTimeActivity;
    NightTimeSaveListener(SetNightTimeActivity adr) {
        setNightTimeActivity = adr;
    }

    @Override
    public void onClick(View v) {
        AdManager.saveNightHours(setNightTimeActivity.getApplicationContext(),
                setNightTimeActivity.startHour, setNightTimeActivity.startMinute, setNightTimeActivity.endHour, setNightTimeActivity.endMinute);
        ReminderManager.rescheduleAlarms(setNightTimeActivity.getApplicationContext());
        // The intent carries no extras, so the caller gets only the OK code.
        Intent mIntent = new Intent();
        setNightTimeActivity.setResult(Activity.RESULT_OK, mIntent);
        setNightTimeActivity.finish();
    }
}
