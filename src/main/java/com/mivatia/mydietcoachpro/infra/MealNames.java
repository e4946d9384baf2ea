/*
 * Returns the meals_names string array from resources, so the names follow the device locale's
 * resource set.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;
import android.content.res.Resources;

import com.mivatia.mydietcoachprilib.R;

public class MealNames
{
	static public String[] getMealNames(Context context) {
		Resources res = context.getResources();
		String[] names = res.getStringArray(R.array.meals_names);
		
		return names;
	}
	
}
