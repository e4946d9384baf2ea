/*
 * Loads the reminders through ReminderManager, then passes every reminder that is not predefined
 * and whose isAlarm() is true to ReminderAlarmScheduler, with false as the last argument.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;

class ReminderAlarmRestorer implements Runnable
{

	private final Context context;

	ReminderAlarmRestorer(Context context)
	{
		this.context = context;
	}

	@Override
	public void run()
	{
		ReminderManager.loadReminders(context);
		for (int i = 0; i < ReminderManager.reminders.size(); i++)
		{
			Reminder r = ReminderManager.reminders.get(i);
			if (r.isAlarm() && !r.predefined)
			{
				ReminderAlarmScheduler.scheduleReminderAlarm(context, r, false);
			}
		}

	}

}
