/*
 * Forwards a click on its view to EditReminder.saveReminder.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class ReminderSaveClickListener implements View.OnClickListener {

	final EditReminder reminder;

	ReminderSaveClickListener(EditReminder editReminderActivity) {
		this.reminder = editReminderActivity;
	}

	@Override
	public void onClick(View v) {
		reminder.saveReminder();
	}

}
