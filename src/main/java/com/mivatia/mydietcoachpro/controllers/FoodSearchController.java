/*
 * Drives a food-entry form shown through DiaryScreenCallbacks and saves its results as logged
 * meals for today. A food comes from the local food database, a FatSecret or shared-database pick,
 * a UPC lookup, or a free-text search run on background tasks. From that food it fills the form's
 * serving list, amount and calories, and it recalculates calories as the user changes the amount
 * or serving. The foodId and foodItem fields hold the current selection between calls, and most
 * loaders call reset() first so a previous food never leaks into the new one. inDialog chooses
 * which form variant each view call targets and, with suppressHints, whether hint values are
 * reported. The RepeatEditHandler callbacks record the user's answer about sharing foods.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;

import com.syrato.sos.AdManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.EditMealActivity;
import com.mivatia.mydietcoachpro.activities.QuickMealFragment;
import com.mivatia.mydietcoachpro.activities.TabTitleActivity;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.db.ServingUnit;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.FoodSharer;
import com.mivatia.mydietcoachpro.infra.LogMark;
import com.mivatia.mydietcoachpro.infra.LogSource;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.LogStatus;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.MeasurementUnit;
import com.mivatia.mydietcoachpro.infra.RepeatPattern;
import com.mivatia.mydietcoachpro.infra.Reminder;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.RepeatEditHandler;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Keeps one selected food at a time, so each loader replaces it. The async tasks get this
 * controller and the view, and their results arrive after the starting method has returned.
 */
public class FoodSearchController implements RepeatEditHandler {

	/**
	 * When true, showFoodDetails and searchFoodItem report no hint values. The other hint reports
	 * check only inDialog.
	 */
	private boolean suppressHints = false;
	
	/**
	 * Either a local database id or a source id, depending on the loader. A value of -1 means
	 * none, and any value of 0 or more counts as a selection in hasFoodSelection.
	 */
	long foodId = -1;
	FoodItem entry = new FoodItem();
	/**
	 * The database-layer food currently shown, or null when none is loaded. Most methods here read
	 * this field rather than their own food parameters.
	 */
	com.mivatia.mydietcoachpro.db.FoodItem foodItem = null;
	
	/**
	 * Both tasks are kept only so cancelTasks can stop them. The UPC lookup task is not stored.
	 */
	private FoodSearchTask searchTask = null;
	private NutritionLoadTask nutritionTask = null;
	
	/**
	 * Passed to nearly every view call so the dialog form, not the inline form, is updated.
	 */
	boolean inDialog = false;
	
	/**
	 * Index 0 in ounces, 1 otherwise; loadEntry and reloadEntry use it when the entry's serving is
	 * not in the list.
	 */
	public static int getUnitIndex(Context context) {
		return (AppPreferences.getMeasurementUnit(context) == MeasurementUnit.eOUnces ? 0 : 1);
	}
	
	/**
	 * Maps serving types 1 and 12 to an amount of 100 and every other type to 1; for example index
	 * 12 gives 100 and index 4 gives 1. onServingTypeChosen uses it when no database serving
	 * applies.
	 */
	private int getServingScale(Context context, int servingType) {
		
		if (servingType == 1 ||
				servingType == 12)
			return 100;
		else 
			return 1;
	}
	
	/**
	 * Returns a copy of the meal that a quick-meal cache item came from. It falls back to `meal`
	 * when mealId is -1, the item has no positive origin id, no entry is found, or the entry is
	 * not a meal.
	 */
	private MealCategory resolveMeal(Context context, int mealId, MealCategory meal) {
		
	
		if (mealId == -1)
			return meal;
		
		QuickMealDBItem item = QuickMealCache.getInstance(context).getItem(mealId);
	
		if (item.meal_origin_id <= 0)
			return meal;
		
		Event logEntry;
		
		if (item.isRepetative)			// repetitive items are taken from the plan, others from the log
			logEntry = EntryManager.getEntryByType(LogState.Planned, item.meal_origin_id, context);
		else
			logEntry = EntryManager.getEntryByType(LogState.Logged, item.meal_origin_id, context);
			
		// The event type check guards the cast below.
		if (logEntry == null || logEntry.getEventType() != EventType.eMeal)
			return meal;
		
	
		// return a copy of this entry
		
		return (MealCategory) ((MealCategory) logEntry).copy();
		
	}
	
	// load the servings from the local food DB when needed
	
