/*
 * Drawer listener that keeps the owning activity in step with the drawer. It rebuilds the options
 * menu, records the open or closed state in owner.drawerOpened and hides the keyboard on open. On
 * Lollipop and later it makes the status bar transparent while the drawer is dragged or more than
 * 15% out, and restores the dark primary color once the drawer is closed.
 */
package com.mivatia.navigation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivatia.utils.AppUtils;
import com.velverix.utils.R;

class DrawerToggle extends ActionBarDrawerToggle
{
	final NavigationDrawerActivityBase owner;

	DrawerToggle(NavigationDrawerActivityBase owner, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes)
	{
		super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.owner = owner;
	}

	@Override
	public void onDrawerClosed(View view)
	{
		super.onDrawerClosed(view);
		try
		{
			owner.invalidateOptionsMenu();
			if (AppUtils.isLollipopOrLater())
			{
				owner.getWindow().setStatusBarColor(owner.getResources().getColor(R.color.colorPrimaryDark));
			}
			owner.drawerOpened = false;
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "navigationdrawerbase - setupMenuSlider - onDrawerClosed failed");
		}
	}

	@Override
	public void onDrawerOpened(View drawerView)
	{
		try
		{
			super.onDrawerOpened(drawerView);
			owner.invalidateOptionsMenu();
			// drawerOpened is set before the keyboard call, so if getCurrentFocus() returns null
			// and the NullPointerException is logged, the state is still recorded as open.
			owner.drawerOpened = true;
			InputMethodManager imm = (InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(owner.getCurrentFocus().getWindowToken(), 0);
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "navigationdrawerbase - setupMenuSlider - onDrawerOpened failed");
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset)
	{
		// slideOffset runs from 0 when closed to 1 when fully open, so 0.15 means the drawer is
		// more than 15% out. super is still called so the toggle icon keeps animating.
		if (AppUtils.isLollipopOrLater() && slideOffset > 0.15)
		{
			owner.getWindow().setStatusBarColor(owner.getResources().getColor(R.color.transparent));
		}
		super.onDrawerSlide(drawerView, slideOffset);
	}

	@Override
	public void onDrawerStateChanged(int newState)
	{
		try
		{
			if (AppUtils.isLollipopOrLater() && newState == DrawerLayout.STATE_DRAGGING)
			{
				owner.getWindow().setStatusBarColor(owner.getResources().getColor(R.color.transparent));
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "error 41");
		}
	}
}
