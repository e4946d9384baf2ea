/*
 * On click, asks the settings activity's preferenceController to load the ringtone, passing the
 * activity and its application context.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class SettingsSecondClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsSecondClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferenceController.loadRingtone(activity, activity.getApplicationContext());
    }
}
