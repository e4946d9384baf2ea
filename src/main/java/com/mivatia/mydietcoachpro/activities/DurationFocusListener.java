/*
 * When the watched view loses focus, reads the activity's duration input as an integer and passes
 * it to the exercise controller to set the calorie value; gaining focus does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.syrato.sos.AppLogger;

class DurationFocusListener implements android.view.View.OnFocusChangeListener {
    final EditExerciseActivity activity;

    DurationFocusListener(EditExerciseActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        if(!flag) {
            int i;
            try {
                i = Integer.parseInt(activity.durationInput.getText().toString());
            } catch (Exception exception) {
                AppLogger.reportBugAsync(exception, "cannot parse duration");
                i = 0;
            }
            activity.exerciseController.setCalorieValue(activity, i, false, activity.getApplicationContext());
            return;
        }
    }
}
