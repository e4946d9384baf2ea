/*
 * Decides when an app-rating dialog should appear and shows it, keeping all its state in the
 * private "DB_APPIRATER" shared preferences. shouldRaterAppear is the gate. Before the first
 * dialog it checks a use counter against the first-dialog limit, or days since install; after a
 * dialog it checks a separate since-last-dialog counter, or days since the last shown date,
 * against the next-dialog limits. When it returns true, the caller is expected to call showRater,
 * which marks the rater as appeared, resets that counter, stamps the date and shows a layout. The
 * setters store the limits and flags these methods read.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.velverix.utils.R;

import java.util.Calendar;

public class RaterUtils {


	/**
	 * Returns whether the dialog is due without showing it; any exception gives false.
	 */
	public static boolean shouldRaterAppear(Context c) {

		boolean shouldShow = false;

		try {

			// Unset flags read as likes-us true and never-rate false, so a fresh install enters
			// this branch.
			if (isUserLikeUs(c) && !isNeverRate(c)) {

				
				
				// After a dialog the counter is compared without being incremented, and it grows
				// only on calls that return false. Example with ignore-days on and a next limit of
				// 10: calls 1 to 10 see 0 to 9 and bump it, and call 11 sees 10 and returns true.
				if (didRaterAppear(c)) {
	
					// With ignore-days off, getDaysSinceLastDialog gives -1 when no date is
					// stored, which never meets a non-negative day limit, so only the counter test
					// can fire.
					if ((isIgnoreDays(c) && getLastDialogTimesOpened(c) >= getShowLimit(c)) ||
							(!isIgnoreDays(c) && ((getDaysSinceLastDialog(c) >= getNumberOfDaysNextDialog(c))  ||
									(getLastDialogTimesOpened(c) >= getShowLimit(c)))) ){
	
						shouldShow = true;
	
					}
					else {

						updateLastDialogTimesOpened(c, false);

					}
				}
				else if ((isIgnoreDays(c) && incrementTimesOpened(c) >= getShowLimit(c)) ||
						(!isIgnoreDays(c) && ((AppUtils.getDaysSinceInstall(c) >= getNumberOfDaysFirstDialog(c))
								|| (incrementTimesOpened(c) >= getShowLimit(c))))) {
					// Short-circuiting calls incrementTimesOpened exactly once when ignore-days is
					// on, and not at all when the install-days test already passed. With defaults
					// (ignore-days on, fallback limit 25), the 25th call returns true.
					shouldShow = true;
	
				}
				
				
			}
			else {

				// While likes-us is false or never-rate is set, each call still bumps the
				// since-last-dialog counter.
				updateLastDialogTimesOpened(c, false);

			}

			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "RaterUtils - shouldRaterAppear failed");
			shouldShow = false;
		}


		return shouldShow;

	}


	
	/**
	 * State is updated before the dialog is built, so if building or animating throws, the call
	 * still counts as shown: the appeared flag is set, the counter is 0 and the date is now.
	 * isTestAlternative forces custom_appirater_2.
	 */
	public static void showRater(Context c, boolean isTestAlternative) {

		try {

			// Both branches reset the counter. Only the first dialog also sets the appeared flag,
			// which moves later checks to the next-dialog limits.
			if (didRaterAppear(c)) {
				updateLastDialogTimesOpened(c, true);
			}
			else {

				setRaterAppeared(c);
				updateLastDialogTimesOpened(c, true);

			}
			
			// set the date when dialog was shown
			
			setLastDialogShownDate(c, Calendar.getInstance().getTimeInMillis());
			
			int layoutId = getDialogLayout(c, isTestAlternative);

			Dialog dialog;

			// Only do_you_love_dialog gets a LoveDialog, with a transparent window background;
			// every other layout id goes to RatingDialog.
			if (layoutId == R.layout.do_you_love_dialog) {
				dialog = new LoveDialog(c);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			else {
				dialog = new RatingDialog(c, layoutId);
			}

			// The layout needs a view with id LinearLayout01. Without it, startAnimation throws,
			// the exception is caught below, and no dialog is shown.
			View layout = dialog.findViewById(R.id.LinearLayout01);

			// Fades in from 20% to full opacity over 2000 ms at constant speed.
			Animation animation = new AlphaAnimation(0.2f, 1.0f);
			animation.setInterpolator(new LinearInterpolator());
			animation.setDuration(2000);

			layout.startAnimation(animation);

			dialog.show();

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to show rater");
		}

	}

	public static void showRaterIfNeeded(Context c) {

		showRater(c, false);

	}

	/**
	 * Checks run in order and the first match wins. Example: like-us on and how-much-you-rate on
	 * with its counter at 0 gives rate_your_experience, because the love dialog needs
	 * how-much-you-rate off. Once the matching counters pass 0, custom_appirater is used.
	 */
	private static int getDialogLayout(Context c, boolean isTestAlternative) {

		int layoutId;

		if (isTestAlternative) {
			layoutId = R.layout.custom_appirater_2;
		}
		else if (isShowLikeUsDialog(c) && !isHowMuchYouRate(c) && getDoYouLikeUsDialogTimesOpened(c) == 0) {
			layoutId = R.layout.do_you_love_dialog;
		}
		else if (isHowMuchYouRate(c) && getHowMuchYouRateUsDialogTimesOpened(c) == 0) {
			layoutId = R.layout.rate_your_experience;
		}
		else {

			layoutId = R.layout.custom_appirater;
		}

		return layoutId;

	}

	public static int getHowMuchYouRateUsDialogTimesOpened(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.how_much_you_rate_us_dialog_times_opened),
				0);
	}

	/**
	 * One call moves this counter above 0, so getDialogLayout stops choosing rate_your_experience.
	 */
	public static void incrementHowMuchYouRateUsDialogTimesOpened(final Context c) {
		int howMuchYouRateUsDialogTimesOpened = getHowMuchYouRateUsDialogTimesOpened(c);
		howMuchYouRateUsDialogTimesOpened++;
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.how_much_you_rate_us_dialog_times_opened),
				howMuchYouRateUsDialogTimesOpened);

		myEditor.commit();

	}

	public static int getDoYouLikeUsDialogTimesOpened(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.do_you_like_us_dialog_times_opened), 0);
	}

	/**
	 * One call here stops getDialogLayout from choosing do_you_love_dialog.
	 */
	public static void incrementDoYouLikeUsDialogTimesOpened(final Context c) {
		int rateUsDialogTimesOpened = getDoYouLikeUsDialogTimesOpened(c);
		rateUsDialogTimesOpened++;
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.do_you_like_us_dialog_times_opened),
				rateUsDialogTimesOpened);

		myEditor.commit();

	}

	
	public static int getRateUsDialogTimesOpened(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.rate_us_dialog_times_opened), 0);
	}

	public static void incrementRateUsDialogTimesOpened(final Context c) {
		int rateUsDialogTimesOpened = getRateUsDialogTimesOpened(c);
		rateUsDialogTimesOpened++;
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.rate_us_dialog_times_opened), rateUsDialogTimesOpened);

		myEditor.commit();

	}
	
	
	
	/**
	 * Counts uses before the first dialog; the returned value is already stored when
	 * shouldRaterAppear compares it with the limit.
	 */
	public static int incrementTimesOpened(Context c) {

		int timesOpened = getPreferences(c).getInt(c.getResources().getString(R.string.times_opened), 0);
		timesOpened++;

		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.times_opened), timesOpened);

		myEditor.commit();

		return timesOpened;

	}
	
	/**
	 * Uses since the last dialog: showRater sets it to 0, and shouldRaterAppear adds one on each
	 * call that does not show the dialog.
	 */
	public static int getLastDialogTimesOpened(Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.last_dialog_times_opened), 0);

	}

	/**
	 * Writes the same value to both counters in one commit.
	 */
	public static void setTimesOpened(final Context c, final int timesOpened) {
		final SharedPreferences.Editor sharedPreferenceEditor = getPreferences(c).edit();
		sharedPreferenceEditor.putInt(c.getResources().getString(R.string.times_opened), timesOpened);
		sharedPreferenceEditor.putInt(c.getResources().getString(R.string.last_dialog_times_opened), timesOpened);
		sharedPreferenceEditor.commit();
	}

	
	/**
	 * With reset true it stores 0; otherwise it stores the current value plus one, so 4 becomes 5.
	 */
	public static void updateLastDialogTimesOpened(final Context c, final boolean reset) {
		
		int timesOpened = getLastDialogTimesOpened(c);
		timesOpened++;
		
		if (reset) {
			timesOpened = 0;
		}
		
		

		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.last_dialog_times_opened), timesOpened);

		myEditor.commit();

	}
	
	public static void incrementDefaultDialogTimesOpened(final Context c) {
		int defaultDialogTimesOpened = getDefaultDialogTimesOpened(c);
		defaultDialogTimesOpened++;

		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.default_dialog_times_opened), defaultDialogTimesOpened);

		myEditor.commit();

	}

	public static int getDefaultDialogTimesOpened(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.default_dialog_times_opened), 0);
	}
	
	
	public static void setLastDialogShownDate(final Context c, long timeInMillis) {
		
		final SharedPreferences.Editor sharedPreferenceEditor = getPreferences(c).edit(); 
		sharedPreferenceEditor.putLong(c.getResources().getString(R.string.last_dialog_shown_date), timeInMillis);
		sharedPreferenceEditor.commit();
		
	}
	
	
	
	/**
	 * Counts whole days by integer division, so 47 hours gives 1, and returns -1 when no date is
	 * stored. A clock more than a day behind the stored date gives a negative count.
	 */
	public static int getDaysSinceLastDialog(final Context c) {
		
		long lastDialogShownMillis = getPreferences(c).getLong(c.getResources().getString(R.string.last_dialog_shown_date), -1);
		
		long currentMillis = Calendar.getInstance().getTimeInMillis();	
		
		// 1000 milli seconds in second, 60 seconds in minute, 60 minutes in hour and 24 hours in day
		long dayInMillis = 1000 * 60 * 60 * 24;

		if (lastDialogShownMillis == -1) {
			return -1;
		}
		else {
			return (int) ((currentMillis - lastDialogShownMillis) /  dayInMillis);
		}
		
	}

	public static void setShowBanner(final Context c, final boolean showBanner) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.show_banner), showBanner);
		myEditor.commit();
		
	}

	

	/**
	 * last dialog shown date must be over the flag given in this if applicable
	 */
	public static void setNumberOfDaysNextDialog(final Context c, final int tempNumberOfDays) {
		
		// Read back with a default of 6, and compared with getDaysSinceLastDialog only when
		// ignore-days is off.
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.number_of_days_next_dialog), tempNumberOfDays);
		myEditor.commit();
		
	}
	
	/**
	 * first dialog may appear X days from install
	 */
	public static void setNumberOfDaysFirstDialog(final Context c, final int tempNumberOfDays) {
		
		
		
		// Read back with a default of 3, and compared with AppUtils.getDaysSinceInstall only when
		// ignore-days is off.
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.number_of_days_first_dialog), tempNumberOfDays);
		myEditor.commit();
		
	}

	
	public static void setJsonVersion(final Context c, final int tempJsonVersion) {
		
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.json_version), tempJsonVersion);
		myEditor.commit();
		
	}


	public static int getJsonVersion(final Context c) {
		
		
		return getPreferences(c).getInt(c.getResources().getString(R.string.json_version), 0);
		
		
	}

	
	/**
	 * if boolean is true the rater appears only on the given actions counter
	 * if boolean is false the rater also appears once the given days have passed
	 */
	public static void setIgnoreDays(final Context c, final boolean ignoreDays) {
		
		// When never set, isIgnoreDays reads true, so a fresh install decides on counters alone.
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.ignore_days), ignoreDays);
		myEditor.commit();
		
	}
	
	
	/**
	 * A stored -1, the same as unset, makes getShowLimit fall back to the app meta-data.
	 */
	public static void setNumberOfOperationsForNextDialog(final Context c, int numberOfOperations) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.number_of_operations_for_next_dialog), numberOfOperations);
		myEditor.commit();
		
	}

	/**
	 * getShowLimit uses this limit until the rater has appeared once.
	 */
	public static void setNumberOfOperationsForFirstDialog(final Context c, int numberOfOperations) {
		
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.number_of_operations_for_first_dialog), numberOfOperations);
		myEditor.commit();
		
	}
	
	/**
	 * Stores the value as the how_much_you_rate flag read by isHowMuchYouRate.
	 */
	public static void setHowMuchYouRate(final Context c, boolean showNeverRate) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.how_much_you_rate), showNeverRate);
		myEditor.commit();
		
	}


	/**
	 * if true, show dialog with "Do you love us?"
	 */
	public static void setShowLikeUsDialog(final Context c, boolean showNeverRate) {
		
		// setUserLikeUs also clears this flag.
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.show_like_us_dialog), showNeverRate);
		myEditor.commit();
		
	}
	

	private static boolean isShowLikeUsDialog(final Context c) {

		return getPreferences(c).getBoolean(c.getResources().getString(R.string.show_like_us_dialog), false);

	}

	/**
	 * Defaults to false; while it is true, shouldRaterAppear returns false.
	 */
	private static boolean isNeverRate(final Context c) {

		return getPreferences(c).getBoolean(c.getResources().getString(R.string.never_rate), false);
	}
	

	/**
	 * if true, the rate-your-experience dialog is shown until it has been opened once
	 */
	private static boolean isHowMuchYouRate(final Context c) {

		return getPreferences(c).getBoolean(c.getResources().getString(R.string.how_much_you_rate), false);
	}

	/**
	 * if true, only the operations counter (from install, then from the last dialog) decides when the rater shows.
	 * if false, the days from install (then from the date of the last dialog shown) are enough as well.
	 */
	private static boolean isIgnoreDays(final Context c) {

		return getPreferences(c).getBoolean(c.getResources().getString(R.string.ignore_days), true);
	}

	
	private static int getNumberOfDaysFirstDialog(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.number_of_days_first_dialog), 3);
	}

	private static int getNumberOfDaysNextDialog(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.number_of_days_next_dialog), 6);
	}

	
	public static int getNumberOfOperationsForFirstDialog(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.number_of_operations_for_first_dialog), -1);
	}

	public static int getNumberOfOperationsForNextDialog(final Context c) {

		return getPreferences(c).getInt(c.getResources().getString(R.string.number_of_operations_for_next_dialog), -1);
	}

	
	
	public static void setBannerProbability(final Context c, int probability) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putInt(c.getResources().getString(R.string.banner_probability), probability);
		myEditor.commit();
		
	}
	
	public static void setNeverRate(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.never_rate), true);
		myEditor.commit();
		
	}

	/**
	 * Picks the first or next operations limit. When unset, reads the "appirater" meta-data int,
	 * with 0 mapped to 25. If that read throws, 25 is used as well.
	 */
	private static int getShowLimit(Context c) {

		int showRater;
		
		// The first-dialog limit applies before setRaterAppeared, and the next-dialog limit after
		// it.
		if (didRaterAppear(c)) {
			showRater =  getNumberOfOperationsForNextDialog(c);
		}
		else {
			showRater =   getNumberOfOperationsForFirstDialog(c);
		}
		

		if (showRater == -1) { // if not set, fall back to app metadata setting
			try {
				// metaData is null when the manifest declares none, and getInt returns 0 for a
				// missing key, which is why 0 counts as unset.
				showRater = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData
				.getInt("appirater");

				// if no value was specified, assume default value of 25
				if (showRater == 0) { 
					showRater = 25;
				}
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "RaterUtils - getShowRater failed");
				showRater = 25;
			}
		}



		return showRater;

	}

	
	/**
	 * Defaults to true, so the rater can appear until setUserLikeUs stores false.
	 */
	private static boolean isUserLikeUs(final Context c) {

		return getPreferences(c).getBoolean(c.getResources().getString(R.string.user_like_us), true);

	}
	
	/**
	 * The same commit turns off the like-us dialog flag whatever value is passed, so
	 * getDialogLayout stops choosing do_you_love_dialog.
	 */
	public static void setUserLikeUs(final Context c, boolean userLikeUs) {

		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.show_like_us_dialog), false);
		myEditor.putBoolean(c.getResources().getString(R.string.user_like_us), userLikeUs);
		myEditor.commit();

	}

	
	public static void setUserDismissedDialog(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.user_dismissed_dialog), true);
		myEditor.commit();
		
	}
	
	public static void setUserRemindMeLater(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.user_remind_me_later), true);
		myEditor.commit();
	}

	public static void setUserPressedSadButton(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.user_pressed_sad_button), true);
		myEditor.commit();
		
	}

	public static void setUserPressedLovesApp(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.user_pressed_loves_app), true);
		myEditor.commit();
		
	}
	
	public static void setUserRatedApplication(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.user_rated_application), true);
		myEditor.commit();
		
	}
	
	
	/**
	 * Moves shouldRaterAppear from the first-dialog rules to the next-dialog rules, and
	 * getShowLimit between its two limits.
	 */
	public static boolean didRaterAppear(final Context c) {

		return getPreferences(c).getBoolean(c.getResources().getString(R.string.did_rater_appeared), false);
	}

	public static void setRaterAppeared(final Context c) {
		
		Editor myEditor = getPreferences(c).edit();
		myEditor.putBoolean(c.getResources().getString(R.string.did_rater_appeared), true);
		myEditor.commit();
		
	}

	/**
	 * RaterDialogActionLogger uses the same preferences file. Every key here comes from a string
	 * resource, so changing a resource value leaves data stored under the old key unread.
	 */
	private static SharedPreferences getPreferences(final Context c) {
		return c.getSharedPreferences("DB_APPIRATER", Context.MODE_PRIVATE);
	}

}
