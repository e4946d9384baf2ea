/*
 * A Runnable that makes the rl_disable_google_share row visible in the settings layout. It touches
 * a view, so it has to run on the UI thread.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class SettingsShowShareRunnable implements Runnable {
    final SettingsActivity activity;

    SettingsShowShareRunnable(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.rl_disable_google_share).setVisibility(View.VISIBLE);
    }
}
