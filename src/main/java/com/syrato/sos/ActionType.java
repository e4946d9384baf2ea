/*
 * Kinds of card action; None is the default and does nothing.
 */
package com.syrato.sos;

public enum ActionType {

	Stopwatch,
		
	Reminder,
	
	Diary,
	
	Friends,
	
	Search,
	
	URL,
	
	Movies,
	
	None
}
