/*
 * Adds the settings fragment, shows it in a committed fragment transaction, and then asks it to
 * authorize with the activity as its ConnectionStateListener.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.utils.ConnectionStateListener;

class SettingsShowTrackerClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsShowTrackerClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.addSettingsFragment();
        activity.getFragmentManager().beginTransaction().show(activity.settingsFragment).commit();
        if (activity.settingsFragment != null) {
            // The cast requires the settings activity to implement ConnectionStateListener;
            // otherwise it throws a ClassCastException.
            activity.settingsFragment.authorize((ConnectionStateListener) activity);
        }
    }
}
