/*
 * Handles the first profile spinner, whose position is stored in weightMethodIndex. The profile
 * form is set up again on every selection, but the daily goal is only recalculated when the
 * position differs from the stored one.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

import com.mivatia.utils.AppUtils;

class ProfileFirstSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ProfileActivity activity;

    ProfileFirstSpinnerListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // This runs before the index comparison, so reselecting the same item still sets the
            // form up again.
            activity.dailyGoalController.setupProfileForm(activity, activity.getApplicationContext());
            // Comparing against the stored index skips the selection callback when the position is
            // unchanged.
            if (i!=activity.weightMethodIndex) {
                activity.calorieWarningShown = true;
                activity.weightMethodIndex = i;
                activity.calculateDailyGoal();
            }
        } catch (Exception e){

            AppUtils.logExceptionAsync(e, "profileactivity - setOnItemSelectedListener1 failed");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
