/*
 * Edits a meal event, treating the inherited event as a MealCategory, so a load must come before
 * any item handler. Adding, editing, changing and deleting food items passes through the methods
 * below. Each change updates the category and then pushes the items, calories and category back to
 * the screen through ExerciseListCallbacks. Nutrients are scaled from a stored serving unit, and
 * each use of a food is recorded in FoodDatabase. A food item whose food id is -1 is first saved
 * as a new user-generated food. On update, the meal and its foods are stored as quick meals and
 * quick foods.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.util.Log;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.DataSource;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.ServingUnit;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.FoodSharer;
import com.mivatia.mydietcoachpro.infra.Measurement;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.interfaces.ExerciseListCallbacks;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.RandomHolder;

import java.util.ArrayList;

public class MealEditorController2 extends EventEditController {
	
	/**
	 * Returns the serving names of a database food, or null if the food database is not loaded, it
	 * has no servings for the id, the food is not found or any step throws. The servings are
	 * attached to the food item before its names are read.
	 */
	private ArrayList<String> getServings(Context context, long foodId2) {
		ArrayList<String> servings = null;
		
		try {
			FoodDatabase fooddb = FoodDatabase.getInstance(context);
			ArrayList<ServingUnit> servingsUnit = null;
			
			if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context))
				servingsUnit = fooddb.getServings(foodId2);
			
			if (servingsUnit != null) {
				com.mivatia.mydietcoachpro.db.FoodItem foodItem = fooddb.getFoodById(foodId2);
				if (foodItem != null) {
					foodItem.addAllServings(servingsUnit);
					servings = foodItem.getServingNames();
				}
			}
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - getServings failed"); }
		
		return servings;
	}

	
	/**
	 * Recomputes the nutrient fields of currentItem from the serving at servingIndex, scaled by
	 * amount divided by serving quantity. For example, an amount of 200 on a serving of quantity
	 * 100 doubles every listed nutrient. Items with food id -1 are left untouched.
	 */
	public static void calculateNutrientsValues(Context context, FoodItem currentItem, com.mivatia.mydietcoachpro.db.FoodItem dbItem, int servingIndex){
		try {
			if (currentItem.getFoodId()!=-1){	//if not user-generated				
				ArrayList<ServingUnit> servingUnits = new ArrayList<ServingUnit>();
				
				// Servings come from the database for the item's food id. dbItem's own servings
				// are the fallback when the database is not loaded or returns null or an empty
				// list.
				if(com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context)) {
					FoodDatabase fooddb = FoodDatabase.getInstance(context);
					com.mivatia.mydietcoachpro.db.FoodItem foodItem = fooddb.getFoodById(currentItem.getFoodId());
					if (foodItem != null) {
						servingUnits = fooddb.getServings(currentItem.getFoodId());
						if (servingUnits!=null) {
							foodItem.addAllServings(servingUnits);
						}
					}
					if((servingUnits==null || servingUnits.size() == 0) && dbItem != null)
						servingUnits = dbItem.getServings();
					
				} else if (dbItem != null)
					servingUnits = dbItem.getServings();
				
				// An index past the end of the list only logs an error, and the item keeps its
				// previous nutrient values.
				if((servingUnits!=null)
						&& servingUnits.size() > servingIndex){
					ServingUnit servingUnit = servingUnits.get(servingIndex);
					
					// A quantity of zero or less skips the scaling, which avoids dividing by zero;
					// the old values stay.
					if(servingUnit.quantity > 0) {
						currentItem.vitaminD = servingUnit.vitaminD*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.carbs = servingUnit.carbs*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.sugar = servingUnit.sugar*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.fat = servingUnit.fat*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.vitaminK = servingUnit.vitaminK*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.vitaminE = servingUnit.vitaminE*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.sodium = servingUnit.sodium*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.cholesterol = servingUnit.cholesterol*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.calcium = servingUnit.calcium*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.proteins = servingUnit.protein*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.saturatedFat = servingUnit.saturatedFat*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.potassium = servingUnit.potassium*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.iron = servingUnit.iron*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.fiber = servingUnit.fiber*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.vitaminA = servingUnit.vitaminA*(currentItem.getAmount()/servingUnit.quantity);
						currentItem.vitaminC = servingUnit.vitaminC*(currentItem.getAmount()/servingUnit.quantity);
					}
				} else {
					Log.e("servings", "serving index is greater than servings array size");
				}
			}
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - calculateNutrientsValues failed"); }
	}
	
	
	/**
	 * Records one use of the food in the food database and does nothing while the database is not
	 * loaded. The Measurement fields carry other data: timestamp holds the food id, value the
	 * amount, goal the calories truncated to int, and id the serving index.
	 */
	public static void saveTransientData(FoodItem currentItem, Context context, int servingIndex) {
		try {
			if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context)) {
			FoodDatabase fooddb = FoodDatabase.getInstance(context);
			Measurement measurement = new Measurement();
			measurement.setTimestamp(currentItem.getFoodId());
			measurement.setCount(1);
			measurement.setValue(currentItem.getAmount());
			measurement.setGoal((int)currentItem.getCalories());
			measurement.setId(servingIndex); //using id field as the serving index.

			// A food id of -1 makes this a new food. It is stored as a user-generated database
			// food with a random source id in [0, 1050000) and one serving built from the item's
			// serving name, amount and calories.
			if (currentItem.getFoodId() == -1) {
				com.mivatia.mydietcoachpro.db.FoodItem foodItem = new com.mivatia.mydietcoachpro.db.FoodItem(DataSource.eUserGenerated);
				foodItem.setBrand("");
				foodItem.setSourceId(RandomHolder.getRandom().nextInt(1050000));
				foodItem.setName(currentItem.getName());
				
				try {
					ServingUnit servingUnit = new ServingUnit();
					servingUnit.name = currentItem.getServing();
					servingUnit.quantity = currentItem.getAmount();
					servingUnit.calories = currentItem.getCalories();
	
					foodItem.addServing(servingUnit);
				} catch (Exception e) { }
				foodItem.setUserGenerated(true);
	
				// The usage record and the item now point at the new source id. Later saves
				// therefore refer to the stored food, and isNewFood no longer returns true for
				// this item.
				measurement.setTimestamp(foodItem.getSourceId());
				foodItem.setNutrients(measurement);
				foodItem.buildDescription(context, currentItem.getServing());
			
				currentItem.setFoodId(foodItem.getSourceId());
	
				fooddb.saveFood(foodItem, context);
			}
			fooddb.updateFoodUsage(measurement);
			}
		} catch(Exception e) { AppUtils.logExceptionAsync(e, "transient data failed"); }
	}
	
	/**
	 * True only when the language is supported and the stored sharing preference is eAlways; any
	 * exception yields false.
	 */
	private boolean toShareFood(Context context) {
		boolean toShareFood = false;
		try {
			if(AppUtils.isSupportedLanguage(context)) {
				RepeatUpdatePolicy shareFoodPolicy = AppPreferences.getSharingFoodPreference(context);
				toShareFood = (shareFoodPolicy != null && shareFoodPolicy == RepeatUpdatePolicy.eAlways);
			}
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - toShareFood failed"); }
		return toShareFood;
	}
	
	private boolean isNewFood (FoodItem foodItem) {
		return foodItem != null && foodItem.getFoodId() == -1;
	}
	
	/**
	 * Only new foods are handled. An unset or eAlwaysAsk preference hands the item to
	 * onItemSelected to ask the user and returns true. eAlways shares it at once, and any other
	 * preference does nothing.
	 */
	private boolean handleFoodSharing (ExerciseListCallbacks callbacks, FoodItem foodItem, Context context, boolean isNewFood){
		boolean dialogDisplayed = false;
		if (isNewFood) {
			try {
				if (shouldAskToShare(context)) {
					callbacks.onItemSelected(foodItem);
					AppUtils.sendLogAsync("Displaying food sharing dialog", context);
					dialogDisplayed = true;
				} else if (toShareFood(context)){
					AppUtils.sendLogAsync("Sharing food", context);
					FoodSharer.shareFood(context, foodItem);
				}
			} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - handleFoodSharing failed"); }
		}
		return dialogDisplayed;
	}
	
	/**
	 * A missing (null) sharing preference counts as "always ask", so users who never chose are
	 * prompted.
	 */
	private boolean shouldAskToShare(Context context) {
		if(AppUtils.isSupportedLanguage(context)){
			RepeatUpdatePolicy sharingFoodPreference = AppPreferences.getSharingFoodPreference(context);
			if (sharingFoodPreference == null || sharingFoodPreference == RepeatUpdatePolicy.eAlwaysAsk) {
				return true;
			}
		}
		return false;
	}
	
	public void onDeleteFoodItemPressed(Context context, ExerciseListCallbacks callbacks, long timestamp){
		try{
			// Items are keyed by their timestamp, which onAddFoodItemPressed sets to a random
			// long.
			MealCategory category = (MealCategory)this.event;
			category.removeFoodItem(timestamp);
	
			callbacks.showMessage(context.getString(R.string.food_item_was_deleted));
			callbacks.onItemsChanged(category.getFoodItems());
			callbacks.onSizeChanged(category.getCalories());
			callbacks.onFilterChanged(category);
			callbacks.onSubmit();
			
			// The counter is kept in preferences across calls, so the save hint appears on at most
			// four delete or change actions in total.
			int showNum = AppUtils.getIntPref(context, "PressSaveToast", 0); //number of times 'press save' toast was shown
			if(AppUtils.getIntPref(context, "PressSaveToast", 0) < 4) {
				callbacks.showHint(context.getString(R.string.don_t_forget_to_press_the_save_button_when_you_finish));
				AppUtils.putIntPref(context, "PressSaveToast", showNum + 1);
			}
			
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - onDeleteFoodItemPressed failed"); }		
	}
	
	/**
	 * The name becomes the meal description. The note is copied only when non-empty, and calories
	 * only when zero or more, so an empty note or negative calories keep the event's existing
	 * values.
	 */
	@Override
	protected void copyEventFields(SwipeListCallbacks callbacks, Event event, Context context) {
		try {
			super.copyEventFields(callbacks, event, context);
			
			ExerciseListCallbacks callbacks2 = (ExerciseListCallbacks)callbacks; 
			MealCategory mc = (MealCategory)event;
			mc.setDescription(callbacks2.getName());
	
			int calories = callbacks2.getCalories();
	
			String sEventNote = callbacks2.getDescription();
			if (sEventNote != null && sEventNote.length() > 0)
				mc.setNote(sEventNote);
	
			if (calories >= 0)
				mc.setCalories(calories);
		
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - fillEventData failed"); }
	}
	
	@Override
	public void loadEvent(SwipeListCallbacks callbacks, EventType eventType, long timestamp, Context context) {
		try {
			super.loadEvent(callbacks, eventType, timestamp, context);
			ExerciseListCallbacks callbacks2 = (ExerciseListCallbacks)callbacks;
			boolean showingDialog = false;
			
			// The loading message is shown at most once: it needs the database unloaded and the
			// LoadingDBInBG flag unset, and it sets that flag. It also needs the language to be
			// outside Europe or a US locale.
			if(!com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context) && !AppUtils.getBooleanPref(context, "LoadingDBInBG", false)
					&& (!AppUtils.isLanguageInEurope() || AppUtils.isUsLocale(context))) {
				// the loading message is handled like a shown dialog below
				showingDialog = true;
				callbacks2.showLoadingMessage(context.getString(R.string.foods_db_running_in_bg_text)); 
				AppUtils.putBooleanPref(context, "LoadingDBInBG", true); 
			} else {
				//show the dialog on the first-ever time the user enters the screen
				if ( AppPreferences.getBooleanPreference(callbacks2.getClass().getName()+"i", context) ) {
					showingDialog = onNewUserSetup(callbacks, context, callbacks2);
				}
			}
	
			// A timestamp of -1 takes the branch that reads no event and starts with zero
			// calories. Code 17 is sent only when no dialog or loading message is up.
			if (timestamp == -1) {
				callbacks2.getCount();
				callbacks2.onSizeChanged(0);
				
				if(!showingDialog && AppPreferences.getBooleanPreference(callbacks.getClass().getName(), context))
					AppPreferences.putBooleanPreference(callbacks.getClass().getName(), false, context);
	
				AppUtils.putBooleanPref(context, "NewUserInd", true);
	
				callbacks.onUndo();
				
				if(!showingDialog)
					callbacks2.onIntValue(17);
			} else {
				MealCategory mc = (MealCategory)event;
				// Calories are ensured before they are shown, so the size and the filter reflect
				// the items.
				mc.ensureCalories();
	
				callbacks2.onNameSet(mc.getName());
				callbacks2.getCount();
				callbacks2.onItemsChanged(mc.getFoodItems());
				callbacks2.onSizeChanged(mc.getCalories());
				callbacks2.onFilterChanged(mc);
				callbacks2.setFilter(mc.getNote());
				callbacks2.onSubmit();
			}
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - onViewCreatedFailed"); }
	}
	
	/**
	 * copyMode is set before delegating so that it is already in place while the event loads.
	 */
	public void loadEvent(SwipeListCallbacks callbacks, EventType eventType, long timestamp, Context context, boolean copy) {
		copyMode = copy;
		this.loadEvent(callbacks, eventType, timestamp, context);
	}
	
	public void onEditFoodItemPressed(ExerciseListCallbacks callbacks, long timeStamp, Context context) {
		try {
			FoodItem item = ((MealCategory)this.event).findFoodItem(timeStamp);
			if(item == null) {
				callbacks.showError(context.getString(R.string.error_editing_food_item));
				return;
			}
			
			// Only database foods (id 0 or more) get a serving list; user-generated items open
			// with null servings.
			if(item.getFoodId() >= 0) { // not user-generated
				ArrayList<String> servings = this.getServings(context, item.getFoodId());
				callbacks.onItemTagged(item, servings);
			} else {
				callbacks.onItemTagged(item, null);
			}
			
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - onEditFoodItemPressed failed"); }
	}
	
    
	public void onChangeFoodItemPressed(ExerciseListCallbacks callbacks, Context context, 
			FoodItem foodItem, com.mivatia.mydietcoachpro.db.FoodItem dbItem, int serving) {
		try {
			// Nutrients are recomputed before the item replaces its old copy, so the calorie total
			// shown afterwards includes them.
			calculateNutrientsValues(context, foodItem, dbItem, serving);
			((MealCategory) this.event).updateFoodItem(foodItem);
			callbacks.onItemsChanged(((MealCategory) this.event).getFoodItems());
			callbacks.onSizeChanged(((MealCategory) this.event).getCalories());
			callbacks.onFilterChanged((MealCategory) this.event);
			
			saveTransientData(foodItem, context, serving);
			callbacks.onSubmit();
			
			int showNum = AppUtils.getIntPref(context, "PressSaveToast", 0); //number of times 'press save' toast was shown
			if(AppUtils.getIntPref(context, "PressSaveToast", 0) < 4) {
				callbacks.showHint(context.getString(R.string.don_t_forget_to_press_the_save_button_when_you_finish));
				AppUtils.putIntPref(context, "PressSaveToast", showNum + 1);
			}
			
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - onChangeFoodItemPressed failed"); }
	}
	

	public void onAddFoodItemPressed(ExerciseListCallbacks callbacks, FoodItem item, com.mivatia.mydietcoachpro.db.FoodItem dbItem, Context context) {
		try {
			if(item.getName().length() == 0) {
				callbacks.showMessage(context.getString(R.string.food_name_is_not_valid));
			} else {
				// The current item count from the callbacks is passed as the serving index, both
				// for the nutrient calculation and for the usage record.
				int count = callbacks.getItemCount();
	
				calculateNutrientsValues(context, item, dbItem, count);
	
				MealCategory category = (MealCategory) this.event;
				// A random long becomes the item's timestamp, which is the key later used by
				// findFoodItem and removeFoodItem.
				item.setTimestamp(RandomHolder.getRandom().nextLong());
				category.addFoodItem(item);
								
				callbacks.getCount();
				callbacks.onItemsChanged(category.getFoodItems());
				callbacks.onSizeChanged(category.getCalories());
				callbacks.onFilterChanged(category);
				
				callbacks.refreshItems();
				callbacks.onSubmit();
				callbacks.setBusy(false);
				
				// Must be read before saveTransientData, which gives a new food a real id and
				// would make this false.
				boolean isNewFood = isNewFood(item);
				saveTransientData(item, context, count);
				boolean dialogDisplayed = handleFoodSharing(callbacks, item, context, isNewFood);
						
				// Code 4 is sent only when the sharing dialog did not take over the screen.
				if(!dialogDisplayed)
					callbacks.onIntValue(4);
				
				if(isNewFood & AppUtils.shouldShowNutrients(context)) {
					callbacks.onClearItems();
				}
			}
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "MealEditorController - onAddFoodItemPressed failed"); }
	}
	
	/**
	 * Runs the first-visit sequence and clears the per-screen "i" preference so it does not
	 * repeat. It always returns true, so loadEvent treats a dialog as shown.
	 */
	protected boolean onNewUserSetup(SwipeListCallbacks callbacks, Context context, ExerciseListCallbacks callbacks2) {
		callbacks.onReset();
		callbacks.onStart2();
		callbacks.onUndo();
		
		AppPreferences.putBooleanPreference(callbacks2.getClass().getName()+"i", false, context);
		AppUtils.putBooleanPref(context, "NewUserInd", true);
		callbacks.onUndo();
		callbacks2.onIntValue(21);
		callbacks2.setBusy(false);
		return true;
	}
	
	@Override
	public void updateEvent(SwipeListCallbacks callbacks, Context context){
		try {
			super.updateEvent(callbacks, context);
	
			//ensure all foods are saved to db-quickfoods
			if(editMode == EditState.Edited) {
	
				MealCategory category = (MealCategory) event;
				long parentId = event.getId();
	
				if(!category.isExpanded()) { 
					updateQuickMeal(context, category, parentId);
				}
				for(int i = 0; i < category.getFoodItems().size(); i++) { //add item to quickfood db
					EventEditController.saveQuickFood(context, category.getFoodItems().get(i), category.getFoodItems().get(i).getFoodId(), parentId);
				}
	    
			} else if(event.getId() >= 0 && (event.getParentId() == -1 || event.getParentId() >= 1))  {
				EventEditController.saveQuickMeal(context, this.event, event.getId());
				MealCategory category = (MealCategory)event; //save food items to quickfood
				for(int i = 0; i < category.getFoodItems().size(); i++) { //add item to quickfood db
					EventEditController.saveQuickFood(context, category.getFoodItems().get(i), category.getFoodItems().get(i).getFoodId(), event.getId());
				}
			}
		} catch (Exception e) { AppUtils.logExceptionAsync(e, "mecosbp"); }
	}
	
	/**
	 * Returns null when no event is loaded or the meal has no food items.
	 */
	public FoodItem getFirstFoodItem(){
		MealCategory category = (MealCategory)this.event;
		
		FoodItem item = null;
		if(category!= null && category.getFoodItems() != null && category.getFoodItems().size() > 0)
			item = category.getFoodItems().get(0);
		
		return item;
	}
}
