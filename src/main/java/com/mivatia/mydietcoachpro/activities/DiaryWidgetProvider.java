/*
 * Builds the home-screen diary widget: on every update it fills one RemoteViews with click actions
 * and today's figures and pushes it to all given widget ids. Four buttons open the meal, exercise
 * and general-event editors or the main tab screen, each marked with an "opened_from_widget"
 * extra. The displayed data comes from today's DailyLog: the remaining calories, and either the
 * next scheduled meal with its short time or, when there is none, today's date. Any exception
 * during the update is logged, and the widgets are then not updated.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.DailyLog;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;
import com.mivatia.utils.AppUtils;

import java.text.DateFormat;
import java.util.Calendar;

public class DiaryWidgetProvider extends AppWidgetProvider {

	/**
	 * Wraps an activity intent for a widget click with request code 1053 and FLAG_CANCEL_CURRENT,
	 * so each update replaces the earlier PendingIntent together with its extras. On Jelly Bean or
	 * later, TaskStackBuilder adds the target's declared parent activities, so Back from the
	 * opened screen goes through its parents rather than straight out of the app.
	 */
	private PendingIntent getActivityPendingIntent(Context context, Intent openAppIntent){
    	PendingIntent pendingActivityIntent;
    	if(AppUtils.isJellyBeanOrLater()){
    		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    		stackBuilder.addNextIntentWithParentStack(openAppIntent);
    		pendingActivityIntent = stackBuilder.getPendingIntent(1053, PendingIntent.FLAG_CANCEL_CURRENT);
    	}else {
    		pendingActivityIntent = PendingIntent.getActivity(context, 1053, openAppIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    	}
    	return pendingActivityIntent;
	}
	
	private void setupOpenAppButtons(Context context, RemoteViews remoteViews){
		Intent openAppIntent = new Intent(context, TabTitleActivity.class);
	    openAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// mark the launch as coming from the widget
	    Bundle extras = new Bundle();
	    extras.putBoolean("opened_from_widget", true);
		openAppIntent.putExtras(extras);
				
		PendingIntent pendingActivityIntent = getActivityPendingIntent(context, openAppIntent);
		// The same PendingIntent is attached to both the button and its surrounding layout, so a
		// tap on either opens the app.
		remoteViews.setOnClickPendingIntent(R.id.bt_all_id, pendingActivityIntent);
		remoteViews.setOnClickPendingIntent(R.id.ll_widget_all_button, pendingActivityIntent);
	}
	
	/**
	 * Each add button sends an empty event_id and the Logged mode; the target activity is the only
	 * difference between them.
	 */
	private void setupAddGeneralEventButton(Context context, RemoteViews remoteViews){
		Bundle extras = new Bundle();
	    extras.putBoolean("opened_from_widget", true);
	    extras.putString("event_id", "");
	    // The mode travels as an enum ordinal, so reordering the LogState constants changes what
	    // the editors read.
	    extras.putInt("event_mode", LogState.Logged.ordinal());
	    Intent i = new Intent(context, EditGeneralEventActivity.class);
	    i.putExtras(extras);
		
	    PendingIntent pendingActivityIntent = getActivityPendingIntent(context, i);
	    remoteViews.setOnClickPendingIntent(R.id.bt_add_general_event_id, pendingActivityIntent);
	}
	
	private void setupAddExerciseButton(Context context, RemoteViews remoteViews){
		Bundle extras = new Bundle();
	    extras.putBoolean("opened_from_widget", true);
	    extras.putString("event_id", "");
	    extras.putInt("event_mode",  LogState.Logged.ordinal());
		Intent i = new Intent(context, EditExerciseActivity.class);
	    i.putExtras(extras);
		PendingIntent pendingActivityIntent = getActivityPendingIntent(context, i);
	    remoteViews.setOnClickPendingIntent(R.id.bt_add_exercise_id, pendingActivityIntent);
	}

	private void setupAddMealButton(Context context, RemoteViews remoteViews){
		Bundle extras = new Bundle();
	    extras.putBoolean("opened_from_widget", true);
	    extras.putString("event_id", "");
	    extras.putInt("event_mode", LogState.Logged.ordinal());
		Intent i = new Intent(context, EditMealActivity.class);
	    i.putExtras(extras);
	    
		PendingIntent pendingActivityIntent = getActivityPendingIntent(context, i);
		remoteViews.setOnClickPendingIntent(R.id.bt_add_meal_id, pendingActivityIntent);
	}
	
	private void setupQuickAddMealButton(Context context, RemoteViews remoteViews){
		Bundle extras = new Bundle();
	    extras.putBoolean("opened_from_widget", true);
		extras.putBoolean("show_quick_meal", true);
		extras.putString("event_id", "");
		extras.putInt("event_mode", LogState.Logged.ordinal());
		
		Intent i = new Intent(context, TabTitleActivity.class);
		i.putExtras(extras);
		// Request code 1234 keeps this PendingIntent apart from the open-app one, which also
		// targets TabTitleActivity but uses code 1053. PendingIntent identity ignores extras, so
		// with equal codes FLAG_CANCEL_CURRENT would cancel one and both buttons would carry the
		// same extras.
		PendingIntent pendingActivityIntent = PendingIntent.getActivity(context, 1234, i, PendingIntent.FLAG_CANCEL_CURRENT);
		
		remoteViews.setOnClickPendingIntent(R.id.bt_quick_add_meal_id_widget, pendingActivityIntent);
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		try{
			// One RemoteViews is built per update and applied to every id in appWidgetIds, so all
			// instances of the widget show identical content.
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.diary_widget);
			
			setupQuickAddMealButton(context, remoteViews);			
			setupAddMealButton(context, remoteViews);
	        setupAddExerciseButton(context, remoteViews);
	        setupAddGeneralEventButton(context, remoteViews);
	        setupOpenAppButtons(context, remoteViews);
	         
	        
	        Calendar curDate = Calendar.getInstance();
			// The log is built for the current moment, including reminders, and supplies both the
			// next meal and the remaining calories below.
			DailyLog currentDietLog = (DailyLog) EntryManager.createDailyLogWithReminders(curDate, context);
			
	        ScheduledEvent nextMealItem;
	        nextMealItem = currentDietLog.getNextMeal();
	        
	        // This assumes the factory returned a DailyLog. Any other type throws here, and the
	        // catch below swallows it.
	        int remainingCalories = currentDietLog.getRemainingCalories(context);
	        remoteViews.setTextViewText(R.id.tv_calories_left_text_id, String.valueOf(remainingCalories));
	        
	        // With no upcoming meal, the event row is hidden and the date slot shows today's date.
	        // Otherwise it shows the meal's time in short format, for example 7:30 PM.
	        if(nextMealItem == null){	        	
	        	remoteViews.setViewVisibility(R.id.ll_daily_event_row_id, View.GONE); 
	        	String dateString = DateFormat.getDateInstance().format(Calendar.getInstance().getTime());
	        	remoteViews.setTextViewText(R.id.tv_diet_plan_date, dateString);
	        }else{
	        	remoteViews.setViewVisibility(R.id.rl_widget_diary_title, View.VISIBLE);
	        	remoteViews.setViewVisibility(R.id.ll_daily_event_row_id, View.VISIBLE); 
		        remoteViews.setTextViewText(R.id.tv_list_row_title, nextMealItem.getEvent().getName());
		        DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
		        String dateString = df.format(nextMealItem.getTime().getTime());
		        remoteViews.setTextViewText(R.id.tv_diet_plan_date, dateString);
	        }
	        
			// On small screens or European languages the date or time text is made invisible
			// rather than gone, so it still takes up its space in the layout.
			if(AppUtils.isSmallScreen(context) || AppUtils.isLanguageInEurope()){
				remoteViews.setViewVisibility(R.id.tv_diet_plan_date, View.INVISIBLE);
			}
	        
	        // Instruct the widget manager to update the widgets
			appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
			AppUtils.sendLogAsync("diary widget updated", context);
		}catch(Exception e){
			AppUtils.logExceptionAsync(e, "failed to update diary widget");
		}
    }
}
