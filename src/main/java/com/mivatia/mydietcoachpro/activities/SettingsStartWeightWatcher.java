package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the start weight field of the settings: an edit marks the weight as changed, so saving
 * the settings writes it to the first weight entry.
 */
class SettingsStartWeightWatcher implements TextWatcher {

    final SettingsActivity activity;

    SettingsStartWeightWatcher(SettingsActivity activity) {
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
        activity.preferenceController.markWeightChanged();
    }
}
