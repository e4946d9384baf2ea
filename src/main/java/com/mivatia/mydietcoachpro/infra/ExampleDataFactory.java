/*
 * Seeds sample meals, exercise and a weekly task. Each example builds two events with the same
 * content: a flagged planned rule event from EntryManager.createEntry, saved to the rule schedule,
 * and a logged entry for today. The logged entry's parent id is read from the rule after it is
 * saved and is then saved into today's schedule. addExamples adds all four samples, while
 * addExamplesForPlan adds only the breakfast.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ExampleDataFactory {

	/**
	 * Name and serving come from string resources. The amount, calories and nutrient fields are
	 * fixed values copied into the item.
	 */
	private static FoodItem createMilkFood(Context con) {
		FoodItem item=new FoodItem();
		item.setName(con.getString(R.string.milk_1_));
		item.setServing(con.getString(R.string.cup));
		item.setAmount(0.5f);
		item.setCalories(61f);
		item.vitaminD=14f;
		item.carbs=5.71f;
		item.sugar=10f;
		item.fat=2.4f;
		item.vitaminK=0f;
		item.vitaminE=0f;
		item.sodium=0.683f;
		item.cholesterol=0.089f;
		item.calcium=183f;
		item.proteins=4f;
		item.saturatedFat=1.53f;
		item.potassium=50f;
		item.iron=6.175f;
		item.vitaminA=0f;
		item.vitaminC=0.5f;		
		return item;
	}

	private static FoodItem createOatmealFood(Context con) {
		FoodItem item=new FoodItem();
		item.setName(con.getString(R.string.oatmeal_instant_pkt));
		item.setServing(con.getString(R.string.pack));
		item.setAmount(1.0f);
		item.setCalories(100f);
		item.vitaminD=14f;
		item.carbs=19f;
		item.sugar=0f;
		item.fat=2f;
		item.vitaminK=3f;
		item.vitaminE=0f;
		item.sodium=0f;
		item.cholesterol=0f;
		item.calcium=0f;
		item.proteins=4f;
		item.saturatedFat=0f;
		item.potassium=0f;
		item.iron=0f;
		item.vitaminA=0f;
		item.vitaminC=0f;		
		return item;
	}
	
	private static FoodItem createAppleFood(Context con) {
		FoodItem item=new FoodItem();
		item.setName(con.getString(R.string.apple));
		item.setServing("");
		item.setAmount(1f);
		item.setCalories(95f);
		item.vitaminD=1f;
		item.carbs=25.237f;
		item.sugar=0f;
		item.fat=0f;
		item.vitaminK=4.407f;
		item.vitaminE=1f;
		item.sodium=0f;
		item.cholesterol=0f;
		item.calcium=239f;
		item.proteins=0f;
		item.saturatedFat=0f;
		item.potassium=2f;
		item.iron=18.935f;
		item.vitaminA=2f;
		item.vitaminC=14f;		
		return item;
	}
	
	/**
	 * Rule dated today at 07:30, repeating every day.
	 */
	private static Reminder createDailyRule(Context con, Event parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 7:30 am
		result.setTimeOfDay(7, 30);		
		result.setPattern(RepeatPattern.EveryDay);		
		return result;
	}
	
	/**
	 * Rule dated today at 17:00, repeating every day.
	 */
	private static Reminder createSnackRule(Context con, Event parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 5:00 pm
		result.setTimeOfDay(17, 0);		
		result.setPattern(RepeatPattern.EveryDay);		
		return result;
	}
	
	/**
	 * Rule dated today at 18:00, repeating weekly on today's weekday.
	 */
	private static Reminder createWeeklyRule(Context con, OtherCategory parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 6:00 pm
		result.setTimeOfDay(18, 0);		
		result.setPattern(RepeatPattern.EveryWeek);		
		return result;
	}
	
	/**
	 * Rule dated today at 19:30, repeating on chosen weekdays.
	 */
	private static Reminder createWorkoutRule(Context con, Event parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 7:30pm
		result.setTimeOfDay(19, 30);		
		result.setPattern(RepeatPattern.AtDays);	
		
		ArrayList<Integer> repeatDays=new ArrayList<Integer>();
		//today
		repeatDays.add(now.get(Calendar.DAY_OF_WEEK));
		
		//add another day
		if(now.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
			repeatDays.add(Calendar.THURSDAY);
		}
		else {
			repeatDays.add(Calendar.TUESDAY);
		}
		
		result.setEventDays(repeatDays);
		
		return result;
	}
	
	private static Event createBreakfastExample(DaySchedule today,DaySchedule rule, Context con){
		
		
		// Today's entry gets its own Reminder instance, distinct from the rule's, though both are
		// built from the same daily rule.
		MealCategory todayLog=new MealCategory();
		todayLog.setName(con.getString(R.string.example_breakfast));
		todayLog.addFoodItem(createMilkFood(con));
		todayLog.addFoodItem(createOatmealFood(con));
		todayLog.setRecurrence(createDailyRule(con,todayLog));
		todayLog.setLogState(LogState.Logged);
		todayLog.getChangeTracker().setSource(LogSource.AddedToLog);
		
		//persist rule
		Event rec=EntryManager.createEntry(EventType.eMeal);
		rec.setRecurrence(createDailyRule(con,rec));
		// Marks the rule as not yet saved before it is handed to saveEntryToSchedule.
		rec.setId(-1);
		rec.setFlagged(true);
		rec.setName(con.getString(R.string.example_breakfast));
		((MealCategory) rec).addFoodItem(createMilkFood(con));
		((MealCategory) rec).addFoodItem(createOatmealFood(con));
		
		EntryManager.saveEntryToSchedule(rule, rec, false,con);
		// Reads the id after saving, so the link uses whatever id saving left on the rule.
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.saveEntry(today, todayLog, con);
		
		return todayLog;
			
	}
	
	private static Event createSnackExample(DaySchedule today,DaySchedule rule, Context con){
		
		MealCategory todayLog=new MealCategory();
		todayLog.setName(con.getString(R.string.example_afternoon_snack));
		todayLog.addFoodItem(createAppleFood(con));
		todayLog.setRecurrence(createSnackRule(con,todayLog));
		todayLog.setLogState(LogState.Logged);
		todayLog.getChangeTracker().setSource(LogSource.AddedToLog);
		
		//persist rule
		Event rec=EntryManager.createEntry(EventType.eMeal);
		rec.setRecurrence(createSnackRule(con,rec));
		rec.setId(-1);
		rec.setFlagged(true);
		rec.setName(con.getString(R.string.example_afternoon_snack));
		((MealCategory) rec).addFoodItem(createAppleFood(con));
		
		// The rule must be saved before its id is read for the parent link below.
		EntryManager.saveEntryToSchedule(rule, rec, false,con);
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.saveEntry(today, todayLog, con);
		
		return todayLog;
			
	}
	
	private static Event createExerciseExample(DaySchedule today,DaySchedule rule, Context con){
		
		ExerciseEntry todayLog=new ExerciseEntry();
		todayLog.setName(con.getString(R.string.example_aerobics_exercise));
		// The exercise entry and its rule both carry 380 calories and 45 minutes.
		todayLog.setCalories(380);
		todayLog.setDurationMinutes(45);
		todayLog.setRecurrence(createWorkoutRule(con,todayLog));
		todayLog.setLogState(LogState.Logged);
		todayLog.getChangeTracker().setSource(LogSource.AddedToLog);
		
		//persist rule
		Event rec=EntryManager.createEntry(EventType.eExercise);
		rec.setRecurrence(createWorkoutRule(con,rec));
		rec.setId(-1);
		rec.setFlagged(true);
		rec.setName(con.getString(R.string.example_aerobics_exercise));
		rec.setCalories(380);
		rec.setDurationMinutes(45);
		
		EntryManager.saveEntryToSchedule(rule, rec, false,con);
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.saveEntry(today, todayLog, con);
		
		return todayLog;
			
	}
	
	private static Event createCookingExample(DaySchedule today,DaySchedule rule, Context con){
		
		OtherCategory todayLog=new OtherCategory();
		todayLog.setName(con.getString(R.string.example_cooking));
		todayLog.setRecurrence(createWeeklyRule(con,todayLog));
		todayLog.setLogState(LogState.Logged);
		todayLog.getChangeTracker().setSource(LogSource.AddedToLog);
		
		//persist rule
		Event rec=EntryManager.createEntry(EventType.eGeneral);
		// The cast holds because createEntry is given eGeneral, which EventFactory maps to
		// OtherCategory.
		rec.setRecurrence(createWeeklyRule(con,(OtherCategory) rec));
		rec.setId(-1);
		rec.setFlagged(true);
		rec.setName(con.getString(R.string.example_cooking));
		
		EntryManager.saveEntryToSchedule(rule, rec, false,con);
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.saveEntry(today, todayLog, con);
		
		return todayLog;
			
	}
	
	public static void addExamplesForPlan(DaySchedule plan,Context con) {
		// A DailyPlan is passed where a DaySchedule is expected, so it serves as the rule
		// schedule.
		DailyPlan rule=EntryManager.createDailyLog(plan.getDate(),con);
		createBreakfastExample(plan,rule,con);
	}
	public static void addExamples(DaySchedule today,Context con) {
		DailyPlan rule=EntryManager.createDailyLog(today.getDate(),con);
		
		createBreakfastExample(today,rule,con);
		createSnackExample(today,rule,con);
		createExerciseExample(today,rule,con);
		createCookingExample(today,rule,con);
	}
}
