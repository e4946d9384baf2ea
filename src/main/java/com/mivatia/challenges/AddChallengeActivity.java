/*
 * Screen where the user picks a challenge to add, with a category spinner, a challenge list and a
 * menu item that opens CreateChallengeActivity for a result. When that child reports an added
 * challenge, this screen returns the same result to its own caller and finishes. onCreate inflates
 * the layout, sets up the spinner, the one-time disclaimer banner and the navigation drawer, in
 * that order. The banner slides in and a handler hides it after six seconds. onPause and onDestroy
 * cancel the pending handler work so no runnable fires on a finished screen.
 */
package com.mivatia.challenges;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.R;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;

import java.util.List;

// Screen that lets the user pick a challenge to add
public class AddChallengeActivity extends AndroidCompatibleActivityBase {
	
	/**
	 * Kept as a field so onDestroy can detach its adapter.
	 */
	ListView challengesList = null;

		// Handlers
	   private Handler slideHandler;  
	   /**
	    * Holds the pending hide-banner runnable. showDisclaimers replaces it and onDestroy cancels
	    * it.
	    */
	   private Handler disclaimerHandler;  	

	/**
	 * Gives ServiceLocator this context before registering its instance as the drawer listener. It
	 * looks the drawer views up by id, so it must run after setContentView.
	 */
	private void setupNavigationDrawer() {
		ServiceLocator.setAppContext(this);
		setNavigationDrawerListener(ServiceLocator.getInstance());
		setupMenuSlider(-1, R.string.add_challenge_title, R.string.add_challenge_title,
				findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu),
				findViewById(R.id.scrimInsetsFrameLayout));
	}

	// Init spinner list
	private void setupCategorySpinner(Spinner spinner) 
	{
		try{
			// Entries come from the challenges_categories array resource. Any failure here is
			// logged and leaves the spinner without an adapter.
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.challenges_categories, R.layout.myspinner_layout);
			adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			spinner.setSelection(0);
			// Category choices are handled by AddChallengeSpinnerListener, which gets this
			// activity.
			spinner.setOnItemSelectedListener(new AddChallengeSpinnerListener(this));
		} catch(Exception e) {
			AppUtils.logException(e, "AddChallengeActivity - setSpinnerOnSelectedItem failed");
		}
	}

	/**
	 * Reports success to the caller with RESULT_OK and a CHALLENGE_ADDED extra of true, then
	 * closes this screen. onActivityResult calls it so a success from the child screen reaches
	 * this screen's own caller.
	 */
	final void returnChallengeAdded()
	{
		Bundle bundle = new Bundle();
		// Tell the caller that a challenge was added and return
		bundle.putBoolean("CHALLENGE_ADDED", true);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	private List<RevealAnimation> animationItems;
    private Transition.TransitionListener transitionListener;

	@SuppressWarnings("deprecation")
	private void showDisclaimers() 
	{
		// Slides the banner horizontally from one full width of itself to the left (fromX -1
		// relative to self) into place, with no vertical movement.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
				   Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, 
				   Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(1500);
		View disclaimers = findViewById(R.id.ll_disclaimers);
		if (disclaimers != null)
		{
			disclaimers.setVisibility(View.VISIBLE);
			disclaimers.startAnimation(animation);
			disclaimers.setOnClickListener(new AddChallengeCloseClickListener(this));	
			// Hide the disclaimers after a timeout
			if (disclaimerHandler == null) {
				disclaimerHandler = new Handler();
			}
			else {
				// Cancels any earlier hide timer, so a timer from an earlier call cannot hide the
				// banner before its new six seconds are up.
				disclaimerHandler.removeCallbacksAndMessages(null);
				disclaimerHandler = new Handler();
			}
			disclaimerHandler.postDelayed(new AddChallengeHideViewRunnable(this, disclaimers), 6000);	    		    			
		}
		// The flag is stored even when the banner view is missing. handleNewUserNotifications
		// reads it, so the banner is offered only once.
		AppUtils.putBooleanPref(this, "personal_challenges_displayed", true);
	}

	/**
	 * Makes each tracked reveal view visible and detaches the enter-transition listener. Called
	 * from onPause so no view is left hidden mid-animation.
	 */
	private void restoreViews() {
		if (animationItems != null) {
			for (int i = 0; i < animationItems.size(); i++)
				if (animationItems.get(i) != null && animationItems.get(i).getView() != null)
					animationItems.get(i).getView().setVisibility(View.VISIBLE);
		}
		if (transitionListener != null) {
			getWindow().getEnterTransition().removeListener(transitionListener);
			transitionListener = null;
		}
	}
	
 	/**
 	 * Code 9076 shows the disclaimer banner until the personal_challenges_displayed flag is set.
 	 * Code 509 shows the personal-challenges dialog once and records that. Other codes do nothing,
 	 * and any exception is only logged.
 	 */
 	public void handleNewUserNotifications(int pushId) {
		try {

			switch (pushId) {
			case 9076:
				if (!AppUtils.getBooleanPref(this, "personal_challenges_displayed", false)) {
					showDisclaimers();
				}

				break;
			case 509:
				// Explain personal challenges the first time
				if (!AppUtils.getBooleanPref(this, "personal_challenges_chosen", false)) {
					AppUtils.showInfoDialog(this, getString(R.string.personal_challenges), getString(R.string.personal_challenge_message));
					AppUtils.putBooleanPref(this, "personal_challenges_chosen", true);
				}

				break;
			default:
				break;
			}

		} catch (Exception e) {
			AppUtils.logException(e, "AddChallengeActivity - handleNewUserNotifications failed");
		}
	}
	
	// Handle child activities results
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
        // Only request 3867, started from the write menu item, is handled. getBoolean yields false
        // when CHALLENGE_ADDED is absent, so only an explicit true closes this screen.
        if (resultCode == RESULT_OK) 
        {
        	if (requestCode == 3867)
        	{
        		Bundle extras = data.getExtras();
        		if (extras != null )
        		{
        			boolean added = extras.getBoolean("CHALLENGE_ADDED");
        			if (added)
        				returnChallengeAdded();
        		}
        	}
        }
	}
	
	@Override	
	public void onBackPressed() {
		super.onBackPressed();
		// On API 21 and above finishAfterTransition plays the window's return transition.
		if (Build.VERSION.SDK_INT >= 21) {
			finishAfterTransition();
		} else {
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Enable content transitions
			if (Build.VERSION.SDK_INT >= 21) {
				// requestFeature has to come before super.onCreate and setContentView. Android
				// throws if a window feature is requested after content is set.
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			}
			super.onCreate(savedInstanceState);

			if (Build.VERSION.SDK_INT >= 21) {
				startSlideAnimFromTop();
			}

			setContentView(R.layout.add_challenge);
			initActionBar(getString(R.string.add_challenge_title));
			challengesList = (ListView)findViewById(R.id.lv_challenges);
				// The spinner, the banner check and the drawer all look views up by id, so they
				// must follow setContentView.
				setupCategorySpinner((Spinner)findViewById(R.id.sp_challenges_categories));
				handleNewUserNotifications(9076);
				setupNavigationDrawer();
		} catch(Exception e) {
			AppUtils.logException(e, "AddChallengeActivity - onCreate failed");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.add_challenge, menu);
		return true;
	}
	
	/**
	 * Cancels both handlers, detaches the list adapter, unbinds drawables under the container and
	 * drops the animation references. Failures are logged only when debugLogging is on.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onDestroy() {
		try {
			if (slideHandler!= null) {
				slideHandler.removeCallbacksAndMessages(null);
				slideHandler = null;
			}
			if (disclaimerHandler!= null) {
				disclaimerHandler.removeCallbacksAndMessages(null);
				disclaimerHandler = null;
			}		
		    if (challengesList != null) {
				challengesList.setAdapter(null);
			}
		    AppUtils.unbindDrawables(findViewById(R.id.ll_add_challenge_container));
		    if (android.os.Build.VERSION.SDK_INT >= 21) {
				if (animationItems != null) {
					for (int i = 0; i < animationItems.size(); i++)
						animationItems.set(i, null);
				}
				if (getWindow() != null && getWindow().getEnterTransition() != null) {
					getWindow().getEnterTransition().removeListener(transitionListener);
				}
		    }
		  } catch (Exception e) {
		   if (AppUtils.debugLogging)
		    AppUtils.logException(e, "unbind drawables failed");
		  }
		System.gc();
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 if (item.getItemId()==android.R.id.home){	
				finish();
		  }
		  else if(item.getItemId() == R.id.menu_write)
		  {
			  	Intent intent = new Intent(this, CreateChallengeActivity.class);
		    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	// Request code 3867 must match the check in onActivityResult, or an added
		    	// challenge will not be passed back.
		    	startActivityForResult(intent, 3867); 
		  }

		return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		try {
			// Stops pending slide work while paused. restoreViews then makes sure reveal views are
			// visible.
			if (slideHandler!= null) {
				slideHandler.removeCallbacksAndMessages(null);
				slideHandler = null;
			}
			restoreViews();
		} catch (Exception e) {
			
		}
	}

	@Override
	protected void onResume() {
	     super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.getFirstInstallTime(this);
		AppUtils.sendScreenView(this, getClass().getSimpleName());
	}
	
	@Override
	protected void onStop() {
	   super.onStop();

	   // Ends the Flurry analytics session for this screen.
	   FlurryAgent.onEndSession(this);
	}		
}
