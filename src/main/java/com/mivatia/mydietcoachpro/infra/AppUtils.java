/*
 * Static helpers used across the app: string-to-number parsing that logs and falls back instead of
 * throwing, default-preferences flags and counters for loading the food database, fixed-factor
 * metric and imperial conversions, a diary widget refresh broadcast, a goal reminder check and a
 * calendar date comparison. The food database state lives under one integer key. markFoodDbLoaded
 * sets it to 1, setFoodDbLoading sets it to 0, and isFoodDbLoaded returns true only when it reads
 * 1.
 */
package com.mivatia.mydietcoachpro.infra;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachlite.ReminderManager;
import com.mivatia.mydietcoachpro.activities.DiaryWidgetProvider;

import java.util.Calendar;

public class AppUtils {
	
	/**
	 * Returns -1 when parsing fails, including for null or empty input, because Long.parseLong
	 * throws and the exception is logged and swallowed. A real input of "-1" gives the same result
	 * as a failure.
	 */
	public static long parseLongOrDefault(String l)
	{
		long result = -1;
		try
		{
			result = Long.parseLong(l);
		}
		catch (Exception e)
		{
			com.mivatia.utils.AppUtils.logException(e, "could not parse event id");
		}
		return result;
	}
	   
	   public static synchronized boolean isFoodDbLoaded(Context ctx)
	   {
		   // Reads 0 when the key was never written, so a fresh install reports the database as
		   // not loaded.
		   int x = PreferenceManager.getDefaultSharedPreferences(ctx).getInt("LoadingFoodDBFinished", 0);
		   if (x == 1)
			   return true;
		   else
		   {
			   return  false;
		   }
			   
	   }
	   
	   public static void setFoodDbLoading(Context ctx,boolean val)
	   {
		   Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
		   int x = 0;
		   // Writes 0, so isFoodDbLoaded returns false until markFoodDbLoaded runs.
		   editor.putInt("LoadingFoodDBFinished", x);
		   editor.commit();
	   }
	   
	   public static void markFoodDbLoaded(Context ctx)
	   {
		   Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
		   int x = 1;
		   editor.putInt("LoadingFoodDBFinished", x);
		   // commit writes synchronously, so the flag is stored before this method returns.
		   editor.commit();
	   }
	   
	    /**
	     * Example: 70 inches gives 177.8 centimeters.
	     */
	    public static float inchesToCentimeters(float inches)
	    {
	    	//10 centimeters = 3.94 inches
	    	return inches*2.54F;
	    }
	    
	    public static float centimetersToInches(float centimeters)
	    {
	    	return centimeters*0.3937008F;
	    }
	    
	    /**
	     * Example: 150 pounds gives about 68.04 kilograms. kilogramsToPounds uses close to the
	     * reciprocal factor, so a round trip returns roughly the input.
	     */
	    public static float poundsToKilograms(float pounds)
	    {
	    	return pounds*0.4535923F;
	    }

	    public static float kilogramsToPounds(float kilograms)
	    {
	    	return kilograms*2.2046225F;
	    }

	    /**
	     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to DiaryWidgetProvider that carries
	     * every widget ID the system holds for that provider. ctx is used for the ID lookup, and
	     * activity builds and sends the intent. Any failure is logged asynchronously and not
	     * rethrown.
	     */
	    public static void updateDiaryWidget(Context ctx,Activity activity)
	    {
	    	try
	    	{


				Intent intent = new Intent(activity, DiaryWidgetProvider.class);
	             intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	             ComponentName thisWidget = new ComponentName(ctx, DiaryWidgetProvider.class);
				AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);
				// When no widgets are placed, this is an empty array and the broadcast is still
				// sent.
				int[] widgetIDs = widgetManager.getAppWidgetIds(thisWidget);
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIDs);
	             activity.sendBroadcast(intent);
	    	}
	    	catch (Exception e)
	    	{
	    		com.mivatia.utils.AppUtils.logExceptionAsync(e, "updating widget failed");
	    	}
	    }
	   
	    public static int getFoodDbLinesReadNew(Context ctx)
	    {
	    	return PreferenceManager.getDefaultSharedPreferences(ctx).getInt("FoodDBLinesReadNew",	0);
	    }
	    
	    public static void saveFoodDbLinesReadNew(Context ctx,int lines)
	    {
			Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
			editor.putInt("FoodDBLinesReadNew", lines);		
			editor.commit();
	    }
	    
	    /**
	     * Writes FoodDBLinesRead, a separate key from FoodDBLinesReadNew, which is the key that
	     * getFoodDbLinesReadNew reads.
	     */
	    public static void saveFoodDbLinesRead(Context ctx,int lines)
	    {
			Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
			editor.putInt("FoodDBLinesRead", lines);		
			editor.commit();
	    }

		/**
		 * s must not be null. An empty string returns -1 without logging, and unparsable text such
		 * as "12a" is logged and also returns -1.
		 */
		public static int parseIntOrMinusOne(String s)
		{
			int result = -1;

			if (s.length() > 0) {
				try {
					result = Integer.parseInt(s);
				} catch (Exception e) {
					com.mivatia.utils.AppUtils.logException(e, "could not parse int");
				}
			}
			return result;
		}

		/**
		 * Example: "2.5" gives 2.5, "" gives 0 with no log, and "abc" is logged and gives 0. s
		 * must not be null.
		 */
		public static float parseFloatOrZero(String s)
		{
			float result = 0;

			if (s.length() > 0) {
				try {
					result = Float.parseFloat(s);
				} catch (Exception e) {
					com.mivatia.utils.AppUtils.logException(e, "could not parse float");
				}
			}
			return result;
		}
		
		/**
		 * Returns true only when the reminder stored under the goal reminder ID has its alarm on
		 * and is not predefined. Any exception during the lookup, including dereferencing a null
		 * result, is logged and gives false.
		 */
		public static boolean isGoalReminderEnabled(Context ctx)
		{
			boolean isEnabled = false; 
			
			try
			{
				
					com.mivatia.mydietcoachlite.Reminder goalRem =ReminderManager.findReminderById(ctx, GoalPreferences.getGoalReminderId(ctx));
					
					if (goalRem.alarm && !goalRem.predefined)
						isEnabled = true;
					
			}
			catch (Exception e)
			{
				com.mivatia.utils.AppUtils.logException(e,"getting goal reminder failed");
			}
			
			return isEnabled; 
		}

	/**
	 * Compares year, month and day of month as each Calendar reports them in its own time zone,
	 * ignoring time of day. For example, 00:05 and 23:50 on the same date match.
	 */
	public static boolean isSameDay(Calendar day1,Calendar day2)
    {
        return (day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) &&
                day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH) &&
                day1.get(Calendar.DAY_OF_MONTH) == day2.get(Calendar.DAY_OF_MONTH));
    }

}
