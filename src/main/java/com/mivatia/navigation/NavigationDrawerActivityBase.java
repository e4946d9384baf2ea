/*
 * Base activity that builds and owns the navigation drawer. A subclass registers a
 * NavigationListener and then calls setupMenuSlider. That call turns resource arrays into
 * NavDrawerItems, attaches a NavDrawerAdapter as both adapter and click listener, sizes the drawer
 * for wide screens and installs a drawer toggle. The lifecycle overrides forward configuration
 * changes, state sync and home-button taps to that toggle, close the drawer on stop and drop
 * references on destroy. drawerOpened is shared with DrawerToggle, which sets it as the drawer
 * opens and closes.
 */
package com.mivatia.navigation;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.mivatia.utils.AppUtils;
import com.velverix.utils.R;

import java.util.ArrayList;

public class NavigationDrawerActivityBase extends AppCompatActivity
{
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private TypedArray navMenuActiveIcons;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavigationListener listener;
	private NavDrawerAdapter adapter;
	/**
	 * Package-private so DrawerToggle can write it; read through isDrawerOpened and by onStop.
	 */
	boolean drawerOpened;
	/**
	 * Only one of the two toggles is created, chosen by SDK level 14 (ICE_CREAM_SANDWICH); every
	 * lifecycle override makes the same check to pick it.
	 */
	protected ActionBarDrawerToggle mDrawerToggle;
	protected android.support.v4.app.ActionBarDrawerToggle mDrawerToggleBeforeLollipop;

	protected void closeDrawer()
	{
		try
		{
			if (mDrawerLayout != null)
			{
				mDrawerLayout.closeDrawers();
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "NavigationDrawerActivityBase - closeDrawer - failed");
		}
	}

	public int getStatusBarHeight()
	{
		int result = 0;
		// getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
		// method then returns 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	protected boolean isDrawerOpened()
	{
		return drawerOpened;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		try
		{
			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				if (mDrawerToggle != null)
				{
					mDrawerToggle.onConfigurationChanged(newConfig);
				}
			}
			else
			{
				if (mDrawerToggleBeforeLollipop != null)
				{
					mDrawerToggleBeforeLollipop.onConfigurationChanged(newConfig);
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "NavigationDrawerActivityBase - onConfigurationChanged - failed");
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		try
		{
			// The list is detached before the adapter is released, because release nulls the item
			// list and a list still bound to it would then throw on getCount.
			if (mDrawerList != null)
			{
				mDrawerList.setAdapter(null);
				mDrawerList = null;
			}
			navMenuTitles = null;
			if (navMenuIcons != null)
			{
				navMenuIcons = null;
			}
			if (navMenuActiveIcons != null)
			{
				navMenuActiveIcons = null;
			}
			navDrawerItems = null;
			mDrawerLayout = null;
			if (adapter != null)
			{
				adapter.release();
				adapter = null;
			}
			listener = null;
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "NavigationDrawerActivityBase - onDestroy - failed");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		try
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				// Returns true when the toggle consumed the tap on the home icon; every other
				// item, and any caught failure, falls through to false.
				if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item))
				{
					return true;
				}
			}
			else
			{
				if (mDrawerToggleBeforeLollipop != null && mDrawerToggleBeforeLollipop.onOptionsItemSelected(item))
				{
					return true;
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "NavigationDrawerActivityBase - onOptionsItemSelected - failed");
		}
		return false;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		try
		{
			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				if (mDrawerToggle != null)
				{
					// syncState runs after restored state has been applied, so the toggle icon
					// matches whether the drawer was left open.
					mDrawerToggle.syncState();
				}
			}
			else
			{
				if (mDrawerToggleBeforeLollipop != null)
				{
					mDrawerToggleBeforeLollipop.syncState();
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "NavigationDrawerActivityBase - onPostCreate - failed");
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Closes an open drawer so the activity comes back with it shut.
		if (drawerOpened)
		{
			closeDrawer();
		}
	}

	/**
	 * Must be called before setupMenuSlider: the adapter receives the listener when it is
	 * constructed there, so a later call doesn't reach the drawer.
	 */
	protected void setNavigationDrawerListener(NavigationListener listener)
    {
        this.listener = listener;
    }

	/**
	 * selectedIndex is the current screen in the adapter's numbering, or -1 to turn off the drawer
	 * indicator. Only Resources.NotFoundException is caught; any other exception thrown during
	 * setup reaches the caller.
	 */
	public void setupMenuSlider(int selectedIndex, int closeDrawerContentDescRes, int openDrawerContentDescRes, View drawerRoot, View drawerListView, View contentFrame)
    {
        try
        {
            navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
            navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
            navMenuActiveIcons = getResources().obtainTypedArray(R.array.nav_drawer_active_icons);
            mDrawerLayout = (DrawerLayout) drawerRoot;
            mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            mDrawerList = (ListView) drawerListView;
            navDrawerItems = new ArrayList<NavDrawerItem>();


            //first item
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[0], navMenuIcons.getResourceId(0, -1), navMenuActiveIcons.getResourceId(0, -1), false));

