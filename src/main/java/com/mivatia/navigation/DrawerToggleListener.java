/*
 * Drawer listener that keeps the owning activity in step with the drawer. On each open or close it
 * runs the toggle's default handling, rebuilds the options menu and sets the activity's
 * drawerOpened flag. Any exception is logged asynchronously instead of being thrown.
 */
package com.mivatia.navigation;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.mivatia.utils.AppUtils;

class DrawerToggleListener extends ActionBarDrawerToggle
{

    final NavigationDrawerActivityBase drawerActivity;

    /**
     * The first activity gets the menu and flag updates; the second activity, the drawer and the
     * resource ids only go to the toggle base class.
     */
    DrawerToggleListener(NavigationDrawerActivityBase activity, Activity mActivity, DrawerLayout mDrawerLayout, int mDrawerImageRes,
                         int mOpenContentDescRes, int mCloseContentDescRes)
    {
        super(mActivity, mDrawerLayout, mDrawerImageRes, mOpenContentDescRes, mCloseContentDescRes);
        drawerActivity = activity;
    }

    @Override
    public void onDrawerClosed(View view)
    {
        try
        {
            super.onDrawerClosed(view);
            drawerActivity.invalidateOptionsMenu(); // creates call to
            // onPrepareOptionsMenu()
            drawerActivity.drawerOpened = false;
        } catch (Exception ex)
        {
            // If an earlier step threw, drawerOpened keeps its previous value.
            AppUtils.logExceptionAsync(ex, "navigationdrawerbase - setupMenuSlider - onDrawerCLosed failed");
        }
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        try
        {
            super.onDrawerOpened(drawerView);
            drawerActivity.invalidateOptionsMenu(); // creates call to
            // onPrepareOptionsMenu()
            drawerActivity.drawerOpened = true;
        } catch (Exception ex)
        {
            AppUtils.logExceptionAsync(ex, "navigationdrawerbase - setupMenuSlider - onDrawerOpened failed");
        }
    }
}
