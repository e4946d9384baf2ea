/*
 * Save handler for the repeat-choice screen. It finds which option is checked, turns it into a
 * RepeatType ordinal, and returns it as the REPEAT_PATTERN extra with RESULT_OK before closing the
 * activity.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class RepeatReminderSaveListener implements View.OnClickListener {

    final RepeatReminder repeatReminder;
    RepeatReminderSaveListener(RepeatReminder adr) {
        repeatReminder = adr;
    }

    @Override
    public void onClick(View v) {
        // Starts as None, so a screen with nothing checked returns None. The options are tested in
        // a fixed order and the first checked one wins, so the order only matters if more than one
        // can be checked at once.
        int repeatPattern = RepeatType.None.ordinal();
        if (repeatReminder.noneOption.isChecked())
            repeatPattern = RepeatType.None.ordinal();
        else if (repeatReminder.everyHourOption.isChecked())
            repeatPattern = RepeatType.Hourly.ordinal();
        else if (repeatReminder.everyDayOption.isChecked())
            repeatPattern = RepeatType.Daily.ordinal();
        else if (repeatReminder.everyWeekOption.isChecked())
            repeatPattern = RepeatType.Weekly.ordinal();
        else if (repeatReminder.everyMonthOption.isChecked())
            repeatPattern = RepeatType.Monthly.ordinal();
        else if (repeatReminder.everyTwoHoursOption.isChecked())
            repeatPattern = RepeatType.TwoHours.ordinal();
        else if (repeatReminder.everyThreeHoursOption.isChecked())
            repeatPattern = RepeatType.ThreeHours.ordinal();
        else if (repeatReminder.everyFourHoursOption.isChecked())
            repeatPattern = RepeatType.FourHours.ordinal();
        // The extra is an enum ordinal, the same encoding ReminderDatabase stores, so reordering
        // RepeatType would change what a returned value means.
        Bundle extras = new Bundle();
        extras.putInt("REPEAT_PATTERN", repeatPattern);
        Intent mIntent = new Intent();
        mIntent.putExtras(extras);
        repeatReminder.setResult(Activity.RESULT_OK, mIntent);
        repeatReminder.finish();
    }
}
