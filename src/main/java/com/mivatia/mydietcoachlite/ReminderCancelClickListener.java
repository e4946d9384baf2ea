/*
 * Closes the reminder editor by finishing the EditReminder activity when its view is clicked.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class ReminderCancelClickListener implements View.OnClickListener {

	final EditReminder reminder;

	ReminderCancelClickListener(EditReminder editReminderActivity) {
		this.reminder = editReminderActivity;
	}

	@Override
	public void onClick(View v) {
		reminder.finish();
	}

}
