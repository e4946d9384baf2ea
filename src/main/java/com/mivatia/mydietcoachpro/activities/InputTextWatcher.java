package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvitor.utilities.ProfileView;

/**
 * Watches the profile inputs (age, height, weights, weekly goal): each change asks the profile to
 * recalculate its daily calorie goal and BMI.
 */
class InputTextWatcher implements TextWatcher {

    final ProfileView profile;

    InputTextWatcher(ProfileView profile) {
        this.profile = profile;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        profile.requestCalculation();
    }
}
