/*
 * Logged record of one day's events, built on DaySchedule's date and items, that keeps cached meal
 * and exercise calorie totals. refreshDay and refreshDayAndSave load the day's entries and fold in
 * unmodified repeating entries. They then push the entries into items, stamp each item as logged
 * on this date, drop deleted or orphaned items and recompute the totals; the save variant also
 * syncs through EventsDbHelper. The overridden add, update and remove methods call the superclass
 * and then recompute, so the totals track items after every change.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachpro.db.EventsDbHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class DailyLog extends DaySchedule {
	/**
	 * Filled by computeExerciseCalories and computeMealCalories, and read through sortItems and
	 * sumMeals.
	 */
	private int exerciseCalories;
	private int mealCalories;

	public DailyLog(Calendar date) {
		super(date);
		exerciseCalories = 0;
		mealCalories = 0;
	}

	private void persistEntries(Context c, ArrayList<Event> entries2) {
		EventsDbHelper db = new EventsDbHelper(c);
		db.syncLoggedEvents(entries2, items);
	}

	/**
	 * Iterates backwards so removals don't shift unvisited indices. The second pass drops
	 * untouched items whose parent id is in the planner's deleted list; items that are marked,
	 * dirty or changed stay.
	 */
	private void removeInvalidEntries(DailyPlan planner) {
		for (int i = items.size() - 1; i >= 0; i--) {
			ScheduledEvent e = items.get(i);
			if (e.getEvent().getChangeTracker().getStatus() == LogStatus.Deleted) {
				items.remove(i);
			} else if (e.getEvent().getChangeKind() == ChangeType.Deleted) {
				items.remove(i);
			}
		}

		for (int i = 0; i < planner.deletedEventIds.size(); i++) {
			for (int j = items.size() - 1; j >= 0; j--) {
				if (items.get(j).getEvent().getParentId() == planner.deletedEventIds.get(i)) {
					if (items.get(j).getEvent().getChangeKind() == ChangeType.None
							&&
							items.get(j).getEvent().getChangeTracker().getMark() == LogMark.NotMarked
							&& items.get(j).getEvent().getChangeTracker().isDirty() == false) {
						items.remove(j);
					}

				}
			}
		}

	}

	private void addMissingEntries(Context c, ArrayList<Event> entries2) {
		final ArrayList<Event> repeatingEntries = DayEntries.getDayEntriesWithReminders(date, c);
		for (int i = 0; i < repeatingEntries.size(); i++) {
			Reminder reminder = repeatingEntries.get(i).getRecurrence();
			Calendar dateTime = reminder.getEventTime();
			// Applies when the log date is on or after the repeating entry's time, or is today or
			// later.
			if (date.before(dateTime) == false || AppUtils.isSameDay(dateTime, date) || date.before(Calendar.getInstance()) == false
					|| AppUtils.isSameDay(date, Calendar.getInstance())) {
				ArrayList<Integer> toRemove = new ArrayList<Integer>();
				int markedItems = 0;
				for (int j = 0; j < entries2.size(); j++) {
					if (entries2.get(j).getParentId() == repeatingEntries
							.get(i).getId()) {
						toRemove.add(j);
						// An instance counts as touched if it is marked, deleted or dirty; one
						// touched instance keeps all existing instances of that parent.
						if (entries2.get(j).getChangeTracker().getMark() != LogMark.NotMarked) {
							markedItems++;
						} else if (entries2.get(j).getChangeTracker().getStatus() == LogStatus.Deleted) {
							markedItems++;
						} else if (entries2.get(j).getChangeTracker().isDirty()) {
							markedItems++;
						}
					}
				}

				// untouched instances are replaced by a fresh copy of the repeating entry
				if (markedItems == 0) {
					for (int k = toRemove.size() - 1; k >= 0; k--) {
						// intValue selects remove(int) by index, whereas remove(Integer) would
						// search for an equal element; going from high to low keeps the remaining
						// indices valid.
						entries2.remove(toRemove.get(k).intValue());
					}
					Event ent = repeatingEntries.get(i);
					// The repeating entry object itself is added, with its id moved to parentId
					// and id set to -1; for example, id 7 becomes parent 7 and id -1.
					ent.setParentId(ent.getId());
					ent.setId(-1);

					entries2.add(ent);
				}
			}

		}
	}

	private void sumExercise() {
		for (int i = 0; i < items.size(); i++) {
			ScheduledEvent item = items.get(i);

			item.getEvent().setLogState(LogState.Logged);
			long reccurId = item.getEvent().getRecurrence().getTimeInMillis();
			item.getEvent().onLoaded();
			// Keeps each item's hour and minute but moves its date to this log's day.
			Calendar eventTime = (Calendar) date.clone();
			eventTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
			eventTime.set(Calendar.MONTH, date.get(Calendar.MONTH));
			eventTime.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
			eventTime.set(Calendar.HOUR_OF_DAY, item.getEvent().getRecurrence().getEventTime().get(Calendar.HOUR_OF_DAY));
			eventTime.set(Calendar.MINUTE, item.getEvent().getRecurrence().getEventTime().get(Calendar.MINUTE));
			item.getEvent().getRecurrence().setEventTime(eventTime);
		}
	}

	private void computeMealCalories() {
		mealCalories = 0;
		for (int i = 0; i < items.size(); i++) {
			Event e = items.get(i).getEvent();
			if (e.getEventType() == EventType.eMeal && e.getChangeTracker().getStatus() != LogStatus.Deleted) {
				// Only dirty, non-deleted eMeal items add calories, and the total restarts from
				// zero on each call.
				if (e.getChangeTracker().isDirty()) {
					mealCalories += ((MealCategory)e).getCalories();
				}
			}
		}
	}

	private void computeExerciseCalories() {
		exerciseCalories = 0;
		for (int i = 0; i < items.size(); i++) {
			Event e = items.get(i).getEvent();
			if (e.getEventType() == EventType.eExercise && e.getChangeTracker().getStatus() != LogStatus.Deleted) {
				if (e.getChangeTracker().isDirty()) {
					exerciseCalories += ((ExerciseEntry) e).getCalories();
				}
			}
		}
	}

	private void updateCalorieTotals() {
		computeMealCalories();
		computeExerciseCalories();
	}

	/**
	 * Returns the cached exercise calorie total.
	 */
	public int sortItems() {
		return exerciseCalories;
	}

	/**
	 * Computes goal − (meals − exercise), for example 2000 − (1500 − 300) = 800; an unset goal of
	 * -1 returns 0.
	 */
	public int getRemainingCalories(Context c) {
		int goalCalories = AppPreferences.getDailyCaloriesGoal(c);
		int dayCalories = sumMeals() - sortItems();
		int couldEat = goalCalories - dayCalories;
		couldEat = goalCalories == -1 ? 0 : couldEat;
		return couldEat;
	}

	public void refreshDay(DailyPlan planner, Context c) {
		ArrayList<Event> entries2 = DayEntries.getDayEntries(date, c);
		ArrayList<Event> entries3 = new ArrayList<Event>();
		for (int i = 0; i < entries2.size(); i++) {
			Event ent = entries2.get(i).copy();
			entries3.add(ent);
		}
		addMissingEntries(c, entries2);
		updateEvents(entries2);
		sumExercise();
		removeDeletedItems();
		removeInvalidEntries(planner);
		updateCalorieTotals();
	}

	@Override
	public void updateEvent(Event eventToCopy) {
		super.updateEvent(eventToCopy);
		updateCalorieTotals();
	}

	public int sumMeals() {
		return mealCalories;

	}

	public void refreshDayAndSave(DailyPlan planner, Context c) {
		ArrayList<Event> entries2 = DayEntries.getDayEntries(date, c);
		ArrayList<Event> entries3 = new ArrayList<Event>();
		for (int i = 0; i < entries2.size(); i++) {
			Event ent = entries2.get(i).copy();
			entries3.add(ent);
		}
		addMissingEntries(c, entries2);
		updateEvents(entries2);
		sumExercise();
		removeDeletedItems();
		// Runs after removeDeletedItems but before removeInvalidEntries and the total
		// recalculation, and uses copies taken before the merge.
		persistEntries(c, entries3);
		removeInvalidEntries(planner);
		updateCalorieTotals();
	}

	@Override
	public void removeEvent(Event event) {
		super.removeEvent(event);
		updateCalorieTotals();
	}

	@Override
	public void addEventItems(Event event) {
		super.addEventItems(event);
		updateCalorieTotals();
	}

}
