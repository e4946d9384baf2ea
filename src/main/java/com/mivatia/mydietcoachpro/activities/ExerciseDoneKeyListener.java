/*
 * On an Enter key press, hides the soft keyboard from the duration input's window and asks the
 * activity to save the amount; other key events are left unhandled.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ExerciseDoneKeyListener implements android.view.View.OnKeyListener {
    final EditExerciseActivity activity;

    ExerciseDoneKeyListener(EditExerciseActivity activity1) {
        activity = activity1;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        boolean flag;
        // 66 is the Enter key
        if(keyevent.getAction() == 0 && i == 66) {
            ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.durationInput.getWindowToken(), 0);
            activity.saveAmount(false);
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
