/*
 * Click handler that builds a ReminderDatePickerFragment bound to the EditReminder activity and
 * shows it through the support fragment manager under the tag "datePicker".
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class OpenDatePickerListener implements View.OnClickListener {

    final EditReminder editReminder;
    OpenDatePickerListener(EditReminder adr) {
        editReminder = adr;
    }

    @Override
    public void onClick(View v) {
        ReminderDatePickerFragment newFragment = new ReminderDatePickerFragment(editReminder);
        newFragment.show(editReminder.getSupportFragmentManager(), "datePicker");
    }
}
