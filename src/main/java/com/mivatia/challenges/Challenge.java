/*
 * Holds one challenge's data, which ChallengeCallback.onChallengeUpdate passes along, in public
 * fields with getters. Most numeric fields start at -1 (count starts at 0) and state starts at
 * ReminderInterval.None. getState maps a null state back to None, so callers of it never receive
 * null.
 */
package com.mivatia.challenges;

import java.util.Calendar;

public class Challenge {

	public String name = "";
	public Calendar date = null;
	public ReminderInterval state = ReminderInterval.None;
	public boolean finished = false;
	public int progress = -1;
	long elapsed = -1;
	private static boolean enabled = true;
	public int count = 0;
	public boolean active = false;
	public boolean reminded = false;
	public int rank = -1;
	boolean locked = false;
	public int level = -1;

	public String getName() {
		return name;
	}

	public ReminderInterval getState() {
		return state == null ? ReminderInterval.None : state;
	}

	public Calendar getDate() {
		return date;
	}

	public boolean isFinished() {
		return finished;
	}

	public long getElapsed() {
		return elapsed;
	}

	public int getProgress() {
		return progress;
	}

	public int getLevel() {
		return level;
	}

}
