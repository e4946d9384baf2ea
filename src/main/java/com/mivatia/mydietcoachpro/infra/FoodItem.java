/*
 * Holds one food entry: name, serving, amount, calories, an id, a timestamp and public nutrient
 * fields. MealCategory sums the nutrient fields into its totals and finds items by timestamp.
 * getDescription turns the calories, plus carbs, fat and proteins when enabled, into one display
 * line.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

public class FoodItem {

	private long	foodId;
	private String	name;
	private String	serving;
	private float	amount;
	private float	calories;
	private long	timestamp;

	public float			proteins;
	public float			fat;
	public float			saturatedFat;
	public float			polyunsaturatedFat;
	public float			monounsaturatedFat;
	public float			transFat;
	public float			cholesterol;
	public float			sodium;
	public float			fiber;
	public float			sugar;
	public float			potassium;
	public float			calcium;
	public float			iron;
	public float			vitaminA;
	public float			vitaminC;
	public float			vitaminD;
	public float			vitaminE;
	public float			vitaminK;
	public float			carbs;

	
	public FoodItem() {
		// -1 marks a food id or timestamp that is not yet assigned; MealCategory.findFoodItem
		// treats a -1 timestamp as matching nothing.
		foodId = -1;
		name = "";
		serving = "";
		amount = 1;
		calories = 0;
		timestamp = -1;
		proteins = 0;
		fat = 0;
		saturatedFat = 0;
		cholesterol = 0;
		sodium = 0;
		fiber = 0;
		sugar = 0;
		potassium = 0;
		calcium = 0;
		iron = 0;
		vitaminA = 0;
		vitaminC = 0;
		vitaminD = 0;
		vitaminE = 0;
		vitaminK = 0;
		carbs = 0;
	}

	public String getName() {
		return name;
	}
	
	public String getDescription(Context context) {
		// Calories are appended as a float, so 250 prints as "250.0"; the nutrient part is added
		// only when AppUtils.shouldShowNutrients allows it.
		String description = context.getString(R.string.calories);
		description += " " + getCalories();
		
		if (AppUtils.shouldShowNutrients(context)) {
			// %6.2f pads to six characters with two decimals, so 9.5 becomes " 9.50g"; the decimal
			// separator follows the default locale.
			description += " | " + context.getString(R.string.carbs) + " " + String.format("%6.2fg", carbs);
			description += " | " + context.getString(R.string.fat) + " " + String.format("%6.2fg", fat);
			description += " | " + context.getString(R.string.proteins) + " " + String.format("%6.2fg", proteins);
		}
		
		return description;
	}

	public void setAmount(float newValue) {
		amount = newValue;
	}
	
	public void setFoodId(long foodId) {
		this.foodId = foodId;
	}
	
	public void setServing(String serving) {
		this.serving = serving;
	}
	
	public String getServing() {
		return serving;
	}

	public void setCalories(float calories) {
		this.calories = calories;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public float getAmount() {
		return amount;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public float getCalories() {
		return calories;
	}

	public long getFoodId() {
		return foodId;
	}
}
