/*
 * Create-challenge screen, started for a result from AddChallengeActivity's write menu item.
 * onCreate inflates the layout, gives the save button a CreateChallengeClickListener and sets up
 * the navigation drawer. onStart reports the screen view and onStop ends the analytics session.
 */
package com.mivatia.challenges;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.R;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;

// This class implements the "Create Challenge" screen, opened from the write menu item in the "Add Challenge" screen
public class CreateChallengeActivity extends AndroidCompatibleActivityBase {

	private void setupNavigationDrawer() {
		ServiceLocator.setAppContext(this);
		setNavigationDrawerListener(ServiceLocator.getInstance());
		setupMenuSlider(-1, R.string.create_challenge, R.string.create_challenge, findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
	}
	    		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs outside the try, so only failures in the layout and wiring are
		// caught and logged.
		super.onCreate(savedInstanceState);
 		try {
			setContentView(R.layout.create_challenge);
			
			initActionBar(getString(R.string.create_challenge));
	    	// If bt_save is missing, the failure is logged and the drawer setup after it is
	    	// skipped.
	    	Button save = (Button)findViewById(R.id.bt_save);
			save.setOnClickListener(new CreateChallengeClickListener(this));
			setupNavigationDrawer();
		} catch (Exception e) {
			AppUtils.logException(e, "CreateChallengeActivity - onCreate failed");
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item is reported as handled, including ones other than home.
		if (item.getItemId() == android.R.id.home){	
			// Return to previous screen
			  finish();
		  }

		return true;
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		// Reports this screen by its simple class name.
		AppUtils.getFirstInstallTime(this);
		AppUtils.sendScreenView(this, getClass().getSimpleName());
	}
	
	@Override
	protected void onStop() {
	   super.onStop();

	   FlurryAgent.onEndSession(this);
	}		
}
