/*
 * Static calorie arithmetic: daily calorie need from age, sex flag, height, weight and an
 * ActivityLevel index, a projected weight, and BMI.
 */
package com.mivatia.mydietcoachpro.infra;

public class CalorieCalculator {

	private final static float CALORIES_FOR_POINT = 3500.0f;
	private final static float KG_IN_LBS = 0.45f;

	public static float projectWeight(float startWeight, float weeklyLoss) {
		// For weeklyLoss 0.9: 0.9 / 0.45 = 2, and 2 × 3500 / 7 = 1000 is subtracted from
		// startWeight.
		return startWeight - ((weeklyLoss / KG_IN_LBS) * CALORIES_FOR_POINT / 7);
	}

	public static float calculateDailyCalories(int currentAge, boolean isMale,
			float height, int currentActivityLevel, float weight) {
		float daily = 0;
		// The index must be a valid ActivityLevel ordinal. For example, male, weight 70, height
		// 170, age 30 and index 0 give (700 + 1062.5 − 150 − 161) × 1.2 = 1741.8.
		float activityMulty = getActivityMultiplier(ActivityLevel
				.values()[currentActivityLevel]);
		if (isMale) {
			daily = activityMulty
					* ((10 * weight) + (6.25f * height) - (5 * currentAge) - 161);
		} else {
			daily = activityMulty
					* ((10 * weight) + (6.25f * height) - (5 * currentAge) + 5);
		}

		return daily;
	}

	public static float getActivityMultiplier(ActivityLevel e) {
		// Returns 1 only for null, since all five constants are matched.
		float mul =
				e == ActivityLevel.eSedentary ? 1.2f :
						e == ActivityLevel.eLightlyActive ? 1.375f :
								e == ActivityLevel.eModeratelyActive ? 1.55f :
										e == ActivityLevel.eVeryActive ? 1.725f :
												e == ActivityLevel.eExtremelyActive ? 1.9f
														: 1;
		return mul;
	}

	public static float calculateBmi(float weight, float height) {
		float BMI = weight / (height * height);
		return BMI;
	}

}
