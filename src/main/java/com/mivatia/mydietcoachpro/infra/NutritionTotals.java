package com.mivatia.mydietcoachpro.infra;

/**
 * Nutrient and calorie sums over the done, non-deleted meals of one day, as built by
 * DaySchedule.getNutritionTotals and shown by the diary's nutrition panel. All values start at 0.
 */
public class NutritionTotals {
	public float		carbs;
	public float		proteins;
	public float		fat;
	public float		saturatedFat;
	public float		monounsaturatedFat;
	public float		polyunsaturatedFat;
	public float		transFat;
	public float		sugar;
	public float		calcium;
	public float		iron;
	public float		sodium;
	public float		potassium;
	public float		vitaminA;
	public float		vitaminC;
	public float		vitaminD;
	public float		vitaminE;
	public float		vitaminK;
	public float		fiber;
	public float		cholesterol;
	public int			caloriesConsumed;
}
