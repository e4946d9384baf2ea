/*
 * Holds one reminder's text, time, repeat pattern, alarm flag, priority and database id, and
 * formats its time for display. ReminderManager fills, sorts and persists these objects, writing
 * their fields directly.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;

import com.mivatia.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Reminder {

	private static boolean useLocalizedFormat = true;
	public String text = "";
	public Calendar time = null;
	public RepeatType repeat = RepeatType.None;
	public boolean alarm = false;
	public int icon = -1;
	/**
	 * Stays -1 until the reminder is stored; addReminder sets it from the database insert.
	 */
	long reminderId = -1;
	/**
	 * ReminderManager stores user-made reminders with negative values, for example -10000.
	 */
	public int priority = 0;
	public boolean predefined = false;
	public boolean chosen = false;
	public int voice = -1;
	boolean doNotRingAtNight = false;
	public int originId = -1;

	public Reminder() {
	}

	public Reminder(String text, Calendar time, RepeatType repeat,
			long reminderId, boolean alarm, int icon, int originId) {
		this.text = text;
		this.time = time;
		this.repeat = repeat;
		this.alarm = alarm;
		this.icon = icon;
		if (reminderId != -1) {
			this.reminderId = reminderId;
		}
		this.originId = originId;
	}

	/**
	 * Uses explicit tests instead of subtraction, so extreme priorities cannot overflow; -10000
	 * against 0 gives -1.
	 */
	public int comparePriority(Reminder other) {
		return priority > other.priority ? 1 : priority < other.priority ? -1
				: 0;
	}
	
	public String getText(){
		return text;
	}
	
	/**
	 * While the flag is true, AppUtils formatting is used; otherwise a fixed pattern in the
	 * default locale. A missing time gives an empty string.
	 */
	public String getFormattedDate(Context context){
		if (time == null){
			return "";
		}
		if (useLocalizedFormat){	
			return AppUtils.getDateText(time, context);
		}
		else{
			return (new SimpleDateFormat("EEEE, MMMM d").format(time.getTime()));
		}
	}
	
	/**
	 * Gives 0 when no time is set.
	 */
	public long getTimeMillis(){
		
		if (time == null){
			return 0;
		}
		else{
			return time.getTimeInMillis();
		}
	}
	
	public String getFormattedTime(Context context){
		if (time == null){
			return "";
		}
		if (useLocalizedFormat){	
			return AppUtils.getTimeFormatted(time, context);
		}
		else{
			return (new SimpleDateFormat("HH:mm").format(time.getTime()));
		}
	}
	
	/**
	 * A null repeat reads as None.
	 */
	public RepeatType getRepeat(){
		return (repeat == null) ? RepeatType.None : repeat;
	}

	public long getId() {
		return reminderId;
	}

	public Calendar getTime() {
		return time;
	}

        public boolean isAlarm(){
            return alarm;
        }

	public long getReminderId() {	
	    return reminderId;
	}

	public int getIcon() {
		return icon;
	}

	public int getPriority() {
		return priority;
	}

	public int getOriginId() {
		return originId;
	}
}
