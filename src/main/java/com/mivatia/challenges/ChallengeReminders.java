/*
 * A lazily created singleton that builds reminders as Challenge objects and hands them to a
 * registered ChallengeCallback, which does the scheduling. Each reminder carries a fixed id, a
 * repeat interval and a due time counted from now. refreshReminders sends the suggest-new reminder
 * when ChallengesManager reports active challenges, and the activate reminder otherwise. With no
 * listener set, the schedule methods build a reminder and drop it, and clearReminders does
 * nothing.
 */
package com.mivatia.challenges;

import android.content.Context;

import com.calvitor.R;

import java.util.Calendar;

public class ChallengeReminders {
    private static ChallengeReminders instance = null;
    private static boolean initialized = false;

    /**
     * Receives every reminder; while it is null, reminders are built and discarded.
     */
    ChallengeCallback listener;

    private ChallengeReminders() {

    }

    public static ChallengeReminders getInstance() {
        if (instance == null) {
            instance = new ChallengeReminders();
        }
        return instance;
    }

    private Challenge createReminder(int id, String name,
                                     ReminderInterval interval, Calendar date) {
        // Reminders reuse the Challenge type: they are marked finished, locked and active with
        // count 1, and the id is stored in both level and elapsed.
        Challenge reminderChallenge = new Challenge();
        reminderChallenge.finished = true;
        reminderChallenge.locked = true;
        reminderChallenge.active = true;
        reminderChallenge.date = date;
        reminderChallenge.count = 1;
        reminderChallenge.level = id;
        reminderChallenge.elapsed = id;
        reminderChallenge.state = interval;
        reminderChallenge.name = name;

        return reminderChallenge;
    }

    private Challenge createSuggestNewReminder(Context context) {
        // Seven days is 604,800,000 ms, which fits in an int, so the int multiplication does not
        // overflow before it is widened to long.
        final long WEEK = 1000 * 60 * 60 * 24 * 7;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + WEEK);
        return createReminder(3420, context
                        .getString(R.string.suggest_new_challenges),
                ReminderInterval.None, calendar);
    }

    private Challenge createActivateSoonReminder(Context context) {
        // Four days is 345,600,000 ms, also within int range.
        final long DAYS_4 = 1000 * 60 * 60 * 24 * 4;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + DAYS_4);
        return createReminder(5610,
                context.getString(R.string.activate_challenges),
                ReminderInterval.None, calendar);
    }

    private Challenge createActivateWeekReminder(Context context) {
        final long WEEK = 1000 * 60 * 60 * 24 * 7;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + WEEK);
        return createReminder(5400,
                context.getString(R.string.activate_challenges),
                ReminderInterval.None, calendar);
    }

    private Challenge createTrackReminder(Context context) {
        // The constant holds four hours: 1000*60*60*4 = 14,400,000 ms. The first reminder is due
        // four hours from now and carries the ThreeHours interval.
        final long init3Hours = 1000 * 60 * 60 * 4;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + init3Hours);
        return createReminder(9037,
                context.getString(R.string.track_my_challenges),
                ReminderInterval.ThreeHours, calendar);
    }

    public void refreshReminders(Context context) {
        // Exactly one of the two reminders is sent, chosen by whether any challenge is active.
        boolean areActiveChallenges = ChallengesManager.getInstance(context).areChallengesActive();
        if (areActiveChallenges) {
            scheduleSuggestReminder(context);
        } else {
            scheduleActivateReminder(context);
        }
    }

    public void setListener(ChallengeCallback listener) {
        this.listener = listener;
    }

    public void scheduleTrackReminder(Context context) {
        Challenge reminder = createTrackReminder(context);

        if (listener != null) {
            // The flag is true here, in scheduleSuggestReminderNow and in
            // scheduleActivateReminders, and false in scheduleSuggestReminder and
            // scheduleActivateReminder; the callback decides what it means.
            listener.onChallengeUpdate(context, reminder, true);
        }
    }

    public void scheduleSuggestReminder(Context context) {
        Challenge reminder = createSuggestNewReminder(context);

        if (listener != null) {
            listener.onChallengeUpdate(context, reminder, false);
        }
    }

    /**
     * Builds the same one-week suggestion as scheduleSuggestReminder but passes true to the
     * callback.
     */
    public void scheduleSuggestReminderNow(Context context) {
        Challenge reminder = createSuggestNewReminder(context);

        if (listener != null) {
            listener.onChallengeUpdate(context, reminder, true);
        }
    }



    public void scheduleActivateReminder(Context context) {
        Challenge reminder = createActivateSoonReminder(context);

        if (listener != null) {
            listener.onChallengeUpdate(context, reminder, false);
        }
    }

    /**
     * Sends both the four-day and the one-week activate reminders; they share the same text but
     * have ids 5610 and 5400.
     */
    public void scheduleActivateReminders(Context context) {
        Challenge reminder1 = createActivateSoonReminder(context);
        Challenge reminder2 = createActivateWeekReminder(context);

        if (listener != null) {
            listener.onChallengeUpdate(context, reminder1, true);
            listener.onChallengeUpdate(context, reminder2, true);
        }
    }

    /**
     * Clearing is left entirely to the callback's onChallengeEnd.
     */
    public void clearReminders(Context context) {
        if (listener != null) {
            listener.onChallengeEnd(context);
        }

    }
}
