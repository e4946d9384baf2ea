/*
 * Handles the third profile spinner in the same way for activityIndex. Only a changed selection
 * sets calorieWarningShown, stores the index and calls calculateDailyGoal.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

class ProfileThirdSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final ProfileActivity activity;

    ProfileThirdSpinnerListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // There is no try/catch here, so an exception from calculateDailyGoal reaches the caller.
        if (i != activity.activityIndex) {
            activity.calorieWarningShown = true;
            activity.activityIndex = i;
            activity.calculateDailyGoal();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
