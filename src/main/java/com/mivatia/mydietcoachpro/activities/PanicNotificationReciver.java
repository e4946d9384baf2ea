/*
 * Turns a broadcast that carries a panic image path and a commit text into a notification. Tapping
 * the notification opens PanicButtonActivity with those two values. The extras are copied into a
 * fresh Bundle on the activity intent, wrapped in a PendingIntent by NotificationIntents, and the
 * notification is built by MyNotificationsReciver under the Panic category.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivatia.mydietcoachpro.infra.NotificationIntents;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

public class PanicNotificationReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final Bundle bundle = intent.getExtras();
            // A broadcast without extras posts nothing. A missing key is still passed on to the
            // activity as a null value.
            if (bundle != null) {
                final String panicImagePath = bundle.getString("panic_image_path");
                final String commitText = bundle.getString("panic_commit_text");
                Intent activityIntent = new Intent(context, PanicButtonActivity.class);
                Bundle extras = new Bundle();
                extras.putString("panic_image_path", panicImagePath);
                extras.putString("panic_commit_text", commitText);
                activityIntent.putExtras(extras);
                PendingIntent resultPendingIntent = NotificationIntents.createActivityIntent(context,
                        activityIntent);

                String title = context.getString(R.string.so_did_you_succeed_);
                String content = context.getString(R.string.yes_capitalized);
                Notification notification = MyNotificationsReciver
                        .buildNotificationForSdk(context, MainCategoryType.Panic, title, content, resultPendingIntent, 0L, false);
                NotificationManager notificationManger = (NotificationManager) context
                        .getSystemService(context.NOTIFICATION_SERVICE);
                // Because the id is fixed, each new panic notification replaces the one still
                // shown with the same id instead of stacking next to it.
                notificationManger.notify(46789, notification);
            }
        }catch(Exception ex){
            // The catch covers the whole body, so any failure is logged and swallowed and never
            // propagates out of onReceive.
            AppUtils.logExceptionAsync(ex, "failed to open panic button page");
        }
    }
}
