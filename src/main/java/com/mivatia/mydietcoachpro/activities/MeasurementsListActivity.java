/*
 * Lets the user browse and swipe-delete recorded body measurements, one type at a time, with a
 * toolbar spinner to switch types. The starting type comes from the intent's "type" extra as an
 * ordinal, defaulting to Weight. One MeasurementSwipeListener is shared as swipe, scroll,
 * spinner-selection and tutorial-click listener. refreshList reloads entries from EventsDbHelper
 * into a new MeasurementsAdapter whenever the type changes. onPause stores the chosen type;
 * onDestroy releases the adapter and the listener.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.adapter.MeasurementsAdapter;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.MeasurementSwipeListener;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MeasurementsListActivity extends AndroidCompatibleActivityBase 
{
	private SwipeListView listView; 
	private MeasurementSwipeListener dataHelper;
	private MeasurementType measurementType;
	/**
	 * Only ever set to true, so once any list has had items, the swipe hint stays enabled for this
	 * instance.
	 */
	private boolean hasItems;
	
	public SwipeListView getListView() 
	{
		return listView;
	}

	/**
	 * Only the field changes; the list keeps the old data until refreshList is called.
	 */
	public void setMeasurementType(MeasurementType measurementType) 
	{
		this.measurementType = measurementType;
	}
	
	/**
	 * Each call builds a fresh adapter and re-registers the listeners, so the visible rows always
	 * match measurementType at that moment.
	 */
	public void refreshList()
	{
		String measureUnitLbl = getUnitLabel();
		List<WeightEntry> weightItems = loadMeasurements(measurementType);
		MeasurementsAdapter adapter = new MeasurementsAdapter(weightItems, MeasurementsListActivity.this, measureUnitLbl, listView);
		listView.setAdapter(adapter);
		listView.setSwipeListViewListener(dataHelper);
		listView.setOnScrollListener(dataHelper);
		if(weightItems.size() > 0)
			hasItems = true;
	}
	
	/**
	 * Weight uses the user's weight unit label. Body measurements use inches when the weight
	 * method is eLbs, and centimetres otherwise.
	 */
	public String getUnitLabel()
	{
		String measureUnitLbl = "";
		if(measurementType == MeasurementType.Weight)
		{
			measureUnitLbl =AppPreferences.getWeightUnitLabel(getApplicationContext());
		}
		else
		{
			if(AppPreferences.getWeightMethod(getApplicationContext()) == WeightMethod.eLbs)
				measureUnitLbl = getString(R.string.inches);
			else
				measureUnitLbl =  getString(R.string.cms);
		}
		
		return measureUnitLbl;
	}
	
	@SuppressLint("NewApi")
	private void setupToolbar()
	{
		if(android.os.Build.VERSION.SDK_INT >= 21)
		{
			getSupportActionBar().setElevation(0);
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);	
		
		
		// The spinner selection is set from measurementType.ordinal(), so this list must stay in
		// the same order as MeasurementType's constants, starting with Weight.
		List<String> types = new ArrayList<String>();
		types.add(getString(R.string.weight_capitalized));
		types.add(getString(R.string.waist));
		types.add(getString(R.string.hips));
		types.add(getString(R.string.neck));
		types.add(getString(R.string.upper_arm));
		types.add(getString(R.string.bust));
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.menu_spinner_item, types);
		adapter.setDropDownViewResource(R.layout.menu_spinner_list_item);
		Spinner spinner = (Spinner) findViewById(R.id.spinner_toolbar);
		spinner.setAdapter(adapter);
		spinner.setBackgroundResource(R.drawable.spinner_measurements_background);
		spinner.setSelection(measurementType.ordinal());
		spinner.setOnItemSelectedListener(dataHelper);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_swipe_list);	
			initActionBar(getString(R.string.edit_measurement));
			Intent intent = getIntent();
			measurementType = MeasurementType.Weight;
			hasItems = false;
			
			if(intent != null && intent.getExtras() != null)
				measurementType = MeasurementType.values()[intent.getExtras().getInt("type")];
			
			dataHelper = new MeasurementSwipeListener(this, measurementType);	
			listView = (SwipeListView) findViewById(R.id.swipelist_id);
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			listView.setOffsetRight(width - getResources().getDimensionPixelSize(R.dimen.trash_icon_width));
		
			// refreshList must run before showSwipeTutorialIfNeeded, because it sets hasItems.
			refreshList();		
			setupToolbar();
			showSwipeTutorialIfNeeded();
			// The "measurements edited" flag is cleared at each opening, so it only reflects edits
			// made during this visit.
			AppUtils.putBooleanPref(getApplicationContext(), getString(R.string.measurements_edited), false);
		}
		catch(Resources.NotFoundException e)
		{
			AppUtils.logExceptionAsync(e, "mlaoca");
		}
	}	
	
	private List<WeightEntry> loadMeasurements(MeasurementType measurementType) 
	{
		EventsDbHelper db = new EventsDbHelper(getApplicationContext());
		List<WeightEntry> entries = null;
		
		// Weight entries and other measurements are read through separate queries; other
		// measurements are selected by the type's ordinal.
		if (measurementType != MeasurementType.Weight)
		{
			entries = db.getMeasurements(-1, measurementType.ordinal());
		}
		else
		{
			entries = db.getWeights(-1);
		}
		
		return entries;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Returning true without adding items means the options menu contributes no entries.
		return true;
	}
	
	@Override
	protected void onDestroy() 
	{
		try
		{
			// Resources are released before super.onDestroy. The fields are nulled so nothing can
			// use the released listener afterwards.
			if(listView != null)
			{
				ListAdapter adapter = listView.getAdapter();
				if(adapter != null && adapter instanceof MeasurementsAdapter)
				{
					((MeasurementsAdapter)adapter).release();
				}
			}
			listView = null;
			if(dataHelper != null)
				dataHelper.release();
			dataHelper = null;
		} 
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "mlaod");
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}
		return true;
	}
	
	private void showSwipeTutorialIfNeeded() 
	{
		if(hasItems)
		{
			View tutorialSwipeView = findViewById(R.id.ll_swipe_tutorial);
			int counter = AppUtils.getIntPref(getApplicationContext(), getString(R.string.show_swipe_tutorial), 0);
			// The hint is shown on at most two openings that have items. The click listener is
			// attached on every such opening, even once the hint is no longer shown.
			if(counter < 2)
			{
				tutorialSwipeView.setVisibility(View.VISIBLE);
				AppUtils.putIntPref(getApplicationContext(), getString(R.string.show_swipe_tutorial), ++counter);
			}
			
			tutorialSwipeView.setOnClickListener(dataHelper);
		}	
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Saving the ordinal on each pause keeps the last chosen type stored, including when the
		// user switched it with the spinner.
		AppUtils.putIntPref(getApplicationContext(), getString(R.string.measurement_chosen_on_edit_key), measurementType.ordinal());
	}
}
