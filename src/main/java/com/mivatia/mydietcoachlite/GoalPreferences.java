/*
 * Holds the user's weight-loss goal in memory and persists it in the private "goal_preferences"
 * SharedPreferences file. loadGoalData reads the stored fields, the setters change them and
 * validateGoal checks them. saveGoal builds the goal text, writes every field and copies the text
 * into the goal reminder found by the goal reminder ID. That ID is cached in a static field shared
 * by all instances once a non-negative value has been read or set.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

public class GoalPreferences {

	// use pounds/kg
	private boolean usePounds = true;
	// done by wizard (or typed in)
	private boolean doneByWizard = false;
	// goal text
	private String goalText = "";
	// reasons
	private int reasonPosition = 0;
	/**
	 * virtualReasonPosition has no setter here; it is only loaded and saved.
	 */
	private int virtualReasonPosition = 0;
	private String amountToLose = "30";
	private String defaultRate = "6";
	// this field is not stored
	boolean loaded = false;
	private String goalValue = "";
	// reminder ID
	private static long goalReminderId = -1; 
	
	public static long getGoalReminderId(Context context){
		// A cached value of 0 or more is returned without reading preferences; while it is -1,
		// each call re-reads the stored value.
		if (goalReminderId >= 0){
			return goalReminderId;
		}
    	SharedPreferences settings = context.getSharedPreferences("goal_preferences", Context.MODE_PRIVATE);
    	if (settings != null){
    		goalReminderId = settings.getLong("goal_reminder_id", -1);
    		if (goalReminderId == -1 && AppUtils.isDebugLogging())
    			Log.e("bug", "goal reminder ID not initialized");
    	}	
		return goalReminderId;
	}

	public static void setGoalReminderId(Context context, long reminderId) {
		// The cache is updated before the write, so later getGoalReminderId calls return this ID
		// without reading the file.
		goalReminderId = reminderId;
    	SharedPreferences settings = context.getSharedPreferences("goal_preferences", Context.MODE_PRIVATE);
    	if (settings != null){
    		SharedPreferences.Editor e = settings.edit();
			e.putLong("goal_reminder_id", reminderId);
            e.commit();
    	}
	}
	
	public static boolean isGoalInitialized(Context context) {
    	SharedPreferences settings = context.getSharedPreferences("goal_preferences", Context.MODE_PRIVATE);
    	if (settings != null){
    		// This stays false until saveGoal has written the goal at least once.
    		return settings.getBoolean("goal_initialized", false);
    	}else{
    		return false;
    	}	
	}


	private void loadGoal(Context context) {
		try {
			SharedPreferences settings = context.getSharedPreferences("goal_preferences", Context.MODE_PRIVATE);
	    	if (settings != null){

	    		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	    		int weightMethod = -1;
	        	if (null != mSharedPreferences)
	        		weightMethod = mSharedPreferences.getInt("NormalWeightMethod", -1);
	        	// NormalWeightMethod 0 means pounds and 1 kilograms; a missing or out-of-range
	        	// value falls back to the "pounds" key of the goal file, default true.
	        	if (weightMethod >= 0 && weightMethod <= 1) {
	        		usePounds = weightMethod == 0;
	        	} else {
	        		usePounds = settings.getBoolean("pounds", true);
	        	}

	    		doneByWizard = settings.getBoolean("done_by_wizard", false);
	    		goalText = settings.getString("goal_text", "");
	    		reasonPosition = settings.getInt("reason_position", reasonPosition);
	    		virtualReasonPosition = settings.getInt("virtual_reason_position", virtualReasonPosition);
	    		amountToLose = settings.getString("amount_to_lose", amountToLose); 
	    		// This read replaces the value taken from done_by_wizard above, and saveGoal
	    		// always stores true under this key, so after one save the loaded flag is true.
	    		doneByWizard = settings.getBoolean("done_by_wizrd", false);
	    		goalValue = settings.getString("goal_value", "");
	    		loaded = true;
	    	}	
		} catch (Exception exc){
			AppUtils.logException(exc, "loading goal data failed");
		}
	}
	
	private void buildGoalText(Context context){
		try{
			// Only wizard goals are rebuilt; a typed goal text is kept. A reasonPosition outside
			// the diet_reasons array throws, which is logged and leaves goalText unchanged.
			if (doneByWizard){
				Resources res = context.getResources();
				String[] reasons = res.getStringArray(R.array.diet_reasons);
				String[] units = res.getStringArray(R.array.weight_method);
				String unit = usePounds ? units[0] : units[1];
				goalText = context.getString(R.string.my_goal_text_1) + " " + amountToLose + " " + unit
						+ " " + context.getString(R.string.my_goal_text_4) + " " + reasons[reasonPosition];
			}
		} catch(Exception exc){
			AppUtils.logException(exc, "making goal text failed");
		}
	}
	
	public int getWeightMethod() {
		// 0 stands for pounds and 1 for kilograms, matching NormalWeightMethod in loadGoal;
		// setWeightMethod treats every value other than 0 as kilograms.
		return usePounds? 0 : 1;
	}

	public void setWeightMethod(int weightMethod) {
		if (weightMethod == 0) {
    		usePounds = true;
    	} else {
    		usePounds = false;
    	}
	}

	public void loadGoalData(Activity activity) {
		loadGoal(activity);
	}

	public void setAmountToLose(String editable) {
		this.amountToLose = editable;
	}

	public void setDoneByWizard(boolean done) {
		this.doneByWizard = done;
	}

	public int getReasonPosition() {
		return this.reasonPosition;
	}

	public void setReasonPosition(int pos) {
		this.reasonPosition = pos;
	}

	public void saveGoal(Context context) {
		try {
			// The text is rebuilt before writing so the stored goal_text matches the current
			// amount, unit and reason.
			buildGoalText(context);
			SharedPreferences settings = context.getSharedPreferences("goal_preferences", Context.MODE_PRIVATE);
			if (settings != null) {
				SharedPreferences.Editor e = settings.edit();
				e.putBoolean("pounds", usePounds);
				e.putBoolean("done_by_wizard", doneByWizard);
				e.putString("goal_text", goalText);
				e.putInt("reason_position", reasonPosition);
				e.putInt("virtual_reason_position", virtualReasonPosition);
				e.putString("amount_to_lose", amountToLose);
				e.putBoolean("goal_initialized", true);
				e.putBoolean("done_by_wizrd", true);
				e.putString("goal_value", goalValue);
				e.commit();
				// The reminder update has its own try, so a failed lookup or update is logged
				// without undoing the committed preferences, and loaded is still set afterwards.
				try{
					long reminderId = GoalPreferences.getGoalReminderId(context);
					Reminder goalReminder = ReminderManager.findReminderById(context, reminderId);
					goalReminder.text = context.getString(R.string.my_goal_pref) + " " + goalText;
					ReminderManager.updateReminder(context, goalReminder, false);
				} catch (Exception exc) {
					AppUtils.logException(exc, "saving goal data failed");
				}
				loaded = true;
			}
		} catch (Exception exc){
			AppUtils.logException(exc, "saving goal data failed");
		}
	}

	public void setGoalValue(String value) {
		this.goalValue = value;
	}

	public String getAmountToLose() {
		return amountToLose;
	}

	public String getGoalText() {
		return goalText;
	}

	public String validateGoal(Context context){
		boolean ok = true;
		String errMsg = "";
		// A typed goal needs non-empty text; a wizard goal needs amountToLose to parse as a number
		// of at least 0, so "abc" or "-5" fail.
		if (!doneByWizard){
			if (goalText.length() == 0){
				errMsg = (String)context.getText(R.string.goal_text_err);
				ok = false;
			}	
		}else{
			try {
	    		float weightToLose = Float.parseFloat(amountToLose);
	    		if (weightToLose < 0){
	    			ok = false;
	    			errMsg = (String)context.getText(R.string.goal_amount_err);
	    		}
	    	} catch (Exception exc) {
	    		ok = false;
				errMsg = (String)context.getText(R.string.goal_amount_err);
			}
		}
		// An empty string means the goal passed; otherwise it holds the localized error message.
		return errMsg;
	}

	public String getGoalValue() {
		return goalValue;
	}

	/**
	 * The goal duration in months. It is not stored, so this is always the default rate of 6.
	 */
	public String getDuration() {
		return defaultRate;
	}

}
