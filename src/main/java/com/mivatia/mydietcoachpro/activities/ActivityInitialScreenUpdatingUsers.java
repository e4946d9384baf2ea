/*
 * Weight-unit screen that offers only the unit spinner. It preselects the unit saved in the goal
 * preferences when a goal exists and otherwise guesses from the locale. Save and cancel both go to
 * one WeightCancelClickListener. Setup shares one try block, so a failure is only logged and the
 * later steps are skipped. An analytics session opens in onStart and closes in onStop.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachpro.events.WeightCancelClickListener;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.util.Locale;

public class ActivityInitialScreenUpdatingUsers extends AppCompatActivity {

	public ActivityInitialScreenUpdatingUsers()
	{

	}

	private void setupSpinners()
	{
		Spinner spinnerWeight = (Spinner) findViewById(R.id.sp_weight_type);
		ArrayAdapter adapter = new ArrayAdapter(this, R.layout.myspinner_layout, getResources().getStringArray(R.array.weight_entries));
		adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		spinnerWeight.setAdapter(adapter);
		// The stored weight method is used directly as the spinner position, so its values must
		// follow the order of the weight_entries array.
		if(GoalPreferences.isGoalInitialized(this)){
			GoalPreferences goalPreferences = new GoalPreferences();
			goalPreferences.loadGoalData(this);
			spinnerWeight.setSelection(goalPreferences.getWeightMethod());
		} else {
			// Without a saved goal, the same country rule as the first-run screen applies: 0 for
			// "us", 1 for all others.
			String sCountry = Locale.getDefault().getCountry();
			if(sCountry.equalsIgnoreCase("us"))
				spinnerWeight.setSelection(0);
			else
				spinnerWeight.setSelection(1);
		}
	}

	private void setupEventButtons()
	{
		// Save and cancel share this single listener, which must tell them apart by the clicked
		// view.
		WeightCancelClickListener weightCancelListener = new WeightCancelClickListener();
		findViewById(R.id.bt_save_event_id).setOnClickListener(weightCancelListener);
		findViewById(R.id.bt_cancel_event_id).setOnClickListener(weightCancelListener);
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_initial_updating_users);

			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			if(toolbar != null)
				setSupportActionBar(toolbar);
			// A null action bar throws here and skips the spinner, button and typeface steps
			// below.
			if(Build.VERSION.SDK_INT >= 14)
				getSupportActionBar().setTitle(R.string.app_name);
			setupSpinners();
			setupEventButtons();
			// Here the typeface is applied last, after the buttons are wired, so a failure in
			// setup leaves the default typeface in place.
			BaseActivity.applyTypeface(findViewById(R.id.rl_activity_initial_wrapper), this);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ActivityInitialScreenUpdatingUsers - oncreate failed");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.startFlurrySession(this);
		AppUtils.sendScreenView(this, this.getClass().getSimpleName());
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
