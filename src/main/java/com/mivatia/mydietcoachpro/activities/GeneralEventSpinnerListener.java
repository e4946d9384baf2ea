/*
 * A chosen difficulty takes the place of typed text and of the routine choice, so only one source
 * for the event remains.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a difficulty (any position but 0) clears the typed title and the routine choice.
 */
class GeneralEventSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EditGeneralEventActivity activity;

    GeneralEventSpinnerListener(EditGeneralEventActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skipping position 0 also ignores the selection callback that a spinner gets for its
        // initial item.
        if (position != 0) {
            activity.clearText(activity.titleInput);
            activity.resetSpinner(activity.routineSpinner);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
