/*
 * On Enter key-down, reads the duration and the exercise name straight from the activity's views
 * and asks the exercise controller to compute calories for that name and duration, then consumes
 * the event.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;


class ExerciseEnterKeyListener implements android.view.View.OnKeyListener {
    final EditExerciseActivity activity;

    ExerciseEnterKeyListener(EditExerciseActivity activity1) {
        activity = activity1;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        int j = 0;
        // 66 is the Enter key
        if(keyevent.getAction() == 0 && i == 66) {
            String s = ((EditText)activity.findViewById(R.id.et_duration_id)).getText().toString();
            // An empty duration field leaves j at 0; any other text is parsed as an integer.
            if(s.length() > 0)
                j = Integer.parseInt(s);
            String name = ((AutoCompleteTextView)activity.findViewById(R.id.actv_exercise_name_id)).getText().toString();
            activity.exerciseController.setFoodCalories(activity, name, j, activity.getApplicationContext());
            return true;
        }
        return false;
    }
}
