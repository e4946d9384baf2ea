/*
 * Each time an item in the attached adapter view is chosen, passes the clicked row's view to the
 * activity's hideReminderPanel; the position and id are ignored.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

class ExerciseItemClickListener implements AdapterView.OnItemClickListener {
    final EditExerciseActivity activity;

    ExerciseItemClickListener(EditExerciseActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        activity.hideReminderPanel(view);
    }
}
