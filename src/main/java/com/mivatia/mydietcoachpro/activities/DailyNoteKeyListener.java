/*
 * Key listener for the daily note screen that hides the soft keyboard on Enter, using the window
 * token of the note text box.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class DailyNoteKeyListener implements View.OnKeyListener {

    final DailyNoteActivity activity;

    DailyNoteKeyListener(DailyNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the event is a key-down event on the "enter" button
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Hide the soft keyboard
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.noteTextBox.getWindowToken(), 0);
            // Returning true consumes the Enter key-down so the view does not handle it; Enter
            // key-up and every other key return false and get default handling.
            return true;
        }
        return false;
    }
}
