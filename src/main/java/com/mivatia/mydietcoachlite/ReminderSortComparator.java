package com.mivatia.mydietcoachlite;

import java.util.Comparator;

/**
 * Orders by Reminder.comparePriority; every element compared must be a Reminder, or the cast throws.
 */
class ReminderSortComparator implements Comparator 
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
