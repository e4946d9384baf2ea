/*
 * On each broadcast, initializes app data and then reschedules every kind of reminder: regular
 * reminders, the contextual reminder refresh, engagement notifications and challenge reminders.
 * The calls run in sequence without error handling, so an exception in one stops all the calls
 * after it.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivatia.challenges.ChallengeReminders;
import com.mivatia.mydietcoachlite.EngagementNotifications;
import com.mivatia.mydietcoachlite.ReminderManager;
import com.mivatia.mydietcoachpro.infra.ContextualAlarms;
import com.mivatia.mydietcoachpro.infra.DataInitializer;

public class BootReceiver extends BroadcastReceiver
{

    public BootReceiver()
    {
    }

    public void onReceive(Context context, Intent intent)
    {

        DataInitializer.initData(context);

        ReminderManager.refreshReminders(context);
        ContextualAlarms.startReminderRefresh(context);
        EngagementNotifications.scheduleOnBoot(context);

        ChallengeReminders.getInstance().refreshReminders(context);
    }
}
