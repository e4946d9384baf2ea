package com.mivatia.mydietcoachlite;

/**
 * Hides the reminder hint later, but skips it if the activity is already finishing.
 */
class EditReminderTask implements Runnable {

	final EditReminder editReminder;

	EditReminderTask(EditReminder editReminder) {
		this.editReminder = editReminder;
	}
	
	@Override
	public void run() {
		if (!this.editReminder.isFinishing())
			editReminder.hideHint();
	}
	
}
