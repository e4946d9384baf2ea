package com.mivatia.mydietcoachlite;

/**
 * Hides the reminder hint later, but skips it if the activity is already finishing.
 */
class EditReminderTask implements Runnable {

	final EditReminder editReminder;

	EditReminderTask(EditReminder cnfReqAct) {
		this.editReminder = cnfReqAct;
	}
	
	@Override
	public void run() {
		if (!this.editReminder.isFinishing())
			editReminder.hideHint();
	}
	
}
