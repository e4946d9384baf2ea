package com.mivatia.mydietcoachpro.db;

/**
 * One serving unit of a food, as kept in the FoodsServings table: the unit name (Description),
 * the quantity it is given for (Amount) and its calorie value (Conversion) plus the nutrients for
 * that quantity. For local foods the calorie value is the unit's weight factor, which FoodItem
 * scales by the food's calories per 100 g. The vitamin D, E and K values have no column there and
 * stay 0 unless set.
 */
public class ServingUnit
{
	public String	name = "";
	public float	quantity;
	public float	calories;

	public float	carbs;
	public float	protein;
	public float	fat;
	public float	saturatedFat;
	public float	polyunsaturatedFat;
	public float	monounsaturatedFat;
	public float	transFat;
	public float	cholesterol;
	public float	sodium;
	public float	potassium;
	public float	sugar;
	public float	vitaminA;
	public float	vitaminC;
	public float	vitaminD;
	public float	vitaminE;
	public float	vitaminK;
	public float	calcium;
	public float	iron;
	public float	fiber;
}
