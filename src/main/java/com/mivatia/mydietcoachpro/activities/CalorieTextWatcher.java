package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the daily calories field of the profile: a value typed there is stored as a manual
 * daily calorie goal. ProfileActivity detaches it while it writes a computed goal into the field.
 */
class CalorieTextWatcher implements TextWatcher {

    final ProfileActivity activity;

    CalorieTextWatcher(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.saveDailyCalories();
    }
}
