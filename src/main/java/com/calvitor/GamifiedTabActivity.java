/*
 * Base tab activity that wires a navigation drawer toggle into the activity lifecycle. On API 21
 * and above every toggle call goes to appToggle, below it to legacyToggle, and a null toggle is
 * skipped. Subclasses assign the toggles, and menu selections, configuration changes and the
 * post-create state sync are forwarded to the chosen one, with any exception logged rather than
 * thrown. The back key and onStop close the drawer when drawerOpen is set, and onDestroy drops the
 * list adapter.
 */
package com.calvitor;

import android.app.TabActivity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.widget.ListView;

import com.calvitor.listeners.GamificationListener;
import com.mivatia.utils.AppUtils;

public abstract class GamifiedTabActivity extends TabActivity
        implements GamificationListener{

    /**
     * Used only below API 21; from API 21 up the support-v7 toggle below is used instead.
     */
    protected android.support.v4.app.ActionBarDrawerToggle legacyToggle;
    protected ActionBarDrawerToggle appToggle;
    private boolean drawerOpen;
    private ListView listView;
    private DrawerLayout drawerLayout;

    protected boolean isDrawerOpen(){
        return drawerOpen;
    }

    protected void closeDrawer(){
        drawerLayout.closeDrawers();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, so the activity is left only when the drawer is
        // already closed.
        if(isDrawerOpen())
            closeDrawer();
        else
            super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if(drawerOpen){
            closeDrawer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if(appToggle != null
                        && appToggle.onOptionsItemSelected(item)){
                    // The toggle consumed the item, which is the drawer icon in the action bar, so
                    // no further menu handling runs.
                    return true;
                }
            }
            else{
                if(legacyToggle != null
                        && legacyToggle.onOptionsItemSelected(item)){
                    return true;
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "gamifiedtabactivity - onOptionsItemSelected failed");
        }

        // Also reached when the toggle throws, so a failed toggle reports the item as not handled.
        return false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if(appToggle != null){
                    appToggle.onConfigurationChanged(newConfig);
                }
            }
            else{
                if(legacyToggle != null){
                    legacyToggle.onConfigurationChanged(newConfig);
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "gamifiedtabactivity - onConfigurationChanged failed");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if(appToggle != null){
                    appToggle.syncState();
                }
            }
            else{
                if(legacyToggle != null){
                    legacyToggle.syncState();
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "gamifiedtabactivity - onPostCreate failed");
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(listView != null){
            // Detaching the adapter drops the list's reference to it and its data once the
            // activity is gone.
            listView.setAdapter(null);
        }
    }

}
