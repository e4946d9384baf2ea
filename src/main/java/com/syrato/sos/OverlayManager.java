package com.syrato.sos;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

/**
 * Keeps track of the overlays shown over activities and decides when to present them.
 *
 */
public class OverlayManager {

	/**
	 * Holds the data for the overlays
	 */
	static ArrayList<OverlayState> overlays = new ArrayList<OverlayState>();

	/**
	 * Retreives an overlay struct from the overlays array
	 *
	 * @param className class of the activity for which we seek an overlay
	 * @return the overlay state or null, if it doesn't exist
	 */
	static OverlayState findOverlay(String className, Context ctx){
		/** Load the overlays on first use */
		if (overlays.size() == 0){
			loadOverlays(ctx);
		}

		OverlayState overlay = null;
		// Returns the first entry whose name matches. incrementTimesWatched, by contrast, updates
		// every entry with that name.
		for (int i = 0; i < overlays.size(); i++ ){
			if (className.equals(overlays.get(i).name)){
				overlay = overlays.get(i);
				break;
			}
		}

		return overlay;
	}


	/**
	 * Registers the default overlays
	 */
	private static void registerDefaultOverlays() {
		//Edit Reminder Overlay
		OverlayState overlay2 = new OverlayState();
		// Literal names refer to activities outside this package. They must match the strings
		// loadOverlays and loadOverlayState use, because they form the preference keys.
		overlay2.name = "com.mivatia.mydietcoachlite.EditReminder";
		overlay2.maxPresentations = 2;
		overlay2.intervalsBeforeNext = 1;
		overlay2.layoutId = R.layout.edit_reminder_overlay_activity;
		overlays.add(overlay2);

		overlay2 = new OverlayState();
		overlay2.name = CoachingStatements.class.getName();
		overlay2.maxPresentations = 2;
		// The tips overlay over CoachingStatements qualifies only on every fifth display attempt.
		overlay2.intervalsBeforeNext = 5;
		overlay2.layoutId = R.layout.tips_overlay_activity;
		overlays.add(overlay2);

		overlay2 = new OverlayState();
		overlay2.name = "com.mivatia.mydietcoachlite.MyReminders";
		overlay2.maxPresentations = 2;
		overlay2.intervalsBeforeNext = 1;
		overlay2.layoutId = R.layout.reminders_overlay_activity;
		overlays.add(overlay2);

		overlay2 = new OverlayState();
		overlay2.name =  SOS.class.getName();
		overlay2.maxPresentations = 2;
		overlay2.intervalsBeforeNext = 1;
		overlay2.layoutId = R.layout.hurdles_overlay_activity;
		overlays.add(overlay2);
	}

	/**
	 * Factory mechanism to create an overlay that is associated with the given class.
	 * If not is found, this cancels the creation of the overlay completely.
	 *
	 * @param activity from the UI thread of which to present the overlay
	 * @param className the class to create the overlay around
	 */
	public static void showOverlay(Activity activity, String className){

		try{
			OverlayState overlay = findOverlay(className, activity);

			if (overlay!=null){

				// Instantiate new dialog object
				Bundle payload = new Bundle();
				// The class name and layout id reach OverlayBase only through this bundle.
				payload.putString("class_name", className);
				payload.putInt("layout_id", overlay.layoutId);
				OverlayBase dlg = new OverlayBase(activity, payload);
				dlg.show();
			}
		}
		catch(Exception ex){
			AppUtils.logException(ex, "overlay helper");
			if (AppUtils.isDebugLogging())
				Log.e("bug",Log.getStackTraceString(ex));
		}	

	}


	/**
	 * Store the overlays states
	 *
	 * @param context used to access the shared preferences
	 */
	private static void saveAllOverlays(Context context){

		for (int i = 0; i<overlays.size(); i++){
			saveOverlayState(overlays.get(i), context);
		}
	}

	/**
	 * Store the overlay state
	 *
	 * @param overlay structure holding the state
	 * @param context used to access the shared preferences
	 */
	private static void saveOverlayState(OverlayState overlay, Context context){

		// Each field is stored under "<name>_overlay_<field>". loadOverlayState reads exactly
		// these keys, so renaming one loses the stored state.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		int times = overlay.timesWatched;
		if (times>overlay.maxPresentations && AppUtils.isDebugLogging())
			Log.e("bug", "the number of times overlay appeared is bigger than max allowed presentations");

		editor.putInt(overlay.name + "_overlay_times_watched",  times);
		editor.putInt(overlay.name + "_overlay_times_to_display",  overlay.maxPresentations);
		editor.putInt(overlay.name + "_overlay_layout_id",  overlay.layoutId);
		editor.putInt(overlay.name + "_overlay_intervals_before_next",  overlay.intervalsBeforeNext);
		editor.putBoolean(overlay.name + "_overlay_not_show_again",  overlay.notShowAgain);
		editor.putInt(overlay.name + "_overlay_display_attempts",  overlay.displayAttempts);

		// commit writes synchronously, so the state is persisted before the caller continues.
		editor.commit();
	}

	/**
	 * Dispatch an overlay request if it might bring value
	 * @param className
	 * @param activity
	 */
	public static void requestOverlay(String className, Activity activity) {
		
		// shouldShowOverlay has already counted this attempt. timesWatched grows only when the
		// overlay is actually shown.
		if (shouldShowOverlay(className, activity)){
			incrementTimesWatched(className, activity);
			showOverlay(activity, className);
		}
	}

