/*
 * A click listener whose onClick is empty, so the view it is attached to becomes clickable but a
 * click does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class SettingsNoOpClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsNoOpClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
