/*
 * Loads today's entries through DayEntries and passes them to
 * ContextualAlarms.rescheduleReminders; ContextualAlarms.startReminderRefresh runs it on a new
 * thread.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;

class AlarmRescheduler implements Runnable {
	private final Context m_context;

	AlarmRescheduler(Context context) {
		m_context = context;
	}

	@Override
	public void run() {
		ArrayList<Event> entries = DayEntries.getEntriesWithAllDayItems(Calendar.getInstance(), true, m_context);
		ContextualAlarms.rescheduleReminders(m_context, entries);
	}

}
