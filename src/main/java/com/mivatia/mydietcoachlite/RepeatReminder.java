/*
 * Activity where the user picks how often a reminder repeats, from no repeat to every four hours.
 * onCreate reads the chosen_repeat_pattern index from the intent and checks the matching radio
 * button. It then wires the cancel and select buttons to RepeatReminderCancelListener and
 * RepeatReminderSaveListener, each given this activity. onResume sets the action-bar title and the
 * navigation drawer.
 */
package com.mivatia.mydietcoachlite;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;

import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.challenges.FontSpan;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

public class RepeatReminder extends AndroidCompatibleActivityBase {
	private Button selectButton;	
	/**
	 * These fields are package-private, so classes in this package, such as the listeners given
	 * this activity, can read them.
	 */
	RadioButton noneOption,
		everyDayOption, 
		everyWeekOption, 
		everyMonthOption,
		everyHourOption,
		everyTwoHoursOption,
		everyThreeHoursOption,
		everyFourHoursOption;
	
	/**
	 * Passes -1 as the selected drawer item; it is called from onResume, so it runs on every
	 * resume.
	 */
	private void setupDrawer() {
		ServiceLocator.setAppContext(this);
		setNavigationDrawerListener(ServiceLocator.getInstance());
		setupMenuSlider(-1,
				R.string.choose_repetition,
				R.string.choose_repetition,
				findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu),
				findViewById(R.id.scrimInsetsFrameLayout));
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.repeatreminder);
			initActionBar(getString(R.string.choose_repetition));
			noneOption = (RadioButton) findViewById(R.id.None);
			everyHourOption = (RadioButton) findViewById(R.id.everyHour);
			everyDayOption = (RadioButton) findViewById(R.id.everyDay);
			everyWeekOption = (RadioButton) findViewById(R.id.everyWeek);
			everyMonthOption = (RadioButton) findViewById(R.id.everyMonth);
			everyTwoHoursOption = (RadioButton) findViewById(R.id.everyTwoHours);
			everyThreeHoursOption = (RadioButton) findViewById(R.id.everyThreeHours);
			everyFourHoursOption = (RadioButton) findViewById(R.id.everyFourHours);
			
			Bundle extras = getIntent().getExtras();
			// getInt returns 0 for a missing key, which selects the none option; null extras throw
			// here and land in the catch below.
			int repeatPatternIndex = extras.getInt("chosen_repeat_pattern");
			boolean ringAtNight = extras.getBoolean("do_not_ring_at_night_time", false);
			
			
			// Index mapping: 0 none, 1 day, 2 week, 3 month, and 4 to 7 every one to four hours;
			// any other value leaves every option unchecked.
			switch (repeatPatternIndex) {
			case 0:
				noneOption.setChecked(true);
				break;
			case 1:
				everyDayOption.setChecked(true);
				break;
			case 2:
				everyWeekOption.setChecked(true);
				break;
			case 3:
				everyMonthOption.setChecked(true);
				break;
			case 4:
				everyHourOption.setChecked(true);
				break;
			case 5:
				everyTwoHoursOption.setChecked(true);
				break;
			case 6:
				everyThreeHoursOption.setChecked(true);
				break;
			case 7:
				everyFourHoursOption.setChecked(true);
				break;
				
			}
			
			Button cancel = (Button) findViewById(R.id.repeat_cancel);
			
			// The cancel button is optional in the layout, but the select button is used without a
			// null check.
			if (cancel != null)
				cancel.setOnClickListener(new RepeatReminderCancelListener(this));
			
			selectButton = (Button) findViewById(R.id.selected);
			selectButton.setOnClickListener(new RepeatReminderSaveListener(this));
			
			Typeface font = FontUtils.getTypeface(this);
		setAppFont(findViewById(R.id.rl_repetitions_container), font);
			
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "failed to open repeat reminder");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Home/up finishes the activity, and the method returns true for every item.
		if (id == android.R.id.home) {
			finish();
		}
		return true;
	}
	
	@Override
	protected void onResume() {
		try {
			// When isAndroid41 is false, the title is a SpannableString with a FontSpan over its
			// full length; otherwise it is plain text.
			if (!AppUtils.isAndroid41()) {
				SpannableString s = new SpannableString(getString(R.string.choose_repetition));
				s.setSpan(
						new FontSpan(this, "fonts/MuseoSansRounded-300.otf"), 0,
						s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				getActionBar().setTitle(s);
			}
			else
				getActionBar().setTitle(getString(R.string.choose_repetition));
			// The drawer is set up on each resume, before super.onResume, rather than in onCreate.
			setupDrawer();
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "RepeatReminder - Failed to set title");
		}
		super.onResume();
	}

	/**
	 * Empty override, so results from launched activities are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
}
