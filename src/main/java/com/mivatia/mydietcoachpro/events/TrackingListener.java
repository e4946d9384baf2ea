/*
 * Handles the weight tracking screen's clicks, touches and two-button dialog answers, driving the
 * ActivityTracking it is given. A drag on a plain view rotates the wheel image and shifts the
 * displayed weight, and the arrows step it by 0.1. Pulling the switch, or calling
 * saveWeightAnimated, stores the entered weight in the events database, then plays a switch
 * rotation and a drop animation of green weight images. The goal popup's save path stores the goal
 * and may offer a reminder dialog. initWheel and setWheelRange must run before the first wheel
 * drag, and release clears the screen reference and cancels posted work.
 */
package com.mivatia.mydietcoachpro.events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitor.managers.PointsManager;
import com.mivatia.animation.AnimationHelper;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mydietcoachlite.EditReminder;
import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.ActivityTracking;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.utils.ABParamsAsync;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrackingListener implements OnClickListener,
		DialogButtonListener, OnTouchListener  {

	/**
	 * Passed as the key to RateAppBase.logRaterEvent when a saved weight is below the start
	 * weight; it holds null.
	 */
	private static final String rateAppKey = null;
	/**
	 * True while the previous measurements list is expanded; flipped by each click on
	 * start_weight_text or nav_arrow_up.
	 */
	public boolean previousExpanded;
	ActivityTracking tracker;
	/**
	 * Picks one or two decimals when a wheel drag is rounded; true from the constructor until
	 * initWheel reads the weight method.
	 */
	private boolean oneDecimal;
	/**
	 * Base weight read from track_weight_text_large on each ACTION_DOWN; a drag subtracts its
	 * ratio from this base, so the shown value follows the whole drag rather than adding step by
	 * step.
	 */
	private double currentWeight;
	private ImageView wheelImage;
	/**
	 * Y of the previous touch event, used to turn each ACTION_MOVE into a delta.
	 */
	private float lastTouchY;
	/**
	 * Sum of vertical movement since the last down or up event, reset to 0 by both.
	 */
	private float dragOffset;
	/**
	 * Drag distance scale: a drag of 0.7 times this value gives one full wheel turn and a weight
	 * change of 1.
	 */
	private float wheelRange;
	/**
	 * Created lazily by showSwitch to post the switch hint one second after the last weight
	 * change; cleared when a weight is saved or callbacks are cancelled.
	 */
	private Handler idleHandler;
	/**
	 * Posts the WeightsExporter after a save; kept with wheelRunnable so cancelCallbacks can
	 * remove it.
	 */
	private Handler expandHandler;
	WeightsExporter wheelRunnable = null;

	/**
	 * Top margin computed by expandScrollView and reused by collapseView to animate the divider
	 * back; it is 0 until the list has been expanded once.
	 */
	private int scrollOffset;

	/**
	 * Starts with two decimals off and the list collapsed; the wheel view and weight method are
	 * read later in initWheel.
	 */
	public TrackingListener(ActivityTracking tracker) {
		this. tracker = tracker;
		this.oneDecimal = true;
		previousExpanded = false;
	}

	/**
	 * onTouch uses wheelImage in its drag branch, so this must run before the first drag.
	 */
	public void initWheel() {
		wheelImage = (ImageView) tracker.findViewById(R.id.wheel_image_id);
		this.oneDecimal = tracker.getGoalPreferences().getWeightMethod() == 0;
	}
	
	public void setWheelRange(float wheelRange) {
		this.wheelRange = wheelRange;
	}

	/**
	 * Focuses the goal amount field before hiding the keyboard so the keyboard call has the field
	 * that holds it, then clears the activity's goalPopupShown flag.
	 */
	public void hideGoalPopup(Activity activity) {
		activity.findViewById(R.id.weight_goal_popup).setVisibility(View.GONE);
		activity.findViewById(R.id.goal_popup_arrow)
				.setVisibility(View.GONE);

		((EditText) tracker.findViewById(R.id.et_amount_to_lose)).requestFocus();
		AppUtils.hideKeyboard(tracker, ((EditText) tracker.findViewById(R.id.et_amount_to_lose)));
		tracker.goalPopupShown = false;
	}

	@Override
	public void onClick(View v) {
		// Some branches cast this activity to ActivityTracking, so these views must belong to that
		// screen.
		Activity activity = (Activity) v.getContext();
		int id = v.getId();
		// Tapping the goal wheel text first hides the goal popup tree, then swaps the text for an
		// editable field.
		if (id == R.id.i_will_loose_tv
				|| id == R.id.wheele_weight_text) {
			tracker.hideViewTree(
					tracker.findViewById(R.id.weight_goal_popup));

			selectGoalWeight(activity, tracker.findViewById(R.id.wheele_weight_text));
		} else if (id == R.id.phablets_tablets_i_will_loose_tv) {
			selectGoalWeight(activity, tracker.findViewById(R.id.wheele_weight_text));
		} else if (id == R.id.wheel_arrow_down) {
			((ActivityTracking) activity).unhideGoalPopup(true);
		} else if (id == R.id.goal_popup_save
				|| id == R.id.phablets_tablets_goal_popup_save) {
			saveGoal(activity, v);
		} else if (id == R.id.track_weight_text_large) {
			editWeightInline(activity, v);
			((EditText) tracker.findViewById(R.id.track_weight_edittext_large))
					.selectAll();
		// increase weight
		} else if (id == R.id.track_arrow_up) {
			increaseWeight();
		// decrease weight
		} else if (id == R.id.track_arrow_down) {
			decreaseWeight();
		// start tracking after pulling the switch
		} else if (id == R.id.switch_off
				|| id == R.id.switch_handle) {
			saveWeightAnimated();
		} else if (id == R.id.start_weight_text
				|| id == R.id.nav_arrow_up) {
			// The label is filled in its collapsed or expanded form to match, and the flag is
			// flipped only after the view has changed.
			if (previousExpanded) {
				collapseView();
				tracker.fillStartWeightLabel(false);
				tracker.findViewById(R.id.previous_measurments).setVisibility(View.GONE);
			} else {
				// Brought to front so the expanded list draws over its RelativeLayout siblings.
				tracker.findViewById(R.id.previous_measurements_ll).bringToFront();
				expandScrollView();
				tracker.fillStartWeightLabel(true);
				tracker.findViewById(R.id.previous_measurments).setVisibility(View.VISIBLE);

			}
			previousExpanded = !previousExpanded;
		}else if(id == R.id.what_if_container)
			showWhatIfMessage(v);
		else if (id == R.id.switch_hint)
			tracker.hideViewTree(tracker.findViewById(R.id.switch_hint));
	}


	/**
	 * Replaces the text view v with the tracker_weight field holding the same text, shows the
	 * keyboard for it and attaches the goal text watcher, so typing goes on from the wheel's
	 * value.
	 */
	private void selectGoalWeight(Activity activity, View v) {
		((EditText) activity
				.findViewById(R.id.tracker_weight))
				.setText(((TextView) v).getText());
		
		activity.findViewById(R.id.tracker_weight).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.wheel_arrow_down).setVisibility(View.GONE);
		v.setVisibility(View.GONE);
		activity.findViewById(R.id.weight_goal_popup).setVisibility(View.GONE);
		activity.findViewById(R.id.tracker_weight).requestFocus();
		AppUtils.showKeyboard(activity, (EditText) activity.findViewById(R.id.tracker_weight));
		( (ActivityTracking)activity).setupGoalTextWatcher();
	}

	/**
	 * The tag is set by saveNewMeasurement as an int; a value of 0 or less shows the
	 * goal-already-gained message, and a value such as 8 builds the sentence with 8 between the
	 * two strings.
	 */
	private void showWhatIfMessage(View v)
    {
        int whatIf = (Integer) v.getTag();
        if(whatIf <= 0)
            AppUtils.showCustomToast(tracker, tracker.getString( R.string.goal_already_gained), Gravity.CENTER,Toast.LENGTH_SHORT,0,0,0);
        else
            AppUtils.showCustomToast(tracker, tracker.getString( R.string.you_will_reach) + " " + whatIf + " " + tracker.getString(R.string.if_you_continue), Gravity.CENTER, Toast.LENGTH_SHORT,0,0,0);

    }
	/**
	 * Points are added on every call. The dialog appears at most twice across runs while the goal
	 * reminder is off: a stored count of 0 shows it and saves 1, then 1 shows it and saves 2, and
	 * 2 skips it. When it is skipped, a new user leaves the screen; when it is shown, the dialog
	 * callbacks decide that.
	 */
	private void showAddReminderDialog(GoalPreferences gPrefs) {
		addGamificationPoints();
		int showDialog = AppUtils.getIntPref(tracker, "ADD_REMINDER_DIALOG_APPEARED", 0);
		if (!com.mivatia.mydietcoachpro.infra.AppUtils.isGoalReminderEnabled(tracker)&& showDialog < 2) {
			showDialog++;
			AppUtils.putIntPref( tracker, "ADD_REMINDER_DIALOG_APPEARED", showDialog);
			TwoButtonDialog dialog = new TwoButtonDialog(
					this,
					null, tracker, "",
					tracker.getString(R.string.would_you_like_to_add_goal_reminder),
					tracker.getString(R.string.yes_capitalized),
					tracker.getString(R.string.no_capitalized));
			dialog.show();
		} else if (tracker.isNewUser()) {
			tracker.finish();
		}

	}

	// show goal error message dialog
	private void showGoalError(String errMsg) {
		// The neutral close button is handled by WeightPopupCancelListener, which is given this
		// listener.
		Builder alertDialog = new Builder(tracker);
		alertDialog.setTitle(tracker.getText(R.string.goal_err_prefix));
		alertDialog.setMessage(errMsg)
				.setCancelable(true)
				.setNeutralButton(R.string.close,
						new WeightPopupCancelListener(this));
		Dialog dialog = alertDialog.create();
		dialog.show();
	}

	/**
	 * trackingWeightNumbers.size() - 1 selects how many green images drop, counting from the last
	 * one backwards. Each image keeps a fixed slot, and its duration is 100 ms times that slot (1
	 * to 5), so they land one after another. With a list of 3, only the two bottom images animate,
	 * over 400 and 500 ms. A list of 0 or 1 entries drops nothing and goes straight to
	 * animateMeasurementAt at index 0.
	 */
	private void animateGreenWeights(List<Integer> trackingWeightNumbers) {
		WeightAnimationEndListener weightAnimationEndListener = new WeightAnimationEndListener(
				this,trackingWeightNumbers);
		int timeBetweenAnimation = 100;
		int animationDuration = 0;

		// Top images drop by the top margin plus one image height, and bottom ones by one more
		// height; a margin of 20 and height of 40 give 60 and 100 pixels.
		int firstWheightYOffset = tracker.getResources()
				.getDimensionPixelSize(R.dimen.previous_measurements_top_margin)
				+ tracker.findViewById(R.id.first_top_green_weight).getHeight();

		int secondWheightYDelta = firstWheightYOffset
				+ tracker.findViewById(R.id.first_top_green_weight).getHeight();
		// Every animation shares the same end listener, which is given the full list.
		if (trackingWeightNumbers.size() - 1 >= 5) {

			animationDuration = 1 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.first_top_green_weight),
					0, firstWheightYOffset,
					animationDuration, weightAnimationEndListener);

			animationDuration = 2 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_top_green_weight),
					0, firstWheightYOffset,
					animationDuration, weightAnimationEndListener);

			animationDuration = 3 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.third_top_green_weight),
					0, firstWheightYOffset,
					animationDuration, weightAnimationEndListener);

			animationDuration = 4 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.first_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);

			animationDuration = 5 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);
		} else if (trackingWeightNumbers.size() - 1 == 4) {

			animationDuration = 2 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_top_green_weight),
					0, firstWheightYOffset,
					animationDuration, weightAnimationEndListener);

			animationDuration = 3 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.third_top_green_weight),
					0, firstWheightYOffset,
					animationDuration, weightAnimationEndListener);

			animationDuration = 4 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.first_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);

			animationDuration = 5 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);

		} else if (trackingWeightNumbers.size() - 1 == 3) {

			animationDuration = 3 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.third_top_green_weight),
					0, firstWheightYOffset,
					animationDuration, weightAnimationEndListener);

			animationDuration = 4 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.first_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);

			animationDuration = 5 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);
		} else if (trackingWeightNumbers.size() - 1 == 2) {

			animationDuration = 4 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.first_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);

			animationDuration = 5 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);

		} else if (trackingWeightNumbers.size() - 1 == 1) {

			animationDuration = 5 * timeBetweenAnimation;
			AnimationHelper.animateTopMargin(tracker.findViewById(R.id.second_bottom_green_weight),
					0, secondWheightYDelta,
					animationDuration, weightAnimationEndListener);
		}

		else
			tracker.animateMeasurementAt(trackingWeightNumbers, 0);

	}

	/**
	 * Uses the newest stored weight as the current weight, or 0 when none are stored.
	 */
	private void saveGoal(Activity activity, View v) {
		try {
			EventsDbHelper dbh = new EventsDbHelper(
					tracker.getApplicationContext());
			ArrayList<WeightEntry> weights = dbh.getWeights(-1);

			float currentWeight = 0;
			if (weights != null && weights.size() > 0)
				currentWeight = weights.get(weights.size() - 1).getWeight();
			// updateGoalValues returns true only after showing an error, so the follow-up steps
			// run only on false.
			if (!updateGoalValues(activity, currentWeight, true)) {
				showAddReminderDialog(tracker.getGoalPreferences());
				// Only the standard save button brings back the wheel arrow; the phablet and
				// tablet button leaves it hidden.
				if (v.getId() == R.id.goal_popup_save)
					activity.findViewById(R.id.wheel_arrow_down)
							.setVisibility(View.VISIBLE);

				hideGoalPopup(activity);
				
				AppUtils.sendLogAsync("Goal Saved", tracker);
			}
		} catch (Exception e) {
			// Any failure, including the database read, is logged and the popup stays open.
			AppUtils.logExceptionAsync(e, "trackinglistener - onGoalPopupSaveClicked failed");
		}
	}

	/**
	 * Returns true only when an error dialog was shown; it returns false after a successful save
	 * and also when an unexpected exception was caught and logged.
	 */
	public boolean updateGoalValues(Activity activity, float currentWeight,
			boolean postGamificationPoint) {
		try {
			String amountToLoseString = ((TextView) (((ActivityTracking) activity)
					.findViewById(R.id.wheele_weight_text))).getText()
					.toString();
			float amountToLose = -1;
			try {
				amountToLose = Float.parseFloat(amountToLoseString);
			} catch (NumberFormatException n) {
				showGoalError(tracker.getText(R.string.goal_amount_err)
						.toString());
				return true;
			} catch (NullPointerException npe) {
				showGoalError(tracker.getText(R.string.goal_amount_err)
						.toString());
				return true;
			}
			GoalPreferences goalPreferences = ((ActivityTracking) activity)
					.getGoalPreferences();
			// The goal value is the goal weight shown on the wheel, and the amount to lose is the
			// start weight minus it, as the profile stores them.
			goalPreferences.setGoalValue(amountToLoseString);

			// amountToLose keeps -1 unless parsing succeeded, so any parsed value above -1,
			// including 0, is stored as the goal weight.
			if (amountToLose > (-1))
				AppPreferences.setGoalWeight(amountToLose, tracker);

			// The amount comes from the activity, which gets postGamificationPoint as passed in.
			goalPreferences.setAmountToLose(((ActivityTracking) activity)
					.getAmountToLose(postGamificationPoint));
			goalPreferences.setDoneByWizard(true);

			// An empty message means the goal is valid; otherwise the message is shown and nothing
			// is saved.
			String errorMsg = goalPreferences.validateGoal(activity);
			if (errorMsg.length() != 0) {
				showGoalError(errorMsg);
				return true;
			}
			goalPreferences.saveGoal(tracker);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "trackinglistener - updateGoalValues failed");
		}

		return false;
	}

	/**
	 * Swaps the large weight text for its edit field with the same text, then focuses it, shows
	 * the keyboard and attaches the weight watcher; onClick selects all the text afterwards.
	 */
	private void editWeightInline(Activity activity, View v) {
		try {
			activity.findViewById(R.id.track_weight_edittext_large)
					.setVisibility(View.VISIBLE);

			activity.findViewById(R.id.track_weight_text_large).setVisibility(
					View.GONE);
			((EditText) activity
					.findViewById(R.id.track_weight_edittext_large))
					.setText(((TextView) v).getText());
			activity.findViewById(R.id.track_weight_edittext_large)
					.requestFocus();
			AppUtils.showKeyboard(activity, (EditText) activity
					.findViewById(R.id.track_weight_edittext_large));
			((ActivityTracking) activity).setupCurrentWeightTextWatcher();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "trackinglistener - onTrackTextViewClicked failed");
		}
	}

	public void saveWeightAnimated() {

		try {

			// Proceeds only when the green dialog is visible and info_weight_lost holds a
			// non-empty value other than "0", the same guard as the switch release in onTouch.
			if (tracker.findViewById(R.id.green_dialog).getVisibility() == View.VISIBLE
					&& ((TextView) tracker
							.findViewById(R.id.info_weight_lost)).getText()
							.toString().length() > 0
					&& !((TextView) tracker.findViewById(R.id.info_weight_lost))
							.getText().toString().equals("0")) {

				tracker.hideViewTree(tracker.findViewById(R.id.switch_hint));

				// Drops the pending switch hint so it does not show after the save.
				if (idleHandler != null)
					idleHandler.removeCallbacksAndMessages(null);

				float newWeight = getEnteredWeight();
				if (!AppPreferences.isWeightTooLow(tracker,
						newWeight)) {
					// saveNewMeasurement must run first: updateGreenWeights, reached from
					// animateNewMeasurement, compares the entry just added with the one before it.
					saveNewMeasurement();
					animateNewMeasurement();

					tracker.findViewById(R.id.nav_arrow_up).setVisibility(
							View.VISIBLE);
				} else {
					AppUtils.showCustomToast(tracker, tracker
							.getString(R.string.weight_is_not_valid),
							Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "trackinglistener - saveWeightAnimated failed");
		}
	}

	private float getEnteredWeight() {
		// Rounds to two decimals: 72.456 becomes 7245.6, then 7246, then 72.46.
		float newWeight = Math
				.round(com.mivatia.mydietcoachpro.infra.AppUtils
						.parseFloatOrZero(((EditText) tracker
								.findViewById(R.id.track_weight_edittext_large))
								.getText().toString()) * 100f) / 100f;
		return newWeight;

	}

	private void addGamificationPoints() {
		// add gamification points
		try {
			// Failures are logged and do not stop the caller.
			PointsManager.getInstance(tracker).onEventGenerated(
				7, tracker, true);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Tracking - addPoints failed");
		}
	}

	private void increaseWeight() {
		// The step is done in double, so 70.0 + 0.1 carries binary error; BigDecimal with scale 2
		// and HALF_UP turns it into 70.1.
		currentWeight = Double.parseDouble(((TextView) tracker
				.findViewById(R.id.track_weight_text_large)).getText()
				.toString());
		double toAdd = 0.1 ;
		BigDecimal bd = new BigDecimal(currentWeight + toAdd);

		// Both the text and the edit field get the result so either one can be read as the current
		// weight.
		double result = bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
		((TextView) tracker.findViewById(R.id.track_weight_text_large))
				.setText(result + "");

		((EditText) tracker.findViewById(R.id.track_weight_edittext_large))
				.setText(result + "");

		tracker.updateGreenBox(result);
		showSwitch();
		tracker.animateWeightsInTray();
	}

	private void decreaseWeight() {
		currentWeight = Double.parseDouble(((TextView) tracker
				.findViewById(R.id.track_weight_text_large)).getText()
				.toString());
		double toAdd = 0.1 ;
		BigDecimal bd = new BigDecimal(currentWeight - toAdd);
		double result = bd.setScale(2, RoundingMode.HALF_UP).doubleValue();

		// A step that would go below 0 is dropped, so 0.05 stays as shown while 0.1 can reach 0.0.
		boolean newDisc = result < 0.0;
		
		if (newDisc)
			return;

		((TextView) tracker.findViewById(R.id.track_weight_text_large))
				.setText(result + "");

		((EditText) tracker.findViewById(R.id.track_weight_edittext_large))
				.setText(result + "");

		tracker.updateGreenBox(result);
		showSwitch();
		tracker.animateWeightsInTray();
	}

	private void saveNewMeasurement() {

		try {
			float newWeight = getEnteredWeight();
			// The entry is stamped with the current time.
			Calendar newDate = Calendar.getInstance();

			EventsDbHelper dbh = new EventsDbHelper(
					tracker.getApplicationContext());
			WeightEntry newEntry = new WeightEntry();
			newEntry.setDate(newDate);
			newEntry.setWeight(newWeight);
			dbh.addWeight(newEntry);

			// The change and rate below are measured against the weight returned by
			// getInitialWeight.
			float lastMeasuredWeight = tracker.getInitialWeight();

			// Adding 1 counts a same-day measurement as one day, so the rate below never divides
			// by zero.
			long days = tracker.getDaysSinceLastMeasurement() + 1;
			if (lastMeasuredWeight > newWeight && days > 0) {
				// Example: 80 before, 79 now, 1 day since last gives days 2 and 0.5 per day; an
				// amount to lose of "5" gives round(10) - 2 = 8 for the hint.
				float lbsPerDay = (lastMeasuredWeight - newWeight) / days;

				// A non-numeric amount to lose throws here. Only the what-if hint is skipped, and
				// the rest of the save goes on.
				try {
				int whatIf = Math.round(Float.parseFloat(tracker.getGoalPreferences()
						.getAmountToLose())
						/ lbsPerDay)
						- (int) days;
				tracker.showViewTree(tracker.findViewById(R.id.what_if_container));
                tracker.findViewById(R.id.what_if_container).setTag(whatIf);
                tracker.findViewById(R.id.what_if_container).setOnClickListener(this);
				} catch (NumberFormatException n) {
					AppUtils.logExceptionAsync(n, "trackinglistener - saveNewMeasurement - what if failed");
				}


			}

			// Callbacks to the activity run only after the entry is stored.
			tracker.onMeasurementSaved();

			AppUtils.sendLogAsync("Weight Dropped", tracker);
			// The first logged weight sends the change since getInitialWeight and its day count;
			// the pref then flips to false, and later saves send the change since the start weight
			// and the days since start.
			if (AppUtils.isSndDtEnabled(tracker)) {
				if (AppUtils.getBooleanPref(tracker, "firstwlog",
						true)) {

					new ABParamsAsync(
							"w",
							String.valueOf(newWeight - lastMeasuredWeight),
							"d", String.valueOf(days));

					AppUtils.putBooleanPref(tracker, "firstwlog",
							false);
				} else {
					new ABParamsAsync(
							"w",
							String.valueOf(newWeight - tracker.getStartWeight()),
							"d", String.valueOf(tracker.countDaysSinceStart()));
				}
			}
			// A weight below the start weight raises points event 3 and logs a rater event; any
			// other raises event 10.
			if (newWeight < tracker.getStartWeight()) {
				PointsManager
				.getInstance(tracker)
				.onEventGenerated(3, tracker,
						true);
				// rate if loose weight
				RateAppBase.logRaterEvent(tracker, rateAppKey);
			} else
				PointsManager.getInstance(tracker).onEventGenerated(
						10, tracker, true);

			// Posts the WeightsExporter on a new handler once the save has finished.
			startDelayedTask(tracker);
		} catch (NumberFormatException n) {
			// Only NumberFormatException is caught here; other exceptions reach the caller.
			AppUtils.logExceptionAsync(n, "trackinglistener - saveNewMeasurement - run failed");
		}
	}

	private void animateNewMeasurement() {
		try {
			// The pivot Y fraction is (height - paddingBottom) / height; a height of 100 and
			// padding of 20 give 0.8, so the handle turns about its left edge 80% down.
			float scaleX = (tracker.findViewById(R.id.switch_handle)
					.getHeight() - tracker.findViewById(
					R.id.switch_handle).getPaddingBottom())
					/ (float) tracker.findViewById(
							R.id.switch_handle).getHeight();

			Animation rotateAnimation = new RotateAnimation(0f, 45f,
					Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, scaleX);

			rotateAnimation.setInterpolator(new LinearInterpolator());

			rotateAnimation.setDuration(200);
			// Without fillAfter the handle would spring back to 0 degrees when the 200 ms run
			// ends.
			rotateAnimation.setFillAfter(true); // Needed to keep the result of
												// the animation

			tracker.findViewById(R.id.switch_handle).startAnimation(
					rotateAnimation);
			tracker.stopWeightAnimation();
			// The container and every green image are turned 180 degrees, and the first top and
			// first bottom images also get their top margin negated, so a margin of 30 becomes
			// -30.
			tracker.findViewById(R.id.weights_container_id).setRotation(
					180f);
			tracker.findViewById(R.id.first_top_green_weight)
					.setRotation(180f);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tracker.findViewById(
							R.id.first_top_green_weight).getLayoutParams();

			params.setMargins(
					params.leftMargin,
					params.topMargin * -1,
					params.rightMargin,
					params.bottomMargin);

			tracker.findViewById(R.id.first_top_green_weight).setLayoutParams(
					params);


			tracker.findViewById(R.id.second_top_green_weight).setRotation(
					180f);

			tracker.findViewById(R.id.third_top_green_weight).setRotation(
					180f);

			tracker.findViewById(R.id.first_bottom_green_weight).setRotation(
					180f);

			params = (RelativeLayout.LayoutParams) tracker.findViewById(
							R.id.first_bottom_green_weight).getLayoutParams();

			params.setMargins(
					params.leftMargin,
					params.topMargin * -1,
					params.rightMargin,
					params.bottomMargin);

			tracker.findViewById(R.id.first_bottom_green_weight).setLayoutParams(
					params);

			tracker.findViewById(R.id.second_bottom_green_weight).setRotation(
					180f);
			updateGreenWeights();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "animateNewMeasurement failed");
		}
	}

	private void updateGreenWeights() {
		// The typed weight is parsed without rounding, unlike getEnteredWeight.
		float newWeight = com.mivatia.mydietcoachpro.infra.AppUtils
				.parseFloatOrZero(((EditText) tracker
						.findViewById(R.id.track_weight_edittext_large))
						.getText().toString());

		EventsDbHelper dbh = new EventsDbHelper(
				tracker.getApplicationContext());

		ArrayList<WeightEntry> weights = dbh.getWeights(-1);

		// With fewer than two entries there is nothing to compare against, so no green images
		// move.
		if (weights == null || weights.size() < 2)
			return;

		// The second-to-last entry is the one before the measurement just added, so weightLost is
		// positive after a loss.
		float firstWeight = weights.get(weights.size() - 2).getWeight();
		float weightLost = firstWeight - newWeight;
		// Read again here rather than taken from the field, so it matches the current goal
		// settings.
		boolean oneDecimal = tracker.getGoalPreferences().getWeightMethod() == 0;

		List<Integer> trackingWeightNumbers = tracker.getWeightsGraphicsBasedOnLoss(weightLost,
				oneDecimal);

		tracker.findViewById(R.id.initial_text_wrapper).setVisibility(
				View.GONE);

		animateGreenWeights(trackingWeightNumbers);

	}

	private void expandScrollView() {
		try {
			// show previous trackings layout
			int deltaY = -1;
			// Unpins the bottom divider from the parent bottom and places it above the start
			// weight text so the list can open.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tracker
					.findViewById(R.id.bottom_divider).getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			params.addRule(RelativeLayout.ABOVE, R.id.start_weight_text);
		    tracker.findViewById(R.id.bottom_divider).setLayoutParams(params);

			View fView = tracker.findViewById(R.id.scroll_divider);
			int[] scrollRelative2DeviceLocation = new int[2];
			fView.getLocationOnScreen(scrollRelative2DeviceLocation);

			TypedValue tv = new TypedValue();
			int actionBarHeight = 0;
			// If the theme has no action bar size, the height stays 0.
			if (tracker.getTheme().resolveAttribute(
					android.R.attr.actionBarSize, tv, true))
				actionBarHeight = TypedValue.complexToDimensionPixelSize(
						tv.data, tracker.getResources().getDisplayMetrics());

			DisplayMetrics metrics = new DisplayMetrics();
			tracker.getWindowManager().getDefaultDisplay()
					.getMetrics(metrics);
			int screenHeight = metrics.heightPixels;

			// screenBottom is the part of the screen the root view does not cover.
			int screenBottom = screenHeight
					- tracker.findViewById(R.id.view_root)
							.getMeasuredHeight();
			// Example: action bar 56, divider at screen Y 900, screen 1920 and root 1800 give
			// screenBottom 120 and deltaY 56 + 780 = 836.
			deltaY = actionBarHeight
					+ (scrollRelative2DeviceLocation[1] - screenBottom);

			// Saved so collapseView can animate back by the same amount.
			scrollOffset = deltaY;
			
			params = (RelativeLayout.LayoutParams) fView.getLayoutParams();
			params.setMargins(params.leftMargin, deltaY, params.rightMargin,
					params.bottomMargin);
			// Clearing the BELOW rule lets the margin alone place the divider.
			params.addRule(RelativeLayout.BELOW, 0);
			fView.setLayoutParams(params);
			AnimationHelper.collapseTopMargin(fView, deltaY);
			
			((ImageView)tracker.findViewById(R.id.nav_arrow_up)).setImageResource(R.drawable.nav_close);
			((ImageView)tracker.findViewById(R.id.nav_arrow_up)).bringToFront();

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "expandScrollView failed");
		}
	}

	/**
	 * Relies on scrollOffset from expandScrollView; onClick alternates the two, so expand runs
	 * first.
	 */
	private void collapseView() {
		try {
			View fView = tracker.findViewById(R.id.scroll_divider);
			
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tracker
					.findViewById(R.id.bottom_divider).getLayoutParams();
			// Pins the bottom divider back to the parent bottom and drops the ABOVE rule set when
			// expanding.
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ABOVE, 0);
		    tracker.findViewById(R.id.bottom_divider).setLayoutParams(params);

			// LayoutAnimationEndListener is given this listener for the end of the margin
			// animation.
			AnimationHelper.expandTopMargin(fView, scrollOffset,
					new LayoutAnimationEndListener(this));
			((ImageView)tracker.findViewById(R.id.nav_arrow_up)).setImageResource(R.drawable.nav_colapse);
			((ImageView)tracker.findViewById(R.id.nav_arrow_up)).bringToFront();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "collapseView failed");
		}
	}

	/**
	 * Each call removes any pending hint and posts a new one, so the hint appears one second after
	 * the last change.
	 */
	public void showSwitch() {
		if (idleHandler == null)
			idleHandler = new Handler();

		idleHandler.removeCallbacksAndMessages(null);

		idleHandler.postDelayed(new SwitchHintRunnable(this),
				1000);

		// tracker is null after release, and then only the handler work above is done.
		if (tracker != null) {
			tracker.findViewById(R.id.finger_animation).setVisibility(
					View.GONE);
			tracker.findViewById(R.id.switch_off).setVisibility(View.VISIBLE);
			tracker.findViewById(R.id.switch_handle).setVisibility(
					View.VISIBLE);
			tracker.markWeightChanged();
		}
	}

	/**
	 * Each call makes a new handler on the calling thread's looper and posts a new WeightsExporter
	 * with no delay; context is not read.
	 */
	public void startDelayedTask(Context context) {
		wheelRunnable = new WeightsExporter(this);
		expandHandler = new Handler();
		expandHandler.post(wheelRunnable);
	}

	/**
	 * Removes only the exporter from expandHandler but every pending message from idleHandler,
	 * then nulls both handlers and the runnable.
	 */
	public void cancelCallbacks() {
		
		if (expandHandler != null) {
			
			if (wheelRunnable != null) {
				expandHandler.removeCallbacks(wheelRunnable);
			}
			expandHandler = null;
		}
		
		if (idleHandler != null)
		{
			idleHandler.removeCallbacksAndMessages(null);
			idleHandler = null;
		}
		
		wheelRunnable = null;
	}

	@Override
	public void onPositiveButtonClicked(Object userData, int rowPosition,
			TwoButtonDialog dialog) {
		// Opens EditReminder for the stored goal reminder id with CLEAR_TOP; the result returns to
		// the activity under request code 1489.
		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(tracker, EditReminder.class.getName());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		long reminderId = GoalPreferences.getGoalReminderId(tracker);
		Bundle bundle = new Bundle();
		bundle.putLong("reminder_id", reminderId);
		intent.putExtras(bundle);

		tracker.startActivityForResult(intent, 1489);
	}

	@Override
	public void onNegativeButtonClicked(Object userData, int rowPosition,
			TwoButtonDialog dialog) {
		dialog.dismiss();

		// Matches the path in showAddReminderDialog when no dialog is shown: a new user leaves the
		// screen.
		if (tracker.isNewUser())
			tracker.finish();
	}

	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float currentY = event.getY();
		boolean switchTouched = false;
		boolean switchUp = false;
		boolean wheelTouched = false;

		switch (event.getAction()) {
		case android.view.MotionEvent.ACTION_DOWN:
			dragOffset = 0;
			switchTouched = v.getId() == R.id.switch_off
					|| v.getId() == R.id.switch_handle;
			wheelTouched = v.getId() == R.id.wheel_image_id;

			currentWeight = Double.parseDouble(((TextView) tracker
					.findViewById(R.id.track_weight_text_large)).getText()
					.toString());

			// A touch on any plain view starts the white lines frame animation and restarts the
			// switch hint timer.
			if (!switchTouched && !wheelTouched) {
				if (tracker != null) {
					showSwitch();
					tracker.findViewById(R.id.track_white_lines)
							.setBackgroundResource(
									R.anim.track_white_lines_animation);

					AnimationDrawable frameAnimation = (AnimationDrawable) tracker.findViewById(
							R.id.track_white_lines).getBackground();
					frameAnimation.start();
				}
			}
			break;
		case android.view.MotionEvent.ACTION_UP:
			dragOffset = 0;
			switchTouched = v.getId() == R.id.switch_off
					|| v.getId() == R.id.switch_handle;
			wheelTouched = v.getId() == R.id.wheel_image_id;
			switchUp = true;
			break;
		case android.view.MotionEvent.ACTION_MOVE:
			switchTouched = v.getId() == R.id.switch_off
					|| v.getId() == R.id.switch_handle;
			wheelTouched = v.getId() == R.id.wheel_image_id;
			dragOffset += currentY - lastTouchY;
			break;
		}

		lastTouchY = currentY;

		// Runs for down and move events on plain views, including the down itself with a drag of
		// 0.
		if (!switchUp && !switchTouched && !wheelTouched) {
			// Example: wheelRange 500 makes the divisor 350; a 35 px drag down gives ratio 0.1,
			// turns the wheel 36 degrees and takes 70.0 to 69.9, so dragging up raises the weight.
			float ratio = (float) (dragOffset / (wheelRange - wheelRange * 0.3));

			// The rotation pivots on the drawable's centre.
			float px = wheelImage.getDrawable().getBounds().width() / 2;
			float py = wheelImage.getDrawable().getBounds().height() / 2;

			Matrix matrix = new Matrix();
			wheelImage.setScaleType(ScaleType.MATRIX);

			matrix.postRotate(360f * ratio, px, py);
			wheelImage
					.setImageMatrix(matrix);

			BigDecimal bd = new BigDecimal(ratio * -1 + currentWeight);

			double result = oneDecimal ? bd.setScale(1, RoundingMode.HALF_UP)
					.doubleValue() : bd.setScale(2,
					RoundingMode.HALF_UP).doubleValue();

			tracker.animateWeightsInTray();

			// A result below 0 is not shown, though the wheel still turns.
			if (result >= 0.0f) {
				((TextView) tracker.findViewById(R.id.track_weight_text_large))
						.setText(result + "");

				((EditText) tracker
						.findViewById(R.id.track_weight_edittext_large))
						.setText(result + "");

				tracker.updateGreenBox(result);
			}

		} else if (switchTouched && switchUp && !wheelTouched) {
			if (tracker
					.findViewById(R.id.green_dialog).getVisibility() == View.VISIBLE
					&& ((TextView) tracker
							.findViewById(R.id.info_weight_lost)).getText()
							.toString().length() > 0
					&& !((TextView) tracker
							.findViewById(R.id.info_weight_lost)).getText()
							.toString().equals("0")) {

				if (idleHandler != null)
					idleHandler.removeCallbacksAndMessages(null);

				float newWeight = getEnteredWeight();
				if (!AppPreferences.isWeightTooLow(tracker,
						newWeight)) {
					saveNewMeasurement();
					animateNewMeasurement();

					tracker.findViewById(R.id.nav_arrow_up).setVisibility(
							View.VISIBLE);

					tracker.hideViewTree(tracker.findViewById(R.id.switch_hint));
				} else {
					AppUtils.showCustomToast(tracker, tracker
							.getString(R.string.weight_is_not_valid),
							Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
				}
			}
		} else if (switchUp && !switchTouched && !wheelTouched) {
			((AnimationDrawable) tracker.findViewById(
					R.id.track_white_lines).getBackground()).stop();
		}

		return true;
	}

	/**
	 * Nulls the activity and wheel before cancelling, and showSwitch checks tracker for null once
	 * this has run.
	 */
	public void release() {
		tracker = null;
		wheelImage = null;
		
		cancelCallbacks();
	}

}
