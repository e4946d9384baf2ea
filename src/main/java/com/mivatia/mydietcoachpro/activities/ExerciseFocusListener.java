/*
 * Each time the watched view gains focus, calls the activity's onIntValue with 10; losing focus
 * does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class ExerciseFocusListener implements android.view.View.OnFocusChangeListener {
    final EditExerciseActivity activity;

    ExerciseFocusListener(EditExerciseActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        if(flag)
        {
            activity.onIntValue(10);
            return;
        }

    }
}
