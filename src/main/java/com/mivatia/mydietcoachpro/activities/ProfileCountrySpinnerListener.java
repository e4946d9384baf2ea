package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

class ProfileCountrySpinnerListener implements AdapterView.OnItemSelectedListener {

    final ProfileActivity activity;

    ProfileCountrySpinnerListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // There is no comparison with a stored index here. Every selection sets the flag and
        // has the controller save the values, the measurement unit among them.
        activity.calorieWarningShown = true;
        activity.dailyGoalController.saveValues(activity, activity.getApplicationContext());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
