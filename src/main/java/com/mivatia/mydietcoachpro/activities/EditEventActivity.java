/*
 * Drives an event editing screen as an abstract activity: onCreate first reads the launch extras
 * into eventId, eventMode and the widget and quick-meal flags, and setupScreen then wires click
 * listeners on the time, repetition, reminder, save and cancel areas. Two sub-panels, reminders
 * and repetitions, share the subPanelOpen flag. Opening one snapshots its current values into
 * reminderValues or repeatDays, and closing it with back writes that snapshot back, so edits made
 * inside the panel are dropped. Selected weekdays live only as Boolean tags on seven day views and
 * are exchanged as Calendar DAY_OF_WEEK numbers, 1 for Sunday to 7 for Saturday. The chosen time
 * is held in hour and minute by setDate and read back through getStartIndex and getEndIndex.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachpro.controllers.EditState;
import com.mivatia.mydietcoachpro.controllers.EventEditController;
import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.mydietcoachpro.infra.RepeatPattern;
import com.mivatia.mydietcoachpro.interfaces.CalendarRangeCallbacks;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class EditEventActivity extends GamifiedActivity implements
		GamificationListener, SwipeListCallbacks, CalendarRangeCallbacks {
	/**
	 * Stays -1 unless the "event_id" extra parses as an int; onDeleteRequested adds it to the
	 * result intent only when it is 0 or more.
	 */
	long eventId = -1;

	/**
	 * Three entries written by attachListenersAndShowContent in a fixed order that
	 * restoreReminderValues reads by index: 0 is the checked radio id in reminder_group, 1 is the
	 * minutes (null if the field was not a whole number), 2 is the relation spinner position. Null
	 * until the reminder panel is first opened.
	 */
	List<Integer> reminderValues;
	/**
	 * View ids captured by showRepetitionsPanel: the checked repeat radio(s) first, then each
	 * selected day view from Monday to Sunday. Null until the panel is first opened, which makes
	 * updateRepeatReminders do nothing before then.
	 */
	List<Integer> repeatDays;

	/**
	 * Hour of day (0-23) and minute (0-59) of the last time shown by setDate; both stay 0 if
	 * tv_time_text_id is missing.
	 */
	int hour = 0;
	int minute = 0;
	/**
	 * Replaced in onSubmit by the LogState whose ordinal is the "event_mode" extra, defaulting to
	 * ordinal 0.
	 */
	protected LogState eventMode = LogState.Planned;

	/**
	 * Starts from the "NewUserInd" preference and is forced true by onUndo; onIntValue does
	 * nothing while it is false.
	 */
	boolean isNewUser = false;
	/**
	 * True while the reminder or the repetitions panel is open; onBackPressed checks it to close
	 * the panel instead of leaving the screen.
	 */
	boolean subPanelOpen = false;
	Toast toast = null;
	protected boolean openedFromWidget = false;
	/**
	 * Holds the ChangeType given to the last showRepeatDialog call, set before that dialog is
	 * shown.
	 */
	ChangeType repeatUpdateMode;
	/**
	 * Read from the extra keyed by the edit_meal_from_qm string resource; when true, the first
	 * setDate call shows the current time instead of the given one.
	 */
	protected boolean editMealFromQm = false;
	/**
	 * Makes the current-time override in setDate happen only on its first call.
	 */
	private boolean timeDefaulted = false;
	/**
	 * Both dialogs are kept in fields so they can be reached after show; cancelDeleteDialog uses
	 * deleteDialog and copes with it still being null.
	 */
	private AlertDialog modifiedDialog;
	private AlertDialog deleteDialog;

	private void onPrepare() {
		findViewById(R.id.bt_save_dialog)
				.setOnClickListener(new EditEventSaveClickListener(this));
	}

	private void getHeader() {
		findViewById(R.id.bt_cancel_dialog)
				.setOnClickListener(new EditEventRepetitionsResetListener(this));
	}

	/**
	 * Writes the repeatDays snapshot back onto the repetitions panel. Order matters: the copy
	 * radio group is cleared, the days wrapper hidden and every day reset by onCancel first, so
	 * anything not in the snapshot ends up unselected. Example: a snapshot of [rb_at_days_id,
	 * repeat_monday] checks the at-days radio through rg_copy_to_id and marks Monday with the
	 * checked background, white text and tag true.
	 */
	void updateRepeatReminders() {
		if (repeatDays != null) {
			getSubtitle();
			updateRepeatDays();

			onCancel();
			for (Integer id : repeatDays) {
				View v = findViewById(id);
				// Snapshot ids are either repeat radio buttons or day TextViews, so the type of
				// the found view tells which kind of state to restore.
				if (v instanceof RadioButton) {
					((RadioGroup) findViewById(R.id.rg_copy_to_id))
							.check(id.intValue());
				} else {
					((TextView) v)
							.setBackgroundResource(R.drawable.repetitions_checked_day);
					((TextView) v).setTextColor(Color.WHITE);
					((TextView) v).setTag(true);
				}

			}
		}

	}

	/**
	 * Clears the checked radio in rg_copy_to_id; updateRepeatReminders calls this before
	 * re-checking the saved radio.
	 */
	private void getSubtitle() {
		// clear the rg_copy_to_id selection
		((RadioGroup) findViewById(R.id.rg_copy_to_id)).clearCheck();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Extras are read before anything else so openedFromWidget is already known when the
			// rater event is logged below.
			onSubmit();
			// The soft keyboard starts hidden, and pan mode keeps the focused field visible by
			// shifting the window rather than resizing it.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
					| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			isNewUser = AppUtils.getBooleanPref(getApplicationContext(),
					"NewUserInd", false);
			if (openedFromWidget) {
				RateAppBase.logRaterEvent(getApplicationContext(), "Rater Event - Widget Opened");
			}
		} catch (Exception e) {
			AppLogger.reportBugAsync(e,"create edit event failed");
			if(AppUtils.isDebugLogging()) {
				Log.e("stack", e.getStackTrace().toString());
			}
		}

	}

	/**
	 * Refreshes the repeat summary text from the repeat radios. The placeholder is written first
	 * so it remains when the none radio or no radio is checked; a layout without tv_repeat_type is
	 * skipped.
	 */
	void applyRepetitions() {
		TextView tvRepeatType = (TextView) findViewById(R.id.tv_repeat_type);
		if (tvRepeatType != null) {
			tvRepeatType.setText(R.string.repeat_placeholder);
			if (((RadioButton) findViewById(R.id.rb_repeat_every_day_id))
					.isChecked()) {
				tvRepeatType.setText(R.string.daily);
			} else if (((RadioButton) findViewById(R.id.rb_repeat_every_week_id))
					.isChecked()) {
				tvRepeatType.setText(R.string.weekly);
			} else if (((RadioButton) findViewById(R.id.rb_at_days_id))
					.isChecked()) {
				tvRepeatType.setText(R.string.custom);
			}
		}

	}

	/**
	 * To add menu options
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The delete menu is inflated only when the controller reports EditState.Edited; true is
		// returned in every case, including when an exception was caught and logged, so the menu
		// is always allowed to show.
		try {
			if (getEventController().getEditMode().equals(EditState.Edited)) {
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.edit_event_menu, menu);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error emaocom");
		}

		return true;
	}

	/**
	 * To handle menu actions
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the screen; delete_event hands this activity to the controller as both
		// context and callbacks. Every item is reported as handled.
		try {
			if (item.getItemId() == android.R.id.home) {
				finish();
			}

			if (item.getItemId() == R.id.delete_event) {
				getEventController().confirmDelete(this, this);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error eeaoois");
		}

		return true;
	}

	/**
	 * Sets up the add reminder button
	 */
	private void onReload() {
		// Attaches EditEventActionBarListener to the add reminder button.
		findViewById(R.id.bt_add_reminder_id)
				.setOnClickListener(new EditEventActionBarListener(this));

	}

	@Override
	protected void onStart() {
		// The analytics session opens before super.onStart and onStop closes it, so each visible
		// period of the screen is one session.
		AdManager.startFlurrySession(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	/**
	 * Hides the repetitions panel
	 */
	
	@Override
	public void hideRepetitions() {
		// ll_repetitions is dereferenced without a null check, so the layout must contain it.
		LinearLayout ll_repetitions = (LinearLayout) findViewById(R.id.ll_repetitions);
		ll_repetitions.setVisibility(View.GONE);
	}

	/**
	 * Asks whether the event should be marked as done
	 */
	@Override
	public void askMarkAsDone() {
		// setCancelable(false) means the dialog can only be left through the yes or the no button.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.mark_as_done_)
				.setCancelable(false)
				.setPositiveButton(R.string.yes,
						new EditEventRemoveListener(this))
				.setNegativeButton(R.string.no,
						new EditEventDiscardListener(this));
		builder.create().show();
	}

	/**
	 * With getEndIndex, gives back the time last shown by setDate as hour and minute; setRange
	 * takes the same pair to rebuild a Calendar.
	 */
	@Override
	public int getStartIndex() {
		return hour;
	}

	@Override
	public int getEndIndex() {
		return minute;
	}

	@Override
	public void showPopup(FreeItemsDialog freeItemsDialog) {

	}

	/**
	 * Returns null in this class; addGotRewardHeader passes this value on as the reward container.
	 */
	protected ViewGroup getRewardContainer() {
		return null;
	}
	
	@Override
	public void showPopup(RewardDialog rewardDialog) {
		GamifiedActivity.showPopup(this,rewardDialog);
	}


	/**
	 * Maps the repeat radios to a RepeatPattern, checking none, every day and every week in that
	 * order. Anything else, including no radio checked at all, gives AtDays; EveryMonth is never
	 * returned, so after onRangeSelected(EveryMonth) checks the none radio this method reports
	 * OneShot.
	 */
	@Override
	public RepeatPattern getRange() {
		RadioButton rb_repeat_none = (RadioButton) findViewById(R.id.rb_repeat_none_id);
		RadioButton rb_repeat_every_day = (RadioButton) findViewById(R.id.rb_repeat_every_day_id);
		RadioButton rb_repeat_every_week = (RadioButton) findViewById(R.id.rb_repeat_every_week_id);

		RepeatPattern repeatType = null;
		if (rb_repeat_none.isChecked()) {
			repeatType = RepeatPattern.OneShot;
		} else if (rb_repeat_every_day.isChecked()) {
			repeatType = RepeatPattern.EveryDay;
		} else if (rb_repeat_every_week.isChecked()) {
			repeatType = RepeatPattern.EveryWeek;
		} else {
			repeatType = RepeatPattern.AtDays;
		}
		return repeatType;

	}

	/**
	 * Reminder state is derived only from which radio is checked in reminder_group: true exactly
	 * when it is cb_set_reminder.
	 */
	@Override
	public boolean isEditable() {
		RadioGroup rgReminder = (RadioGroup) findViewById(R.id.reminder_group);
		return rgReminder.getCheckedRadioButtonId() == R.id.cb_set_reminder;
	}

	@Override
	public void updatePoints() {
	}

	@Override
	public ArrayList<Integer> getIds() {
		// A new empty list on each call.
		return new ArrayList<Integer>();
	}

	/**
	 * Flags the user as a new user
	 */
	@Override
	public void onUndo() {
		// Turning this on lets onIntValue act on later calls.
		isNewUser = true;
	}

	@Override
	public void onReset() {

	}

	@Override
	public void onEventUpdated() {

	}

	/**
	 * Puts all seven day views back to unselected, with tag false so hasSelectedDays and
	 * getSelectedIds skip them.
	 */
	@Override
	public void onCancel() {
		// The grey #9a9a9a text and unchecked background are the counterparts of the white text
		// and repetitions_checked_day background applied by setSelectedIds and
		// updateRepeatReminders.
		TextView repeat_monday = (TextView) findViewById(R.id.repeat_monday);
		repeat_monday
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_monday.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_monday.setTag(false);

		TextView repeat_tuesday = (TextView) findViewById(R.id.repeat_tuesday);
		repeat_tuesday
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_tuesday.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_tuesday.setTag(false);

		TextView repeat_wed = (TextView) findViewById(R.id.repeat_wed);
		repeat_wed
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_wed.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_wed.setTag(false);

		TextView repeat_thu = (TextView) findViewById(R.id.repeat_thu);
		repeat_thu
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_thu.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_thu.setTag(false);

		TextView repeat_fri = (TextView) findViewById(R.id.repeat_fri);
		repeat_fri
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_fri.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_fri.setTag(false);

		TextView repeat_sat = (TextView) findViewById(R.id.repeat_sat);
		repeat_sat
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_sat.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_sat.setTag(false);

		TextView repeat_sun = (TextView) findViewById(R.id.repeat_sun);
		repeat_sun
				.setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
		repeat_sun.setTextColor(Color.parseColor("#9a9a9a"));
		repeat_sun.setTag(false);
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * Reads the event settings passed with the launching intent
	 */
	private void onSubmit() {
		// Without extras, eventId stays -1 and eventMode stays Planned. "event_id" arrives as a
		// string: an empty one is skipped, and a non-numeric or out-of-int-range one is reported
		// and leaves eventId at -1. An "event_mode" outside the LogState ordinals throws, and
		// onCreate's catch takes it.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			openedFromWidget = extras.getBoolean("opened_from_widget");
			String eventIdString = extras.getString("event_id");
			editMealFromQm = extras.getBoolean(
					getString(R.string.edit_meal_from_qm), false);
			if (eventIdString != null && eventIdString.length() > 0) {
				try {
					eventId = Integer.parseInt(eventIdString);
				} catch (Exception e) {
					AppLogger.reportBugAsync(e,"error parsing event id");
				}

			}
			eventMode = LogState.values()[extras.getInt("event_mode",0)];
		}
	}

	@Override
	public void onRefresh() {
		// A refresh from the controller simply closes this screen.
		finish();
	}

	/**
	 * Hides the custom days selector
	 */
	void updateRepeatDays() {
		findViewById(R.id.days_wrapper).setVisibility(View.GONE);
	}

	/**
	 * True if any of the seven day views has tag true; views never passed through onCancel or
	 * setSelectedIds have no tag, and null counts as unselected.
	 */
	boolean hasSelectedDays() {
		View[] days = { findViewById(R.id.repeat_monday),
				findViewById(R.id.repeat_tuesday),
				findViewById(R.id.repeat_wed), findViewById(R.id.repeat_thu),
				findViewById(R.id.repeat_fri), findViewById(R.id.repeat_sat),
				findViewById(R.id.repeat_sun) };
		boolean anySelected = false;
		for (View day : days) {
			Boolean tag = (Boolean) day.getTag();
			if (tag != null && tag) {
				anySelected = true;
			}
		}
		return anySelected;
	}

	private void onNameSet(String title) {
		((TextView) findViewById(R.id.tv_copy_title_id)).setText(title);
	}

	/**
	 * Shows a message dialog that cannot be cancelled
	 */
	public void showMessageDialog(String sender, String note) {
		// Whether the screen width is small is passed to the dialog on creation.
		MessageDialog md = new MessageDialog(this, sender, note,
				AppUtils.isWidthSmall(this));
		md.setCancelable(false);
		md.show();

	}

	public void onIntValue(int webServiceResourceId) {
		// Acts only for new users and only on the value 7; other values fall through the switch
		// untouched.
		if (isNewUser) {

			switch (webServiceResourceId) {
			case 7:
				// The preference makes this branch run once per install: the first time it cancels
				// any pending toast and sets the flag so later calls skip it.
				if (!AppUtils.getBooleanPref(this.getApplicationContext(),
						"ReminderExpandedDialogAppeared", false)) {
					if (toast != null) {
						toast.cancel();
					}
					AppUtils.putBooleanPref(this.getApplicationContext(),
							"ReminderExpandedDialogAppeared", true);
				}
				break;

			default:
				break;
			}

		}

	}

	@Override
	public void onFoodNameChanged(String searchResult) {
		// Shown through the application context, centred, for the long duration.
		Toast unitToast = Toast.makeText(this.getApplicationContext(),
				searchResult, Toast.LENGTH_LONG);
		unitToast.setGravity(Gravity.CENTER, 0, 0);
		unitToast.show();
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onIdsChanged(ArrayList<Integer> id) {

	}

	@Override
	public void onNoteChanged(String Notes) {
		// Same centred custom toast as onCategoryChanged, but for the short duration.
		AppUtils.showCustomToast(this, Notes, Gravity.CENTER, Toast.LENGTH_SHORT, 0, 0, 0);
	}
	
	@Override
	public void onDeleteRequested() {
		// The launching intent is returned as the result, with the event id added under
		// "event_id_string" as a long only when an id was parsed. Example: "42" in the launch
		// extras gives 42L in the result; a missing id returns the intent without it.
		Intent intent = getIntent();
		if (eventId >= 0) {
			Bundle extras = new Bundle();
			extras.putLong("event_id_string", eventId);
			intent.putExtras(extras);
		}
		setResult(RESULT_OK, intent);
		// When launched from the widget, a refresh broadcast is sent and the diary widget is
		// updated as well.
		if (openedFromWidget) {
			Intent refreshIntent = new Intent();
			refreshIntent.setAction("com.mivatia.mydietcoachprolib.broadcast.REFRESH");
			sendBroadcast(refreshIntent);
			com.mivatia.mydietcoachpro.infra.AppUtils.updateDiaryWidget(getApplicationContext(), this);
		}

	}

	@Override
	public void onDeleteClicked() {

		// A new dialog is built on each call and kept in deleteDialog so cancelDeleteDialog can
		// cancel it later.
		deleteDialog = new AlertDialog.Builder(this).create();
		deleteDialog.setTitle(getString(R.string.are_you_sure_));
		deleteDialog.setMessage(getString(R.string.it_will_be_deleted_permanently_));
		deleteDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel  ),
				new EditEventDeleteListener(this));
		deleteDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok_capitalized),
				new EditEventCancelListener(this));

		deleteDialog.setIcon(R.drawable.status_icon);

		deleteDialog.show();

	}


	@Override
	public void cancelDeleteDialog() {
		// Null when the delete dialog was never shown.
		if (deleteDialog != null) {
			deleteDialog.cancel();
		}
	}

	@Override
	public void onEditRequested() {
		// Hides the reminder panel and clears subPanelOpen; onBackPressed also calls this while
		// closing the repetitions panel.
		View llEventReminders = findViewById(R.id.ll_event_reminders);
		llEventReminders.setVisibility(View.GONE);
		subPanelOpen = false;

	}

	@Override
	public CalendarRangeCallbacks getSelection() {
		return this;
	}

	protected EventEditController getEventController() {
		return null;
	}

	public void showRepetitionsPanel() {
		// Requesting focus on the panel draws focus away from any text field, so the keyboard can
		// then be hidden with the panel's window token.
		LinearLayout llRemindrs = (LinearLayout) findViewById(R.id.ll_repetitions);

		llRemindrs.setVisibility(View.VISIBLE);
		llRemindrs.setFocusable(true);
		llRemindrs.setFocusableInTouchMode(true);
		llRemindrs.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(llRemindrs.getWindowToken(), 0);
		subPanelOpen = true;

		// Snapshot of the checked repeat radio and the selected day views, stored as view ids, so
		// updateRepeatReminders can put them back when the panel is closed with back.
		repeatDays = new ArrayList<Integer>();
		// Radio ids are recorded before day ids; with weekly repeat and no day selected the
		// snapshot is just [rb_repeat_every_week_id].
		if (((RadioButton) findViewById(R.id.rb_repeat_none_id)).isChecked()) {
			repeatDays.add(R.id.rb_repeat_none_id);
		}
		if (((RadioButton) findViewById(R.id.rb_repeat_none_id)).isChecked()) {
			repeatDays.add(R.id.rb_repeat_none_id);
		}
		if (((RadioButton) findViewById(R.id.rb_repeat_every_day_id))
				.isChecked()) {
			repeatDays.add(R.id.rb_repeat_every_day_id);
		}
		if (((RadioButton) findViewById(R.id.rb_repeat_every_week_id))
				.isChecked()) {
			repeatDays.add(R.id.rb_repeat_every_week_id);
		}
		if (((RadioButton) findViewById(R.id.rb_at_days_id)).isChecked()) {
			repeatDays.add(R.id.rb_at_days_id);
		}

		// Days are read from their tags in Monday-to-Sunday order; a null tag counts as
		// unselected, as in hasSelectedDays.
		Boolean tag = (Boolean) findViewById(R.id.repeat_monday).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_monday);
		}
		tag = (Boolean) findViewById(R.id.repeat_tuesday).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_tuesday);
		}

		tag = (Boolean) findViewById(R.id.repeat_wed).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_wed);
		}

		tag = (Boolean) findViewById(R.id.repeat_thu).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_thu);
		}

		tag = (Boolean) findViewById(R.id.repeat_fri).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_fri);
		}

		tag = (Boolean) findViewById(R.id.repeat_sat).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_sat);
		}

		tag = (Boolean) findViewById(R.id.repeat_sun).getTag();
		if (tag != null && tag) {
			repeatDays.add(R.id.repeat_sun);
		}
	}

	/**
	 * Closes an open sub panel before leaving the screen
	 */
	@Override
	public void onBackPressed() {
		// When both panels are visible the reminder panel is closed first. Closing the repetitions
		// panel restores the repeatDays snapshot, so changes made there are undone. If
		// subPanelOpen is true but neither panel is visible, only focus and keyboard are cleared
		// and the flag stays set.
		if (!subPanelOpen) {
			super.onBackPressed();
		} else {
			View llReminders = findViewById(R.id.ll_event_reminders);
			View llRepeats = findViewById(R.id.ll_repetitions);
			if (llReminders.getVisibility() == View.VISIBLE) {
				hideReminderPanel(findViewById(R.id.bt_cancel_reminder));
			} else if (llRepeats.getVisibility() == View.VISIBLE) {
				subPanelOpen = false;
				hideRepetitions();
				onEditRequested();
				updateRepeatReminders();
			}
			clearFocusAndHideKeyboard();
		}

	}
	public void clearFocusAndHideKeyboard() {
		// Parks focus on the dummy_focus view so no field keeps it, then hides the keyboard with
		// that view's window token; the layout must contain dummy_focus.
		View view = findViewById(R.id.dummy_focus);
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * While the reminder panel is open, gives the minutes field focus and the keyboard back.
	 */
	void reopenKeyboardIfClicked() {
		// A missing or hidden reminder panel leaves focus and keyboard as they are.
		View llReminders = findViewById(R.id.ll_event_reminders);
		if (llReminders != null && llReminders.getVisibility() == View.VISIBLE) {
			EditText etMinutes = (EditText) findViewById(R.id.et_minutes_id);
			etMinutes.requestFocus();
			AppUtils.showKeyboard(this, etMinutes);
		}
	}

	/**
	 * The keyboard is hidden with the token of the passed view, and the saved reminder values are
	 * written back, so closing this way discards edits made in the panel.
	 */
	private void hideReminderPanel(View view) {
		View llRemindrs = findViewById(R.id.ll_event_reminders);
		llRemindrs.setVisibility(View.GONE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		subPanelOpen = false;
		restoreReminderValues();
	}

	/**
	 * To reset reminder properties
	 */
	private void restoreReminderValues() {
		// Does nothing before the panel was first opened. Example: a snapshot of [cb_set_reminder,
		// 15, 1] checks cb_set_reminder, writes "15" and selects spinner position 1 without
		// animation; a null minutes entry empties the field, and a saved id of -1 leaves no radio
		// checked.
		if (reminderValues != null) {
			RadioGroup rgrbGroup = (RadioGroup) findViewById(R.id.reminder_group);
			rgrbGroup.check(reminderValues.get(0));
			EditText etMinutes = ((EditText) findViewById(R.id.et_minutes_id));
			etMinutes.setText(reminderValues.get(1) == null ? "" : String.valueOf(reminderValues.get(1)));
			Spinner spRelation = ((Spinner) findViewById(R.id.sp_event_relation_id));
			spRelation.setSelection(reminderValues.get(2), false);
		}

	}

	/**
	 * Sets up the repetitions area click handler
	 */
	private void setupRepetitionsArea() {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_set_repetitions_area);
		// The repetitions area opens through EditEventRefreshClickListener.
		relativeLayout
				.setOnClickListener(new EditEventRefreshClickListener(this));

	}

	/**
	 * Sets up the time area click handler
	 */
	private void setupTimeArea() {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_set_time_area);
		
		relativeLayout
				.setOnClickListener(new EditEventTimePickerClickListener(this));

	}

	/**
	 * Sets up the save event button
	 */
	protected void setupSaveEventButton() {
		Button saveEventButton = (Button) findViewById(R.id.bt_save_event_id);
		// The listener is also given the button itself.
		saveEventButton
				.setOnClickListener(new EditEventSaveEventListener(this,
						saveEventButton));
	}

	/***
	 * Sets up the cancel event button
	 */
	protected void setupCancelEventButton() {
		Button saveEventButton = (Button) findViewById(R.id.bt_cancel_event_id);
		saveEventButton
				.setOnClickListener(new EditEventBackClickListener(this));
	}

	/**
	 * Opens the reminder panel and remembers the current values so they can
	 * be restored on cancel
	 */
	void attachListenersAndShowContent() {
		// Focusable-in-touch-mode plus requestFocus moves focus onto the panel as it appears.
		View llReminders = findViewById(R.id.ll_event_reminders);
		llReminders.setVisibility(View.VISIBLE);
		llReminders.setFocusable(true);
		llReminders.setFocusableInTouchMode(true);
		llReminders.requestFocus();

		subPanelOpen = true;
		// Entries must be added in the index order restoreReminderValues reads: radio id, minutes,
		// spinner position.
		reminderValues = new ArrayList<Integer>();

		RadioGroup reminderGroup = (RadioGroup) findViewById(R.id.reminder_group);
		reminderValues.add(reminderGroup.getCheckedRadioButtonId());

		EditText etMinutes = ((EditText) findViewById(R.id.et_minutes_id));
		// The minutes are stored as null if the field is empty or not a whole number.
		Integer minutes = null;
		try {
			// Integer.valueOf accepts only a plain signed integer: "30" gives 30, while "", "abc"
			// or " 5" throw and store null.
			minutes = Integer.valueOf(etMinutes.getText().toString());
		} catch (NumberFormatException e) {
			minutes = null;
		}
		reminderValues.add(minutes);

		Spinner spRelation = ((Spinner) findViewById(R.id.sp_event_relation_id));
		int selectedSpinnerItem = spRelation.getSelectedItemPosition();
		reminderValues.add(selectedSpinnerItem);

	}

	/**
	 * Sets the reminder panel title and its click handlers
	 */
	protected void setupReminderPanel(String text) {
		// The panel title comes from the caller; the reminder area, the OK button and the cancel
		// button each get their own listener here.
		TextView reminderMessage = (TextView) findViewById(R.id.tv_add_reminder_title_id);
		reminderMessage.setText(text);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_set_reminder_area);
		{
			relativeLayout
					.setOnClickListener(new EditEventAnimateClickListener(this));
		}

		Button okButton = (Button) findViewById(R.id.bt_add_reminder_id);
		{
			okButton.setOnClickListener(new EditEventMinutesClickListener(this));
		}

		View cancelButton = findViewById(R.id.bt_cancel_reminder);
		{
			cancelButton.setOnClickListener(new EditEventResetClickListener(this));
		}
	}

	@Override
	public void showRepeatDialog(String description, ChangeType changeType,
			String eventName) {
		// The title is formatted with the event name, and the change type is saved before show so
		// it is in place while the dialog is open; the negative button applies to just today, the
		// positive one to all copies.
		modifiedDialog = new AlertDialog.Builder(this).create();
		modifiedDialog.setTitle(getString(R.string.repetitive_event_modified,
				eventName));
		modifiedDialog.setMessage(description);
		repeatUpdateMode = changeType;
		modifiedDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.just_today),
				new DeleteJustThisOneListener(this));
		modifiedDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.all_copies),
				new DeleteAllEventsListener(this));

		modifiedDialog.setIcon(R.drawable.status_icon);

		modifiedDialog.show();

	}

	/**
	 * Sets the repeat option labels and their listeners
	 */

	public void setupRepeatLabels(Calendar c) {

		// DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting 1 indexes days_of_week
		// from 0. Example: a Wednesday date gives 4, index 3.
		RadioButton rb_repeat_every_week = (RadioButton) findViewById(R.id.rb_repeat_every_week_id);
		String dayOfWeek = getResources().getStringArray(R.array.days_of_week)[c.get(Calendar.DAY_OF_WEEK) - 1];

		rb_repeat_every_week.setText(String.format(
				getString(R.string.every_week), dayOfWeek));
		setRepeatClickListener(rb_repeat_every_week);

		RadioButton rb_repeat_none = (RadioButton) findViewById(R.id.rb_repeat_none_id);
		setRepeatClickListener(rb_repeat_none);

		RadioButton rb_repeat_every_day = (RadioButton) findViewById(R.id.rb_repeat_every_day_id);
		setRepeatClickListener(rb_repeat_every_day);
		setEveryDayLabel(c, rb_repeat_every_day);
		setRepeatClickListener(rb_repeat_every_day);

		RadioButton rb_at_days = (RadioButton) findViewById(R.id.rb_at_days_id);
		// The at-days radio gets a checked-change listener instead of the click listener used on
		// the other three.
		initializeRepetitionsDays(rb_at_days);

	}

	private void setRepeatClickListener(RadioButton rb) {
		rb.setOnClickListener(new EditEventRemindersClickListener(this));

	}

	private void setDayClickListener(TextView tv) {
		tv.setOnClickListener(new RepetitionDayClickListener(this));
	}

	public void setupDayClicks() {

		// Each of the seven day views gets its own RepetitionDayClickListener.
		TextView tvmonday = (TextView) findViewById(R.id.repeat_monday);
		setDayClickListener(tvmonday);

		TextView tuesday = (TextView) findViewById(R.id.repeat_tuesday);
		setDayClickListener(tuesday);

		TextView wed = (TextView) findViewById(R.id.repeat_wed);
		setDayClickListener(wed);

		TextView thu = (TextView) findViewById(R.id.repeat_thu);
		setDayClickListener(thu);

		TextView fri = (TextView) findViewById(R.id.repeat_fri);
		setDayClickListener(fri);

		TextView sat = (TextView) findViewById(R.id.repeat_sat);
		setDayClickListener(sat);

		TextView sun = (TextView) findViewById(R.id.repeat_sun);
		setDayClickListener(sun);
	}

	void initializeRepetitionsDays(RadioButton rb) {
		rb.setOnCheckedChangeListener(new RepetitionsCheckedListener(this));
	}

	private void setEveryDayLabel(Calendar c, RadioButton rb) {
		// The formatted time goes between the every_day_at_prefix text and a closing parenthesis.
		String timeFormatted = AppUtils.getTimeFormatted(c,
				getApplicationContext());
		rb.setText(getString(R.string.every_day_at_prefix) + timeFormatted + ")");
	}

	public void selectToday() {
		// Marks only the current weekday as selected; other days keep whatever state they already
		// had.
		ArrayList<Integer> days = new ArrayList<Integer>();
		days.add(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
		setSelectedIds(days);
	}

	@Override
	public void setSelectedIds(ArrayList<Integer> ids) {
		// Each DAY_OF_WEEK number marks its view as selected and reattaches its click listener;
		// numbers outside 1-7 are ignored and unlisted days are not cleared. Example: [2, 6]
		// selects Monday and Friday.
		for (int i = 0; i < ids.size(); i++) {

			switch (ids.get(i)) {
			case 1: {
				TextView tvSun = (TextView) findViewById(R.id.repeat_sun);
				tvSun.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvSun.setTextColor(Color.WHITE);
				tvSun.setTag(true);
				setDayClickListener(tvSun);
				break;
			}
			case 2: {
				TextView tvMon = (TextView) findViewById(R.id.repeat_monday);
				tvMon.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvMon.setTextColor(Color.WHITE);
				tvMon.setTag(true);
				setDayClickListener(tvMon);
				break;
			}
			case 3: {
				TextView tvTue = (TextView) findViewById(R.id.repeat_tuesday);
				tvTue.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvTue.setTextColor(Color.WHITE);
				tvTue.setTag(true);
				setDayClickListener(tvTue);
				break;
			}
			case 4: {
				TextView tvWed = (TextView) findViewById(R.id.repeat_wed);
				tvWed.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvWed.setTextColor(Color.WHITE);
				tvWed.setTag(true);
				setDayClickListener(tvWed);
				break;
			}
			case 5: {
				TextView tvThu = (TextView) findViewById(R.id.repeat_thu);
				tvThu.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvThu.setTextColor(Color.WHITE);
				tvThu.setTag(true);
				setDayClickListener(tvThu);
				break;
			}
			case 6: {
				TextView tvFry = (TextView) findViewById(R.id.repeat_fri);
				tvFry.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvFry.setTextColor(Color.WHITE);
				tvFry.setTag(true);
				setDayClickListener(tvFry);
				break;
			}
			case 7: {
				TextView tvSat = (TextView) findViewById(R.id.repeat_sat);
				tvSat.setBackgroundResource(R.drawable.repetitions_checked_day);
				tvSat.setTextColor(Color.WHITE);
				tvSat.setTag(true);
				setDayClickListener(tvSat);
				break;
			}
			}
		}
	}

	@Override
	public ArrayList<Integer> getSelectedIds() {
		// Builds DAY_OF_WEEK numbers from the tags in Monday-to-Saturday order and then Sunday, so
		// Sunday plus Monday selected gives [2, 1]; the result fed back to setSelectedIds selects
		// the same views.
		ArrayList<Integer> days = new ArrayList<Integer>();
		Boolean tag = (Boolean) ((TextView) findViewById(R.id.repeat_monday)).getTag();
		if (tag != null && tag) {
			days.add(2);
		}
		tag = (Boolean) ((TextView) findViewById(R.id.repeat_tuesday)).getTag();
		if (tag != null && tag) {
			days.add(3);
		}
		tag = (Boolean) ((TextView) findViewById(R.id.repeat_wed)).getTag();
		if (tag != null && tag) {
			days.add(4);
		}
		tag = (Boolean) ((TextView) findViewById(R.id.repeat_thu)).getTag();
		if (tag != null && tag) {
			days.add(5);
		}
		tag = (Boolean) ((TextView) findViewById(R.id.repeat_fri)).getTag();
		if (tag != null && tag) {
			days.add(6);
		}
		tag = (Boolean) ((TextView) findViewById(R.id.repeat_sat)).getTag();
		if (tag != null && tag) {
			days.add(7);
		}
		tag = (Boolean) ((TextView) findViewById(R.id.repeat_sun)).getTag();
		if (tag != null && tag) {
			days.add(1);
		}
		return days;
	}

	@Override
	public void setRange(int startIndex, int endIndex) {
		// Keeps today's date and current seconds and only replaces hour and minute. Example:
		// setRange(8, 30) shows today at 08:30 through setDate.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, startIndex);
		calendar.set(Calendar.MINUTE, endIndex);
		setDate(calendar);
	}

	@Override
	public void setDate(Calendar c) {
		// In the quick-meal case the first caller's time is replaced by now; later calls use their
		// own Calendar.
		if (editMealFromQm && !timeDefaulted) {
			c = Calendar.getInstance();
			timeDefaulted = true;
		}
		TextView tvTime = (TextView) findViewById(R.id.tv_time_text_id);
		// Without tv_time_text_id, hour, minute and the every-day label are left unchanged.
		if (tvTime != null) {
			Context context = getApplicationContext();
			String timeFormatted = AppUtils.getTimeFormatted(c, context);
			minute = c.get(Calendar.MINUTE);
			hour = c.get(Calendar.HOUR_OF_DAY);
			setEveryDayLabel(c, (RadioButton) findViewById(R.id.rb_repeat_every_day_id));
			tvTime.setText(timeFormatted);
		}

	}

	@Override
	public void onRangeSelected(RepeatPattern pattern) {
		// Checks the radio matching the pattern; AtDays also shows the days wrapper, EveryMonth
		// checks the none radio, and a null pattern changes no radio. applyRepetitions then
		// refreshes the summary label in every case.
		if (pattern == RepeatPattern.OneShot) {
			((RadioButton) findViewById(R.id.rb_repeat_none_id)).setChecked(true);
		} else if (pattern == RepeatPattern.EveryDay) {
			((RadioButton) findViewById(R.id.rb_repeat_every_day_id)).setChecked(true);
		} else if (pattern == RepeatPattern.AtDays) {
			((RadioButton) findViewById(R.id.rb_at_days_id)).setChecked(true);
			updateRepetitionsLabel();
		} else if (pattern == RepeatPattern.EveryWeek) {
			((RadioButton) findViewById(R.id.rb_repeat_every_week_id)).setChecked(true);
		} else if (pattern == RepeatPattern.EveryMonth) {
			((RadioButton) findViewById(R.id.rb_repeat_none_id)).setChecked(true);
		}

		applyRepetitions();

	}

	protected void setupScreen(Calendar date, String eventTitle,String reminderTitle) {
		// All listeners are wired before the labels are set, and date is needed for the weekly and
		// every-day repeat labels.
		onPrepare();
		getHeader();
		onNameSet(eventTitle);
		onReload();
		setupTimeArea();
		setupSaveEventButton();
		setupCancelEventButton();
		setupRepeatLabels(date);
		setupDayClicks();
		setupRepetitionsArea();
		setupReminderPanel(reminderTitle);
		TextView tvRepeatLabel = (TextView) findViewById(R.id.tv_repeat_type);
		if (tvRepeatLabel != null) {
			tvRepeatLabel.setTypeface(FontUtils.getTypeface(this));
		}
		TextView tvReminder = (TextView) findViewById(R.id.tv_reminder);
		if (tvReminder != null) {
			tvReminder.setTypeface(FontUtils.getTypeface(this));
		}

	}
	

	public void populateRelationSpinner() {
		// onItemsLoaded selects position 0 or 1, and restoreReminderValues a saved position, in
		// the adapter set here.
		Spinner spinner = (Spinner) findViewById(R.id.sp_event_relation_id);
		// Create an ArrayAdapter using the string array and a default spinner
		// layout
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this,
						R.array.event_reminder_relations,
						R.layout.event_reminder_spinner_layout);
		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		// Apply the adapter to the spinner
		spinner.setAdapter(adapter);

	}

	void updateRepetitionsLabel() {
		// Shows the custom days selector that updateRepeatDays hides.
		findViewById(R.id.days_wrapper)
				.setVisibility(View.VISIBLE);

	}
	@Override
	public void onSelectionChanged(int points) {
		// Broadcasts the given int under GAMIFIED_EVENT_ID with the GAMIFIED_EVENT_GENERATED
		// action.
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		extras.putInt("GAMIFIED_EVENT_ID", points);
		intent.putExtras(extras);
		intent.setAction("GAMIFIED_EVENT_GENERATED");
		sendBroadcast(intent);
	}

	@Override
	public void addGotRewardHeader(View target) {
		// The container is whatever getRewardContainer returns.
		GamifiedActivity.addGotRewardHeader(this, target,
				getRewardContainer());
		
	}

	@Override
	public void onCategoryChanged(String category) {
		AppUtils.showCustomToast(this, category, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
	}

	@Override
	public void onTagChanged(String tag1) {
	}

	@Override
	public void onItemsLoaded(ArrayList<ReminderItem> items) {
		// Only the first item is used, and an empty list leaves the reminder panel untouched. A
		// positive repeat count selects spinner position 1, zero or negative selects 0, and the
		// absolute value goes in the minutes field: -15 gives position 0 and "15", 20 gives
		// position 1 and "20".
		if (items.size() > 0) {
			ReminderItem item = items.get(0);
			
			RadioGroup reminder = (RadioGroup) findViewById(R.id.reminder_group);
			reminder.check(R.id.cb_set_reminder);
			
			((Spinner) findViewById(R.id.sp_event_relation_id)).setSelection((item.getRepeatCount() > 0) ? 1 : 0);
			
			((EditText) findViewById(R.id.et_minutes_id)).setText(String.valueOf(Math.abs(item.getRepeatCount())));
			updateReminderLabel();
			
		}
		
		
	}
	/**
	 * Shows the set text only when cb_set_reminder is checked in reminder_group, otherwise the
	 * placeholder; a layout without tv_reminder is skipped.
	 */
	protected void updateReminderLabel() {
		RadioGroup rgReminder = (RadioGroup) findViewById(R.id.reminder_group); 
				
		TextView tvReminder = (TextView) findViewById(R.id.tv_reminder);
		if(tvReminder != null) {
			if(rgReminder.getCheckedRadioButtonId() == R.id.cb_set_reminder) {
				tvReminder.setText(getString(R.string.set));
			}else {
				tvReminder.setText(getString(R.string.remainder_placeholder));
			}
			
		}
	}
	
	@Override
	public void onUnitChanged(String unit) {
		
	}

	public void applyTypefaces() {
		// Time, repeat and reminder labels are skipped if absent, but bt_save_event_id is
		// dereferenced unchecked.
		TextView tvTime = (TextView) findViewById(R.id.tv_time_text_id);
		if (tvTime != null) {
			tvTime.setTypeface(FontUtils.getTypeface(this));
		}
		TextView tvRepeatLabel = (TextView) findViewById(R.id.tv_repeat_type);
		if (tvRepeatLabel != null) {
			tvRepeatLabel.setTypeface(FontUtils.getTypeface(this));
		}
		TextView tvReminder = (TextView) findViewById(R.id.tv_reminder);
		if (tvReminder != null) {
			tvReminder.setTypeface(FontUtils.getTypeface(this));
		}

		((Button) findViewById(R.id.bt_save_event_id)).setTypeface(FontUtils.getTypeface(this));
	}

	
}
