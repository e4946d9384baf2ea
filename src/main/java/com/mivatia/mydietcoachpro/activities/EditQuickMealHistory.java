/*
 * Lists the saved quick meals so the user can swipe individual entries away. onCreate builds the
 * display rows from QuickMealCache, hands them to a QuickMealHistoryAdapter on a SwipeListView,
 * and wires one AutoCompleteSwipeListener both as the list's swipe listener and as the click
 * handler of the tutorial hint. The tutorial check runs only after the adapter is set, because it
 * reads the adapter's item count. onDestroy releases the adapter and the listener that onCreate
 * created.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.transition.Explode;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.adapter.QuickMealHistoryAdapter;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.events.AutoCompleteSwipeListener;
import com.mivatia.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class EditQuickMealHistory extends AndroidCompatibleActivityBase 
{
	private SwipeListView mealsListView = null;
	private AutoCompleteSwipeListener swipeListener;
	
	private void setupNavigationDrawer()
	{
		NavigationRouter.getInstance().openDefault(this);
		setNavigationDrawerListener(NavigationRouter.getInstance());
		setupMenuSlider(-1, R.string.edit_meals_history, R.string.edit_meals_history, findViewById(R.id.drawer_layout), 
				findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
	}
	
	/**
	 * Only request code 147 is handled; any other code does nothing. Any exception, such as a
	 * missing hint view, is swallowed because the hint is optional.
	 */
	private void handleTutorialRequest(int reqcode) 
	{
		switch (reqcode) 
		{
			case 147:
				
				try 
				{
					int tutorialCounter = AppUtils.getIntPref(getApplicationContext(), "edit_meals_history_how_to_delete", 0);
					View tutorialSwipeView = findViewById(R.id.ll_swipe_tutorial);
					// The hint appears at most once per install: the stored counter starts at 0,
					// becomes 1 after the first showing, and then fails the < 1 test. It is also
					// skipped while the list is empty, so it is not wasted on an empty screen.
					if ((tutorialCounter < 1) && (mealsListView.getAdapter().getCount() > 0))
					{
						tutorialSwipeView.setVisibility(View.VISIBLE);
						tutorialCounter++;
						AppUtils.putIntPref(getApplicationContext(), "edit_meals_history_how_to_delete", tutorialCounter);
					}
				} 
				catch (Exception e)
				{
					// the swipe tutorial hint is optional
				}
				
				break;
		}		
	}
	
	/**
	 * Each row pairs the item's position in the cache with a display string of the form "name" or
	 * "name;subtitle". The adapter can presumably split the string at the semicolon, and the index
	 * stays tied to the cache entry.
	 */
	private ArrayList<Pair<Integer, String>> loadMealItems() 
	{
		ArrayList<QuickMealDBItem> mealItemsList = QuickMealCache.getInstance(this).getItems();
		ArrayList<Pair<Integer, String>> mealItems = new ArrayList<Pair<Integer,String>>();
		
		try
		{
			
			Calendar tmpCal = Calendar.getInstance();
			for (int mealIndex = 0; mealIndex < mealItemsList.size(); mealIndex++) 
			{
				String mealItem = mealItemsList.get(mealIndex).meal_name;
				// Entries with a null or blank name are skipped, but the cache index is kept. For
				// example, cache names "Soup", "" and "Salad" give the rows (0,"Soup") and
				// (2,"Salad"), not consecutive indices.
				if ( (mealItem != null) && (mealItem.trim().length() > 0) )
				{
					if (mealItemsList.get(mealIndex).date != null)
					{
						tmpCal.setTime(mealItemsList.get(mealIndex).date);
						
						// A recurring meal gets the recurrent label plus only the time of day. A
						// one-off meal gets a weekday, day and month prefix before the time
						// instead.
						if (mealItemsList.get(mealIndex).isRepetative)
						{
							mealItem += ";"+getString(R.string.recurrent)+" "+AppUtils.getTimeFormatted(tmpCal, this);
						}
						else
						{
							// The pattern "EEE dd.MM" gives the abbreviated weekday, then the
							// two-digit day and month separated by a dot, in the default locale.
							// The formatted time from AppUtils is appended after a space.
							String timeAndDaySubTitle = new SimpleDateFormat("EEE dd.MM").format(mealItemsList.get(mealIndex).date)+" "+
														AppUtils.getTimeFormatted(tmpCal, this);						
							mealItem += ";"+timeAndDaySubTitle;
						}
					}					
					
					mealItems.add(
						new Pair<Integer, String>(mealIndex, mealItem));
				}
			}
		}
		catch(Exception e)
		{
			// If an item throws, the loop stops there and the rows collected so far are still
			// returned.
			AppUtils.logExceptionAsync(e, "eqmhila");
		}
		
		return mealItems;
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		try 
		{
			// Window content transitions must be requested before super.onCreate and
			// setContentView. Requesting them later throws, which the outer catch would log,
			// leaving the screen uninitialised.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
				getWindow().setEnterTransition(new Explode());
				getWindow().setExitTransition(new Explode());
			}			
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.edit_meals_history);
			initActionBar(getString(R.string.edit_meals_history));
			mealsListView = (SwipeListView) findViewById(R.id.lv_meals_history);
			
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// The swipe offset is the screen width minus the trash icon width. For example, a 1080
			// px wide screen with a 144 px icon gives an offset of 936 px.
			mealsListView.setOffsetRight(width - getResources().getDimensionPixelSize(R.dimen.trash_icon_width));
			
			swipeListener = new AutoCompleteSwipeListener(mealsListView);
			findViewById(R.id.ll_swipe_tutorial).setOnClickListener(swipeListener);
			
			ArrayList<Pair<Integer, String>> mealItems = loadMealItems(); 
			QuickMealHistoryAdapter mealsAdapter = new QuickMealHistoryAdapter(mealItems, mealsListView);
			
			mealsListView.setAdapter(mealsAdapter);
			mealsListView.setEmptyView(findViewById(R.id.no_items_found));
			mealsListView.setSwipeListViewListener(swipeListener);
			
			handleTutorialRequest(147);			
			setupNavigationDrawer();
		} 
		catch (Exception e) 
		{
			AppUtils.logExceptionAsync(e, "failed to init edit quick meal history screen");
		}
	}
	
	@Override
	protected void onDestroy() 
	{
		// The adapter and listener are released here because onCreate created them. swipeListener
		// is nulled so it cannot be released twice.
		super.onDestroy();
		
		try
		{
			if(mealsListView != null)
			{
				QuickMealHistoryAdapter mealsAdapter = (QuickMealHistoryAdapter) mealsListView.getAdapter();
				if(mealsAdapter != null)
					mealsAdapter.release();
			}
			if(swipeListener != null)
			{
				swipeListener.release();
				swipeListener = null;
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "eqmhod");
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// True is returned for every item, so only the home/up item has an effect: it closes the
		// screen.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}
		return true;
	}
}
