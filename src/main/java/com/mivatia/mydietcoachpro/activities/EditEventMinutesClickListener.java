/*
 * Confirms a reminder offset typed in minutes. It reads the number and the relation spinner and
 * stores a signed reminder time through the event controller. Then it hides the reminders panel
 * and the keyboard, clears subPanelOpen and refreshes the reminder label.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppUtils;

class EditEventMinutesClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventMinutesClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Spinner relationshipSelector = ((Spinner) activity.findViewById(R.id.sp_event_relation_id));
        EditText minutesSelector = ((EditText) activity.findViewById(R.id.et_minutes_id));
        // Text that is not an int yields -1, for example an empty field, and then no reminder is
        // set.
        int reminderTime = AppUtils.parseIntOrMinusOne(minutesSelector.getText().toString());
        if (reminderTime == -1)
            ((RadioGroup) activity.findViewById(R.id.reminder_group)).check(R.id.cb_none);

        // Spinner position 0 flips the sign: 15 becomes -15.
        if (relationshipSelector.getSelectedItemPosition() == 0)
            reminderTime = -1 * reminderTime;

        // setReminder gets the signed minutes: text "30" with the spinner at position 1 gives 30,
        // and at position 0 gives -30.
        activity.getEventController().setReminder(activity, reminderTime, activity);
        // Hiding the panel here and clearing subPanelOpen below keep the panel view and the flag
        // in step.
        activity.findViewById(R.id.ll_event_reminders).setVisibility(View.GONE);
        // Hides the soft keyboard against the clicked view's window token.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        activity.subPanelOpen = false;
        activity.updateReminderLabel();
        activity.clearFocusAndHideKeyboard();
    }
}