	/**
	 * Load an overlay state
	 *
	 * @param className
	 * @param context
	 * @return the overlay object
	 */
	private static OverlayState loadOverlayState(String className, Context context){
		OverlayState overlay = new OverlayState();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

		// Stored values win. The OverlayState defaults apply only to keys never written.
		overlay.timesWatched = preferences.getInt(className + "_overlay_times_watched",  overlay.timesWatched);
		overlay.maxPresentations = preferences.getInt(className + "_overlay_times_to_display",  overlay.maxPresentations);
		overlay.layoutId = preferences.getInt(className + "_overlay_layout_id",  overlay.layoutId);
		overlay.notShowAgain = preferences.getBoolean(className + "_overlay_not_show_again",  overlay.notShowAgain);
		overlay.intervalsBeforeNext = preferences.getInt(className + "_overlay_intervals_before_next",  overlay.intervalsBeforeNext);
		overlay.displayAttempts = preferences.getInt(className + "_overlay_display_attempts",  overlay.displayAttempts);
		overlay.name = className;

		// For known names the layout id comes from code, so a stored id is not used for them.
		// Other names keep the stored id, or -1.
		if (className.equals("com.mivatia.mydietcoachlite.EditReminder"))
			overlay.layoutId = R.layout.edit_reminder_overlay_activity;
		else if (className.equals(CoachingStatements.class.getName()))
			overlay.layoutId = R.layout.tips_overlay_activity;
		else if (className.equals("com.mivatia.mydietcoachlite.MyReminders"))
			overlay.layoutId = R.layout.reminders_overlay_activity;
		else if (className.equals(SOS.class.getName()))
			overlay.layoutId = R.layout.hurdles_overlay_activity;

		return overlay;
	}

	/**
	 * Initialize the overlays array
	 *
	 * @param context
	 */
	private static void loadOverlays(Context context){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

		// Defaults are written to preferences only once. Later launches rebuild the list from
		// stored values alone.
		boolean initialized = preferences.getBoolean("overlays_initialized", false);

		if (!initialized){
			registerDefaultOverlays();
			saveAllOverlays(context);
			overlays.clear();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("overlays_initialized", true);
			editor.commit();
		}


		// loadOverlayState never returns null, so all five names are always added. MyGoalEditView
		// has no registered default and gets layoutId -1 unless a value is stored.
		OverlayState overlay = loadOverlayState(CoachingStatements.class.getName(), context);
		if (overlay!=null){
			overlays.add(overlay);
		}

		overlay = loadOverlayState("com.mivatia.mydietcoachlite.EditReminder", context);
		if (overlay!=null){
			overlays.add(overlay);
		}

		overlay = loadOverlayState("com.mivatia.mydietcoachlite.MyGoalEditView", context);
		if (overlay!=null){
			overlays.add(overlay);
		}

		overlay = loadOverlayState("com.mivatia.mydietcoachlite.MyReminders", context);
		if (overlay!=null){
			overlays.add(overlay);
		}

		overlay = loadOverlayState( SOS.class.getName(), context);
		if (overlay!=null){
			overlays.add(overlay);
		}
	}

	/**
	 * Checks whether the overlay should be shown now: it must not be suppressed, must have been
	 * watched fewer times than allowed, and the display attempt must fall on its interval.
	 *
	 * @param overlayName
	 * @param context
	 * @return true for yes, false for no
	 */
	public static boolean shouldShowOverlay(String overlayName, Activity context) {
		boolean should = false;

		OverlayState overlay = findOverlay(overlayName, context);

		if (overlay == null){
			if (AppUtils.isDebugLogging())
				Log.e("bug", "overlay was not found");
		}
		else if (overlay.notShowAgain)
		{
			should = false;
		}
		else if (overlay.timesWatched < overlay.maxPresentations){
			// Attempts are counted and saved only while presentations remain.
			overlay.displayAttempts++; //increment attempts count
			saveOverlayState(overlay, context);
			// intervalsBeforeNext must be at least 1, since 0 makes the modulo throw. With 5, the
			// overlay qualifies on attempts 5, 10 and so on.
			if (overlay.displayAttempts % overlay.intervalsBeforeNext == 0)
				should = true;
		}

		return should;
	}


	/**
	 * Marks the overlay of the given class so that it is not shown again.
	 *
	 * @param className for whom to update
	 * @param context
	 */
	public static void suppressOverlay(String className, Activity context){

		try{
			//load the overlays if they were not loaded yet
			if (overlays.size() == 0){
				loadOverlays(context);
			}

			OverlayState overlay = findOverlay(className, context);
			if (overlay!=null){
				overlay.notShowAgain = true;
				saveOverlayState(overlay, context);
			}
			else if (AppUtils.isDebugLogging()){
				Log.e("bug","Overlay not found");
			}
		}
		catch(Exception ex){
			AppUtils.logException(ex, "do not show overlay failed");
		}
	}

	/**
	 * increment presentation count per overlay
	 *
	 * @param overlayName
	 * @param context
	 */
	public static void incrementTimesWatched(String overlayName, Activity context) {

		try {

			if (overlays.size() == 0){
				loadOverlays(context);
			}

			// Every entry with the matching name is incremented and saved, not just the first.
			for (int i = 0; i < overlays.size(); i++ ){
				if (overlayName.equals(overlays.get(i).name)){
					overlays.get(i).timesWatched++;
					saveOverlayState(overlays.get(i), context);
				}
			}

	    } catch (Exception ex) {
	    	if ( AppUtils.isDebugLogging()){
	    		Log.e("bug", ex.getMessage());
	    	}
	    }
	}

}
