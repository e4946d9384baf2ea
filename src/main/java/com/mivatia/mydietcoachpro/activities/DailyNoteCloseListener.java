/*
 * Click handler that finishes the daily note activity, whichever view was clicked.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class DailyNoteCloseListener implements View.OnClickListener {

    final DailyNoteActivity activity;

    DailyNoteCloseListener(DailyNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
