package com.mivatia.mydietcoachpro.db;

import android.content.Context;

import com.mivatia.utils.AppUtils;

/**
 * Starts the one-time nutrients update of the food database for the pro version. The update runs
 * on its own thread through NutrientsUpdateTask, which resets the food database load state; this
 * class then drops the foods that were never used and loads the food database again.
 */
public class DbSeeder {

	/**
	 * NutrientsUpdateTask sets "nutrients_update_begun" when it resets the load state, so the
	 * update is started only until then.
	 */
	public static void seed(Context context) {
		if (!AppUtils.getBooleanPref(context, "nutrients_update_begun", false))
			new Thread(new NutrientsUpdateTask(new DbSeeder(), context)).start();
	}

	/**
	 * The load that follows starts again from line 0 of the food table; none ships, so it has
	 * nothing to read and the food database is loaded once the unused foods are gone.
	 */
	void onNutrientsUpdated(Context context) {
		FoodDatabase.getInstance(context).deleteUnusedFoods(context);
		com.mivatia.mydietcoachpro.infra.AppUtils.markFoodDbLoaded(context);
	}
}
