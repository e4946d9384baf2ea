/*
 * Reminder repetition kinds; other code indexes by their ordinals, so order matters.
 */
package com.mivatia.mydietcoachlite;

public enum RepeatType {
	None, Daily, Weekly, Monthly, Hourly, TwoHours, ThreeHours, FourHours;
}
