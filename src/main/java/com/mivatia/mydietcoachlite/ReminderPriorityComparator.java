/*
 * Orders reminders by ascending priority through Reminder.comparePriority, so the most negative
 * values come first.
 */
package com.mivatia.mydietcoachlite;

import java.util.Comparator;

class ReminderPriorityComparator implements Comparator {

	public int compareReminders(Reminder lhs, Reminder rhs) {
		return lhs.comparePriority(rhs);
	}

	@Override
	public int compare(Object first, Object second) {
		return compareReminders((Reminder) first, (Reminder) second);
	}

}
