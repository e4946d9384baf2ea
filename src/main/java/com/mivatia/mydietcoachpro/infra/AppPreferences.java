/*
 * Static accessors that read and write user settings as key/value preferences, mostly in the
 * default SharedPreferences and partly through AppUtils helpers. Each setter opens an editor,
 * writes one key and calls commit, which writes synchronously before returning. Enums are stored
 * as their ordinal and rebuilt with values()[index], so stored numbers depend on the order of the
 * enum constants. Getters supply their own fallback, often a sentinel such as 0, -1 or true, so
 * callers must tell an unset value from a real one.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.interfaces.LoadingCallbacks;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.utils.AppUtils;

public class AppPreferences {

	/**
	 * Key for the AppUtils int preference holding a RepeatUpdatePolicy ordinal, or -1 when never
	 * set.
	 */
	private static final String SHARED_FOODS_PREFERENCE = "getSharedFoodsPreference";

	/**
	 * Second RepeatUpdatePolicy key with the same ordinal and -1 convention as the one above.
	 */
	private static final String SHARING_FOOD_PREFERENCE = "sharingFoodPreference";
	
	/**
	 * Reads the key written by setWeeklyLoseGoal; the caller chooses the value returned when it is
	 * absent.
	 */
	public static float getWeeklyLoseGoal(Context context, float defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getFloat("CurrentWeeklyLoseGoal", defValue);
	}

	/**
	 * The key is the runtime class name of cls, so all instances of one class share a single flag;
	 * it is read back through getBooleanPreference, which gives true when absent.
	 */
	public static void setEnabledForClass(LoadingCallbacks cls, boolean enabled, Context context) {
		putBooleanPreference(cls.getClass().getName(), enabled, context);
	}

	public static void putIntPreference(String key, int val, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putInt(key, val);
		prefs.commit();
	}
	
	public static void putBooleanPreference(String key, boolean flag, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putBoolean(key, flag);
		prefs.commit();
	}
	
	public static void setGender(boolean inMale, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putBoolean("Gender", inMale);
		prefs.commit();
	}
	
	public static boolean getGender(Context context, boolean isMaleDefault) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Gender", isMaleDefault);
	}
	
	/**
	 * Absent keys read as true, so any flag that was never stored counts as enabled.
	 */
	public static boolean getBooleanPreference(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
	}
	
	/**
	 * Returns 0 when no start weight is stored; the OrDefault variant lets the caller choose, and
	 * its int argument is widened to float.
	 */
	public static float getStartWeight(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getFloat("StartWeight", 0f);
	}
	
	public static float getStartWeightOrDefault(Context context, int defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getFloat("StartWeight",defaultValue);
	}
	
	public static int getIntPreference(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
	}
	
	
	public static void setStartWeight(float weight,Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putFloat("StartWeight", weight);
		prefs.commit();
	}
	
	/**
	 * Returns -1 when no goal weight has been stored.
	 */
	public static float getGoalWeight(Context context) {
		return getGoalWeightOrDefault(context, -1);
	}
	
	public static float getGoalWeightOrDefault(Context context, int defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getFloat("GoalWeight",defaultValue);
	}
	
	/**
	 * A fixed 130 that does not depend on the stored weight unit.
	 */
	public static float getMaxWeightLimit() {
		return 130;
	}
	
	
	public static void setDailyCaloriesGoal(int calories, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putInt("DailyCaloriesGoal", calories);
		prefs.commit();
	}
	
	public static int getDailyCaloriesGoal(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("DailyCaloriesGoal",-1); //-1 - calories weren't set
	}
	
	public static void setGoalWeight(float weight, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putFloat("GoalWeight", weight);
		prefs.commit();
	}
	
	public static void setVibrate(Context context, boolean Vibrate) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putBoolean("toVibrate", Vibrate);
		prefs.commit();
	}
	
	/**
	 * The threshold is 40 when the unit is eKgs and 88 otherwise; for example, 85 is too low in
	 * pounds but not in kilograms.
	 */
	public static boolean isGoalWeightTooLow(Context context, float goalWeight) {
		int useMetric = getWeightMethod(context) == WeightMethod.eKgs ? 1 : 0;
		if((goalWeight < 40 && useMetric == 1) || (goalWeight < 88 && useMetric == 0)) {
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Uses the same unit-dependent thresholds as isGoalWeightTooLow.
	 */
	public static boolean isWeightTooLow(Context context, float weight) {
		int useMetric = getWeightMethod(context) == WeightMethod.eKgs ? 1 : 0;
		if((weight < 40 && useMetric == 1) || (weight < 88 && useMetric == 0)) {
			return true;
		}else{
			return false;
		}
	}
	
	public static String getGoalWeightTooLowMessage(Context context) {
		return context.getString(R.string.goal_weight_is_too_low);
	}
	
	public static void setPlaySound(Context context, boolean isPlay) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putBoolean("toPlaySound", isPlay);
		prefs.commit();
	}
	
	public static void setCurrentAge(int age, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putInt("CurrentAge", age);
		prefs.commit();
	}
	
	public static void setHeight(float inHeight, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putFloat("Height", inHeight);
		prefs.commit();
	}
	
	public static void setBmi(float inBmi, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putFloat("CurrentBMI", inBmi);
		prefs.commit();
	}
	
	public static void setWeeklyLoseGoal(float inWeeklyLoseGoal, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putFloat("CurrentWeeklyLoseGoal", inWeeklyLoseGoal);
		prefs.commit();
	}
	
	/**
	 * Stores the ordinal; getActivityLevel returns it as a raw int, and
	 * CalorieCalculator.calculateDailyCalories maps it back to the enum.
	 */
	public static void setActivityLevel(ActivityLevel level, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		int index = level.ordinal();
		prefs.putInt("CurrentActivityLevel", index);
		prefs.commit();
	}
	
	/**
	 * Stores the ordinal, which getMeasurementUnit turns back into the enum.
	 */
	public static void setMeasurementUnit(MeasurementUnit measurementUnit, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		int index = measurementUnit.ordinal();
		prefs.putInt("NormalMeasurement", index);
		prefs.commit();
	}
	
	/**
	 * Stores the ordinal, which getWeightMethod and getWeightUnitLabel read back.
	 */
	public static void setWeightMethod(WeightMethod method, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		int index = method.ordinal();
		prefs.putInt("NormalWeightMethod", index);
		prefs.commit();
	}
	
	public static int getNormalMeasurement(Context context, int defaultVal) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("NormalMeasurement", defaultVal);
	}
	
	public static float getHeight(Context context, int defaultHeight) {
		return PreferenceManager.getDefaultSharedPreferences(context).getFloat("Height",defaultHeight);
	}
	
	public static MeasurementUnit  getMeasurementUnit(Context context) {
		// Index 1 is used when the value was never set, which gives eOUnces.
		int measurementUnit = getNormalMeasurement(context, 1);
		return MeasurementUnit.values()[measurementUnit];
	}
	
	public static WeightMethod getWeightMethod(Context context) {
		// Index 0 is used when the value was never set, which gives eLbs.
		int weightMethod = PreferenceManager.getDefaultSharedPreferences(context).getInt("NormalWeightMethod", 0);
		return WeightMethod.values()[weightMethod];
	}
	
	public static String getWeightUnitLabel(Context context) {
		String text = null;
		// Reads the raw index itself instead of calling getWeightMethod, with the same default of
		// 0, so an unset value gives the lbs label; any other method gives the kgs label.
		int weightMethod = PreferenceManager.getDefaultSharedPreferences(context).getInt("NormalWeightMethod", 0);
		if(WeightMethod.values()[weightMethod] == WeightMethod.eLbs) { 
					text = context.getString(R.string.lbs);
		}else{
			text = context.getString(R.string.kgs);
		}
		return text;
	}
	
	public static String getNotificationRingtone(Context context) {
		// Returns the fixed fallback literal when setNotificationRingtone has never been called.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("NotificationRingtone", "defualt_ringtone");
	}
	
	public static void setNotificationRingtone(String ringtoneUri, Context context) {
		Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putString("NotificationRingtone", ringtoneUri);
		prefs.commit();
	}
	
	public static void setShowAvatarOnHome(Context context, boolean showAvatar) {
		// Stored through AppUtils instead of PreferenceManager; getShowAvatarOnHome reads it back
		// and gives true when absent.
		AppUtils.putBooleanPref(context, "show_avatar_on_home", showAvatar);
	}
	
	public static boolean getShowAvatarOnHome(Context context) {
		return AppUtils.getBooleanPref(context, "show_avatar_on_home", true);
	}	
	
	public static int getCurrentAge(Context context, int defaultAge) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("CurrentAge",defaultAge);
	}
	
	/**
	 * Returns the stored ordinal as an int, not an ActivityLevel.
	 */
	public static int getActivityLevel(Context context, int defaultLevel) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("CurrentActivityLevel",defaultLevel);
	}
	
	public static boolean getShowMarkAsDoneView(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ShowMarkAsDoneView", true);
	}
	
	public static boolean getPlaySound(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("toPlaySound", true);
	}
	
	/**
	 * Vibration is off by default, while getPlaySound is on by default.
	 */
	public static boolean getVibrate(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("toVibrate", false);
	}
	
	public static void setSharingFoodPreference(Context context, RepeatUpdatePolicy sharing) {
		AppUtils.putIntPref(context, SHARING_FOOD_PREFERENCE, sharing.ordinal());
	}
	
	public static RepeatUpdatePolicy getSharingFoodPreference(Context context) {
		RepeatUpdatePolicy retVal = null;
		// A stored -1, or no value at all, returns null, so callers must handle the case where no
		// policy was ever chosen.
		int val = AppUtils.getIntPref(context, SHARING_FOOD_PREFERENCE, -1);
		if(val != -1) {
			retVal = RepeatUpdatePolicy.values()[val];
		}
		return retVal;
	}
	
	public static void setSharedFoodsPreference(Context context, RepeatUpdatePolicy sharing) {
		AppUtils.putIntPref(context, SHARED_FOODS_PREFERENCE, sharing.ordinal());
	}
	
	public static RepeatUpdatePolicy getSharedFoodsPreference(Context context) {
		RepeatUpdatePolicy retVal = null;
		// Same -1-to-null handling as getSharingFoodPreference.
		int val = AppUtils.getIntPref(context, SHARED_FOODS_PREFERENCE, -1);
		if(val != -1) {
			retVal = RepeatUpdatePolicy.values()[val];
		}
		return retVal;
	}
	
	public static boolean getOverrideOldNotifications(Context context) {
		// Gives false when the flag was never stored.
		return AppUtils.getBooleanPref(context, "OverrideOldNotifications", false);
	}
}
