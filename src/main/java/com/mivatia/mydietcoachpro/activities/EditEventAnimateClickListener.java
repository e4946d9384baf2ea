/*
 * On click, attaches the activity's listeners and shows its content, then clears focus and hides
 * the keyboard.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class EditEventAnimateClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventAnimateClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attachListenersAndShowContent();
        activity.clearFocusAndHideKeyboard();
    }
}
