/*
 * A meal event that owns a list of FoodItem objects and keeps a cached calorie count plus summed
 * nutrient totals for them. Each add, update or remove calls recalculateTotals, which rebuilds
 * every total from the list and returns the calorie sum the caller stores in calories. Items are
 * identified by timestamp, and only the first match is updated, removed or returned, so lookups
 * need timestamps that are unique within a meal. Name and description share the note2 field.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;
import android.util.Log;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

public class MealCategory extends Event
{	
	ArrayList<FoodItem>	foodItems;
    String              note2;
    /**
     * Cached meal calories; -1 means not computed yet, and ensureCalories recomputes whenever it
     * is zero or below.
     */
    int                 calories;
	float				extraTotal;
	
	public float 		totalProteins;
	public float 		totalFat;
	public float 		totalSaturatedFat;
	public float 		totalPolyunsaturatedFat;
	public float 		totalMonounsaturatedFat;
	public float 		totalTransFat;
	public float 		totalCholesterol;
	public float 		totalSodium;
	public float 		totalFiber;
	public float 		totalSugar;
	public float 		totalPotassium;
	public float 		totalCalcium;
	public float 		totalIron;
	public float 		totalVitaminA;
	public float 		totalVitaminC;
	public float 		totalVitaminD;
	public float 		totalVitaminE;
	public float 		totalVitaminK;
	public float 		totalCarbs;
	
	private boolean 	expanded;
    
	public MealCategory() {
		super();
		
		foodItems = new ArrayList<FoodItem>();
        note2 = "";
        calories = -1;
		extraTotal = 0;
		
		totalProteins = 0;
		totalFat = 0;
		totalSaturatedFat = 0;
		totalCholesterol = 0;
		totalSodium = 0;
		totalFiber = 0;
		totalSugar = 0;
		totalPotassium = 0;
		totalCalcium = 0;
		totalIron = 0;
		totalVitaminA = 0;
		totalVitaminC = 0;
		totalVitaminD = 0;
		totalVitaminE = 0;
		totalVitaminK = 0;
		totalCarbs = 0;
		
		// fallbackName is inherited from Event.
		fallbackName = "Meal";
		expanded = false;
	}
	
	@Override
	public void setCalories(int newValue) {
		calories = newValue;
	}

	@Override
	public String getCaloriesText(Context context, float totalCalories) {
	    return getCalories() + " " + context.getString(R.string.calories);
	}

	public void addFoodItem(FoodItem item) {
		foodItems.add(item);
		calories = recalculateTotals();
	}
	
	@Override
	public void setName(String name) {
		// Name and description both write note2, so setDescription overwrites the name and setName
		// overwrites the description.
		note2 = name;
	}

    public void addFoodItems(ArrayList<FoodItem> items) {
        foodItems.addAll(items);
        calories = recalculateTotals();
    }

	@Override
	public String getName() {
		return note2;
	}

	public String getFoodItemsText(Context context, float totalCalories) {
		String items = "";
		// Builds one line per item as "amount serving name", with newlines between items but none
		// after the last. For example, amount 2 with serving "slice" and name "bread" gives "2.0
		// slice bread".
		for (int food_idx = 0; food_idx < foodItems.size(); ++food_idx) {
        	FoodItem item = foodItems.get(food_idx);
        	
        	String item_description = item.getName();

        	String item_text = item.getAmount() + " " + item.getServing() + " " + item_description;
    		items += item_text;
    		if (food_idx < foodItems.size() - 1) {
    			items += '\n';
    		}
        }
	    return items;
	}
	
	public void updateFoodItem(FoodItem newItem) {
    	boolean found = false;
    	for (int idx = 0; idx < foodItems.size(); ++idx) {
    		// Matches by timestamp and replaces only the first hit; totals are recomputed even
    		// when nothing matched.
    		if (foodItems.get(idx).getTimestamp() == newItem.getTimestamp()) {
    			foodItems.set(idx, newItem);
    			found = true;
    			break;
    		}
    	}
    	// A missing item is only logged, and only when debug logging is on.
    	if (!found && AppUtils.isDebugLogging()) {
    		Log.e("bug", "updated food item was not found");
    	}
        calories = recalculateTotals();
	}
	
	public String getFoodItemsTextReversed(Context context, float totalCalories) {
		String items = "";
		// Same format as getFoodItemsText but with the last-added item first; index 0 is the final
		// line, so there is no trailing newline.
		for (int food_idx = foodItems.size() - 1; food_idx > -1; --food_idx) {
        	FoodItem item = foodItems.get(food_idx);
        	
        	String item_description = item.getName();
        	
        	String item_text = item.getAmount() + " " + item.getServing() + " " + item_description;
    		items += item_text;
    		if (food_idx > 0) {
    			items += '\n';
    		}
        }
	    return items;
	}						
	
	public void setDescription(String newValue) {
		note2 = newValue;
	}
	
	public void setExpanded(boolean newValue) {
		expanded = newValue;
	}
	
	@Override
	public String getSubtitle(Context context) {
		return context.getString(R.string.meal_capitalized);
	}
	
	public void removeFoodItem(long timestamp) {
		boolean found = false;
		for (int i = 0; i < foodItems.size(); ++i) {
			// Removes only the first item with this timestamp, then recomputes totals whether or
			// not one was found.
			if (foodItems.get(i).getTimestamp() == timestamp) {
				foodItems.remove(i);
				found = true;
				break;
			}
		}

    	if (!found && AppUtils.isDebugLogging()) {
    		Log.e("bug", "food item to remove was not found");
    	}
        calories = recalculateTotals();
	}
	
	public FoodItem findFoodItem(long timestamp) {
		// -1 is the unassigned timestamp and never matches; null is returned when no item matches.
		if (timestamp != -1) {
			for (int i = 0; i < foodItems.size(); ++i) {
				if (foodItems.get(i).getTimestamp() == timestamp) {
					return foodItems.get(i);
				}
			}
		}
		
		return null;
	}

    @Override
    public Event copy() {
    	// The cast succeeds only if super.copy() returns a MealCategory.
    	MealCategory category = (MealCategory)super.copy();
    	// ArrayList.clone copies the list but not its elements. Editing a FoodItem shows in both
    	// copies, while adding or removing items affects only one.
    	category.foodItems = (ArrayList<FoodItem>)foodItems.clone();

        category.note2 = note2;
        category.calories = calories;

        category.totalProteins = totalProteins;
        category.totalFat = totalFat;
        category.totalSaturatedFat = totalSaturatedFat;
        category.totalPolyunsaturatedFat = totalPolyunsaturatedFat;
        category.totalMonounsaturatedFat = totalMonounsaturatedFat;
        category.totalTransFat = totalTransFat;
        category.totalCholesterol = totalCholesterol;
        category.totalSodium = totalSodium;
        category.totalFiber = totalFiber;
        category.totalSugar = totalSugar;
        category.totalPotassium = totalPotassium;
        category.totalCalcium = totalCalcium;
        category.totalIron = totalIron;
        category.totalVitaminA = totalVitaminA;
        category.totalVitaminC = totalVitaminC;
        category.totalVitaminD = totalVitaminD;
        category.totalVitaminE = totalVitaminE;
        category.totalVitaminK = totalVitaminK;
        category.totalCarbs = totalCarbs;

        category.expanded = expanded;
    	
    	return category;
    }
    
    @Override
    public int getCalories() {
        return calories;
    }
    
    @Override
	public EventType getEventType() {
    	return EventType.eMeal;
    }
    
    public boolean isExpanded() {
    	return expanded;
    }
    
    public void ensureCalories() {
		// Covers both the -1 initial state and a zero count; an empty meal yields 0 again, so it
		// recomputes on every call.
		if (calories <= 0) calories = recalculateTotals();
    }

    public ArrayList<FoodItem> getFoodItems() {
    	// Returns the live list, so changes made through it skip recalculateTotals; call that
    	// method afterwards.
    	return foodItems;
    }
    /**
     * Resets every total before summing, so repeated calls never double-count. Calories are summed
     * as float and truncated once at the end: items of 120.7 and 80.6 give 201.3, returned as 201.
     * An empty list returns 0.
     */
    public int recalculateTotals() {
    	float newCalories = 0;
		totalProteins = 0;
		totalFat = 0;
		totalSaturatedFat = 0;
		totalCholesterol = 0;
		totalSodium = 0;
		totalFiber = 0;
		totalSugar = 0;
		totalPotassium = 0;
		totalCalcium = 0;
		totalIron = 0;
		totalVitaminA = 0;
		totalVitaminC = 0;
		totalVitaminD = 0;
		totalVitaminE = 0;
		totalVitaminK = 0;
		totalCarbs = 0;
		totalPolyunsaturatedFat = 0;
		totalMonounsaturatedFat = 0;
		totalTransFat = 0;
		
		for (int i = 0; i < foodItems.size(); ++i) {
			totalPolyunsaturatedFat += foodItems.get(i).polyunsaturatedFat;
			totalMonounsaturatedFat += foodItems.get(i).monounsaturatedFat;
			totalTransFat += foodItems.get(i).transFat;
        	newCalories += foodItems.get(i).getCalories();
        	
			totalProteins += foodItems.get(i).proteins;
			totalFat += foodItems.get(i).fat;
			totalSaturatedFat += foodItems.get(i).saturatedFat;
			totalCholesterol += foodItems.get(i).cholesterol;
			totalSodium += foodItems.get(i).sodium;
			totalFiber += foodItems.get(i).fiber;
			totalSugar += foodItems.get(i).sugar;
			totalPotassium += foodItems.get(i).potassium;
			totalCalcium += foodItems.get(i).calcium;
			totalIron += foodItems.get(i).iron;
			totalVitaminA += foodItems.get(i).vitaminA;
			totalVitaminC += foodItems.get(i).vitaminC;
			totalVitaminD += foodItems.get(i).vitaminD;
			totalVitaminE += foodItems.get(i).vitaminE;
			totalVitaminK += foodItems.get(i).vitaminK;
			totalCarbs += foodItems.get(i).carbs;
        }
		
		return (int) newCalories;
	}

	public void clearFoodItems() {
		// Calories and nutrient totals keep their old values until recalculateTotals runs.
		foodItems.clear();
	}
}
