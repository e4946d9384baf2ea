/*
 * On click, asks the settings activity's preferenceController to save the home screen choice,
 * passing both the activity and its application context.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class SettingsActionClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsActionClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferenceController.saveHomeScreen(activity, activity.getApplicationContext());
    }
}
