/*
 * Runnable that only marks the food database loaded when the language is European and the locale
 * is not US. Otherwise it clears the loading flag, records that the nutrients update began and
 * resets the lines-read count to 0. Only then does it call back the listener.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

import com.mivatia.utils.AppUtils;

class NutrientsUpdateTask implements Runnable {
	final DbSeeder listener;
	private final Context context;

	NutrientsUpdateTask(DbSeeder a_listener, Context a_context)
	{
		super();
		listener = a_listener;
		context = a_context;
	}

	@Override
	public void run() {
		if (AppUtils.isLanguageInEurope() && !AppUtils.isUsLocale(context))
	    {
			com.mivatia.mydietcoachpro.infra.AppUtils.markFoodDbLoaded(context);
	    }
		else
	    {  	
            com.mivatia.mydietcoachpro.infra.AppUtils.setFoodDbLoading(context, false);
            AppUtils.putBooleanPref(context, "nutrients_update_begun", true);
            com.mivatia.mydietcoachpro.infra.AppUtils.saveFoodDbLinesRead(context, 0);
            listener.onNutrientsUpdated(context);
	    }
	}
}
