package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class SettingsFirstClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsFirstClickListener(SettingsActivity activity) {
         this.activity = activity;
     }

    @Override
    public void onClick(View v) {
        // Passes only the activity, unlike the other option handlers, which also take the
        // application context. The controller has the activity open the profile.
        activity.preferenceController.dismiss(activity);
    }
}
