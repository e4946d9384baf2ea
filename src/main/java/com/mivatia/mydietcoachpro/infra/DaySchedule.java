/*
 * Builds and holds the timed items shown for one calendar date. Events pass through buildItemsFor,
 * which decides by recurrence pattern whether they occur on the date, and then through
 * expandItems, which turns each one into ScheduledEvent items. A plan-based change records the
 * server id of the planned event it replaces, and removeDeletedItems later drops items whose event
 * id matches that id. Items are re-sorted by time of day after each add or apply, and totals are
 * summed on demand from the current items.
 */
package com.mivatia.mydietcoachpro.infra;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Wrapper class to hold schedule for a specific date<br/>
 * 
 */
public class DaySchedule {

	/**
	 * Ordered by hour, minute, then event id once sortItems runs after each insert, update or
	 * apply.
	 */
	protected ArrayList<ScheduledEvent> items = new ArrayList<ScheduledEvent>();

	/**
	 * Used for the same-day, weekday and day-of-month tests in buildItemsFor, so it must be set
	 * before events are applied.
	 */
	protected Calendar date=null;
	/**
	 * Server ids of planned events hidden by plan-based changes; entries are only ever added here,
	 * so ids accumulate across calls.
	 */
	protected ArrayList<Long> deletedServerIds=new ArrayList<Long>();;
	/**
	 * Ids of events marked Deleted that recordDeletedEvents removed from an applyEvents input
	 * list.
	 */
	protected ArrayList<Long> deletedEventIds=new ArrayList<Long>();;

	public DaySchedule(Calendar date) {
		this.date=date;
	}
	
	private void sortItems(){
		Collections.sort(items, new ScheduleComparator(this));
	}
	
	private int sumMeals() {
		int total = 0;

		for (int i = 0; i < items.size(); i++) {
			Event e = items.get(i).getEvent();
			if(e.getEventType() == EventType.eMeal) {
				total += e.getCalories();
			}
		}
		return total;
	}
	
	private int sumExercise() {
		int total = 0;

		for (int i = 0; i < items.size(); i++) {
			Event e = items.get(i).getEvent();
			if(e.getEventType() == EventType.eExercise) {
				total += e.getCalories();
			}
		}
		return total;
	}
	
	private void removeEventById(long eventId) {

		// Iterates backwards so that removing index i does not shift the elements that are still
		// to be checked.
		for (int i = items.size()-1; i >= 0; i--) {
			Event e = items.get(i).getEvent();
			if(e.getId() == eventId) {
				items.remove(i);
			}
		}		
	}
	
	private ArrayList<ScheduledEvent> expandItems(Event e) {

		ArrayList<ScheduledEvent> toInsert=new ArrayList<ScheduledEvent>();

		// one item per configured hour, otherwise a single item at the start time
		if(e.getRecurrence().getEventHours().size() > 0 ) {
			for (int i = 0; i <e.getRecurrence().getEventHours().size() ; i++) {

				ScheduledEvent newItem= new ScheduledEvent();
				newItem.setEvent(e);

				// Only the hour is set; the date and minute come from the current clock. Hours [8,
				// 13] read at 10:42 yield items at 08:42 and 13:42.
				Calendar dt= Calendar.getInstance();
				dt.set(Calendar.HOUR_OF_DAY, e.getRecurrence().getEventHours().get(i));

				newItem.setTime(dt);
				toInsert.add(newItem);
			}
		}
		else {
			ScheduledEvent newItem= new ScheduledEvent();
			newItem.setEvent(e);
			// Clones the start time so that later changes to an item's time leave the recurrence
			// untouched.
			newItem.setTime((Calendar) e.getRecurrence().getEventTime().clone());
			toInsert.add(newItem);
		}
		return toInsert;
	}
	
