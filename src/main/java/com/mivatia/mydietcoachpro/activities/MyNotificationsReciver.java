package com.mivatia.mydietcoachpro.activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;

import com.mivatia.mydietcoachlite.RandomTips;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.NotificationIntents;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.utils.AppUtils;
import com.syrato.sos.CoachingTip;

import java.util.Calendar;

/**
 * Receives the reminder alarms that ReminderAlarmScheduler sets and shows each as a notification.
 * A reminder marked "not at night" stays silent inside the night hours passed with the alarm.
 * Also builds the notifications of the panic and contextual reminder receivers.
 */
public class MyNotificationsReciver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "reminders";

    /**
     * Origin 43 is the daily tip reminder; its text is replaced by a random tip.
     */
    private static final int DAILY_TIP_ORIGIN = 43;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            // An alarm without extras carries no reminder, so nothing is shown.
            if (extras == null)
                return;
            long reminderId = extras.getLong("reminder_id", -1);
            int originId = extras.getInt("reminder_origin_id", -1);
            String text = extras.getString("reminder_text");
            boolean notAtNight = extras.getBoolean("reminder_not_at_night", false);
            if (notAtNight && extras.containsKey("reminder_night_start_hour")) {
                int startMinutes = extras.getInt("reminder_night_start_hour") * 60
                        + extras.getInt("reminder_night_start_minute");
                int endMinutes = extras.getInt("reminder_night_end_hour") * 60
                        + extras.getInt("reminder_night_end_minute");
                if (isInsideNight(Calendar.getInstance(), startMinutes, endMinutes))
                    return;
            }
            sendNotification(context, null, reminderId, text, originId, false);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "showing reminder notification failed");
        }
    }

    /**
     * The night runs from start to end in minutes of the day and may pass midnight: 22:00 to
     * 09:00 holds 23:30 and 07:00 but not 12:00. Equal start and end mean no night.
     */
    static boolean isInsideNight(Calendar now, int startMinutes, int endMinutes) {
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (startMinutes == endMinutes)
            return false;
        if (startMinutes < endMinutes)
            return minutes >= startMinutes && minutes < endMinutes;
        return minutes >= startMinutes || minutes < endMinutes;
    }

    /**
     * Shows one reminder. A contextual reminder (from the diary events) opens the screen its
     * action names; any other opens the screen its origin id names. The reminder id is the
     * notification id, so a later alarm of the same reminder replaces the shown one.
     */
    public static void sendNotification(Context context, ReminderItem reminder, long reminderId,
                                        String text, int originId, boolean contextual) {
        MainCategoryType type = getType(originId);
        PendingIntent pendingIntent;
        if (contextual && reminder != null) {
            pendingIntent = NotificationIntents.getReminderPendingIntent(reminder.getAction(),
                    text, reminder.getExtraData(), context);
        } else if (originId == DAILY_TIP_ORIGIN) {
            CoachingTip tip = RandomTips.getRandomTip(context);
            // Without a tip the reminder text itself is shown.
            if (tip != null) {
                text = RandomTips.formatTip(tip, context);
                pendingIntent = NotificationIntents.createTipIntent(context, tip, text);
            } else {
                pendingIntent = NotificationIntents.createNotificationIntent(originId, type, text, context);
            }
        } else {
            pendingIntent = NotificationIntents.createNotificationIntent(originId, type, text, context);
        }
        Notification notification = buildNotificationForSdk(context, type,
                context.getString(R.string.app_name), text, pendingIntent, 0L,
                type == MainCategoryType.DrinkWater);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify((int) reminderId, notification);
        AppUtils.sendLogAsync("Reminder notification shown", context);
    }

    private static MainCategoryType getType(int originId) {
        if (originId == 100)
            return MainCategoryType.Goal;
        if (originId == 200)
            return MainCategoryType.Photos;
        if (originId == DAILY_TIP_ORIGIN)
            return MainCategoryType.DailyTip;
        if (originId == 44 || originId == 3420 || originId == 5400 || originId == 5610
                || originId == 9037)
            return MainCategoryType.Challenge;
        return MainCategoryType.Regular;
    }

    private static int getLargeIcon(MainCategoryType type) {
        if (type == MainCategoryType.Goal)
            return R.drawable.goal_notif;
        if (type == MainCategoryType.Challenge || type == MainCategoryType.DrinkWater)
            return R.drawable.ic_notif_challenges;
        if (type == MainCategoryType.DailyTip || type == MainCategoryType.DailyQuote)
            return R.drawable.ic_notif_quote;
        return R.drawable.ic_notify_logo;
    }

    /**
     * Builds the notification with the app's sound, ringtone and vibrate choices. when is the time
     * shown on it, 0 meaning now. withVoiceReply adds a yes/no voice answer, which the challenges
     * screen reads under the extra_voice_reply key.
     */
    public static Notification buildNotificationForSdk(Context context, MainCategoryType type,
                                                       String title, String content,
                                                       PendingIntent contentIntent, long when,
                                                       boolean withVoiceReply) {
        // Sound and vibration follow Settings. "defualt_ringtone" is the stored value until the
        // user picks a sound; an empty value is the silent choice.
        String ringtone = AppPreferences.getNotificationRingtone(context);
        Uri sound = null;
        if (AppPreferences.getPlaySound(context)) {
            if ("defualt_ringtone".equals(ringtone)) {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else if (ringtone != null && ringtone.length() > 0) {
                sound = Uri.parse(ringtone);
            }
        }
        boolean vibrate = AppPreferences.getVibrate(context);
        // From Android 8 the channel's sound and vibration apply, and they are fixed once the
        // channel is made, so each choice has a channel of its own.
        String channelId = CHANNEL_ID + (sound == null ? "" : ":" + sound) + (vibrate ? ":vibrate" : "");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.enableVibration(vibrate);
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notify_logo)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setWhen(when > 0 ? when : System.currentTimeMillis())
                .setSound(sound)
                .setAutoCancel(true);
        if (vibrate)
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        if (contentIntent != null)
            builder.setContentIntent(contentIntent);
        try {
            builder.setLargeIcon(android.graphics.BitmapFactory.decodeResource(
                    context.getResources(), getLargeIcon(type)));
        } catch (Exception e) {
            // a missing picture leaves the notification without a large icon
        }

        if (withVoiceReply && contentIntent != null) {
            RemoteInput remoteInput = new RemoteInput.Builder(context.getString(R.string.extra_voice_reply))
                    .setLabel(content)
                    .setChoices(new CharSequence[]{context.getString(R.string.yes),
                            context.getString(R.string.no)})
                    .build();
            NotificationCompat.Action action = new NotificationCompat.Action.Builder(
                    R.drawable.ic_stat_notify_logo, context.getString(R.string.yes), contentIntent)
                    .addRemoteInput(remoteInput)
                    .build();
            builder.extend(new NotificationCompat.WearableExtender().addAction(action));
        }
        return builder.build();
    }
}
