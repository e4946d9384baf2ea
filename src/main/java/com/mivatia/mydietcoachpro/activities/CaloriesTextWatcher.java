/*
 * Calls saveAmount(true) on the exercise editor after every change to the duration text; the
 * before and on-change hooks do nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the exercise calories while the duration is typed.
 */
class CaloriesTextWatcher implements TextWatcher {
    final EditExerciseActivity activity;

    CaloriesTextWatcher(EditExerciseActivity activity1) {
        activity = activity1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also runs for text set from code while this watcher is attached.
        activity.saveAmount(true);
    }
}
