/*
 * Reminder record with text, an origin id, an action code and extra data; -1 and empty strings
 * mark unset values. The copy constructor duplicates all four fields.
 */
package com.mivatia.mydietcoachpro.infra;

public class ContextualReminder {
	public int				origin_id;
	public String			text;
	public int				action;
	public String			extra_data;
	
	protected ContextualReminder() {
		origin_id = -1;
		text = "";
		action = -1;
		extra_data = "";
	}
	
	public ContextualReminder(String t) {
		this();
		
		text = t;
	}
	
	public ContextualReminder(ContextualReminder other) {
		origin_id = other.origin_id;
		text = other.text;
		action = other.action;
		extra_data = other.extra_data;
	}
}
