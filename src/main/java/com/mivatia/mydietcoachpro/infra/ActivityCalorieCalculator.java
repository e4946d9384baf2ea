/*
 * Estimates the calories an exercise burns over a number of minutes. It scales the exercise's
 * calorie figure by duration in hours and by the user's latest weight divided by 130.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.db.Exercise;

public class ActivityCalorieCalculator {

	public static int calculateCalories(Exercise exercise, int minutes, Context context) {
		
		EventsDbHelper helper = new EventsDbHelper(context);
		WeightEntry latest = helper.getLatestWeight();

		float kg_weight = AppPreferences.getMaxWeightLimit();
		// WeightEntry starts at -1, so a positive value means a weight was recorded; otherwise the
		// max-weight preference is used.
		if (latest.getWeight() > 0) {
			kg_weight = latest.getWeight();
			if (AppPreferences.getWeightMethod(context) == WeightMethod.eKgs) {
				kg_weight = AppUtils.kilogramsToPounds(kg_weight);
			}
		}
		
		float hours = ((float)minutes) / 60;
		// For example, calories 400, 45 minutes and weight 195 give 400 × 0.75 × 1.5 = 450; the
		// int cast drops any fraction.
		float calories = exercise.getCalories() * hours * (kg_weight / 130);
		return (int)calories;
	}

}
