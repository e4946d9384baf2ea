/*
 * Passes a click on a note view straight to the diet log's onNoteClicked, together with the
 * clicked view.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class DietLogNoteClickListener implements View.OnClickListener {
    final DietLogActivity activity;

    DietLogNoteClickListener(DietLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNoteClicked(v);
    }
}