	private void recordDeletedEvents(ArrayList<Event> toApply) {
		
		//records the ids of deleted events and removes them from the input list
		for (int i = toApply.size()-1 ; i >= 0; i--) {
			if(toApply.get(i).getChangeKind() == ChangeType.Deleted) {
				deletedEventIds.add(toApply.get(i).getId());

				// For plan-based deletions, the planned original's server id is also recorded so
				// that removeDeletedItems hides it.
				if(toApply.get(i).isBasedOnPlan()) {
					deletedServerIds.add(toApply.get(i).getServerId());
				}
				
				toApply.remove(i);
			}
		}
	}
	
	protected void addEventItems(Event evt) {
		ArrayList<ScheduledEvent> toInsert= buildItemsFor(evt);
		items.addAll(toInsert);
		
		// edited event function as changes wrappers for planned event. 
		// remove the planned event when
		//displaying the logged version
		if(evt.isBasedOnPlan()) {
			// Matches evt's server id against the item event ids; a change with serverId 12
			// removes the items of planned event 12.
			removeEventById(evt.getServerId());
		}
		
		// addAll appends at the end, so the list must be re-sorted to keep time order.
		sortItems();
	}

	private void removeEventItems(Event evt) {
		for (int i = items.size()-1; i >= 0; i--) {
			Event e = items.get(i).getEvent();
			if(e.getId() == evt.getId()) {
				items.remove(i);
			}
		}

	}
	
	private void removeItemsForEvent(long id) {
		for (int i = items.size()-1; i >= 0; i--) {
			Event e = items.get(i).getEvent();
			if(e.getId() == id) {
				items.remove(i);
			}
		}

	}
	
	public Calendar getDate() {
		return date;
	}
	
	protected void removeDeletedItems() {
		
		//remove from the final list the items whose ids were
		//recorded as deleted server ids
		for (int i = items.size()-1 ; i >= 0; i--) {
			for (int j = 0; j < deletedServerIds.size(); j++) {
				if(items.get(i).getEvent().getId() == deletedServerIds.get(j))
				{
					items.remove(i);
					// Item i is gone, so the loop stops checking further ids for it.
					break;
				}
			}
		}
	}
	public void insertEvent(Event toAdd) {
		addEventItems(toAdd);
	}
	
	public void removeEvent(Event toDelete) {
		removeEventItems(toDelete);
		sumMeals();
		sumExercise();
	}
	
	public ArrayList<ScheduledEvent> getItems() {
		return items;
	}
	
	public int getExerciseTotal() {
		return sumExercise();
	}
	
	public int getMealTotal() {
		return sumMeals();
	}
	
	/**
	 * Deleted events are dropped from toApply first. New items go into container, but
	 * removeDeletedItems and sortItems act on items, so they affect the new entries only when
	 * container is items, as in updateEvents.
	 */
	public void applyEvents(ArrayList<Event> toApply, ArrayList<ScheduledEvent> container) {


		recordDeletedEvents(toApply);
		
		for (int i = 0; i < toApply.size(); i++) {
			Event e = toApply.get(i);
			ArrayList<ScheduledEvent> toInsert= buildItemsFor(e);;
			container.addAll(toInsert);
		}

		this.removeDeletedItems();

		sortItems();
	}
	
	protected ArrayList<ScheduledEvent> buildItemsFor(Event evt) {
		
		ArrayList<ScheduledEvent> toInsert=new ArrayList<ScheduledEvent>();

		// Non-repeating events are always expanded whatever their date. The same-day test only
		// decides whether their planned original is recorded as hidden.
		if(!evt.getRecurrence().isRepeating()) {

			// a plan-based change on this day hides its planned original
			if(AppUtils.isSameDay(evt.getRecurrence().getEventTime(), date) && evt.isBasedOnPlan() && (evt.getChangeType() == ChangeType.Deleted || evt.getChangeType() ==ChangeType.Updated)) {
				deletedServerIds.add(evt.getServerId());
			}
			toInsert=expandItems(evt);
		}	
		else {

			// Patterns other than the four handled here yield an empty list.
			if(evt.getRecurrence().getPattern() == RepeatPattern.EveryDay ) {
				toInsert=expandItems(evt);	
			}
			else if (evt.getRecurrence().getPattern() == RepeatPattern.AtDays){
				
				if(evt.getRecurrence().isEventDay(date.get(Calendar.DAY_OF_WEEK))) {
					toInsert=expandItems(evt);	
				}
			}			
			else if (evt.getRecurrence().getPattern() == RepeatPattern.EveryMonth){
				if(evt.getRecurrence().getEventTime().get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)) {
					toInsert=expandItems(evt);	
				}
			}			
			else if (evt.getRecurrence().getPattern() == RepeatPattern.EveryWeek){
				if(evt.getRecurrence().getEventTime().get(Calendar.DAY_OF_WEEK) == date.get(Calendar.DAY_OF_WEEK)) {
					toInsert=expandItems(evt);	
				}
			}
		}
		
