/*
 * Holds the timing of an event's recurrence: a Calendar time, lists of days and hours, a
 * RepeatPattern and a repeat count. It refers to its event through a weak reference, so the
 * Reminder does not keep that event reachable. Days and hours are turned into text by
 * getSerializedDays and getSerializedHours and read back by parseEventDays and parseEventHours.
 * For example, days [2, 5] serialize to ";2;5", and splitting that on ";" gives "", "2" and "5";
 * the empty piece is skipped, which restores [2, 5].
 */
package com.mivatia.mydietcoachpro.infra;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class Reminder {
	
	private Calendar eventTime;
	private ArrayList<Integer> eventDays;
	private ArrayList<Integer> eventHours;
	private RepeatPattern pattern;
	
	/**
	 * Starts at -1, and here it is only carried over by copyForEntry.
	 */
	private int repeatCount = -1;
	WeakReference<Event> entry = null;
	
	public Reminder(Event entry)
	{
		eventTime = Calendar.getInstance();
		eventDays = new ArrayList<Integer>();
		eventHours = new ArrayList<Integer>();
		pattern  = RepeatPattern.EveryDay;
		
		//set the weak reference
		this.entry = new WeakReference<Event>(entry);
	}
	
	/**
	 * The lists and the Calendar are cloned, so the copy can change without affecting this
	 * Reminder. The copy holds a weak reference to the given entry.
	 */
	public Reminder copyForEntry(Event entry)
	{
		Reminder copy = new Reminder(entry);
		
		copy.pattern = pattern;
		copy.repeatCount = repeatCount;
		
		copy.eventDays = (ArrayList<Integer>) eventDays.clone();
		copy.eventHours = (ArrayList<Integer>) eventHours .clone();
		copy.eventTime = (Calendar) eventTime.clone();
		
		return copy;	
		
	}
	

	/**
	 * Returns multi-line debug text; the month shown is Calendar's zero-based value.
	 */
	public String toString()
	{
		
		String result = "";
		
		result += "\r\n repeat pattern: " + getPattern();
		result += "\r\n event year: " + eventTime.get(Calendar.YEAR);
		result += "\r\n event month: " + eventTime.get(Calendar.MONTH);
		result += "\r\n event day of week: " + eventTime.get(Calendar.DAY_OF_WEEK);
		result += "\r\n event day of month: " + eventTime.get(Calendar.DAY_OF_MONTH);
		result += "\r\n event hour: " + eventTime.get(Calendar.HOUR_OF_DAY);
		result += "\r\n event minute: " + eventTime.get(Calendar.MINUTE);		
		result += "\r\n event days: " + getSerializedDays();
		result += "\r\n event hours: " + getSerializedHours();
		
		
		return result;

	}
	
	public void setTimeInMillis(long millis) {
		this.eventTime.setTimeInMillis(millis);
	}

	/**
	 * Clears the days but leaves the hours as they were.
	 */
	public void setOneShot() {
		eventDays.clear();
		pattern = RepeatPattern.OneShot;
	}

	public RepeatPattern getPattern() {
		return pattern;
	}

	public void setPattern(RepeatPattern repeat) {
		
		pattern = repeat;
	}
	
	/**
	 * Relies on enum order: every pattern declared after OneShot counts as repeating, so
	 * reordering RepeatPattern changes the result.
	 */
	public boolean isRepeating() {
		if (pattern.ordinal() > RepeatPattern.OneShot.ordinal())
			return true;
		else 
			return false;
	}

	public String getSerializedDays() {
		
		String serializedDays = "";
		
		for (int i=0;i<eventDays.size(); i++)
		{
			serializedDays += ";" + eventDays.get(i);
		}
		
		return serializedDays;
	}

	public String getSerializedHours() {
		String serializedHours = "";
		
		for (int i=0;i<eventHours.size(); i++)
		{
			serializedHours += ";" + eventHours.get(i);
		}
		
		return serializedHours;
	}

	public Calendar getEventTime() {
		return eventTime;
	}

	/**
	 * Clears the list first, so an empty string leaves no hours. A non-numeric piece throws
	 * NumberFormatException, with the earlier pieces already added.
	 */
	public void parseEventHours(String text) {
		
		eventHours.clear();
		
		if (text.length() == 0)
			return;
		
		String[] splitHours = text.split(";");
		 
		for (int n=0;n<splitHours.length;n++)
		{
			String val = splitHours[n];
			 if (val.length() > 0)
			 {
				 Integer hour = Integer.parseInt(val);
				 eventHours.add(hour);
			 }
		}
	}

	public void parseEventDays(String repeatDays) {
		
		eventDays.clear();
		
		if (repeatDays.length() == 0)
			return;
		
		String[] splitDays = repeatDays.split(";");
		 
		for (int n=0;n<splitDays.length;n++)
		{
			String val = splitDays[n];
			 if (val.length() > 0)
			 {
				 Integer day = Integer.parseInt(val);
				 eventDays.add(day);
			 }
		}
		
	}

	public long getTimeInMillis() {
		return eventTime.getTimeInMillis();
	}

	/**
	 * Stores the caller's Calendar itself, so later changes made by either side are shared.
	 */
	public void setEventTime(Calendar eventTime) {
		this.eventTime = eventTime;
	}
	
	public void setTimeOfDay(int hour,int minute) {
		this.eventTime.set(Calendar.HOUR_OF_DAY, hour);
		this.eventTime.set(Calendar.MINUTE, minute);
	}
	
	/**
	 * month is zero-based, as in Calendar.
	 */
	public void setDate(int year,int month,int day) {
		this.eventTime.set(Calendar.YEAR, year);
		this.eventTime.set(Calendar.MONTH, month);
		this.eventTime.set(Calendar.DAY_OF_MONTH,day);
	}

	public ArrayList<Integer> getEventDays() {
		return this.eventDays;
	}

	public boolean isEventDay(int day) {
		
		boolean result = false;
		
		for (int i=0;i<eventDays.size();i++)
		{
			if (eventDays.get(i) == day)
			{
				result = true;
				break;
			}
		}
		
		return result;
	
	}

	public void setEventHours(ArrayList<Integer> hours) {
		this.eventHours = hours; 
		
	}

	public ArrayList<Integer> getEventHours() {
		
		return this.eventHours;
	}

	/**
	 * Keeps the given list by reference and switches to AtDays only when the list is non-empty; an
	 * empty list leaves the pattern unchanged.
	 */
	public void setEventDays(ArrayList<Integer> eventDays) {
		this.eventDays = eventDays; 
		if (this.eventDays.size() > 0)
			this.pattern = RepeatPattern.AtDays;
	}

}