	private ArrayList<String> loadFoodItems(Context context, long foodId) {
		
		// Needs this.foodItem to be non-null. New servings are added only when the local food
		// database is loaded; otherwise the names already held are returned.
		ArrayList<ServingUnit> items = foodItem.getServings();
		
		// reload when there are no servings yet or the item isn't from the shared DB
		
		if ((items==null || items.size() == 0) ||
				(!foodItem.fromSharedDb)) {
			
			if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context)) {
				ArrayList<ServingUnit> foodItems = FoodDatabase.getInstance(context).getServings(foodId);
				foodItem.addAllServings(foodItems);
			}
			
		} 
				
		return foodItem.getServingNames();

	}

	/**
	 * Only starts the load and returns. Callers must not fill the form afterwards, since
	 * NutritionLoadTask delivers the data later.
	 */
	private void fetchNutritionData(DiaryScreenCallbacks view,Context context) {
			
		view.showProgress(context.getString(R.string.loading_nutritional_data_powered_by_fatsecret_));
		nutritionTask = new NutritionLoadTask(this);
		nutritionTask.view = view;
		nutritionTask.setContext(context);
		nutritionTask.execute(foodItem);	
	
	}
	
	/**
	 * Works on this.foodItem, which every caller sets before calling. With checkOnly false the
	 * error branch is always taken; with true it is taken only when the item has no servings, and
	 * then the name and id are cleared.
	 */
	void showFoodItem(DiaryScreenCallbacks view, Context context, com.mivatia.mydietcoachpro.db.FoodItem foodItem, boolean checkOnly) {
	
		
		try {
			
			if (!checkOnly || this.foodItem.getServings()==null || this.foodItem.getServings().size() == 0) {
								
				view.notifyMessage(context.getString(R.string.a_problem_occured_please_try_again_later));
				view.setFoodName("",false);
				view.setFoodId(-1);
				
			}
			else {
			
				view.showFoodDetails(inDialog);
				ArrayList<String> servings = this.foodItem.getServingNames();
				view.setFoodName(this.foodItem.getName(), inDialog);					
				view.showQuickMealShadow(); 
					
				// A single food is being shown, so the meal details wrapper and the picture button
				// are hidden.
				view.getContentView().findViewById(R.id.meal_details_wrapper).setVisibility(View.GONE);
				view.getContentView().findViewById(R.id.bt_quick_meal_picture_id).setVisibility(View.GONE);
			
				// show food options and such
				showFoodDetails(view, context, servings);	
				
				
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcosfis");
		}
		
	}
		
		
	/**
	 * Fills the form in a fixed order: the serving list first, then the selection, then the amount
	 * and calories. Worked example: with no primary nutrient, a count serving at index 2 and the
	 * pref set, index 2 is selected. The amount then comes from serving 2's quantity unless the
	 * item has a nutrient ratio or comes from an online source, and the calories come from
	 * getCalories(2).
	 */
	private void showFoodDetails(DiaryScreenCallbacks view, Context context, ArrayList<String> servings) {
		
		try { 
			
			int servingIndex = 0;
			// These are serving 0's calories, used below whenever servingIndex stays 0.
			float calories = foodItem.getCalories(0);
			int countServingIndex = foodItem.indexOfCountServing();
			
			view.setSelectionMade(false);	
			view.setServings(servings, inDialog);

			if (foodItem.getPrimaryNutrient()>=0) {	// has a primary nutrient
				view.setServingSelection(foodItem.getPrimaryNutrient(), inDialog, false);
				view.setSelectionMade(true);	
			} else if (countServingIndex >0 && AppUtils.getBooleanPref(context, "FoodEnteredDialogAppeared", false)){	// don't have a number nutrient but a "count" serving		
				view.setServingSelection(countServingIndex, inDialog, true);
				servingIndex = countServingIndex;
				view.setSelectionMade(true);				
			}
	
			// A positive nutrient ratio overrides every other amount source, including the count
			// serving's quantity.
			if (foodItem.getNutrientRatio()>0)
				view.setAmount(foodItem.getNutrientRatio(),inDialog); 			 // have the primary nutrient ratio
			else if (foodItem.fromFatSecret ||foodItem.fromUpc ||foodItem.fromSharedDb||foodItem.fromAutoSuggest) 	
				view.setAmount(foodItem.getServing(0).quantity, inDialog); 			// the amount is for 1 unit 
			else {
				if (servingIndex == 0)
					view.setAmount((float) getDefaultAmount(context), inDialog);    // its a regular quick meal - use the default amount			
				else
					view.setAmount(foodItem.getServing(servingIndex).quantity, inDialog);		// use the amount of the "count" serving
					
			}
			
			// Likewise, a positive nutrient offset is shown as the calories in place of any
			// serving's calories.
			if (foodItem.getNutrientOffset()>0)
				view.setCalories(foodItem.getNutrientOffset(),inDialog);
			else  {
				if (servingIndex==0)
					view.setCalories(calories,inDialog); 					// calories are for 1 unit				
				else
					view.setCalories(foodItem.getCalories(servingIndex), inDialog); 					// calories of the "count" serving				
			}
				
			view.setFoodId(foodId);
			
			// No hint is set in the item dialog or while hints are suppressed; a list with more
			// than one serving gets hint 1, otherwise 23.
			if (!inDialog && !suppressHints)
				if (servings!=null && servings.size()>1 )
					view.reportValue(1);
				else
					view.reportValue(23);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcsafif");			
		}
		
	}
		

	
	/**
	 * Keeps the calendar's date and replaces only its hour and minute with the current ones.
	 * Seconds and milliseconds are left as they were.
	 */
	private void setCurrentTime(Calendar calendar) {
		
		calendar.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE));
	}
	
	/**
	 * Returns 1 when the unit preference is ounces and 100 otherwise.
	 */
	private int getDefaultAmount(Context context) {
		return (AppPreferences.getMeasurementUnit(context) == MeasurementUnit.eOUnces ? 1:100);
	}
	
	/**
	 * Cuts the description at its first "|", so "Apple|raw" becomes "Apple". Any exception, such
	 * as one from a null item or description, is swallowed and leaves the description unchanged.
	 */
	final void stripPipeSuffix() {
		
		try {
			int i = foodItem.description.indexOf("|");
			
			boolean foundSuffix = (i>=0)?true:false;
			// Whenever indexOf finds the pipe, this test is true, so truncation depends only on
			// foundSuffix.
			boolean onlyItemInString = (i< foodItem.description.length())?true:false;
			
			if (foundSuffix & onlyItemInString)		
				foodItem.description = foodItem.description.substring(0,i);
		} catch (Exception e) {
			
		}
		
		
	}
	
	/**
	 * This can return true through foodId alone while foodItem is null, which is why the callers
	 * check foodItem again.
	 */
	private boolean hasFoodSelection() {
		
		return (foodId >= 0  || (foodItem != null && (foodItem.fromFatSecret || foodItem.fromAutoSuggest)));
		
	}
	
	public void clearFoodItem() {
		
		foodItem = null;
		
	}
	


	/**
	 * Shows the search button and the details, then blinks the add-food button. Each fade-in lasts
	 * 500 ms, starts after 300 ms and repeats 3 times, so it runs 4 times in all.
	 */
	public void showAddFoodButton(Context context, DiaryScreenCallbacks view) {
		
		view.showSearchButton(inDialog);
		
		view.showFoodDetails(inDialog);
		
		AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(500); 
		alpha.setRepeatCount(3);
		alpha.setStartOffset(300);
		
		View btAddFood = view.getContentView().findViewById(R.id.bt_add_food_item_id);
		btAddFood.startAnimation(alpha);
		
	}


	/**
	 * Builds a new one-food meal, logs it at today's date with the current hour and minute, and
	 * saves it. It then records its quick-meal type, stores it as the last meal, and awards 5
	 * points. Any failure is logged and leaves the view untouched.
	 */
	public void logQuickMeal(Context context, DiaryScreenCallbacks view, FoodItem entry, com.mivatia.mydietcoachpro.db.FoodItem foodItem, long originId, String spinnerName,boolean finished) {
		
		try {
			
			MealCategory meal = (MealCategory) EntryManager.createEntry(EventType.eMeal);
			// The view's current serving index picks which serving the nutrients are calculated
			// from.
			int amountType = view.getServingIndex();
			
			Random r = new Random();
			entry.setTimestamp(r.nextLong());			
			// Nutrients must be computed on the entry before it is added to the meal and its
			// transient data saved.
			MealEditorController2.calculateNutrientsValues(context, entry, foodItem, amountType);	
			
			meal.addFoodItem(entry);
			MealEditorController2.saveTransientData(entry, context, amountType);
			
			
			
			meal.setName(entry.getName());
			meal.setLogState(LogState.Logged);
			meal.getChangeTracker().setSource(LogSource.AddedToLog);
			meal.getChangeTracker().setDirty(true);
			meal.setNote(spinnerName);
			meal.setExpanded(true);
	
			Reminder reminder = new Reminder(meal);
			
			
			DaySchedule schedule = DietEventsController.getTodayLog(context);
			// The schedule's date is cloned, so setCurrentTime changes only the copy and not the
			// schedule's own calendar.
			Calendar rightNow = (Calendar) schedule.getDate().clone();
			setCurrentTime(rightNow);
			reminder.setEventTime(rightNow);
			reminder.setPattern(RepeatPattern.OneShot);
			meal.setRecurrence(reminder);	
			
			EntryManager.saveEntry(schedule, meal, context);
											
			// When no database item was passed, the quick-meal type is keyed by the new meal's id.
			// That id is valid only after saveEntry.
			if (foodItem != null)
				EventEditController.saveQuickMealType(context, meal, SearchMode.QFood, foodItem.getSourceId());
			else
				EventEditController.saveQuickMealType(context, meal, SearchMode.QFood, meal.getId());
		
			
			
			long entryId = meal.getId();
			
			AppUtils.putLongPref(context, context.getString(R.string.last_meal_id), entryId);
					
			view.onEntryUpdated();
			
			// Only when the caller says the entry is finished does the view get asked to remove
			// the form.
			if (finished)
				view.requestDelete();
			
			
			view.awardPoints(5,false);
			
			AppUtils.sendLogAsync("Quick Meal Added", context);
				
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcoqmp2");
		}
				
	}
	
	/**
	 * Saves a quick meal by name and calories. It starts from a copy of the cache item's source
	 * meal when there is one, or from a new meal otherwise. The meal is logged now on today's date
	 * and added to QuickMealCache, and the view is always asked to remove the form afterwards.
	 */
	public void saveQuickMeal(Context context, DiaryScreenCallbacks view, FoodItem entry, String description, int calories, int mealId, String spinnerName,boolean isAtStartup) {
		
		try {
			
			MealCategory meal = resolveMeal(context, mealId, null) ;
			MealCategory resolvedMeal = meal;
		
			// The copy keeps its contents but loses its id, server and parent ids, flags, note and
			// change state, so saveEntry stores it as a new entry.
			if (meal!=null) {
				
					// reset the copy's identity and state so it is saved as a new entry
					meal.setId(-1);
					meal.onLoaded();
					meal.setServerId(-1);
					meal.setParentId(-1);
					meal.setBasedOnPlan(false);
					meal.setFlagged(false);
					meal.setNote("");
					meal.setChangeType(ChangeType.None);
					meal.getChangeTracker().setDirty(false);
					meal.getChangeTracker().setStatus(LogStatus.Normal);
					meal.getChangeTracker().setMark(LogMark.NotMarked);
									// in case the meal was flagged we need to reset it
				}
			
			else {
				meal = (MealCategory) EntryManager.createEntry(EventType.eMeal);
				
				// A new meal is expanded unless the call comes at startup. The expansion decides
				// the cache type below.
				if (!isAtStartup)
					meal.setExpanded(true);
			}
			
					
			meal.setName(description);			
			meal.setCalories(calories);
					
			meal.setLogState(LogState.Logged);
			meal.getChangeTracker().setSource(LogSource.AddedToLog);
			meal.getChangeTracker().setDirty(true);
			meal.setNote(spinnerName);
			
			DaySchedule schedule = DietEventsController.getTodayLog(context);
			
			Reminder reminder = new Reminder(meal);
			
			Calendar rightNow = (Calendar) schedule.getDate().clone();
			setCurrentTime(rightNow);
			reminder.setEventTime(rightNow);
			reminder.setPattern(RepeatPattern.OneShot);
			meal.setRecurrence(reminder);
			
				
			
			EntryManager.saveEntry(schedule, meal, context);
			
			// Expanded meals are cached as QFood and all others as QMeal.
			SearchMode type = (meal.isExpanded()) ? SearchMode.QFood : SearchMode.QMeal;
					
						
			long entryId;
			
			if (mealId == -1){			 // this is a custom quick meal
					
				// The id is read after saveEntry, since the copy was reset to -1 beforehand.
				entryId = meal.getId();							
				// The id passed here is read after saveEntry has assigned one. The event time is
				// passed in milliseconds.
				QuickMealCache.getInstance(context).addItem(description, calories, resolvedMeal != null ? resolvedMeal.getParentId() : -1 , context, meal.getId(), type, false,meal.getRecurrence().getEventTime().getTime());
			}
			else {										// this is a meal created from QMeals
				QuickMealCache.getInstance(context).addItem(description, calories, resolvedMeal != null ? resolvedMeal.getParentId() : -1 , context, meal.getId(), type, false,meal.getRecurrence().getEventTime().getTime());
				entryId = meal.getId();		
			}
			
				
			
			AppUtils.putLongPref(context, context.getString(R.string.last_meal_id), entryId );
			
			view.onEntryUpdated();
			
			view.requestDelete();
	
			view.awardPoints(5,false);
			
			AppUtils.sendLogAsync("Quick Meal Added", context);
				
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcoqmp");
		}
				
	}


	/**
	 * Recalculates calories after an amount edit. For user-generated items it acts only on the
	 * primary-nutrient index, computing amount / ratio * offset; for example, amount 3, ratio 2
	 * and offset 150 give 225. For other items the serving's convertAmount gives the value, and
	 * missing servings are ignored.
	 */
	public void onAmountChanged(DiaryScreenCallbacks view, int index, float amount) {
		
		try {
			if (hasFoodSelection()) {
				
				if (foodItem == null) {
					
					if (AppUtils.isDebugLogging())
						Log.e("bug","food DB item is null");
					
					return;
					
				}
				
				if (foodItem.isUserGenerated()) {					
								
				if (index == foodItem.getPrimaryNutrient()) 
						view.setCalories(amount / foodItem.getNutrientRatio() *  foodItem.getNutrientOffset(),inDialog);
					
				} else {				
			
					if (foodItem.getServing(index)!=null)
						view.setCalories(foodItem.convertAmount(index, amount), inDialog);

				}
				
				// Hint 3 is reported even when suppressHints is set.
				if (!inDialog)
					view.reportValue(3);
				
		
				
			}
		}		
		
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "amount changed bug");			
		}
	}


	/**
	 * For a database item the chosen serving's quantity and calories are shown, or the default
	 * amount with 0 calories when the index has no serving. User-generated items, or no selection
	 * at all, get the getServingScale amount with 0 calories instead.
	 */
	public void onServingTypeChosen(DiaryScreenCallbacks view, int index, Context context) {
	
		try {
			if (hasFoodSelection() && foodItem != null && !foodItem.isUserGenerated()) {


				if (foodItem == null) {
					
					if (AppUtils.isDebugLogging())
						Log.e("bug","food DB item is null");					
					
					return;					
				}

				ServingUnit serving = foodItem.getServing(index);				
				
				if (serving != null) {
					
					view.setAmount(serving.quantity, inDialog); 
					view.setCalories(foodItem.getCalories(index), inDialog);
					view.setServingUnit(serving);
					
					
				} else {
					
					view.setAmount((float) getDefaultAmount(context), inDialog);
					view.setCalories(0, inDialog);
					
				}

				// Hint 2 is reported only outside the dialog and does not check suppressHints.
				if (!inDialog)
					view.reportValue(2);
			
			} else {				
				
				view.setAmount((float) getServingScale(context, index), inDialog);
				view.setCalories(0, inDialog);
				
			}

			
		}
		
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "servings type chosen bug");			
		}
	}
	
	
	/**
	 * Loads a food by local id after clearing the previous selection. If no local item exists,
	 * foodItem stays null, and reloadEntry relies on that null.
	 */
	public void loadFoodById(DiaryScreenCallbacks view, Context context, long foodId, float calories) {
			
		
		try {
			
			reset();
			
			this.foodId = foodId;
			
			FoodDatabase fd = FoodDatabase.getInstance(context);
							
			foodItem = com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context) ? fd.getFoodById(foodId) : null;			
	
				
			if (foodItem == null) {
			
				// No local item: QuickMealFragment views get the default food names with the last
				// entry selected (the serving listener is not told, so it sets no amount 1 and 0
				// calories), and the calories handed in are shown.
				ArrayList<String> items = AdManager.getFoodNames(context);
				
				if (view instanceof QuickMealFragment)
					view.setServingSelection(items.size()-1, false, false);
				
				view.setCalories(calories, inDialog);
				
			} else { // we have local DB data			
			
				// This must run after foodItem is set, since loadFoodItems reads the field.
				ArrayList<String> servings = loadFoodItems(context, foodId);
				
				// have an option of manual input even though we found a local item
				if (foodItem.isUserGenerated()) {
			
					servings = AdManager.getFoodNames(context);
					
				} else if (foodItem.fromFatSecret && !FoodSharer.needsUpdate(foodItem) && AppUtils.isNetworkConnected(context)){	// is this an online item
								
					// A FatSecret item is fetched online only when needsUpdate is false and the
					// network is up. The form is then filled by the task, hence the early return.
					fetchNutritionData(view, context);
					
					return;	
				}
				
				view.showFoodDetails(inDialog);
				showFoodDetails(view, context, servings);
									
				// User-generated items and single-serving lists cannot change serving.
				if (foodItem.isUserGenerated() || (servings != null && servings.size() == 1))
					view.lockServings(inDialog);
				else
					view.unlockServings(inDialog);
				
			}
			
		} catch (Exception e) {
			
			AppUtils.logExceptionAsync(e, "could not perfom food search");
			
		}
	}
	

	/**
	 * Makes a FatSecret result current, preferring a local copy with the same id when the database
	 * has one. When needsUpdate is true or there is no network, the servings come from local data;
	 * otherwise they are fetched. Failures only show the generic error message and are not logged.
	 */
	public void onFatSecretFoodSelected(DiaryScreenCallbacks view, Context context, com.mivatia.mydietcoachpro.db.FoodItem foodItem, float calories) {
		
		try {
		
			AppUtils.sendFeedbackAsync("Fatsecret Food Selected", String.valueOf(foodItem.getSourceId()), context);
			FoodSharer.increasePopularity(foodItem.getSourceId());
				
				// find item by ID and load servings / values
				// 1) Load from cache
				// 2) If not in cache load from FatSecret
				// 3) Set nutritional details to UI and available options
			
			
			reset();
			
			foodId = foodItem.getSourceId();
			
			this.foodItem = foodItem;
			
		    com.mivatia.mydietcoachpro.db.FoodItem existingFoodItem = null;
		    
		    
					
			FoodDatabase fd = FoodDatabase.getInstance(context);					
			existingFoodItem = com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context) ? fd.getFoodById(foodId): null;			
			
	
				
			if (existingFoodItem != null) {
				this.foodItem = existingFoodItem;
			} 
			
			view.setFoodName("",inDialog);	
						
			
			if (FoodSharer.needsUpdate(this.foodItem) || !AppUtils.isNetworkConnected(context)){
							
				loadFoodItems(context, foodId);
				showFoodItem(view, context, this.foodItem, true);
				AppUtils.sendFeedbackAsync("Fatsecret Food Item Found in Cache", String.valueOf(foodItem.getSourceId()), context);
			} else {
				AppUtils.sendFeedbackAsync("Fatsecret Food Item Fetched", String.valueOf(foodItem.getSourceId()), context);
				fetchNutritionData(view, context);
			}
			
			
		} catch (Exception e) {
			
			view.notifyMessage(context.getString(R.string.a_problem_occured_please_try_again_later));
			
		}		
		
		
	}
	
	
	/**
	 * Makes a shared-database food current. Its name becomes its full name, and it is saved to the
	 * local database when that database is loaded. It is then shown from its own servings and,
	 * when online, marked as fetched.
	 */
	public void onSharedFoodSelected(DiaryScreenCallbacks view, Context context, com.mivatia.mydietcoachpro.db.FoodItem foodItem, int calories) {
		
		try {
		
			AppUtils.sendFeedbackAsync("Shared Food Selected", String.valueOf(foodItem.getSourceId()), context);
			FoodSharer.increasePopularity(foodItem.getSourceId());
			
			reset();
			
			foodId = foodItem.getSourceId();
			
			this.foodItem = foodItem;
					
			FoodDatabase fd = FoodDatabase.getInstance(context);
						
			this.foodItem.setName(this.foodItem.getFullName());
			
							
			if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context))
				fd.saveFood(this.foodItem, context);			
		
	
			
			view.setFoodName("",inDialog);	
						
			loadFoodItems(context, foodId);
			showFoodItem(view, context, foodItem, true);
			
			if (AppUtils.isNetworkConnected(context))
				FoodSharer.markFetched(foodItem.getSourceId());
			
			
		} catch (Exception e) {
			
			view.notifyMessage(context.getString(R.string.a_problem_occured_please_try_again_later));
			
		}		
		
		
	}

	

	/**
	 * Fills the form from an existing log entry, but only when its food exists locally; otherwise
	 * only the reset happens. The entry's serving is matched by exact name. For example, "cup"
	 * against ["slice","piece"] is not found, so the default list is shown with getUnitIndex
	 * selected: 0 for ounces, otherwise 1.
	 */
	public void loadEntry(DiaryScreenCallbacks view, Context context, FoodItem entry) {
		
		try {

			reset();
			
			foodId = entry.getFoodId();
	
			FoodDatabase fd = FoodDatabase.getInstance(context);
							
			foodItem = null;
			
			if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context))
				foodItem = fd.getFoodById(entry.getFoodId());
				
				
			
				
			if (foodItem != null)  {
					
				
				ArrayList<String> servings = loadFoodItems(context, entry.getFoodId());		

				if (foodItem.isUserGenerated())
					servings = AdManager.getFoodNames(context);
				
				int index = -1;
				
				// A null serving list would throw at size() below, and the catch only logs it.
				view.setServings(servings, inDialog); 

				for (int i=0; i<servings.size(); i++) {

					if (servings.get(i).equals(entry.getServing())) {
						index = i;
						break;
					}				
				}
				
				if (index == -1)  // serving not found - fall back to the default list
					view.setServings(AdManager.getFoodNames(context), inDialog); 
	
				if (index < 0)		// if we couldn't find the unit in question use the default unit
					index = getUnitIndex(context);
				
				view.setServingSelection(index, inDialog, true); 	
				view.setAmount(entry.getAmount(), inDialog); 
				view.setCalories(entry.getCalories(), inDialog); 
				view.setFoodId(foodId);
				
				

			}
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcoemi");
		}		
	}


	/**
	 * Starts an online text search without resetting the current food. Hint 11 is reported before
	 * validation, so rejected searches report it too.
	 */
	public void searchFoodItem(DiaryScreenCallbacks view, Context context, String foodDescription) {
		
		try {
		
			AppUtils.sendFeedbackAsync("Fatsecret Food Item Selected", foodDescription, context);
			
						
			if (!inDialog && !suppressHints)
				view.reportValue(11);
			
			
			String item = foodDescription.trim();	 
			
			// The length is checked after trimming, so "  ab " becomes "ab" with length 2 and is
			// rejected; at least 3 characters are needed.
			if (item.length()<=2) {
				view.notifyMessage(context.getString(R.string.food_description_should_contain_at_least_two_characters));
				return;		
			}						
			
	
			if (!AppUtils.isNetworkConnected(context)) {
							
				view.notifyMessage(context.getString(R.string.you_are_not_online_cannot_perform_a_search));
				return;		
			}
							
			
			view.showProgress(context.getString(R.string.loading_powered_by_fatsecret_));
			searchTask = new FoodSearchTask(this);
			searchTask.view = view;
			searchTask.setContext(context);
			searchTask.execute(item);	
			
			view.hideKeyboard();
			
		} catch (Exception e) {
			
			AppUtils.logExceptionAsync(e, "failed to search food item");
			
		}		
		
			
				
	}
	
	/**
	 * Cancels with interruption whichever stored task is still pending or running. Finished tasks
	 * are left alone.
	 */
	public void cancelTasks() {
		
		if (searchTask != null) {
			if (searchTask.getStatus()  == AsyncTask.Status.RUNNING || searchTask.getStatus()  == AsyncTask.Status.PENDING) {
				searchTask.cancel(true);
			}
		}
		
		if (nutritionTask != null) {
			if (nutritionTask.getStatus()  == AsyncTask.Status.RUNNING || nutritionTask.getStatus()  == AsyncTask.Status.PENDING) {
				nutritionTask.cancel(true);
			}
		}
		
	}


	/**
	 * Looks up a barcode, resetting first, so even a rejected UPC clears the current food. A local
	 * match follows the same cache-or-fetch rule as a FatSecret pick. Otherwise a new item
	 * carrying the UPC in its category is looked up in the background with the product name.
	 */
	public void searchUpc(DiaryScreenCallbacks view, Context context, String upc, String productName) {
		
		try {

			reset();
			
			if (upc == null || upc.length()==0) {
				view.notifyMessage(context.getString( R.string.error_in_upc));
				return;
			}
			
			FoodDatabase fd = FoodDatabase.getInstance(context);
							
			// This local variable shadows the field until it is copied into this.foodItem below.
			com.mivatia.mydietcoachpro.db.FoodItem foodItem = com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context) ? fd.getFoodByUpc(upc) : null;			
						
			view.setFoodName("",inDialog);	

			if (foodItem != null)  {
				
				this.foodItem = foodItem;
				foodId = foodItem.getSourceId();
				
				if (FoodSharer.needsUpdate(foodItem) || !AppUtils.isNetworkConnected(context)) {
					showFoodItem(view, context, foodItem, true);					
				} else {										
					AppUtils.sendFeedbackAsync("Fatsecret Food Item Fetched", String.valueOf(foodItem.getSourceId()), context);						
					fetchNutritionData(view, context);
					
				}
				} else {
												
					try {
						
						this.foodItem = new com.mivatia.mydietcoachpro.db.FoodItem(true);
						this.foodItem.category = upc;			
						
						FoodLookupTask task = new FoodLookupTask(this);					
						task.setQuery(upc, productName);
						task.view = view;
						task.setContext(context);
						task.execute(this.foodItem);
					} catch(Exception e) {
						AppUtils.logExceptionAsync(e, "Failed to run UPC nutritional data on background");
					}
				}
				

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcobis");
		}		
		
			
	}

	/**
	 * Shows the shared-food results in EditMealActivity's food fragment, or otherwise in
	 * TabTitleActivity's quick-meal callbacks. Any other activity type fails the cast, and the
	 * catch logs it. It then stores the user's shared-foods policy.
	 */
	@Override
	public void handleEditForItems(RepeatUpdatePolicy policy, ArrayList<com.mivatia.mydietcoachpro.db.FoodItem> items, Activity activity) {
		
		try {
			
			DiaryScreenCallbacks view = (activity instanceof EditMealActivity) ? 
												(	((EditMealActivity) activity).getFoodFragment() ) : ((TabTitleActivity) activity).getDietLogFragment().getQuickMealCallbacks();
			
			view.showSearchResults(items, this.inDialog, true);

	
								
			AppPreferences.setSharedFoodsPreference(activity, policy);
			AppUtils.sendLogAsync("User agreed to view shared foods", activity);
		
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcogsfra");
		}
			
	}

	/**
	 * On consent, shares the entry and stores the sharing policy.
	 */
	@Override
	public void handleEditForItem(RepeatUpdatePolicy policy, FoodItem entry, Context cotnext) {		
		
		FoodSharer.shareFood(cotnext, entry);
		AppPreferences.setSharingFoodPreference(cotnext, policy);				
		AppUtils.sendLogAsync("Sharing food", cotnext);
		
	}


	/**
	 * Measures the add-food wrapper before clearForm to get the full height, and again after it to
	 * get the cleared height. It opens the wrapper at the full height and animates between the two
	 * heights over 300 ms, then blinks the add button as showAddFoodButton does.
	 */
	public void showAddFoodForm(Context context, DiaryScreenCallbacks view) {
		
		try {
			view.showQuickMealShadow();
			view.showSearchButton(inDialog);			
			view.getContentView().findViewById(R.id.ll_add_food_wrapper).measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			int targetHeight = view.getContentView().findViewById(R.id.ll_add_food_wrapper).getMeasuredHeight();
			
			view.clearForm();
			view.getContentView().findViewById(R.id.ll_add_food_wrapper).measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);			
			int minHeight = view.getContentView().findViewById(R.id.ll_add_food_wrapper).getMeasuredHeight();		
			LayoutParams lp = view.getContentView().findViewById(R.id.ll_add_food_wrapper).getLayoutParams(); 
			lp.height = targetHeight;
			view.getContentView().findViewById(R.id.ll_add_food_wrapper).setVisibility(View.VISIBLE);
			WrapperHeightAnimation animation = new WrapperHeightAnimation(view, targetHeight, minHeight);
			animation.setDuration(300); 			
			view.getContentView().findViewById(R.id.ll_add_food_wrapper).startAnimation(animation);
											
			AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
			alpha.setDuration(500); 
			alpha.setRepeatCount(3);
			alpha.setStartOffset(300);
			
			View btAddFood = view.getContentView().findViewById(R.id.bt_add_food_item_id);
			btAddFood.startAnimation(alpha);
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "efcoftffqm");
		}
		
	}



	/**
	 * Restores an edited entry through loadFoodById. When no local item was found, foodItem is
	 * still null, so the entry's serving is selected from the default list, or the default unit if
	 * it is not there, and its amount is set.
	 */
	public void reloadEntry(DiaryScreenCallbacks view, Context context, FoodItem entry) {
		
		view.setFoodName(entry.getName(),false);
		loadFoodById(view, context, entry.getFoodId(), entry.getCalories());		
		if (foodItem == null) {	// no local item: the entry's own serving and amount
			int index = AdManager.getFoodNames(context).indexOf(entry.getServing());
			view.setServingSelection(index < 0 ? getUnitIndex(context) : index, inDialog, true);
			view.setAmount(entry.getAmount(), inDialog);
		}
	}


	/**
	 * Starts a free-text food: it clears the selection, shows the default names with index 4
	 * selected, and sets amount 1 and 0 calories. Hint 1 is reported outside the dialog regardless
	 * of suppressHints.
	 */
	public void onFoodItemEntered(DiaryScreenCallbacks view, Context context, String name) {
		
		try {
			
			reset();
			view.setServings(AdManager.getFoodNames(context), inDialog);
			view.setServingSelection(4, inDialog, true);
			view.setAmount(1, inDialog);
			view.setCalories(0, inDialog);
			
			if (!inDialog)
				view.reportValue(1);
			


		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "food item entered bug");
		}
	}


	/**
	 * On refusal only the sharing policy is stored, and the entry is not shared.
	 */
	@Override
	public void handleDeleteForItem(RepeatUpdatePolicy policy, FoodItem entry, Context cotnext) {
		AppPreferences.setSharingFoodPreference(cotnext, policy);				
		AppUtils.sendLogAsync("User refused to share food", cotnext);
		
	}

	/**
	 * On refusal only the shared-foods policy is stored, and no results are shown.
	 */
	@Override
	public void handleDeleteForItems(RepeatUpdatePolicy policy, ArrayList<com.mivatia.mydietcoachpro.db.FoodItem> items,
			Activity activity) {
		
		AppPreferences.setSharedFoodsPreference(activity, policy);
		AppUtils.sendLogAsync("User refused to view shared foods", activity);
		
	}

	public void setSuppressHints(boolean value) {
		
		this.suppressHints = value;
		
	}
	
	/**
	 * inDialog and suppressHints are kept across a reset.
	 */
	public void reset() {
		
		// After this hasFoodSelection returns false until a loader sets foodId or foodItem again.
		foodId = -1;
		foodItem = null;
		entry = new FoodItem();
		
	}

	public boolean isInDialog() {
		return inDialog;
	}

	public boolean isSuppressHints() {
		return suppressHints;
	}

	/**
	 * May return null, for example after reset or after loadFoodById finds no local item.
	 */
	public com.mivatia.mydietcoachpro.db.FoodItem getFoodItem() {
		return foodItem;
	}

	/**
	 * Set this before loading a food, since every later view call uses it to pick the form
	 * variant.
	 */
	public void setInDialog(boolean inDialog) {
		this.inDialog = inDialog;
		
	}
	
	
}
