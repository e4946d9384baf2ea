/*
 * Lists reminder frequencies: none, daily, weekly, monthly, and every one to four hours.
 */
package com.mivatia.challenges;

public enum ReminderInterval {
	None,
	Daily,
	Weekly,
	Monthly,
	Hourly,
	TwoHours,
	ThreeHours,
	FourHours
}
