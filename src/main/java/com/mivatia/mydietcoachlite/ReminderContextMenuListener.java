package com.mivatia.mydietcoachlite;

import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;

/**
 * Builds the repetition context menu for the reminder editor and checks the item for the current
 * repeat index.
 */
class ReminderContextMenuListener implements View.OnCreateContextMenuListener {

	final EditReminder reminder;

	ReminderContextMenuListener(EditReminder editReminderActivity) {
		this.reminder = editReminderActivity;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Any failure, such as a menu with fewer than eight items, is swallowed and leaves nothing
		// checked.
		try {
			MenuInflater inflater = reminder.getMenuInflater();
			inflater.inflate(R.menu.edit_repetitions_menu, menu);
			// the menu items are not in the order of the repetition types
			switch (reminder.repeatIndex) {
			// Types 0 to 3 map to items 0, 5, 6, 7; types 4 to 7 map to items 1 to 4.
			case 0:
				menu.getItem(0).setChecked(true);
				break;
			case 1:
				menu.getItem(5).setChecked(true);
				break;
			case 2:
				menu.getItem(6).setChecked(true);
				break;
			case 3:
				menu.getItem(7).setChecked(true);
				break;
			case 4:
				menu.getItem(1).setChecked(true);
				break;
			case 5:
				menu.getItem(2).setChecked(true);
				break;
			case 6:
				menu.getItem(3).setChecked(true);
				break;
			case 7:
				menu.getItem(4).setChecked(true);
				break;
			default:
				break;
			}
		} catch (Exception exc) {
		}

	}

}
