package com.mivatia.mydietcoachpro.infra;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syrato.sos.CoachingStatements;
import com.mivatia.mydietcoachpro.activities.TabTitleActivity;
import com.mivatia.utils.AppUtils;

import java.util.Random;

public class NotificationIntents2 {

	/**
	 * Type 1 opens CoachingStatements with situationPos. Every other type opens the diary tab of
	 * TabTitleActivity, and only the default case passes action as the reminder text.
	 */
	public static PendingIntent getReminderPendingIntent(int notificationType,
			String action, String situationPos, Context context) {
		Intent intent = null;
		switch (notificationType) {
		case 1: {
			intent = new Intent(context, CoachingStatements.class);
			Bundle bundle = new Bundle();
			bundle.putString("situationPos", situationPos);
			intent.putExtras(bundle);
			break;
		}
		case 2: {
			intent = new Intent(context, TabTitleActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1L);
			intent.putExtras(bundle);
			break;
		}
		case 3: {
			intent = new Intent(context, TabTitleActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1L);
			intent.putExtras(bundle);
			break;
		}
		default: {
			intent = new Intent(context, TabTitleActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1L);
			bundle.putString("reminder_text_key", action);
			bundle.putString("pro_version_text_key", null);
			intent.putExtras(bundle);
		}
		}
		return NotificationIntents2.createPendingIntent(context, intent);
	}

	private static PendingIntent buildStackedPendingIntent(Context context, Intent intent) {
		TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
		taskStackBuilder.addNextIntentWithParentStack(intent);
		return taskStackBuilder.getPendingIntent(new Random().nextInt(),
					PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Each pending intent gets a random request code, so a newer notification's extras do not
	 * replace an older one's.
	 */
	private static PendingIntent createPendingIntent(Context context, Intent intent) {
		PendingIntent retVal = null;
		// On Jelly Bean and later the parent stack is built as well, so Back leads to the parent
		// activity.
		if (AppUtils.isJellyBeanOrLater()) {
			retVal = buildStackedPendingIntent(context, intent);
		} else {
			retVal = PendingIntent.getActivity(context, new Random().nextInt(), intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		return retVal;
	}
}
