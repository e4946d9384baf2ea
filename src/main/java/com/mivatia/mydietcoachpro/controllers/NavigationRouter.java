/*
 * Routes drawer and menu actions to app screens as the NavigationListener. Most open methods build
 * an Intent and pass it to startActivityWithStack. That method clears the task and rebuilds the
 * parent back stack with TaskStackBuilder. It then stores an animation-disable flag and the
 * current time in preferences. openHome does the same bookkeeping but starts its activity directly
 * in a new task. One router is created into ServiceLocator's shared instance.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.widget.Toast;

import com.syrato.sos.Feedbacks;
import com.syrato.sos.SOS;
import com.calvitor.RewardsActivity;
import com.calvitor.managers.PointsManager;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachlite.GamificationActionHandler;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.ActivityTracking;
import com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity;
import com.mivatia.mydietcoachpro.activities.MainCategories;
import com.mivatia.mydietcoachpro.activities.MyDietCoachProPromActivity;
import com.mivatia.mydietcoachpro.activities.PanicButtonActivity;
import com.mivatia.mydietcoachpro.activities.ProfileActivity;
import com.mivatia.mydietcoachpro.activities.SettingsActivity;
import com.mivatia.mydietcoachpro.activities.TabTitleActivity;
import com.mivatia.navigation.NavigationListener;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;

import java.util.Calendar;

public class NavigationRouter extends ServiceLocator implements NavigationListener{

	private NavigationRouter() {
		super();
	}
	
	
	/**
	 * Creates the router into the inherited instance field only when it is empty, then returns
	 * whatever ServiceLocator.getInstance() gives.
	 */
	public static NavigationListener getInstance2() {
		if (instance == null) {
			instance = new NavigationRouter();
		}
		return ServiceLocator.getInstance();
	}

	@Override
	public Context getContext() {
		return ServiceLocator.appContext;
	}
	
	@Override
	public void doNothing(Context context) {
		// Offline, only a toast is shown; online, feedback is sent through Feedbacks.
		if(!AppUtils.isNetworkConnected(context)) {
			Toast.makeText(context, R.string.you_are_not_online, Toast.LENGTH_LONG).show();
		} else {
			Feedbacks.sendFeedback(context);
		}		
	}
	
	@Override
	public void openProPrompt(Context context) {
		AppUtils.saveInBackground("Upgrade to pro button pressed", context.getApplicationContext());
				
		Intent nextScreen = new Intent( android.content.Intent.ACTION_VIEW);
		nextScreen.setClassName(context, MyDietCoachProPromActivity.class.getName());
		
		startActivityWithStack(context, nextScreen);
	}
	
	@Override
	public void openRewards(Context context) {
		// The cast requires an Activity context; any other Context throws ClassCastException here.
		PointsManager.getInstance((Activity)context).setChallengeManager(new GamificationActionHandler());
		startActivityWithStack(context, new Intent(context, RewardsActivity.class));
	}
	
	@Override
	public void openPictures(Context context) {
		Intent nextScreen = new Intent( android.content.Intent.ACTION_VIEW);
		nextScreen.setClassName(context, MyPicturesPreview.class.getName());
		
		startActivityWithStack(context, nextScreen);
	}

	@Override
	public void openAvatarCustomizer(Context context) {
		// When this check is false the method opens nothing.
		if(AppUtils.isFemaleForFashionItems(context)) {
			Intent nextScreen = new Intent(context, CustomizeAvatarActivity.class); 
			startActivityWithStack(context, nextScreen);
		}
	}
	
	@Override
	public void openReminders(Context context) {
		Intent nextScreen = new Intent(context, MyReminders.class); 		
		startActivityWithStack(context, nextScreen);
	}
	
	@Override
	public void openPanicButton(Context context) {
		Intent nextScreen = new Intent(context, PanicButtonActivity.class); 
		startActivityWithStack(context, nextScreen);
	}
	
	@Override
	public void openTracking(Context context) {
		Intent nextScreen = new Intent(Intent.ACTION_VIEW);
		nextScreen.setClassName(context, ActivityTracking.class.getName());
		startActivityWithStack(context, nextScreen);
	}
	
	@Override
	public void openSos(Context context) {
		startActivityWithStack(context, new Intent(context, SOS.class));
	}

	@Override
	public void openChallenges(Context context) {
		startActivityWithStack(context, new Intent(context, TrackChallengesActivity.class));
	}
	
	@Override
	public void openDefault(Context context) {
		// Stores the context in ServiceLocator and starts no activity.
		ServiceLocator.setAppContext(context);
	}

	@Override
	public void openSettings(Context context) {
		startActivityWithStack(context, new Intent(context, SettingsActivity.class));
	}
	
	@Override
	public void openProfileDiary(Context context) {
		Intent nextScreen = new Intent(context, ProfileActivity.class);
		Bundle diaryTabChoiceParams = new Bundle();
		diaryTabChoiceParams.putLong("diary_tab_choice", 0L);
		nextScreen.putExtras(diaryTabChoiceParams);
		startActivityWithStack(context, nextScreen);
	}
	
	@Override
	public void openProfile(Context context) {
		// Until PROFILE_VIEWED is true, ProfileActivity opens; after that, TabTitleActivity opens.
		// Both get diary_tab_choice 1, where openProfileDiary passes 0.
		if (!AppUtils.getBooleanPref(context, "PROFILE_VIEWED", false)) {
			Intent nextScreen = new Intent(context, ProfileActivity.class);
			Bundle diaryTabChoiceParams = new Bundle();
			diaryTabChoiceParams.putLong("diary_tab_choice", 1L);
			nextScreen.putExtras(diaryTabChoiceParams);
			startActivityWithStack(context, nextScreen);
		} else {
			Intent nextScreen = new Intent(context, TabTitleActivity.class);
            Bundle diaryTabChoiceParams = new Bundle();
            diaryTabChoiceParams.putLong("diary_tab_choice", 1L);
            nextScreen.putExtras(diaryTabChoiceParams);
			startActivityWithStack(context, nextScreen);
		}        
	}
	
	@Override
	public void openHome(Context context) {
		Intent intent = new Intent(context, MainCategories.class);
    	// NEW_TASK is added because this path calls context.startActivity directly, with no parent
    	// stack and no onAfterNavigate call.
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    	
    	AppUtils.putBooleanPref(context, "DISABLE_ANIMATION_BROADCAST_ACTION", true);
        AppUtils.putLongPref(context, "OPENED_FROM_DRAWER_TIME", Calendar.getInstance().getTimeInMillis());

		context.startActivity(intent);		
	}
	
	private void startActivityWithStack(Context context, Intent nextScreen) {
		nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    	
        // The cast means callers must pass an Activity context. The parent stack is built from the
        // target's declared parent activities, and startActivities launches them together.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create((Activity)context);
        stackBuilder.addNextIntentWithParentStack(nextScreen);
        stackBuilder.startActivities();
        
        // The flag and the timestamp are written after the launch on every routed navigation, the
        // same keys openHome writes.
        AppUtils.putBooleanPref(context, "DISABLE_ANIMATION_BROADCAST_ACTION", true);
        AppUtils.putLongPref(context, "OPENED_FROM_DRAWER_TIME", Calendar.getInstance().getTimeInMillis());
        
		onAfterNavigate(context);
	}
	
	private void onAfterNavigate(Context context) {
	}

}
