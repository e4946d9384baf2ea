/*
 * Reminder record built on ContextualReminder. It adds its own trigger time, last-shown time,
 * repeat count, tag and mood, and exposes accessors for the inherited extra data, origin id, text
 * and action fields. The copy constructor passes its source to the parent constructor. Mood uses
 * the ChangeType from the utils package, not the infra enum.
 */
package com.mivatia.mydietcoachpro.infra;

import com.mivatia.utils.ChangeType;

public class ReminderItem extends ContextualReminder {

	public ReminderItem() {
		
	}
	public ReminderItem(ContextualReminder r) {
		super(r);
		
	}
	
	public void setLastShownTime(long lastShownTime) {
		this.lastShownTime = lastShownTime;
	}

	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}
	public void setMood(ChangeType mood) {
		this.mood = mood;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setExtraData(String extra_data) {
		this.extra_data = extra_data;
	}
	public void setTriggerTime(long triggerTime) {
		this.triggerTime = triggerTime;
	}
	
	public void setOriginId(int origin_id) {
		this.origin_id = origin_id;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setAction(int action) {
		this.action = action;
	}
	
	public long getLastShownTime() {
		return lastShownTime;
	}
	public int getRepeatCount() {
		return repeatCount;
	}
	
	public ChangeType getMood() {
		return mood;
	}

	public String getTag() {
		return tag;
	}
	public String getExtraData() {
		return extra_data;
	}
	public long getTriggerTime() {
		return triggerTime;
	}
	
	public int getOriginId() {
		return origin_id;
	}
	public String getText() {
		return text;
	}
	public int getAction() {
		return action;
	}
	
	/**
	 * Package-private, so code in the same package can read and write these fields without going
	 * through the accessors.
	 */
	long triggerTime = -1;
	long lastShownTime = -1;
	int repeatCount = 0;
	String tag ="";
	/**
	 * Defaults to Neutral from the utils ChangeType.
	 */
	ChangeType mood =ChangeType.Neutral;

}
