/*
 * Activity screen for creating or editing a single reminder: it loads an existing reminder by the
 * id passed in the intent extras (or starts from the current time), lets the user set text, date,
 * time, repeat type and a skip-at-night flag, and then saves or deletes it through
 * ReminderManager. onCreate fills the shared fields (calendar, repeatIndex, originId,
 * doNotRingAtNight, isEditing, reminderId) that the listeners, buildReminder and the menu
 * callbacks later read. Saving goes buildReminder, then updateReminder or addReminder, then
 * setResultWithReminder and finish, so the caller gets a result bundle naming the changed id. A
 * one-time hint per originId is shown and marked as seen in preferences.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Explode;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.ImageUtils;

import java.util.Calendar;

public class EditReminder extends AndroidCompatibleActivityBase {
    /**
     * Hour and minute stay at -1 until onCreate copies them from the calendar, either the current
     * time or the loaded reminder's time.
     */
    int hour = -1;
    int minute = -1;
    /**
     * Ordinal into RepeatType.values(); it is turned back into an enum in buildReminder and
     * getRepeatText, so it must stay within that array's range.
     */
    int repeatIndex = 0;
    Calendar calendar = null;
    EditText reminderEditText;
    private Object transitionListener;
    private TextView reminderHintText, pickDateText, pickTimeText, repeatReminderText;
    CheckBox notAtNightCheckBox;
    private RelativeLayout pickDateRow, pickTimeRow;
    /**
     * -1 means no stored reminder is being edited; it also hides the delete menu in
     * onCreateOptionsMenu.
     */
    private long reminderId = -1;
    private String reminderText = "";
    private boolean alarm = false;
    boolean isEditing = false;
    private int icon = -1;
    Dialog dialog = null;
    boolean doNotRingAtNight = false;
    /**
     * Origin of the reminder, read from the loaded reminder; it selects the hint text and
     * preference key and is passed to the priority calls on add and delete.
     */
    private int originId = -1;
    Handler handler = null;

    /**
     * Cleared in onCreate for a predefined reminder that keeps its id, which stops the delete menu
     * from being inflated.
     */
    private boolean canDelete = true;

    /**
     * Result contract for the calling screen: the list-changed flag is always true, reminder_id
     * names the affected reminder, and reminder_edited is false only after an add, true after both
     * update and delete.
     */
    private void setResultWithReminder(long reminderId, boolean editMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("REMINDER_LIST_CHANGED", true);
        bundle.putLong("reminder_id", reminderId);
        bundle.putBoolean("reminder_edited", editMode);

        Intent i = new Intent();
        i.putExtras(bundle);
        setResult(Activity.RESULT_OK, i);
    }

    /**
     * Creates a new reminder: bumps the REMINDERS_COUNT preference (absent counts as 0, so the
     * first add stores 1), raises the priority for this originId, stores the reminder, returns the
     * result and closes the screen.
     */
    private void addReminder(Reminder rem) {
        AppUtils.putIntPref(this, "REMINDERS_COUNT", AppUtils.getIntPref(this, "REMINDERS_COUNT", 0) + 1);
        ReminderManager.increasePriority(originId, getApplicationContext());
        ReminderManager.addReminder(getApplicationContext(), rem, true);
        // Only origin 44 also sets the TRACK_CHALLENGES_NOTIFICATION_ADDED flag.
        if (rem.originId == 44)
            AppUtils.putBooleanPref(this, "TRACK_CHALLENGES_NOTIFICATION_ADDED", true);
        // The id is read from the Reminder after addReminder, not from the field, because a new
        // reminder starts with reminderId -1 here.
        setResultWithReminder(rem.getId(), false);
        AppUtils.sendLogAsync("Reminder added", this);

        finish();
    }

    /**
     * Exactly four repeat types count as hourly: Hourly, TwoHours, ThreeHours and FourHours; only
     * these show the not-at-night option.
     */
    private boolean isHourlyRepeat(int repeatIndex) {
        return repeatIndex == RepeatType.Hourly.ordinal() || repeatIndex == RepeatType.TwoHours.ordinal() || repeatIndex == RepeatType.ThreeHours.ordinal() ||
               repeatIndex == RepeatType.FourHours.ordinal();
    }

    /**
     * Saves over the existing record, then reports it with reminder_edited true and closes the
     * screen.
     */
    private void updateReminder(Reminder reminder) {
        ReminderManager.updateReminder(getApplicationContext(), reminder, true);

        setResultWithReminder(reminder.getId(), true);
        finish();
    }

    /**
     * Must be called after any change to calendar so the date and time labels match what
     * buildReminder will save.
     */
    final void updateDateTimeViews() {
        pickDateText.setText(AppUtils.getDateText(calendar, getApplicationContext()));
        pickTimeText.setText(AppUtils.getTimeFormatted(calendar, getApplicationContext()));
    }

    private void setupDrawer() {
        // The router's default is opened before it is registered as the drawer listener, and only
        // then is the slider set up with the edit title.
        NavigationRouter.getInstance2().openDefault(this);
        setNavigationDrawerListener(NavigationRouter.getInstance2());

        View drawerLayout = findViewById(R.id.drawer_layout);
        View drawerListView = findViewById(R.id.list_slidermenu);
        View scrimInsetsFrameLayout = findViewById(R.id.scrimInsetsFrameLayout);

        setupMenuSlider(-1, R.string.edit_reminder_title, R.string.edit_reminder_title, drawerLayout, drawerListView, scrimInsetsFrameLayout);
    }

    /**
     * For a non-hourly repeat the flag is also reset, so switching from TwoHours to Daily saves
     * doNotRingAtNight as false even if it was checked before.
     */
    private void updateNightHourCheckbox() {
        if (isHourlyRepeat(repeatIndex)) {
            findViewById(R.id.reminder_not_at_night).setVisibility(View.VISIBLE);
            notAtNightCheckBox.setChecked(doNotRingAtNight);
        } else {
            doNotRingAtNight = false;
            findViewById(R.id.reminder_not_at_night).setVisibility(View.GONE);
            notAtNightCheckBox.setChecked(doNotRingAtNight);
        }
    }

    /**
     * Single save entry point; both branches call finish, so nothing should run after this on the
     * activity.
     */
    final void saveReminder() {
        Reminder rem = buildReminder();
        if (isEditing) {
            updateReminder(rem);
        } else {
            addReminder(rem);
        }
    }

    /**
     * Builds the Reminder from the current field values; alarm is forced to true whatever the
     * stored reminder had.
     */
    private Reminder buildReminder() {
        reminderText = reminderEditText.getText().toString();
        alarm = true;

        Reminder rem = new Reminder(reminderText, calendar, RepeatType.values()[repeatIndex], reminderId, alarm, icon, originId);

        rem.predefined = false;

        // Priority is raised to at least 1000: a stored priority of 250 becomes 1000, while 1500
        // stays 1500.
        rem.priority = rem.getPriority() > 1000 ? rem.getPriority() : 1000;

        // voice is always reset to -1 and predefined to false, so a reminder saved from this
        // screen is never marked predefined.
        rem.voice = -1;

        rem.doNotRingAtNight = doNotRingAtNight;

        return rem;
    }

    /**
     * Maps the current repeat type to its display string; None and any type not listed fall
     * through to the none___ string.
     */
    private String getRepeatText() {
        RepeatType repeatType = RepeatType.values()[repeatIndex];

        String repeatText = getApplicationContext().getString(R.string.none___);
        if (repeatType == RepeatType.Hourly)
            repeatText = getApplicationContext().getString(R.string.every_hour);
        else if (repeatType == RepeatType.Daily)
            repeatText = getApplicationContext().getString(R.string.every_day);
        else if (repeatType == RepeatType.Weekly)
            repeatText = getApplicationContext().getString(R.string.every_week);
        else if (repeatType == RepeatType.Monthly)
            repeatText = getApplicationContext().getString(R.string.every_month);
        else if (repeatType == RepeatType.TwoHours)
            repeatText = getApplicationContext().getString(R.string.every_two_hours);
        else if (repeatType == RepeatType.ThreeHours)
            repeatText = getApplicationContext().getString(R.string.every_three_hours);
        else if (repeatType == RepeatType.FourHours)
            repeatText = getApplicationContext().getString(R.string.every_four_hours);

        return repeatText;
    }


    /**
     * Returns the stored "not yet shown" preference for each known origin, defaulting to true when
     * never set; any other origin also returns true, and showHintIfNeeded then hides the text in
     * its default branch.
     */
    private boolean shouldShowHint() {
        switch (originId) {
            case 1:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey1), true);
            case 2:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey2), true);
            case 4:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey4), true);
            case 6:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey6), true);
            case 14:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey14), true);
            case 15:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey15), true);
            case 18:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey18), true);
            case 39:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey39), true);
            case 40:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey40), true);
            case 41:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey41), true);
            case 42:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey42), true);
            case 43:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey43), true);
            case 44:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKey44), true);
            case 100:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKeyGoal), true);

            case 200:
                return AppUtils.getBooleanPref(this, getResources().getString(R.string.reminderSharedKeyPhotos), true);
        }
        return true;
    }

    /**
     * Builds the sleeping-hours line as label + from-text + start + to-text + end + ")", using the
     * two entries of getNightHoursText; if that returns null, the old text stays.
     */
    private void updateNightHourText() {
        TextView nightHourText = (TextView) findViewById(R.id.text_set_night_hour);
        if (nightHourText != null) {
            String firstText = (String) getApplicationContext().getText(R.string.reminder_sleeping_hours);
            String[] nightHours = AppUtils.getNightHoursText(getApplicationContext());
            if (nightHours != null)
                nightHourText.setText(firstText + getString(R.string._from_in_repeat_reminders) + nightHours[0] + getString(R.string._to_in_repeat_reminders) +
                                      nightHours[1] + ")");
        }
    }

    /**
     * Safe to call after onDestroy has cleared reminderHintText, since it checks for null first.
     */
    public void hideHint() {
        if (reminderHintText != null) {
            reminderHintText.setVisibility(View.GONE);
            return;
        }
    }

    public void setHintText(String hintText) {
        reminderHintText.setText(hintText);
    }

    /**
     * Tapping the hint hides it through HidePanelListener; otherwise hintRunnable is posted after
     * 8000 ms on API 21 and above, or 6000 ms below.
     */
    public void showHintIfNeeded() {
        reminderHintText.setOnClickListener(new HidePanelListener(this));

        if (shouldShowHint()) {
            reminderHintText.setVisibility(View.VISIBLE);
            handler = new Handler();
            if (Build.VERSION.SDK_INT >= 21) {
                handler.postDelayed(hintRunnable, 8000);
            } else {
                handler.postDelayed(hintRunnable, 6000);
            }

            // Each known origin sets its hint text and writes false to its key, so the same hint
            // shows only once; e.g. origin 14 shows reminder14, and the next visit reads false and
            // hides the text.
            switch (originId) {
                case 1:
                    setHintText(getResources().getString(R.string.reminder6));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey1), false);
                    break;
                case 2:
                    setHintText(getResources().getString(R.string.reminder2));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey2), false);
                    break;
                case 4:
                    setHintText(getResources().getString(R.string.reminder4));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey4), false);
                    break;
                case 6:
                    setHintText(getResources().getString(R.string.reminder1));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey6), false);
                    break;
                case 14:
                    setHintText(getResources().getString(R.string.reminder14));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey14), false);
                    break;
                case 15:
                    setHintText(getResources().getString(R.string.reminder15));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey15), false);
                    break;
                case 18:
                    setHintText(getResources().getString(R.string.reminder18));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey18), false);
                    break;
                case 39:
                    setHintText(getResources().getString(R.string.reminder39));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey39), false);
                    break;
                case 40:
                    setHintText(getResources().getString(R.string.reminder40));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey40), false);
                    break;
                case 41:
                    setHintText(getResources().getString(R.string.reminder41));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey41), false);
                    break;
                case 42:
                    setHintText(getResources().getString(R.string.reminder42));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey42), false);
                    break;
                case 43:
                    setHintText(getResources().getString(R.string.reminder43));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey43), false);
                    break;
                case 44:
                    setHintText(getResources().getString(R.string.reminder44));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKey44), false);
                    break;

                case 100:
                    setHintText(getResources().getString(R.string.reminderGoal));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKeyGoal), false);
                    break;
                case 200:
                    setHintText(getResources().getString(R.string.reminderPhotos));
                    AppUtils.putBooleanPref(this, getResources().getString(R.string.reminderSharedKeyPhotos), false);
                    break;
                // Unknown origins (including -1 for a new reminder) hide the hint, although
                // hintRunnable has already been posted above.
                default:
                    reminderHintText.setVisibility(View.GONE);

            }
        } else {
            reminderHintText.setVisibility(View.GONE);
        }

    }

    /**
     * Only an OK result for request code 1098 rebuilds the sleeping-hours text; every other result
     * is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(resultCode == RESULT_OK){
            if(requestCode == 1098){
                updateNightHourText();
            }
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // An open drawer is closed first, so Back needs a second press to leave.
            if (isDrawerOpened()) {
                closeDrawer();
            } else {
                // On API 21 and above finishAfterTransition plays the Explode exit transition set
                // in onCreate.
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 65");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (id == R.id.none)
                repeatIndex = RepeatType.None.ordinal();
            else if (id == R.id.every_hour)
                repeatIndex = RepeatType.Hourly.ordinal();
            else if (id == R.id.every_two_hours)
                repeatIndex = RepeatType.TwoHours.ordinal();

            else if (id == R.id.every_three_hours)
                repeatIndex = RepeatType.ThreeHours.ordinal();

            else if (id == R.id.every_four_hours)
                repeatIndex = RepeatType.FourHours.ordinal();

            else if (id == R.id.every_day)
                repeatIndex = RepeatType.Daily.ordinal();
            else if (id == R.id.every_week)
                repeatIndex = RepeatType.Weekly.ordinal();
            else if (id == R.id.every_month)
                repeatIndex = RepeatType.Monthly.ordinal();

            TextView repeatText = (TextView) findViewById(R.id.repeatReminderText);
            if (repeatText != null) {
                if (repeatIndex >= 0 && repeatIndex < RepeatType.values().length) {
                    repeatText.setText(getRepeatText());
                    updateNightHourCheckbox();
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 60");
        }
        // Always reports the item as handled, even when an exception was caught and logged.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The content-transitions feature must be requested before super.onCreate and
            // setContentView, because window features cannot be requested after content is added.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            }
            super.onCreate(savedInstanceState);

            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setEnterTransition(new Explode());
                getWindow().setExitTransition(new Explode());
            }
            setContentView(R.layout.editreminder2);

            initActionBar(getString(R.string.edit_reminder_title));

            // Default for a new reminder is the current date and time.
            calendar = Calendar.getInstance();
            canDelete = true;
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);

            pickDateRow = (RelativeLayout) findViewById(R.id.pickDateRow);
            pickDateText = (TextView) findViewById(R.id.pickDate);
            pickTimeRow = (RelativeLayout) findViewById(R.id.pickTimeRow);
            pickTimeText = (TextView) findViewById(R.id.pickTime);
            repeatReminderText = (TextView) findViewById(R.id.repeatReminderText);
            reminderHintText = (TextView) findViewById(R.id.reminderHintText);

            updateDateTimeViews();

            Reminder rem = null;
            reminderEditText = (EditText) findViewById(R.id.remider_text);
            // reminder_id selects an existing reminder to load, and reminder_text_key only
            // pre-fills the text; a loaded reminder later replaces that text with its own.
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                reminderId = extras.getLong("reminder_id", -1);
                if (reminderId != -1) {
                    rem = new ReminderListAdapter(getApplicationContext(), null).getReminderById(reminderId);
                }
                reminderText = extras.getString("reminder_text_key");
                if (reminderText == null)
                    reminderText = "";
                else
                    reminderEditText.setText(reminderText);
            }

            // Both a valid id and a found reminder are needed; an id that matches nothing leaves
            // the screen in add mode with reminderId still set.
            if (reminderId != -1 && rem != null) {
                isEditing = true;

                // deleteFromDb deletes nothing: it reports whether the id is a predefined
                // reminder, so the stored record stays whether or not the user saves.
                boolean deleted = ReminderManager.deleteFromDb(reminderId, getApplicationContext());

                // A predefined reminder keeps its id only for the photo or goal reminder ids or
                // origin 100 or 200; otherwise it is reset to add mode with id -1, so saving
                // creates a separate new reminder and the delete menu is not shown.
                if (deleted) {
                    // only photo and goal reminders keep their id; others are saved as new reminders
                    if (reminderId == ImageUtils.getPhotoReminderId(getApplicationContext()) || reminderId == GoalPreferences.getGoalReminderId(getApplicationContext()) || originId == 100 || originId == 200) {
                        // A predefined photo or goal reminder can be edited but not deleted.
                        if (rem.predefined) {
                            canDelete = false;
                        }
                    } else {
                        isEditing = false;
                        reminderId = -1;
                    }
                }

                int iconId = rem.getIcon();
                if (iconId >= 0) {
                    icon = iconId;
                }

                reminderText = rem.getText();
                reminderEditText.setText(reminderText);
                alarm = rem.isAlarm();
                repeatIndex = rem.getRepeat().ordinal();
                String repeatText = getRepeatText();
                repeatReminderText.setText(repeatText);
                icon = rem.getIcon();

                // A fresh Calendar is set from the reminder's millis, so later date or time edits
                // change this copy and not the reminder's own calendar object.
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(rem.getTime().getTimeInMillis());
                if (calendar != null) {
                    hour = calendar.get(Calendar.HOUR_OF_DAY);
                    minute = calendar.get(Calendar.MINUTE);

                    updateDateTimeViews();
                }

                // Loaded before updateNightHourCheckbox runs further down, so the checkbox shows
                // the stored flag.
                doNotRingAtNight = rem.doNotRingAtNight;

                // originId is only set here, after the checks above have run.
                originId = rem.getOriginId();
            }

            BaseActivity.applyTypeface(findViewById(R.id.ll_edit_reminder_container), this);

            // Timepicker

            pickTimeRow.setOnClickListener(new OpenTimePickerListener(this));

            pickDateRow.setOnClickListener(new OpenDatePickerListener(this));

            // Repeat Reminder Dlg
            RelativeLayout repeatReminderRow = (RelativeLayout) findViewById(R.id.repeatReminderRow);
            if (repeatReminderRow != null) {
                // The repeat row both registers a context menu and opens it on a plain click
                // through OpenContextMenuListener; the choices come back through
                // onContextItemSelected.
                registerForContextMenu(repeatReminderRow);
                repeatReminderRow.setOnClickListener(new OpenContextMenuListener(this));
                repeatReminderRow.setOnCreateContextMenuListener(new ReminderContextMenuListener(this));
            }

            // Save Reminder
            Button remiderEditingDone = (Button) findViewById(R.id.remiderEditingDone);
            Typeface tvFont = FontUtils.getTypeface(this);
            remiderEditingDone.setTypeface(tvFont);
            remiderEditingDone.setOnClickListener(new ReminderSaveClickListener(this));

            Button remiderEditingCanceled = (Button) findViewById(R.id.remiderEditingCanceled);
            remiderEditingCanceled.setTypeface(FontUtils.getTypeface(this));
            remiderEditingCanceled.setOnClickListener(new ReminderCancelClickListener(this));

            reminderEditText.setOnKeyListener(new ReminderEnterKeyListener(this));

            // The checkbox is synced right after it is found; updateNightHourCheckbox also relies
            // on the reminder_not_at_night view being in the layout.
            notAtNightCheckBox = (CheckBox) findViewById(R.id.cb_reminder_not_at_night);
            if (notAtNightCheckBox != null) {
                updateNightHourCheckbox();
                notAtNightCheckBox.setOnClickListener(new ReminderCheckClickListener(this));
            }

            Button setNightHourButton = (Button) findViewById(R.id.bt_set_night_hour);
            setNightHourButton.setTypeface(FontUtils.getTypeface(this));
            if (setNightHourButton != null) {
                setNightHourButton.setOnClickListener(new OpenNightTimeListener(this));
            }

            // The drawer is set up after the content view and action bar exist, since it looks up
            // views by id.
            setupDrawer();
            FlurryAgent.onPageView();
            // display hint
            showHintIfNeeded();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "loading edit reminder failed");
        }
    }

    /**
     * The delete menu appears only for a stored reminder id with canDelete still true; otherwise
     * the default menu is used.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            if (reminderId == -1 || !canDelete)
                return super.onCreateOptionsMenu(menu);

            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.edit_reminder_menu, menu);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 61");
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Inside the API 21 branch the pending hint callback is removed and the
            // enter-transition listener is detached; onPause has already removed the callback on
            // every API level.
            if (Build.VERSION.SDK_INT >= 21) {
                if (handler != null) {
                    handler.removeCallbacks(hintRunnable);
                    handler = null;
                }

                if (getWindow() != null && getWindow().getEnterTransition() != null) {
                    getWindow().getEnterTransition().removeListener((Transition.TransitionListener) transitionListener);
                }
            }
            // View and dialog references are cleared so they are not held after destroy; methods
            // that touch them afterwards, apart from hideHint, would throw.
            pickDateRow = null;
            pickDateText = null;
            pickTimeRow = null;
            pickTimeText = null;
            repeatReminderText = null;
            reminderHintText = null;
            dialog = null;
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home only finishes, leaving the result unset unless it was set earlier.
            if (item.getItemId() == android.R.id.home) {
                finish();
            }
            // Delete reverses addReminder: the count goes down by one (4 becomes 3), priority for
            // this originId is lowered, the record is removed, and the result reports
            // reminder_edited true.
            if (item.getItemId() == R.id.delete_reminder) {
                AppUtils.putIntPref(this, "REMINDERS_COUNT", AppUtils.getIntPref(this, "REMINDERS_COUNT", 0) - 1);
                ReminderManager.decreasePriority(originId, getApplicationContext());
                ReminderManager.deleteReminder(getApplicationContext(), reminderId);
                setResultWithReminder(reminderId, true);
                finish();
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 62");
        }
        return true;
    }

    @Override
    protected void onPause() {
        try{
            if (handler != null) {
                handler.removeCallbacks(hintRunnable);
                handler = null;
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 64");
        }
        super.onPause();
    }

    /**
     * Created with the activity itself and posted with a delay from showHintIfNeeded.
     */
    private Runnable hintRunnable = new EditReminderTask(this);

    @Override
    protected void onStart() {
        // The analytics session started here is ended in onStop, so the two calls stay paired with
        // the activity's visible lifetime.
        AdManager.startFlurrySession(this);
        AppUtils.sendScreenView(EditReminder.this, this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }
}
