/*
 * Turns drawer choices into activity launches. Each open method builds a VIEW intent naming a
 * target activity class, adds extras where needed and hands it to launchIntent. launchIntent
 * clears the task, rebuilds the manifest parent stack and writes two preferences. openHome instead
 * starts its target directly in a fresh task. The adapter calls these methods with getContext(),
 * so that context must be an Activity for every route through launchIntent.
 */
package com.mivatia.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import com.mivatia.utils.AppUtils;

import java.util.Calendar;

public class DrawerNavigator extends ServiceLocator implements NavigationListener

{
	/**
	 * Package-private, so only code in this package can create a navigator.
	 */
	DrawerNavigator() { }

	/**
	 * The cast to Activity means context must be an Activity; any other Context throws
	 * ClassCastException before anything starts. addNextIntentWithParentStack puts the target's
	 * declared manifest parents beneath it, so Back walks up that chain instead of returning to
	 * the previous screen.
	 */
	private void launchIntent(Context context, Intent intent)
	{
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_CLEAR_TASK);

		TaskStackBuilder.create((Activity) context)
				.addNextIntentWithParentStack(intent)
				.startActivities();

		// Both preferences are written only after startActivities returns, so a launch that throws
		// leaves them unchanged; the time is wall-clock milliseconds from Calendar.
		AppUtils.putBooleanPref(context, "DISABLE_ANIMATION_BROADCAST_ACTION", true);
		AppUtils.putLongPref(context, "OPENED_FROM_DRAWER_TIME", Calendar.getInstance().getTimeInMillis());
		afterLaunch(context);
	}

	private void afterLaunch(Context context)
	{
	}

	@Override
	public void openHome(Context context)
	{
		// Unlike the other routes this skips launchIntent. NEW_TASK with CLEAR_TASK empties the
		// current task so this activity becomes its only one, no parent stack is built and
		// afterLaunch is not called.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context.getApplicationContext(), "com.mivatia.mydietcoachpro.activities.MainCategories");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		AppUtils.putBooleanPref(context, "DISABLE_ANIMATION_BROADCAST_ACTION", true);
		AppUtils.putLongPref(context, "OPENED_FROM_DRAWER_TIME", Calendar.getInstance().getTimeInMillis());
		context.startActivity(intent);
	}

	@Override
	public Context getContext()
	{
		// appContext is inherited, not declared here; openDefault passes its context to
		// setAppContext.
		return appContext;
	}

	@Override
	public void openProfile(Context context)
	{
		// The PROFILE_VIEWED preference, false when unset, picks the target: false opens
		// ProfileActivity and true opens TabTitleActivity. Both get diary_tab_choice stored as a
		// long 1, so readers must use getLong.
		if (!AppUtils.getBooleanPref(context, "PROFILE_VIEWED", false))
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.ProfileActivity");
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1);
			intent.putExtras(bundle);
			launchIntent(context, intent);
		}
		else
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.TabTitleActivity");
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1);
			intent.putExtras(bundle);
			launchIntent(context, intent);
		}
	}

	@Override
	public void openProfileDiary(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.ProfileActivity");
		Bundle bundle = new Bundle();
		// Same target as the first openProfile branch, but with diary_tab_choice 0.
		bundle.putLong("diary_tab_choice", 0);
		intent.putExtras(bundle);
		launchIntent(context, intent);
	}

	@Override
	public void openTracking(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.ActivityTracking");
		launchIntent(context, intent);
	}

	@Override
	public void openAvatarCustomizer(Context context)
	{
		// When isFemaleForFashionItems is false nothing is launched and no preference is written.
		if (AppUtils.isFemaleForFashionItems(context))
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity");
			launchIntent(context, intent);
		}
	}

	@Override
	public void openReminders(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachlite.MyReminders");
		launchIntent(context, intent);
	}

	@Override
	public void openPictures(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachlite.MyPicturesPreview");
		launchIntent(context, intent);
	}

	@Override
	public void openSos(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.syrato.sos.SOS");
		launchIntent(context, intent);
	}

	@Override
	public void openChallenges(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.challenges.TrackChallengesActivity");
		launchIntent(context, intent);
	}

	@Override
	public void openRewards(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.calvitor.RewardsActivity");
		launchIntent(context, intent);
	}

	@Override
	public void openPanicButton(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.PanicButtonActivity");
		launchIntent(context, intent);
	}

	@Override
	public void openProPrompt(Context context)
	{
		// The event text is saved before the intent is built, so it is recorded even if the launch
		// then throws.
		AppUtils.saveInBackground("Upgrade to pro button pressed", context.getApplicationContext());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.MyDietCoachProPromActivity");
		launchIntent(context, intent);
	}

	@Override
	public void openSettings(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(context, "com.mivatia.mydietcoachpro.activities.SettingsActivity");
		launchIntent(context, intent);
	}

	/**
	 * Reached from the last row of either drawer layout; it launches nothing and writes no
	 * preference.
	 */
	@Override
	public void doNothing(Context context)
	{
	}

	@Override
	public void openDefault(Context context)
	{
		// Only stores the context through setAppContext; nothing is launched.
		setAppContext(context);
	}
}
