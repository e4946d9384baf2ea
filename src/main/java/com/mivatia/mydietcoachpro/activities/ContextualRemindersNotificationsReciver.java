/*
 * Receives a contextual reminder alarm and loads the reminder named by the intent's reminder_id
 * extra. It posts the notification only if DayEntries reports no entry and, when the reminder's
 * tag lists weekdays, today is one of them. Any exception is logged, not rethrown.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.DayEntries;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.utils.AppUtils;

import java.util.Calendar;

public class ContextualRemindersNotificationsReciver extends BroadcastReceiver
{

    public ContextualRemindersNotificationsReciver()
    {
    }

    public void onReceive(Context context, Intent intent)
    {
        try
        {
            EventsDbHelper data;

            Bundle extras = intent.getExtras();
            long remiderId = -1;
            ReminderItem reminder = null;

            if (extras != null)
            {
                // Bundle.getLong returns 0 when the key is missing, so an intent without the id
                // looks up reminder 0 instead of being skipped.
                remiderId = extras.getLong("reminder_id");
                if (remiderId >= 0)
                {
                    data = new EventsDbHelper(context);
                    reminder = data.getReminder(remiderId);
                }
            }
            if (reminder != null)
            {
                // DayEntries is given the reminder's last shown time and the current calendar. A
                // true result suppresses the notification.
                if (!DayEntries.hasEntryOnDay(reminder.getLastShownTime(), Calendar.getInstance(), context))
                {

                    // the tag holds the allowed days of the week
                    if (reminder.getTag().length() > 0)
                    {
                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
                        // Saturday. For example, Monday gives "2", which must appear in the tag.
                        int currDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                        String sCurrDay = String.valueOf(currDayOfWeek);
                        // This is a substring match on single digits. For example, a tag of "246"
                        // allows Monday, Wednesday and Friday, and on Sunday, "1" is not found and
                        // the method returns.
                        if (!reminder.getTag().contains(sCurrDay))
                        {
                            return;
                        }
                    }

                    // The id read from the extras is passed on together with the reminder's text
                    // and origin id.
                    MyNotificationsReciver.sendNotification(context, reminder, remiderId, reminder.text, reminder.origin_id, true);
                }
            }

        } catch (Exception e) {
            // This uses the synchronous logException, while the activities here log
            // asynchronously.
            AppUtils.logException(e, "notification failed");
        }
    }
}
