/*
 * Records the home screen picked in a list dialog. The chosen index is stored in the settings
 * activity's homeScreenIndex and logged as an event after a prefixed label. The dialog is then
 * cancelled, and a long toast tells the user to press the save button.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.content.DialogInterface;
import android.widget.Toast;

import com.syrato.sos.AppLogger;

class HomeScreenClickListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    HomeScreenClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog , int which) {
        activity.homeScreenIndex = which;
        AppLogger.logEvent(
                activity.getString(R.string.main_screen_changed_prefix) + String.valueOf(which), null);
        dialog.cancel();
        Toast.makeText(activity.getApplicationContext(), R.string.your_home_screen_changed_don_t_forget_to_press_the_save_button_when_you_finish_ , Toast.LENGTH_LONG).show();
    }
}
