/*
 * Closes the repetitions panel and brings back its state. It hides the panel, asks for edit mode
 * and refreshes repeat reminders, updates the repetitions label when the at-days button is
 * checked, then sets up the day selection again.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.RadioButton;

import com.mivatia.mydietcoachprilib.R;

class EditEventRepetitionsResetListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventRepetitionsResetListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((RadioButton) activity.findViewById(R.id.rb_at_days_id)).setOnCheckedChangeListener(null);

        // The at-days button's change listener was removed just above, so check changes made by
        // these calls reach no listener.
        activity.subPanelOpen = false;
        activity.hideRepetitions();
        activity.onEditRequested();
        activity.updateRepeatReminders();
        if (((RadioButton) activity.findViewById(R.id.rb_at_days_id)).isChecked())
            activity.updateRepetitionsLabel();
        activity.clearFocusAndHideKeyboard();
        activity.initializeRepetitionsDays((RadioButton) activity.findViewById(R.id.rb_at_days_id));
    }
}
