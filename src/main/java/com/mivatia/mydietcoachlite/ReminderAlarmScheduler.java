/*
 * Turns a Reminder into an AlarmManager alarm that broadcasts to MyNotificationsReciver, or
 * cancels that alarm. Both paths build the same intent extras and a broadcast PendingIntent keyed
 * by the reminder ID cut to an int, so a cancel matches the alarm set for that ID. Any exception
 * is logged asynchronously and not rethrown.
 */
package com.mivatia.mydietcoachlite;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mivatia.mydietcoachpro.activities.MyNotificationsReciver;
import com.mivatia.utils.AppUtils;

public class ReminderAlarmScheduler {

	public static void scheduleReminderAlarm(Context context, Reminder reminder, boolean cancel){
		try{
		   if (cancel){
		        Intent intent = new Intent(context, MyNotificationsReciver.class);
		        intent.putExtra("reminder_id", reminder.getReminderId());
		        intent.putExtra("reminder_origin_id", reminder.getOriginId());
		        intent.putExtra("reminder_text", reminder.getText());
		        intent.putExtra("reminder_icon", reminder.icon);
		        intent.putExtra("reminder_not_at_night", reminder.doNotRingAtNight);
		        int [] nightHours = AppUtils.getNightHoursValues(context);
		        // The night window goes in only when AppUtils returns values, read as start hour,
		        // start minute, end hour and end minute.
		        if (nightHours != null){
		        	intent.putExtra("reminder_night_start_hour", nightHours[0]);
			        intent.putExtra("reminder_night_start_minute", nightHours[1]);
			        intent.putExtra("reminder_night_end_hour", nightHours[2]);
			        intent.putExtra("reminder_night_end_minute", nightHours[3]);
		        }
		        // PendingIntent matching ignores extras, so the request code and receiver class
		        // alone let cancel find the alarm. FLAG_UPDATE_CURRENT replaces the extras of an
		        // existing PendingIntent with that code.
		        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int)reminder.getReminderId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		    	AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		    	try{
		    		if (AppUtils.isDebugLogging())
		    			Log.d("trace", "canceling alarm");
		    		alarmManager.cancel(pendingIntent);
		    	} catch (Exception exc){
		    		AppUtils.logExceptionAsync(exc, "stopping alarm failed");
		    	}		        
		    }else{
				long currentTimeMillis = System.currentTimeMillis();
		        long scheduleTime = reminder.getTime().getTimeInMillis();
		        long repeatingTimeMillis = 0;
		        RepeatType repeat = reminder.getRepeat();
		        // Each repeat type maps to a fixed interval; Monthly counts as 30 days, and None
		        // leaves 0, which gives a one-shot alarm.
		        if (repeat == RepeatType.Hourly)
		        	repeatingTimeMillis = 1000*60*60L;
		        else if (repeat == RepeatType.TwoHours)
		        	repeatingTimeMillis = 1000*60*60*2L;
		        else if (repeat == RepeatType.ThreeHours)
		        	repeatingTimeMillis = 1000*60*60*3L;
		        else if (repeat == RepeatType.FourHours)
		        	repeatingTimeMillis = 1000*60*60*4L;
		        else if (repeat == RepeatType.Daily)
			        repeatingTimeMillis = 1000*60*60*24L; 
		        else if (repeat == RepeatType.Weekly){
		        	repeatingTimeMillis = 1000*60*60*24*7L;
		        } else if (repeat == RepeatType.Monthly){
		        	repeatingTimeMillis = 1000*60*60*24*30L;
		        }

		        Intent intent = new Intent(context, MyNotificationsReciver.class);
		        intent.putExtra("reminder_id", reminder.getReminderId());
		        intent.putExtra("reminder_origin_id", reminder.getOriginId());
		        intent.putExtra("reminder_text", reminder.getText());
		        intent.putExtra("reminder_icon", reminder.icon);
		        intent.putExtra("reminder_not_at_night", reminder.doNotRingAtNight);
		        int [] nightHours = AppUtils.getNightHoursValues(context);
		        if (nightHours != null){
		        	intent.putExtra("reminder_night_start_hour", nightHours[0]);
			        intent.putExtra("reminder_night_start_minute", nightHours[1]);
			        intent.putExtra("reminder_night_end_hour", nightHours[2]);
			        intent.putExtra("reminder_night_end_minute", nightHours[3]);
		        }
		        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int)reminder.getReminderId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		    	AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		    	// Example for a past start: start 08:00, now 13:30, interval 4 h; 5.5 h elapsed
		    	// holds 1 whole interval, so the first alarm is 08:00 + 4 h + 4 h = 16:00.
		    	if (repeatingTimeMillis > 0){
					// a start time in the past moves to the next repetition after now
					long scheduledTime = scheduleTime < System.currentTimeMillis() ? 
							(scheduleTime + (int) ((System.currentTimeMillis() - scheduleTime) / repeatingTimeMillis) * repeatingTimeMillis + repeatingTimeMillis) : scheduleTime;
					// RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
					alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, scheduledTime, repeatingTimeMillis, pendingIntent);
		    	}else if(scheduleTime > System.currentTimeMillis()){
		    		alarmManager.set(AlarmManager.RTC_WAKEUP, scheduleTime, pendingIntent);		    		
		    	}
		    }
		} catch (Exception exc){
    		AppUtils.logExceptionAsync(exc, "setting alarm failed");
		}
	}
	
}