            // Array indices don't follow drawer order. Pro users get entries 11 and 12 right after
            // entry 0, and entry 13 replaces 8 further down. The items built with true (12, then
            // 13 or 8, then 10) are the rows that show a divider.
            if (AppUtils.isProFromDb(getApplicationContext()))
            {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[11], navMenuIcons.getResourceId(11, -1), navMenuActiveIcons.getResourceId(11, -1), false));
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[12], navMenuIcons.getResourceId(12, -1), navMenuActiveIcons.getResourceId(12, -1), true));
            }

            navDrawerItems.add(new NavDrawerItem(navMenuTitles[1], navMenuIcons.getResourceId(1, -1), navMenuActiveIcons.getResourceId(1, -1), false));
            // Entry 2 is added only when this check passes; the adapter below learns through
            // hasHeaderRow whether it is missing, so both checks must agree.
            if (AppUtils.isFemaleForFashionItems(this))
            {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[2], navMenuIcons.getResourceId(2, -1), navMenuActiveIcons.getResourceId(2, -1), false));
            }
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[3], navMenuIcons.getResourceId(3, -1), navMenuActiveIcons.getResourceId(3, -1), false));
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[4], navMenuIcons.getResourceId(4, -1), navMenuActiveIcons.getResourceId(4, -1), false));
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[5], navMenuIcons.getResourceId(5, -1), navMenuActiveIcons.getResourceId(5, -1), false));
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[6], navMenuIcons.getResourceId(6, -1), navMenuActiveIcons.getResourceId(6, -1), false));
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[7], navMenuIcons.getResourceId(7, -1), navMenuActiveIcons.getResourceId(7, -1), false));

            if (AppUtils.isProFromDb(getApplicationContext()))
            {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[13], navMenuIcons.getResourceId(13, -1), navMenuActiveIcons.getResourceId(13, -1), true));
            }
            else
            {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[8], navMenuIcons.getResourceId(8, -1), navMenuActiveIcons.getResourceId(8, -1), true));
            }
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[9], navMenuIcons.getResourceId(9, -1), navMenuActiveIcons.getResourceId(9, -1), false));
            navDrawerItems.add(new NavDrawerItem(navMenuTitles[10], navMenuIcons.getResourceId(10, -1), navMenuActiveIcons.getResourceId(10, -1), true));
           
            // The resource ids have been copied into the items, so the typed arrays can be
            // recycled; they must not be read after this.
            navMenuIcons.recycle();
            navMenuActiveIcons.recycle();
            if (AppUtils.isFemaleForFashionItems(this))
            {
                // hasHeaderRow is false when the avatar row is present and true when it was left
                // out; tabletMode receives the pro flag.
                adapter = new NavDrawerAdapter(navDrawerItems, selectedIndex, AppUtils.isProFromDb(this), listener, false);
            }
            else
            {
                adapter = new NavDrawerAdapter(navDrawerItems, selectedIndex, AppUtils.isProFromDb(this), listener, true);
            }
            mDrawerList.setAdapter(adapter);
            mDrawerList.setOnItemClickListener(adapter); //adapter will handle click

            // At 600 dp or wider, the drawer list and, if given, the content frame are both set to
            // drawer_tablet_width; the list's parent must be a FrameLayout for the cast to
            // succeed.
            if (AppUtils.getDpWidth(this) >= 600)
            {
	            FrameLayout.LayoutParams mDrawerListParam = (android.widget.FrameLayout.LayoutParams) mDrawerList.getLayoutParams();
	            mDrawerListParam.width = getResources().getDimensionPixelSize(R.dimen.drawer_tablet_width);
	            mDrawerList.setLayoutParams(mDrawerListParam);

	            if (contentFrame != null)
	            {
		            ViewGroup.LayoutParams contentParams = contentFrame.getLayoutParams();
		            contentParams.width = getResources().getDimensionPixelSize(R.dimen.drawer_tablet_width);
		            contentFrame.setLayoutParams(contentParams);
	            }
            }

	        drawerOpened = false;

			// drawerRoot is replaced by a lookup of R.id.drawer_layout, so the content view must
			// contain that id; the toggle is attached to the view found here.
			mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

	        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	        {
		        if (getSupportActionBar() != null)
		        {
			        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		        }
                // The activity is passed twice: once as the owner whose state and window
                // DrawerToggle updates, and once for the base toggle.
                mDrawerToggle = new DrawerToggle(this, this, mDrawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
                mDrawerLayout.setDrawerListener(mDrawerToggle);
	        }
	        else
	        {
                mDrawerToggleBeforeLollipop = new DrawerToggleListener(this, this, mDrawerLayout, R.drawable.nav_drawer_icon, openDrawerContentDescRes, closeDrawerContentDescRes);
		        mDrawerLayout.setDrawerListener(mDrawerToggleBeforeLollipop);
	        }

            // With selectedIndex -1 the drawer indicator is turned off on whichever toggle was
            // created.
            if (selectedIndex == -1 && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	        {
                if (mDrawerToggle != null)
                {
                    mDrawerToggle.setDrawerIndicatorEnabled(false);
                }
	        }
            else if (selectedIndex == -1 && mDrawerToggleBeforeLollipop != null)
            {
                mDrawerToggleBeforeLollipop.setDrawerIndicatorEnabled(false);
            }
        }
        catch (Resources.NotFoundException e)
        {
            AppUtils.logExceptionAsync(e, "NavigationDrawerActivityBase - setupMenuSlider - failed");
        }
    }
}
