package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a routine event (any position but 0) clears the typed title and the difficulty choice.
 */
class SecondaryEventSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EditGeneralEventActivity activity;

    SecondaryEventSpinnerListener(EditGeneralEventActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            activity.clearText(activity.titleInput);
            activity.resetSpinner(activity.difficultySpinner);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