		return toInsert;
	}
	
	public void updateEvents(ArrayList<Event> events) {
		applyEvents(events,items);
	}
	
	public void updateEvent(Event evt) {
		// Old items are removed first so the event is not listed twice. addEventItems has already
		// sorted the list.
		removeEventItems(evt);
		addEventItems(evt);	
		sortItems();
		sumMeals();
		sumExercise();
	}
	
	public void deleteEventById(long id) {
		removeItemsForEvent(id);
		sumMeals();
		sumExercise();
	}
	
	public ScheduledEvent getNextMeal() {
		try {
			if(items != null)
			{
				Calendar cal=Calendar.getInstance();

				for (int i = 0; i < items.size(); i++) {

					// Compares only the hour and minute with now and ignores the date. Because
					// items are sorted, the first meal strictly after the current minute is
					// returned, or null if none is found.
					if((items.get(i).getTime().get(Calendar.HOUR_OF_DAY) > cal.get(Calendar.HOUR_OF_DAY)) ||
							(items.get(i).getTime().get(Calendar.HOUR_OF_DAY) == cal.get(Calendar.HOUR_OF_DAY) &&
							items.get(i).getTime().get(Calendar.MINUTE) > cal.get(Calendar.MINUTE))) {

						Event curr = items.get(i).getEvent();
						if(curr.getEventType() == EventType.eMeal) {
							return items.get(i);
						}
					}
				}
			}
		}
		catch (Exception e) {			
			com.mivatia.utils.AppUtils.logExceptionAsync(e, "Could not get next meal");
		}

		return null;
	}

	public NutritionTotals getNutritionTotals() {
		NutritionTotals totals=new NutritionTotals();
		for (int i=0; i < items.size(); i++) {
			Event e=items.get(i).getEvent();
			// Counts meal items whose tracker is dirty and not Deleted. A meal with two configured
			// hours has two items, so it is added twice.
			if(e.getEventType() == EventType.eMeal && 
					e.getChangeTracker().isDirty() && e.getChangeTracker().getStatus() != LogStatus.Deleted) {
				MealCategory meal=(MealCategory) items.get(i).getEvent();
				totals.vitaminD+= meal.totalVitaminD;
				totals.carbs+= meal.totalCarbs;
				totals.sugar+= meal.totalSugar;
				totals.fat+= meal.totalFat;
				totals.vitaminK+= meal.totalVitaminK;
				totals.vitaminE+= meal.totalVitaminE;
				totals.sodium+= meal.totalSodium;
				totals.cholesterol+= meal.totalCholesterol;
				totals.calcium+= meal.totalCalcium;
				totals.proteins+= meal.totalProteins;
				totals.saturatedFat+= meal.totalSaturatedFat;
				totals.monounsaturatedFat+= meal.totalMonounsaturatedFat;
				totals.polyunsaturatedFat+= meal.totalPolyunsaturatedFat;
				totals.transFat+= meal.totalTransFat;
				totals.potassium+= meal.totalPotassium;
				totals.iron+= meal.totalIron;
				totals.fiber+= meal.totalFiber;
				totals.vitaminA+= meal.totalVitaminA;
				totals.vitaminC+= meal.totalVitaminC;
				totals.caloriesConsumed+= meal.calories;
			}
		}
		return totals;
	}
}
