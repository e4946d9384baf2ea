/*
 * Handles callbacks from the challenges module. onChallengeProgress turns a GamificationAction
 * ordinal into the matching screen or online feedback action, and onChallengeStart logs a water
 * cup. onChallengeUpdate turns a Challenge into a Reminder and cancels or sets its alarm, while
 * onChallengeEnd adds a repeating reminder to track challenges. The action checks rely on
 * GamificationAction ordinals, and the reminder repeat relies on RepeatType sharing ordinal
 * positions with the challenge state.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.syrato.sos.Feedbacks;
import com.syrato.sos.SOS;
import com.calvitor.GamificationAction;
import com.mivatia.challenges.Challenge;
import com.mivatia.challenges.ChallengeCallback;
import com.mivatia.challenges.EditChallengesActivity;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.ActivityTracking;
import com.mivatia.mydietcoachpro.activities.PanicButtonActivity;
import com.mivatia.mydietcoachpro.activities.ProfileActivity;
import com.mivatia.mydietcoachpro.activities.TabTitleActivity;
import com.mivatia.mydietcoachpro.controllers.DietLogController;
import com.mivatia.utils.AppUtils;

import java.util.Calendar;

public class GamificationActionHandler implements ChallengeCallback{

	@Override
	public void onChallengeProgress(int action, Context context) {
		// An ordinal that matches no branch opens nothing. Charts and Journal open the same tab
		// activity and differ only in the diary_tab_choice extra, 2 versus 1.
		if (action == GamificationAction.Charts.ordinal()) {
			 Intent trackIntent = new Intent(context, TabTitleActivity.class);
			 Bundle bundle = new Bundle();
			 bundle.putLong("diary_tab_choice", 2L);
			 trackIntent.putExtras(bundle);
			 context.startActivity(trackIntent);
	     } else if (action == GamificationAction.DiaryTasks.ordinal()) {
			 // no screen is opened for diary tasks
	     } else if (action == GamificationAction.EditGoal.ordinal()) {
			 final Intent goalIntent = new Intent(context, ActivityTracking.class);
			 context.startActivity(goalIntent);
	     } else if (action == GamificationAction.Journal.ordinal()) {		 
			 final Intent diaryIntent = new Intent(context, TabTitleActivity.class);
			 Bundle bundle = new Bundle();
			 bundle.putLong("diary_tab_choice", 1L);
			 diaryIntent.putExtras(bundle);
			 context.startActivity(diaryIntent);
	     } else if (action == GamificationAction.MotivationalPhotos.ordinal()) {
			 final Intent photosIntent = new Intent(context, MyPicturesPreview.class);
			 context.startActivity(photosIntent);	 
	     } else if (action == GamificationAction.PanicButton.ordinal()) {
			 final Intent panicIntent = new Intent(context, PanicButtonActivity.class);
			 context.startActivity(panicIntent);	 
	     } else if (action == GamificationAction.Profile.ordinal()) {
			 final Intent profileIntent = new Intent(context, ProfileActivity.class);
			 Bundle bundle = new Bundle();
			 // ProfileActivity receives diary_tab_choice 0 in the same extras format as the tab
			 // screens.
			 bundle.putLong("diary_tab_choice", 0L);
			 profileIntent.putExtras(bundle);
			 context.startActivity(profileIntent);
	     } else if (action == GamificationAction.Reminders.ordinal()) {
			 final Intent remindersIntent = new Intent(context, MyReminders.class);
			 context.startActivity(remindersIntent);
	     } else if (action == GamificationAction.TipsCategories.ordinal()) {
			 final Intent tipsCategoriesIntent = new Intent(context, SOS.class);
			 context.startActivity(tipsCategoriesIntent);
	     } else if (action == GamificationAction.TrackChallenges.ordinal()) {
			 final Intent challengesIntent = new Intent(context, TrackChallengesActivity.class);
			 context.startActivity(challengesIntent);
	     } else if (action == GamificationAction.EditChallenges.ordinal()) {
			 final Intent editChallengesIntent = new Intent(context, EditChallengesActivity.class);
			 context.startActivity(editChallengesIntent);
	     } else if (action == GamificationAction.SuggestToFriends.ordinal()) {
			 // The four feedback actions need a network connection; when offline they show a long
			 // toast and do nothing else.
			 if (!AppUtils.isNetworkConnected(context))
				 Toast.makeText(context, R.string.you_are_not_online, Toast.LENGTH_LONG).show(); 
			 else		 
				 Feedbacks.suggestToFriends(context);	 
	     } else if (action == GamificationAction.LikeApp.ordinal()){
			 if (!AppUtils.isNetworkConnected(context))
				 Toast.makeText(context, R.string.you_are_not_online, Toast.LENGTH_LONG).show(); 
			 else
				 Feedbacks.likeApp(context);
	     } else if (action == GamificationAction.TwitterFollow.ordinal()){
			 if (!AppUtils.isNetworkConnected(context))
				 Toast.makeText(context, R.string.you_are_not_online, Toast.LENGTH_LONG).show(); 
			 else
				 Feedbacks.followOnTwitter(context);
	     } else if (action == GamificationAction.Survey.ordinal()){
			 if (!AppUtils.isNetworkConnected(context))
				 Toast.makeText(context, R.string.you_are_not_online, Toast.LENGTH_LONG).show(); 
			 else
				 Feedbacks.openSurvey(context);
	     } 
	}

	@Override
	public void onChallengeStart(Context context) {
		DietLogController dietLogController = new DietLogController(context);
		// Starting a challenge records one water cup through a new DietLogController.
		dietLogController.addWaterCup(context);
	}
	
	@Override
	public void onChallengeUpdate(Context context, Challenge challenge, boolean cancel) {
		
		String text = challenge.getName();
		Calendar time = challenge.getDate();
		// The challenge state's ordinal indexes RepeatType, so state 0 gives None and 1 gives
		// Daily; an ordinal of 8 or more throws ArrayIndexOutOfBoundsException, which this method
		// does not catch.
		RepeatType repeat = RepeatType.values()[challenge.getState().ordinal()];
		long originId = challenge.getElapsed();
		int reminderId = challenge.getProgress();
		int reminderType = challenge.getLevel();
		boolean predefined = challenge.isFinished();
		Reminder reminder = new Reminder(
				text, time, repeat, originId, predefined, reminderId, reminderType);
		reminder.doNotRingAtNight = true;
		// This overwrites the constructor's predefined argument with challenge.active.
		reminder.predefined = challenge.active;
		reminder.priority = challenge.count;
		// With cancel true the matching alarm is cancelled; with false it is scheduled from the
		// reminder's time and repeat.
		ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder, cancel);
	}	
	

	@Override
	public void onChallengeEnd(Context context) {
			
		String text = context.getString(R.string.track_my_challenges);
		Calendar time = Calendar.getInstance();
	    // The time is today, two hours after the current hour but no later than 21:00, on the
	    // hour. At 14:35 it is 16:00, at 20:10 it is 21:00, and from 21:00 on it stays 21:00,
	    // which may already be past. Seconds and milliseconds keep their current values.
	    time.set(Calendar.HOUR_OF_DAY, Math.min(21, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2));
	    time.set(Calendar.MINUTE, 0);

	    Reminder reminder = new Reminder(
				text, time, RepeatType.FourHours, -1L, true, -1, 44);
	    reminder.predefined = false;
	    // Priority is raised to at least 1000, keeping any higher value from getPriority.
	    reminder.priority = 1000 > reminder.getPriority() ? 1000 : reminder.getPriority();
	    reminder.doNotRingAtNight = true;
	    ReminderManager.increasePriority(44, context);
	    ReminderManager.addReminder(context, reminder, false);
	    // The flag records that this tracking reminder has been added.
	    AppUtils.putBooleanPref(context, "TRACK_CHALLENGES_NOTIFICATION_ADDED", true);	
	}
	
}
