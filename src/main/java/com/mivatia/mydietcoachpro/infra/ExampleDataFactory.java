package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ExampleDataFactory {

	/**
	 * Nutrient values are for the stated amount, half a cup. getNutritionTotals adds the meal's
	 * fields into the day's totals.
	 */
	private static FoodItem createMilkFood(Context con) {
		FoodItem item=new FoodItem();
		item.setName(con.getString(R.string.milk_1_));
		item.setServing(con.getString(R.string.cup));
		item.setAmount(0.5f);
		item.setCalories(61f);
		item.totalVitaminD=14f;
		item.totalCarbs=5.71f;
		item.totalSugar=10f;
		item.totalFat=2.4f;
		item.totalVitaminK=0f;
		item.totalVitaminE=0f;
		item.totalSodium=0.683f;
		item.totalCholesterol=0.089f;
		item.totalCalcium=183f;
		item.totalProteins=4f;
		item.totalSaturatedFat=1.53f;
		item.totalPotassium=50f;
		item.totalIron=6.175f;
		item.totalVitaminA=0f;
		item.totalVitaminC=0.5f;		
		return item;
	}

	private static FoodItem createOatmealFood(Context con) {
		FoodItem item=new FoodItem();
		item.setName(con.getString(R.string.oatmeal_instant_pkt));
		item.setServing(con.getString(R.string.pack));
		item.setAmount(1.0f);
		item.setCalories(100f);
		item.totalVitaminD=14f;
		item.totalCarbs=19f;
		item.totalSugar=0f;
		item.totalFat=2f;
		item.totalVitaminK=3f;
		item.totalVitaminE=0f;
		item.totalSodium=0f;
		item.totalCholesterol=0f;
		item.totalCalcium=0f;
		item.totalProteins=4f;
		item.totalSaturatedFat=0f;
		item.totalPotassium=0f;
		item.totalIron=0f;
		item.totalVitaminA=0f;
		item.totalVitaminC=0f;		
		return item;
	}
	
	private static FoodItem createAppleFood(Context con) {
		FoodItem item=new FoodItem();
		item.setName(con.getString(R.string.apple));
		item.setServing("");
		item.setAmount(1f);
		item.setCalories(95f);
		item.totalVitaminD=1f;
		item.totalCarbs=25.237f;
		item.totalSugar=0f;
		item.totalFat=0f;
		item.totalVitaminK=4.407f;
		item.totalVitaminE=1f;
		item.totalSodium=0f;
		item.totalCholesterol=0f;
		item.totalCalcium=239f;
		item.totalProteins=0f;
		item.totalSaturatedFat=0f;
		item.totalPotassium=2f;
		item.totalIron=18.935f;
		item.totalVitaminA=2f;
		item.totalVitaminC=14f;		
		return item;
	}
	
	private static Reminder createDailyRule(Context con, Event parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 7:30 am
		result.setTimeOfDay(7, 30);		
		result.setPattern(RepeatPattern.EveryDay);		
		return result;
	}
	
	private static Reminder createSnackRule(Context con, Event parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 5:00 pm
		result.setTimeOfDay(17, 0);		
		result.setPattern(RepeatPattern.EveryDay);		
		return result;
	}
	
	private static Reminder createWeeklyRule(Context con, OtherCategory parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 6:00 pm
		result.setTimeOfDay(18, 0);		
		result.setPattern(RepeatPattern.EveryWeek);		
		return result;
	}
	
	private static Reminder createWorkoutRule(Context con, Event parent) {
		
		Reminder result=new Reminder(parent);
		
		Calendar now=Calendar.getInstance();
		result.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		
		//create at 7:30pm
		result.setTimeOfDay(19, 30);		
		result.setPattern(RepeatPattern.AtDays);	
		
		// Two different weekdays: today, plus Tuesday, or Thursday when today is Tuesday. On a
		// Friday this gives Friday and Tuesday.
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
	
	/**
	 * Builds two entries. rec is the recurring rule stored in the rule schedule. todayLog is
	 * today's logged entry, linked to rec by parent id.
	 */
	private static Event createBreakfastExample(DaySchedule today,DaySchedule rule, Context con){
		
		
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
		// -1 is the same unset id that Event starts with.
		rec.setId(-1);
		rec.setFlagged(true);
		rec.setName(con.getString(R.string.example_breakfast));
		((MealCategory) rec).addFoodItem(createMilkFood(con));
		((MealCategory) rec).addFoodItem(createOatmealFood(con));
		
		EntryManager.addEventToSchedule(rule, rec, false,con);
		// Reads rec's id only after it is added to the rule schedule, so any id set by that call
		// is the one linked.
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		// Added after the parent id and source are set, so today's entry carries both.
		EntryManager.addEventToSchedule(today, todayLog, con);
		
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
		
		EntryManager.addEventToSchedule(rule, rec, false,con);
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.addEventToSchedule(today, todayLog, con);
		
		return todayLog;
			
	}
	
	private static Event createExerciseExample(DaySchedule today,DaySchedule rule, Context con){
		
		ExerciseEntry todayLog=new ExerciseEntry();
		todayLog.setName(con.getString(R.string.example_aerobics_exercise));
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
		
		EntryManager.addEventToSchedule(rule, rec, false,con);
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.addEventToSchedule(today, todayLog, con);
		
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
		// The cast relies on createEntry returning an OtherCategory for eGeneral, as EventFactory
		// does.
		rec.setRecurrence(createWeeklyRule(con,(OtherCategory) rec));
		rec.setId(-1);
		rec.setFlagged(true);
		rec.setName(con.getString(R.string.example_cooking));
		
		EntryManager.addEventToSchedule(rule, rec, false,con);
		todayLog.setParentId(rec.getId());
		
		//add to today's schedule
		todayLog.getChangeTracker().setSource(LogSource.BasedOnPlan);
		EntryManager.addEventToSchedule(today, todayLog, con);
		
		return todayLog;
			
	}
	
	/**
	 * Plans get only the breakfast example; addExamples adds all four.
	 */
	public static void addExamplesForPlan(DaySchedule plan,Context con) {
		// A DailyPlan is used wherever a DaySchedule is expected.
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
