/*
 * Screen for reviewing and editing a user's challenge list. onCreate fills a swipeable list with
 * freshly suggested challenges, which it also stores as ChallengesManager's edited set, or with
 * the edited set the manager already holds. The add menu item launches AddChallengeActivity for a
 * result with request code 2756, and onActivityResult then rebuilds the list and picks one
 * follow-up hint based on the type of the last challenge. Hints shown only once or a limited
 * number of times are counted in preferences through AppUtils. On API 21 and later a listener is
 * attached to the window's enter transition, and showAnimatedViews reveals the views that
 * prepareEntranceAnimations hid and detaches that listener.
 */
package com.mivatia.challenges;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.transition.Transition;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.fortysevendeg.swipelistview.SwipeListView;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.GoogleFitBaseIntegrator;
import com.mivatia.utils.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class EditChallengesActivity extends AndroidCompatibleActivityBase {	
	
	/**
	 * Read from the EDIT_EXISTING_CHALLENGES extra, and true when that extra is absent. True makes
	 * onCreate ask ChallengesManager for suggestions, and false reuses the manager's current
	 * edited list.
	 */
	boolean editExistingChallenges = true;

    /**
     * The list this screen edits. The onCreate adapter uses it directly, while
     * refreshChallengesList wraps a shallow clone. Its size and last element drive the add limit
     * and the hints shown after an add.
     */
    ArrayList<UserChallenge> challenges = null;
    SwipeListView swipeListView = null;
    List<UserChallenge> challengeList = null;
    /**
     * Both this and hasNewChallenge are set only after AddChallengeActivity reports
     * CHALLENGE_ADDED.
     */
    boolean challengeAdded = false;
    Handler handler;
    /**
     * Carries the delayed hint posted for code 823. Created along with the activity, so it is
     * bound to that thread's looper, and its callbacks are cleared in onDestroy.
     */
    private Handler hintHandler = new Handler();
    boolean hasNewChallenge = false;
    TextWatcher textWatcher = null;
    /**
     * Filled by prepareEntranceAnimations. onDestroy nulls its entries, which is why
     * showAnimatedViews checks each element for null.
     */
    List<RevealAnimation> animations;
    /**
     * Non-null only while it is registered on the enter transition; showAnimatedViews removes it
     * and resets this field to null.
     */
    private Transition.TransitionListener enterTransitionListener;

    //----------------------------------------------------------------------------------------------
    final void handleNewUserNotifications(int promotionType){

        try{
            // Dispatches one hint by code, each gated by a preference. 823 posts a runnable after
            // 2500 ms and 487 shows the self-control dialog, each only while its count is below 2,
            // so at most twice. 907 and 526 run once and then set a boolean flag. Any other code
            // does nothing.
            switch(promotionType){
                case 823:
                    int promoSwipeAppearance = AppUtils.getIntPref(getApplicationContext(), "edit_challenges_how_to_delete_2", 0);
                    if (promoSwipeAppearance < 2){

                        hintHandler.postDelayed(new EditChallengesRunnable(this), 2500L);
                        // The pre-increment stores the new count: 0 becomes 1 after the first
                        // showing and 2 after the second, which stops further showings.
                        AppUtils.putIntPref(getApplicationContext(), "edit_challenges_how_to_delete_2", ++promoSwipeAppearance);
                    }
                    break;
                case 907:
                    if (!AppUtils.getBooleanPref(getApplicationContext(), "edited_challenge_long_press", false)){

                        displayPressDeleteNotification();
                        AppUtils.putBooleanPref(getApplicationContext(), "edited_challenge_long_press", true);
                    }
                    break;

                case 487:
                    int countInt = AppUtils.getIntPref(getApplicationContext(), "continous_challenge_added", 0);
                    if (countInt < 2){
                        displayContinuousChallengeDialog();
                        AppUtils.putIntPref(getApplicationContext(), "continous_challenge_added", ++countInt);
                    }
                    break;

                case 526:
                    boolean isPromoOn = AppUtils.getBooleanPref(this, "personal_challenges_added", false);
                    if (!isPromoOn){
                        String title = getString(R.string.personal_challenge_points);
                        String msg = getString(R.string.personal_challenge_added_message);
                        AppUtils.showInfoDialog(this, title, msg);
                        AppUtils.putBooleanPref(this, "personal_challenges_added", true);
                    }
                    break;
            }

        }
        catch(Exception ex){ AppUtils.logExceptionAsync(ex, "Edit Challenges - handleNewUserNotifications failed");}
    }

    final boolean isLollipop() {
        // The transition APIs and finishAfterTransition used in this class exist only from API 21,
        // so calls to them here sit behind this check.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    //----------------------------------------------------------------------------------------------
    private void setupSlidingMenu() {

        try{
            // The context is set before the locator's instance is handed to the drawer as its
            // listener.
            ServiceLocator.setAppContext(this);
            setNavigationDrawerListener(ServiceLocator.getInstance());
            setupMenuSlider(-1, R.string.edit_challenges, R.string.edit_challenges, findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
        } catch(Exception e){ AppUtils.logExceptionAsync(e, "EditChallenges - setupMenuSlider failed");}
    }

    //----------------------------------------------------------------------------------------------
    private void setupTransitionListener() {

        // If attaching the listener throws, the views are shown at once, so views hidden by
        // prepareEntranceAnimations are not left invisible.
        boolean shouldShowAnimatedViews = false;
        try {
            if (isLollipop()) {

                enterTransitionListener = new EditChallengesTransitionListener(this);
                getWindow().getEnterTransition().addListener(enterTransitionListener );
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 52");
            shouldShowAnimatedViews = true;
        }

        if (shouldShowAnimatedViews) {
            showAnimatedViews();
        }
    }
    //----------------------------------------------------------------------------------------------
    final void prepareEntranceAnimations() {

        // Each view gets its own slide-in resource: the header slides in from the top, the list
        // and the OK button from the bottom. All three start INVISIBLE and stay hidden until
        // showAnimatedViews runs.
        animations = new ArrayList<RevealAnimation>();

        animations.add(RevealAnimation.create(findViewById(R.id.rl_table_header)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));

        animations.add(RevealAnimation.create(findViewById(R.id.lv_suggested_challenges)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));

        animations.add(RevealAnimation.create(findViewById(R.id.bt_ok)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));

        for(RevealAnimation anim : animations)
            anim.getView().setVisibility(View.INVISIBLE);
    }

    //----------------------------------------------------------------------------------------------
    final void showAnimatedViews(){

        try {
            if (animations != null){
                for (int i = 0; i < animations.size(); i++) {

                    // onDestroy nulls entries, and findViewById yields null for a view missing
                    // from the layout, so both cases are skipped.
                    if (animations.get(i) != null && animations.get(i).getView() != null) {

                        animations.get(i).getView().setVisibility(View.VISIBLE);
                    }
                }
            }

            if (enterTransitionListener != null) {

                // Detached once the views are shown. Clearing the field makes later calls, such as
                // the one from onPause, skip this removal.
                getWindow().getEnterTransition().removeListener(enterTransitionListener);
                enterTransitionListener = null;
            }
        }
        catch (Exception e) {

            AppUtils.logExceptionAsync(e, "error 53");
        }
    }
    //----------------------------------------------------------------------------------------------
    private void displayContinuousChallengeDialog(){

        try{
            MessageDialog dialog = new MessageDialog(this, getString(R.string.self_control_challenge), getString(R.string.self_control_dialog_message));
            dialog.setCancelable(false);
            dialog.show();
        }
        catch(Exception ex){AppUtils.logExceptionAsync(ex, "Edit Challenges - displayContinousChallengeDialog failed");} 
    }
    //----------------------------------------------------------------------------------------------
    private void displayPressDeleteNotification(){

        try{
            AppUtils.showCustomToast(this, getString(R.string.swipe_to_delete_challenge), Gravity.TOP, Toast.LENGTH_LONG, 0, 0, 0);
        }
        catch(Exception ex){AppUtils.logExceptionAsync(ex, "Edit Challenges - displayPressDeleteNotification failed");}

    }	
    //----------------------------------------------------------------------------------------------
     final void displayFirstTimeDisclaimer(){

         try{ 					
  			 View deleteDisclaimer = findViewById(R.id.rl_delete_disclaimer);
  			 View targetDisclaimer = findViewById(R.id.rl_target_disclaimer);
  			 // One AlphaAnimation instance is set on both disclaimers, so they fade together from
  			 // transparent to opaque over 5000 ms.
  			 Animation anim = new AlphaAnimation(0.0f, 1.0f);
	         anim.setDuration(5000); 
        	 
        	 deleteDisclaimer.setVisibility(View.VISIBLE);
        	 targetDisclaimer.setVisibility(View.VISIBLE) ; 
        	 deleteDisclaimer.setAnimation(anim);
             targetDisclaimer.setAnimation(anim);        	 
        	 // The branch works like Math.max(topItem, 0): a position of 0 or less is replaced by
        	 // 0.
        	 int topItem = swipeListView.getFirstVisiblePosition() ;
        	 if(topItem > 0){
        		 swipeListView.a(topItem, true);
        	 }
        	 else{
        		 swipeListView.a(0, true);
        	 }
        	 // Each click listener is handed the opposite disclaimer view.
        	 deleteDisclaimer.setOnClickListener( new DisclaimerDismissListener(this,targetDisclaimer) );      
        	 targetDisclaimer.setOnClickListener(new DisclaimerHideListener(this,deleteDisclaimer) );
         }
             catch(Exception ex){ AppUtils.logExceptionAsync(ex, "Edit Challenges - displayFirstTimeDisclaimer failed");}
     }	    
    //----------------------------------------------------------------------------------------------
    private void setupOkButton(){

        Button okButton = (Button)findViewById(R.id.bt_ok);
        okButton.setTypeface(FontUtils.getButtonTypeface(this));
        okButton.setOnClickListener(new SaveChallengesClickListener(this));

    }    
    //----------------------------------------------------------------------------------------------
    private boolean shouldShowGoogleFitHint(){

        // Requires Play Services to report SUCCESS and fewer than three earlier appearances, a
        // count onActivityResult increments. It also needs the AppUtils feature check to pass and
        // no existing Fit authorization.
        boolean isGoogleFitAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
        boolean hintsLeft = AppUtils.getIntPref(this, "GoogleFitHintAppearances", 0) < 3;
        return  AppUtils.isDisabledFeature(this) && !GoogleFitBaseIntegrator.isAuthorized(this) && isGoogleFitAvailable && hintsLeft;
    }
    //----------------------------------------------------------------------------------------------
    private void refreshChallengesList(){
    	try
    	{
        // ArrayList.clone is shallow, so the adapter holds its own list of the same UserChallenge
        // objects. Later additions to or removals from challenges do not reach that list until the
        // next refresh.
        ChallengeListAdapter adapter = new ChallengeListAdapter(this, (ArrayList<UserChallenge>) challenges.clone(), swipeListView);
        swipeListView.setAdapter(adapter);
        swipeListView.h();
        // Targets the last row; with an empty list the target position is -1.
        swipeListView.smoothScrollToPosition(swipeListView.getCount() - 1);
    	}
    	catch(Exception e){AppUtils.logExceptionAsync(e, "Edit Challenges - refreshChallengesList failed");}
    }
    //----------------------------------------------------------------------------------------------
     @Override
     protected void onActivityResult(final int requestCode, final int resultCode,final Intent data) {
      	
    	// Only a successful return from request code 2756, the code onOptionsItemSelected uses to
    	// start the add screen, is handled; all other results are ignored.
    	if(resultCode == Activity.RESULT_OK){
    		
	    	if(requestCode == 2756){
	    		  
	    		try{
	    			 
	                  // A null data Intent throws here; the catch below logs it and the rest is
	                  // skipped.
	                  Bundle extras = data.getExtras();                
	                  if (extras != null) {
		                  if (extras.getBoolean("CHALLENGE_ADDED")) {
		                	  
		                	  challengeAdded = true;
		                	  refreshChallengesList();

                            // Only the last element is examined, and the last > 0 guard keeps
                            // get(last - 1) from running on an empty list. The chain takes the
                            // first match: continuous, then user-generated, then progress with the
                            // Fit hint allowed.
                            int last = challenges.size();
                            if (last > 0 && challenges.get(last - 1).isContinuous()) {
                                handleNewUserNotifications(487);
                            }
                            else if (last > 0 && challenges.get(last - 1).getBasicChallenge().getIsUserGenerated()){
                                handleNewUserNotifications(526);

                            }
		                    else if (last > 0 && challenges.get(last - 1).isProgress() && shouldShowGoogleFitHint())
                            {

                                // The hint fragment was hidden in onCreate. Showing it here and
                                // bumping the counter caps it at three appearances: after the
                                // third, the count is 3 and shouldShowGoogleFitHint returns false.
                                GoogleFitBaseIntegrator googleFitIntegrator = ((GoogleFitBaseIntegrator)getFragmentManager().findFragmentById(R.id.fg_google_fit_hint));
                                getFragmentManager()
                                        .beginTransaction()
                                        .show(googleFitIntegrator)
                                        .commit();

                                AppUtils.putIntPref(this, "GoogleFitHintAppearances", AppUtils.getIntPref(this, "GoogleFitHintAppearances", 0) + 1);
                            }

		                	  // Set for any added challenge, whichever hint branch ran.
		                	  hasNewChallenge = true;
		                 }
	                 }
                     else if (requestCode == 1){

                         GoogleFitBaseIntegrator googleFitIntegrator = ((GoogleFitBaseIntegrator)getFragmentManager().findFragmentById(R.id.fg_google_fit_hint));
                     }
	    		}
	    		  
	      		catch(Exception e){AppUtils.logExceptionAsync(e, "Edit Challenges - onActivityResult failed");}	    		   
	    	}	    	
    	} 
     }
	
	//----------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed(){

    	super.onBackPressed();
        try{
            if (isLollipop()) {

                // On API 21 and later the activity finishes through its exit transition instead of
                // closing at once.
                finishAfterTransition();
            } else {
                finish();
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 54");
        }
    }
	//----------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {

    	 	if (isLollipop()) {
	            // Window features must be requested before any content is added, hence before
	            // super.onCreate and setContentView.
	            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS); 
	        }
    	 	
            super.onCreate(savedInstanceState);

	        try{		        
	        	
	            if (isLollipop()){    	
	            	startSlideAnimNuetral();
	            }  
            
	        setContentView(R.layout.edit_challenges);
 			
			initActionBar(getString(R.string.edit_challenges));

            swipeListView = (SwipeListView)findViewById(R.id.lv_suggested_challenges);

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int displayWidth = size.x;
            // The right offset is the screen width minus the trash-icon width, e.g. 1080 px - 160
            // px = 920 px.
            swipeListView.setOffsetRight(displayWidth - getResources().getDimensionPixelSize(R.dimen.trash_icon_width));

            Bundle extras = getIntent().getExtras();
            if (extras != null) {

                editExistingChallenges = extras.getBoolean("EDIT_EXISTING_CHALLENGES", true);
            }

            if (editExistingChallenges) {

                // Fresh suggestions are saved as the manager's edited list, so a later launch with
                // the flag set to false reloads this same list.
                challenges = ChallengesManager.getInstance(getApplicationContext()).suggestNewChallenges(this);
                ChallengesManager.getInstance(getApplicationContext()).setEditedChallenges(challenges);


            }
            else{
                challenges = ChallengesManager.getInstance(getApplicationContext()).getEditedChallenges();
            }
			// Unlike refreshChallengesList, this adapter is given the challenges list itself, not
			// a clone.
			ChallengeListAdapter adapter = new ChallengeListAdapter(this, challenges, swipeListView);
            
            swipeListView.setAdapter(adapter);
			((BaseAdapter)(swipeListView.getAdapter())).notifyDataSetChanged();
			swipeListView.setSwipeListViewListener(new EditChallengesSwipeListener(this));		
			
			setupOkButton();
			// Schedules the 823 hint, which appears on at most two openings of the screen.
			handleNewUserNotifications(823);

			//hide google fit hint
            GoogleFitBaseIntegrator googleFitIntegrator = ((GoogleFitBaseIntegrator)getFragmentManager().findFragmentById(R.id.fg_google_fit_hint));
            // The Fit hint starts hidden; onActivityResult shows it when a progress challenge is
            // added. The layout holds no hint while the Fit feature is off.
            if (googleFitIntegrator != null) {
                getFragmentManager()
                .beginTransaction()
                .hide(googleFitIntegrator)
                .commit();
            }

			setupSlidingMenu();
			AppUtils.sendLogAsync("Edit Challenges - opened", this);

	 	    setupTransitionListener();
    	 	
        }		catch (Exception e) {
    	 			// A failure at any step above skips the remaining setup and is only logged, so
    	 			// the screen can open partly initialised.
    	 			AppUtils.logExceptionAsync(e, "failed to init edit challenges screen");
            }  	   
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
        getMenuInflater().inflate(R.menu.edit_challenges, menu);
        return true;
    }
    //----------------------------------------------------------------------------------------------
    @Override
    protected void onDestroy() {

        try {

            // Drops pending callbacks, including the 2500 ms hint runnable on hintHandler, so
            // nothing runs after destruction. Nulling the fields keeps these blocks from running
            // twice.
            if (handler != null){
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            if (hintHandler != null){
                hintHandler.removeCallbacksAndMessages(null);
                hintHandler = null;
            }

            if(swipeListView != null){
                swipeListView.k();
                swipeListView = null;
            }

            if (isLollipop()){

                if (animations != null){

                    for (int i = 0; i < animations.size(); i++){

                        // Entries are nulled rather than the list cleared; showAnimatedViews skips
                        // null entries.
                        animations.set(i, null);
                    }
                }

                if (getWindow() != null && getWindow().getEnterTransition() != null) {

                    getWindow().getEnterTransition().removeListener(enterTransitionListener);
                }
            }

            AppUtils.unbindDrawables(findViewById(R.id.rl_edit_challenges_container));

        }
        catch (Exception ex) {

            AppUtils.logExceptionAsync(ex, "ecaod");
        }

        System.gc();

        // super.onDestroy runs last, after this class's cleanup, and runs even when that cleanup
        // throws.
        super.onDestroy();
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
        if (item.getItemId() == android.R.id.home) {

            finish();
        }
        else if (item.getItemId() == R.id.menu_add)
        {
        	try{
        	// With exactly six challenges, an error dialog is shown instead of the add screen.
        	if(challenges.size() == 6){
        		MessageDialog dialog = new MessageDialog(this, getString(R.string.challenges_number_error_title),getString(R.string.challenges_number_error_message));
        		dialog.hideDisclaimer();
        		dialog.show();
        	}
        	else{
        	
        		// The current list is handed to ChallengesManager before AddChallengeActivity
        		// starts.
        		ChallengesManager.getInstance(getApplicationContext()).setEditedChallenges(challenges);
        		Intent intent = new Intent(this, AddChallengeActivity.class);
        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 				if (isLollipop()) {
 		            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
 		            // 2756 is the request code onActivityResult checks. On API 21 and later a
 		            // scene-transition bundle is passed as well.
 		            this.startActivityForResult(intent,2756,options.toBundle());
 				}
 		        else {
 		           startActivityForResult(intent, 2756); 
 				}    		
        	}
        	}
        	catch(Exception e){AppUtils.logExceptionAsync(e, "Edit Challenges - onOptionsItemSelected menu_add failed");}
        }    	
        // Every item, including unhandled ones, reports the event as consumed.
        return true;
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onPause(){

        super.onPause();

        try {

            if (handler != null){

                // Only handler is cleared here; hintHandler keeps its posted hint until onDestroy.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            // Make sure that the animated views are visible on the screen
            showAnimatedViews();
        }
        catch (Exception ex) { if (AppUtils.isDebugLogging()) AppUtils.logException(ex, "flurry bug"); }
    }
    //----------------------------------------------------------------------------------------------
    @Override
    protected void onResume(){

        super.onResume();
        
    }

	//----------------------------------------------------------------------------------------------
    @Override
  	 protected void onStart(){
  		 super.onStart();
   		 // The Flurry session started here is ended in onStop. The screen view is reported under
   		 // the class's simple name.
   		 AppUtils.startFlurrySession(this);
  		 AppUtils.sendScreenView(this, this.getClass().getSimpleName());
  	  }
  	 //----------------------------------------------------------------------------------------------
     @Override
      protected void onStop(){
   		 super.onStop();
 		 FlurryAgent.onEndSession(this);
   	  }    
}
