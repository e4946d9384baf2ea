/*
 * Handles the second profile spinner, whose position is stored in genderIndex. A changed selection
 * sets calorieWarningShown, stores the new index and recalculates the daily goal.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

import com.mivatia.utils.AppUtils;

class ProfileSecondSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ProfileActivity activity;

    ProfileSecondSpinnerListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // Reselecting the stored position does nothing, so the goal is not recalculated for
            // it.
            if (i!=activity.genderIndex) {
                activity.calorieWarningShown = true;
                activity.genderIndex = i;
                activity.calculateDailyGoal();
            }
        } catch (Exception e){
            // Failures during recalculation are logged instead of reaching the spinner.
            AppUtils.logExceptionAsync(e, "profileactivity - setOnItemSelectedListener2 failed");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
