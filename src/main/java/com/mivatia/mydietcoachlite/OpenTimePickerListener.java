/*
 * Click handler that builds a ReminderTimePickerFragment bound to the EditReminder activity and
 * shows it through the support fragment manager under the tag "timePicker".
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class OpenTimePickerListener implements View.OnClickListener {

    final EditReminder editReminder;
    OpenTimePickerListener(EditReminder adr) {
        editReminder = adr;
    }

    @Override
    public void onClick(View v) {
        ReminderTimePickerFragment tp = new ReminderTimePickerFragment(editReminder);
        tp.show(editReminder.getSupportFragmentManager(), "timePicker");
    }
}
