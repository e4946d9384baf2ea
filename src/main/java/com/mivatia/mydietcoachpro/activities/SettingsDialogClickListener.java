/*
 * Shows the homeScreenDialog held by the settings activity. That field has to be set before the
 * first click, because it is used without a null check.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class SettingsDialogClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.homeScreenDialog.show();
    }
}
