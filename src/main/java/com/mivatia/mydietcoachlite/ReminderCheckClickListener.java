package com.mivatia.mydietcoachlite;

import android.view.View;

/**
 * On every click, copies the night checkbox state into the editor's doNotRingAtNight field.
 */
class ReminderCheckClickListener implements View.OnClickListener {

	final EditReminder reminder;

	ReminderCheckClickListener(EditReminder editReminderActivity) {
		this.reminder = editReminderActivity;
	}

	@Override
	public void onClick(View v) {
		reminder.doNotRingAtNight = reminder.notAtNightCheckBox.isChecked();
	}

}
