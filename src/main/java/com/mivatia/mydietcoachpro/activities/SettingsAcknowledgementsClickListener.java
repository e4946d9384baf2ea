/*
 * Opens the Acknowledgements activity from the settings screen. The settings activity is not
 * finished, so pressing back returns to it.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;

import com.syrato.sos.Acknowledgements;

class SettingsAcknowledgementsClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsAcknowledgementsClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity,
                Acknowledgements.class);
        activity.startActivity(i);
    }
}
