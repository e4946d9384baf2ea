/*
 * Opens SetNightTimeActivity from the settings screen without finishing the settings activity, so
 * back returns to settings.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;

import com.mivatia.mydietcoachlite.SetNightTimeActivity;

class SettingsNightTimeClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsNightTimeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent setNightTime = new Intent(activity, SetNightTimeActivity.class);
        activity.startActivity(setNightTime);
    }
}
