/*
 * Hides the soft keyboard when Enter is pressed in the reminder editor and consumes only that
 * key-down event. It returns false for every other key and action, so the view handles them as
 * usual.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ReminderEnterKeyListener implements View.OnKeyListener {
	final EditReminder reminder;

	ReminderEnterKeyListener(EditReminder editReminderActivity) {
		this.reminder = editReminderActivity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN)
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) reminder.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(reminder.reminderEditText.getWindowToken(), 0);
				return true;
			}
		return false;
	}

}
