package com.mivatia.mydietcoachlite;

import java.util.Comparator;

/**
 * Same ordering as Reminder.comparePriority; both arguments must be Reminder instances, or the cast
 * throws.
 */
class ReminderOrderComparator implements Comparator 
{
	public int compareReminders(Reminder f1, Reminder f2)
    {
  		return f1.comparePriority(f2);
    }

	@Override
	public int compare(Object f1, Object f2)
	{
		return compareReminders((Reminder)f1, (Reminder)f2);
	}
}
