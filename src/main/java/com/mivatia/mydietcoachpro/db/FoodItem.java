/*
 * Food entry that holds a name, a brand, source flags and an ordered list of serving units, and
 * turns an amount of a chosen serving into calories. Items from FatSecret, UPC, the shared
 * database or auto-suggest carry calories per serving directly. Other items multiply a per-serving
 * factor by unitScale. Several methods replace, merge or derive the servings named gms and oz, and
 * the first serving in the list supplies the label text.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;
import android.util.Log;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.Measurement;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

public class FoodItem
{
	private ArrayList<ServingUnit> servings = new ArrayList<ServingUnit>();
	private String name = "";
	private long sourceId = -1;
	/**
	 * Zero by default, so items on the scaled formula report 0 calories until setUnitScale is
	 * called.
	 */
	private float unitScale = 0;
	private String brand = "";
	private boolean userGenerated = false;
	public boolean fromFatSecret = false;
	public boolean fromUpc = false;
	public boolean fromSharedDb = false;
	public boolean fromAutoSuggest = false;
	public long primaryId = -1;
	public long secondaryId = -1;
	public String category = "";
	public String description = "";
	public boolean flag = false;
	
	/**
	 * setNutrientScale writes value, which getNutrientRatio reads back. setPrimaryNutrient writes
	 * id, setSecondaryNutrient writes count, and setTertiaryNutrient writes goal, which
	 * getNutrientOffset reads back. buildDescription prints value and goal.
	 */
	Measurement nutrients = new Measurement();

	public FoodItem(boolean a_fromFatsecret)
	{
		fromFatSecret = a_fromFatsecret;
		// Non-FatSecret items start with two servings whose calories field is a factor for the
		// scaled formula: 1 oz with factor 28.349524 (grams per ounce) and 100 gms with factor 1.
		// With unitScale 250, the oz gives 70 kcal and the 100 gms give 250.
		if (!fromFatSecret)
		{
			addServing("oz", 28.349524f, 1);
			addServing("gms", 1.0f, 100);
		}
	}

	public FoodItem(DataSource a_source) {
		// No default servings are added here. eUSDA sets none of the flags, which leaves the item
		// on the scaled formula.
		if (a_source == DataSource.eUPC)
		{
			fromUpc = true;
		}
		else if (a_source == DataSource.eFatSecret)
		{
			fromFatSecret = true;
		}
		else if (a_source == DataSource.eUserGenerated)
		{
			userGenerated = true;
		}
		else if (a_source == DataSource.eSharedDB)
		{
			fromSharedDb = true;
		}
		else if (a_source == DataSource.eNewAutoSuggest)
		{
			fromAutoSuggest = true;
		}
	}

	public FoodItem(String a_code)
	{
		// Marks the item as UPC-sourced and adds no default servings.
		fromUpc = true;
	}

	/**
	 * Exact, case-sensitive match on the serving name.
	 */
	private boolean hasServing(String a_name)
	{
		boolean retVal = false;
		for (int i=0; i<servings.size(); i++)
		{
			if (servings.get(i).name.equals(a_name))
			{
				retVal = true;
				break;
			}
		}
		return retVal;
	}
	
	/**
	 * Searches only the first two entries and removes the first one whose name matches exactly.
	 */
	private void removeServing(String a_name)
	{
		for (int i=0; i<Math.min(servings.size(),2); i++)
		{
			if (servings.get(i).name.equals(a_name))
			{
				servings.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Finds the first two oz servings, ignoring case, and moves the later one's data into the
	 * earlier slot. For example, [oz A, gms, oz B] becomes [oz B, gms]. One call leaves a third oz
	 * in place.
	 */
	private void mergeDuplicateOz()
	{
		int firstIdx = -1;
		int secondIdx = -1;
		for (int i=0; i<servings.size(); i++)
		{
			if (servings.get(i).name.equalsIgnoreCase("oz"))
			{
				if (firstIdx == -1)
					firstIdx = i;
				else
				{
					secondIdx = i;
					break;
				}
			}
		}
		
		if (firstIdx >= 0 && secondIdx >= 0)
		{
			servings.set(firstIdx, servings.get(secondIdx));
			servings.remove(secondIdx);
		}
	}
	
	private void mergeDuplicateGms()
	{
		int firstIdx = -1;
		int secondIdx = -1;
		for (int i=0; i<servings.size(); i++)
		{
			if (servings.get(i).name.equalsIgnoreCase("gms"))
			{
				if (firstIdx == -1)
					firstIdx = i;
				else
				{
					secondIdx = i;
					break;					
				}
			}
		}
		
		if (firstIdx >= 0 && secondIdx >= 0)
		{
			servings.set(firstIdx, servings.get(secondIdx));
			servings.remove(secondIdx);
		}
	}
	
	public float convertAmount(int a_index, float a_amount)
	{
		ServingUnit su = getServing(a_index);
		if (su != null)
		{
			// Per-serving branch: a serving of quantity 2 with 150 kcal and an amount of 3 gives 3
			// / 2 * 150 = 225.
			if (fromFatSecret || fromUpc || fromSharedDb || fromAutoSuggest)
				return (int)(a_amount / su.quantity * su.calories);
			else
			{
				// Scaled branch: 50 of the default gms serving with unitScale 250 gives 50 * 1 *
				// 250 / 100 = 125. Both branches truncate to a whole number.
				return (int)(a_amount * su.calories * unitScale / 100.0f);
			}
		}
		else
			return 0;
	}
	
	/**
	 * An out-of-range index gives null, which convertAmount and getCalories turn into 0.
	 */
	public ServingUnit getServing(int a_index)
	{
		ServingUnit su = null;
		if (a_index >= 0 && a_index < servings.size())
			su = servings.get(a_index);
		else  
		{
			if (AppUtils.isDebugLogging())
				Log.e("bug","Index is not valid");
		}
		return su;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}
	
	public String getServingLabel(Context a_context)
	{
		String retVal = "";
		
		try
		{
			if (servings.size() > 0)
			{
				ServingUnit su = servings.get(0);
				
				// Whole quantities print without a decimal point, so 100.0 shows as 100 while 1.5
				// stays 1.5. The amount is wrapped in italic tags and calories are truncated.
				if ((int)su.quantity == su.quantity)
					retVal = a_context.getString(R.string.per_) + "<i>"+(int)su.quantity + " " + su.name + "</i>" + ": " + (int)   su.calories + a_context.getString(R.string.kcal);
				else
					retVal = a_context.getString(R.string.per_) + "<i>"+su.quantity + " " + su.name + "</i>" + ": " + (int)   su.calories + a_context.getString(R.string.kcal);
			}
			else
				retVal = "";
		}
		catch (Exception e)
		{
			
		}
		
		// Any exception while the text is built leaves the empty string.
		return retVal;
	}
	
	public void setUnitScale(float a_unitScale)
	{
		unitScale = a_unitScale;
	}
	
	public void setSourceId(long a_id)
	{
		// FatSecret ids are stored negated, so 123 becomes -123. Zero and negative ids pass
		// through unchanged.
		if (fromFatSecret)
			sourceId = a_id > 0 ? -a_id : a_id;
		else
			sourceId = a_id;
	}
	
	public void buildDescription(Context a_context, String a_unitName)
	{
		// Checked because setNutrients accepts any reference. The quantity shown is value, and the
		// calories shown are goal truncated.
		if (nutrients != null)
		{
			if ((int)nutrients.getValue() == nutrients.getValue())
			{
				description = a_context.getString(R.string.per_) + (int)nutrients.getValue() + " " + a_unitName + ": " + (int)nutrients.getGoal() + a_context.getString(R.string.kcal);
			}
			else
				description = a_context.getString(R.string.per_) + nutrients.getValue() + " " + a_unitName + ": " + (int)nutrients.getGoal() + a_context.getString(R.string.kcal);
		}
	}
	
	public void addServing(ServingUnit a_serving)
	{
		// For FatSecret items, a serving named g is renamed to gms on the passed object itself,
		// and nothing is removed.
		if (fromFatSecret)
		{
			if (a_serving.name.equals("g"))
				a_serving.name = "gms";
		}
		else
		{						
			// Otherwise, an incoming gms, oz or g serving replaces a matching gms or oz among the
			// first two entries. A g serving keeps its name.
			if (a_serving.name.equals("gms"))
				removeServing("gms");
			else if (a_serving.name.equals("oz"))
				removeServing("oz");
			else if (a_serving.name.equals("g"))
				removeServing("gms");
		}
		servings.add(a_serving);
	}
	
	public void addMissingConversions(ServingUnit a_gms, ServingUnit a_oz)
	{
		// Given one of the two servings, derives the other and adds whichever name is still
		// absent. With both null nothing happens, and with both given nothing is derived.
		if (a_gms != null || a_oz != null)
		{
			// 3.5273962 is 100 / 28.349524, the ounces in 100 grams. For example, 2 oz with 140
			// kcal gives 140 * 3.5273962 / 2 = 246.9 kcal per 100 gms.
			final float scale28 = 3.5273962f;
			if (a_gms == null)
			{
				a_gms = new ServingUnit();
				a_gms.name = "gms";
				a_gms.quantity = 100.0f;
				a_gms.calories = a_oz.calories * scale28 / a_oz.quantity;
				a_gms.iron = a_oz.iron * scale28 / a_oz.quantity;
				a_gms.polyunsaturatedFat = a_oz.polyunsaturatedFat * scale28 / a_oz.quantity;
				a_gms.sodium = a_oz.sodium * scale28 / a_oz.quantity;
				a_gms.carbs = a_oz.carbs * scale28 / a_oz.quantity;
				a_gms.monounsaturatedFat = a_oz.monounsaturatedFat * scale28 / a_oz.quantity;
				a_gms.transFat = a_oz.transFat * scale28 / a_oz.quantity;
				a_gms.saturatedFat = a_oz.saturatedFat * scale28 / a_oz.quantity;
				a_gms.sugar = a_oz.sugar * scale28 / a_oz.quantity;
				a_gms.protein = a_oz.protein * scale28 / a_oz.quantity;
				a_gms.fat = a_oz.fat * scale28 / a_oz.quantity;
				a_gms.fiber = a_oz.fiber * scale28 / a_oz.quantity;
				a_gms.potassium = a_oz.potassium * scale28 / a_oz.quantity;
				a_gms.vitaminA = a_oz.vitaminA * scale28 / a_oz.quantity;
				a_gms.cholesterol = a_oz.cholesterol * scale28 / a_oz.quantity;
				a_gms.vitaminC = a_oz.vitaminC * scale28 / a_oz.quantity;
				a_gms.calcium = a_oz.calcium * scale28 / a_oz.quantity;
			}
			else if (a_oz == null)
			{
				// Grams per ounce: 100 gms with 250 kcal gives 250 * 28.349524 / 100 = 70.87 kcal
				// per oz.
				final float scale100 = 28.349524f;
				a_oz = new ServingUnit();
				a_oz.name = "oz";
				a_oz.quantity = 1.0f;
				a_oz.calories = a_gms.calories * scale100 / a_gms.quantity;
				a_oz.iron = a_gms.iron * scale100 / a_gms.quantity;
				a_oz.polyunsaturatedFat = a_gms.polyunsaturatedFat * scale100 / a_gms.quantity;
				a_oz.sodium = a_gms.sodium * scale100 / a_gms.quantity;
				a_oz.carbs = a_gms.carbs * scale100 / a_gms.quantity;
				a_oz.monounsaturatedFat = a_gms.monounsaturatedFat * scale100 / a_gms.quantity;
				a_oz.transFat = a_gms.transFat * scale100 / a_gms.quantity;
				a_oz.saturatedFat = a_gms.saturatedFat * scale100 / a_gms.quantity;
				a_oz.sugar = a_gms.sugar * scale100 / a_gms.quantity;
				a_oz.protein = a_gms.protein * scale100 / a_gms.quantity;
				a_oz.fat = a_gms.fat * scale100 / a_gms.quantity;
				a_oz.fiber = a_gms.fiber * scale100 / a_gms.quantity;
				a_oz.potassium = a_gms.potassium * scale100 / a_gms.quantity;
				a_oz.vitaminA = a_gms.vitaminA * scale100 / a_gms.quantity;
				a_oz.cholesterol = a_gms.cholesterol * scale100 / a_gms.quantity;
				a_oz.vitaminC = a_gms.vitaminC * scale100 / a_gms.quantity;
				a_oz.calcium = a_gms.calcium * scale100 / a_gms.quantity;
			}
			// These checks use exact names, so a serving named g does not count as gms here.
			if (!hasServing("oz"))
				addServing(a_oz);
			if (!hasServing("gms"))
				addServing(a_gms);
		}
	}

	public void setNutrients(Measurement m) {
		nutrients = m;
		
	}

	public void setName(String name) {
		this.name = name;
		
	}

	public void addServing(String a_servingName, float a_calories, float a_quantity) {
		if (a_servingName.equals("gms"))
			removeServing("gms");
		else if (a_servingName.equals("oz"))
			removeServing("oz");
		ServingUnit su = new ServingUnit();
		su.calories = a_calories;
		su.name = a_servingName;
		su.quantity = a_quantity;
		servings.add(su);
		
	}

	/**
	 * Appended entries come after existing ones, so when names repeat, the incoming data takes the
	 * earlier slot.
	 */
	public void addAllServings(ArrayList<ServingUnit> a_units) {
		servings.addAll(a_units);
		mergeDuplicateOz();
		mergeDuplicateOz();
		mergeDuplicateGms();
	}

	public void setUserGenerated(boolean generatedByUser) {
		userGenerated = generatedByUser;
	}

	public int getCalories(int a_index) {
		ServingUnit su = getServing(a_index);

		// Per-serving sources return the serving's calories. Other sources apply the scaled
		// formula to the serving's own quantity, so 100 gms with unitScale 250 gives 250.
		return su != null ? (fromFatSecret || fromUpc || fromSharedDb || fromAutoSuggest ?
								(int)su.calories :
									(int)(su.quantity * su.calories * unitScale / 100.0f)) : 0;
	}
	
	public String getPlainServingLabel(Context a_context)
	{
		String retVal = "";
		
		if (servings.size() > 0)
		{
			ServingUnit su = servings.get(0);
			
			if ((int)su.quantity == su.quantity)
				retVal = a_context.getString(R.string.per_) + (int)su.quantity + " " + su.name + ": " + (int)   su.calories + a_context.getString(R.string.kcal);
			else
				retVal = a_context.getString(R.string.per_) + su.quantity + " " + su.name + ": " + (int)   su.calories + a_context.getString(R.string.kcal);
		}
		
		return retVal;
	}

	/**
	 * A new list is created, so a list obtained earlier from getServings keeps its entries.
	 */
	public void clearServings() {
		servings = new ArrayList<ServingUnit>();
	}

	public void setNutrientScale(float f) {
		nutrients.setValue(f);
	}

	public void setBrand(String a_brandName) {
		this.brand = a_brandName;		
	}
	
	public String getShortDescription(Context a_context)
	{
		String retVal = "";
		// Returns the text before the first |, so Apple|raw gives Apple. With no | or a leading
		// one, the whole description is returned.
		int idx = description.indexOf("|");
		
		retVal = description;
		
		if (idx > 0 && idx < description.length())
		{
			retVal = description.substring(0, idx);
		}
		
		return retVal;
	}

	public void reset() {
		clearServings();		
	}

	public void setSecondaryNutrient(int a_dataIdx) {
		nutrients.setCount(a_dataIdx);		
	}

	/**
	 * @return the userGenerated
	 */
	public boolean isUserGenerated() {
		return userGenerated;
	}

	public void setPrimaryNutrient(int a_dataIdx) {
		nutrients.setId(a_dataIdx);
		
	}

	public long getSourceId() {
		return sourceId;
	}

	public void setTertiaryNutrient(int a_dataIdx) {
		nutrients.setGoal(a_dataIdx);
		
	}

	public int indexOfCountServing() {
		int retVal = -1;
		
		for (int i=0;i<servings.size();i++)
		{
			final String name = servings.get(i).name;
			// First serving whose name is neither exactly gms nor oz, or -1 if there is none. A
			// serving named g counts.
			if (!name.equals("gms") && !name.equals("oz"))
			{
				retVal = i;
				break;
			}
		}
		
		return retVal;
	}

	public String getBrand() {
		return brand;
	}
	
	public float getUnitScale()
	{
		return unitScale;
	}
	
	/**
	 * Returns the live list, so a caller's changes alter this item.
	 */
	public ArrayList<ServingUnit> getServings()
	{
		return this.servings;
	}

	public int getTertiaryNutrient() {
		return nutrients.getCount();
	}

	public ArrayList<String> getServingNames() {
		ArrayList<String> retVal = new ArrayList<String>();
		
		for (int i=0;i<servings.size();i++)
		{
			final String name = servings.get(i).name;
			retVal.add(name);
		}
		
		return retVal;
	}

	public String getInvertedName() {
		String retVal = "";
		// Swaps the first two comma parts and lowercases the result, so Apples, raw, with skin
		// becomes raw apples, with skin. A name with no comma gives the empty string.
		String[] parts = this.name.split(",");
		
		if (parts.length >= 2)
		{
			String tmp = parts[0];
			parts[0] = parts[1];
			parts[1] = tmp;
			parts[0] = parts[0].replaceFirst(" ", "");
			parts[1] = " " + parts[1];
			
			for (int i=0; i<parts.length; i++)
			{
				retVal += parts[i];
				if (i != parts.length - 1)
				{
					if (i == 0)
						retVal += " ";
					else
						retVal += ",";
				}
			}
		}
		
		// Joining adds a space after the first part, and the second part already starts with one,
		// so the doubled space is collapsed here.
		retVal = retVal.replace("  ", " ");
		
		return retVal.toLowerCase();
	}

	public int getPrimaryNutrient() {
		return nutrients.getId();
	}

	public float getNutrientRatio() {
		return nutrients.getValue();
	}

	public float getNutrientOffset() {
		return nutrients.getGoal();
	}

	public String getFullName()
	{
		String retVal = "";
		
		// A non-empty brand is prefixed with a comma, so brand B and name Oats give B, Oats.
		if (this.getBrand() != null && this.getBrand().length() > 0)
			retVal += this.getBrand() + ", ";
		
		retVal += this.getName();
		
		return retVal;
	}
}
