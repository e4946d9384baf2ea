/*
 * Drives the weight-tracking screen. At creation it reads the weight history, or seeds it with one
 * default entry, and then builds one of two layouts: a goal-setting layout when no goal value is
 * stored, or a tracking layout that also draws the history as rows of weight icons. The icon path
 * runs from populateFromPreviousMeasurements through getWeightsGraphicsBasedOnLoss for each
 * consecutive difference, then determineNewWeightsPositions, then drawWeightIcons into a
 * RecyclerView, followed by divider and label updates. Delayed UI work is posted on Handlers kept
 * in fields and lists so that onDestroy can cancel it. The weightChanged and goalChanged flags,
 * set through public methods, decide whether the Done action asks to save before closing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.transition.Transition;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.utilities.ShareHelper;
import com.calvitor.views.RewardDialog;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachpro.adapater.WeightChartAdapter;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.events.TrackingListener;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the gamified screen, as the gamification listener (getContext and showPopup) and as
 * the TwoButtonDialog callback. The object passed to each dialog tells the button callbacks which
 * dialog answered: null marks the unsaved-weight prompt and 100 marks the pro-feature prompt.
 */
public class ActivityTracking extends GamifiedActivity implements GamificationListener, DialogButtonListener
{
	/**
	 * Whole days between now and the latest history entry. It is computed once in onCreate, is -1
	 * when the history is empty or the lookup throws, and is shown clamped at 0 by updateGreenBox.
	 */
	private long daysSinceLastMeasurement;
	/**
	 * Latest stored weight when the screen opened, or the default weight if the history was empty.
	 * updateGreenBox measures every change against it, and nothing in this class changes it after
	 * onCreate.
	 */
	private float initialWeight;
	/**
	 * Loaded from storage in onCreate only once a goal is initialized; until then its getters
	 * return the fresh object's values. onDestroy sets it to null, so nothing may read it after
	 * destruction.
	 */
	GoalPreferences prefs = new GoalPreferences();
	Handler pauseHandler;
	Handler dialogHandler;
	/**
	 * Guard for animateWeightsInTray, so a second call while the tray animation is flagged as
	 * running returns at once instead of scheduling a second set of handlers.
	 */
	boolean weightAnimationRunning;
	private boolean newUser;
	TrackingListener trackingEvents; 
	/**
	 * One Handler per tray weight posted by animateWeightsInTray. stopWeightAnimation and
	 * onDestroy walk this list to cancel pending posts.
	 */
	private List<Handler> weightAnimationHandlers;
	/**
	 * Handlers posted by animateMeasurementAt. A call with position 0 starts a fresh list, and
	 * onDestroy cancels everything still held here.
	 */
	private List<Handler> scheduledHandlers;
	TextWatcher goalTextWatcher;
	TextWatcher currentWeightTextWatcher;
	/**
	 * Set to the pin bitmap height each time determineNewWeightsPositions runs.
	 */
	private int weightIconHeight;
	/**
	 * Vertical padding in pixels, refreshed by determineNewWeightsPositions and added to every
	 * icon's y offset.
	 */
	private int verticalPadding;
	/**
	 * Holds the delayed FinishActivityTask posted after a confirmed save; onDestroy cancels it.
	 */
	private Handler popupHandler;
	/**
	 * Holds the delayed HideTrackingHintsTask posted while the finger hint is shown; onDestroy
	 * cancels it.
	 */
	private Handler fingerHandler;
	Handler extraHandler;
	/**
	 * Registered on the window's enter transition on API 21 and above. finishEnterTransition
	 * removes it and sets it to null so the removal happens only once.
	 */
	private Transition.TransitionListener enterTransitionListener;
	/**
	 * Views hidden by prepareEntranceAnimations so they can be revealed; finishEnterTransition
	 * makes each of them visible again.
	 */
	List<RevealAnimation> entranceAnimations;
	
	/**
	 * Together with weightChanged, decides whether showUnsavedWeightDialog prompts: it prompts
	 * only when the weight changed and the goal did not.
	 */
	private boolean goalChanged = false;
	private boolean weightChanged = false;
	/**
	 * Set only when unhideGoalPopup shows the floating popup; onBackPressed reads it to close that
	 * popup before leaving the screen.
	 */
	public boolean goalPopupShown = false;

	/**
	 * The whole setup runs inside one try block, so a failure at any step is logged and the screen
	 * keeps whatever state was built up to that point.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{	
			// Android requires window features to be requested before content is added, so this
			// request must come before super.onCreate and setContentView.
			if (Build.VERSION.SDK_INT >= 21)
			{
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			}
	        super.onCreate(savedInstanceState);
	        
	        if (Build.VERSION.SDK_INT >= 21)
	        {
	        	startExplodeAnim();
	        }
	        
	        setContentView(R.layout.tracking);	      
	        weightAnimationRunning = false;
	        // The shared listener must exist before any of the setOnClickListener calls below hand
	        // it to views.
	        trackingEvents = new TrackingListener(this);
	        super.initRootView((ViewGroup)findViewById(R.id.view_root));
	        // Runs before the branch below, so the history always has at least one entry
	        // afterwards. An empty history gets a default entry written to the database here.
	        initCurrentWeight();
	        if (GoalPreferences.isGoalInitialized(this)) prefs.loadGoalData(this);
	        // A missing or empty goal value marks a first-time user. That user gets the goal
	        // layout, focus on the goal field and the soft keyboard requested visible.
	        if (prefs == null || prefs.getGoalValue().length() == 0)
	        {
	        	newUser = true;
	        	findViewById(R.id.wheele_weight_text).setOnClickListener(trackingEvents);
    			findViewById(R.id.goal_popup_save).setOnClickListener(trackingEvents);
    			findViewById(R.id.i_will_loose_tv).setOnClickListener(trackingEvents); 
    			findViewById(R.id.wheel_arrow_down).setOnClickListener(trackingEvents);
	        	prepareLayoutForFirstTimeUsers();
				findViewById(R.id.tracker_weight).requestFocus();
				this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
				setupGoalTextWatcher();
	        }
	        else
	        {
	        	setClickListeners();
	        	prefs.loadGoalData(this);
	        	newUser = false;
	        	// The layout is prepared before populateFromPreviousMeasurements, because
	        	// prepareLayoutForLaterUsers hides the whole view tree first and would otherwise
	        	// undo the history views that populate shows.
	        	prepareLayoutForLaterUsers();
				setupTrackImageListener();
				populateFromPreviousMeasurements();
	        }
	        // The flag is written the first time the screen opens; later opens leave it as is.
	        if (!AppUtils.getBooleanPref(this, "aditracked", false))
	        {
	        	AppUtils.putBooleanPref(this, "aditracked", true);
	        }
	        // Read after initCurrentWeight, so a user with no history gets the default weight as
	        // the baseline, for example 85 outside the US locale.
	        initialWeight = getCurrentWeight() * 1;
	        daysSinceLastMeasurement = countDaysSinceLastMeasurement();
	            				
			super.initActionBar(getString(R.string.tracker_title));
			setupNavigationDrawer();
			// The enter-transition hook is set up last, after every visibility change in the
			// layout methods has been applied.
			setupEnterTransition();
			AppUtils.sendLogAsync("Tracking screen opened", this);
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "ActivityTracking - onCreateFailed");
		}
	}
	
	/**
	 * Wires the shared TrackingListener to each tappable view of the returning-user layout.
	 * switch_off, switch_handle and the wheel image also receive raw touch events through the same
	 * listener.
	 */
	private void setClickListeners() 
	{
		findViewById(R.id.wheele_weight_text).setOnClickListener(trackingEvents);
		findViewById(R.id.wheel_arrow_down).setOnClickListener(trackingEvents);
		findViewById(R.id.goal_popup_save).setOnClickListener(trackingEvents);
		 
		findViewById(R.id.track_weight_text_large).setOnClickListener(trackingEvents);
		findViewById(R.id.track_arrow_up).setOnClickListener(trackingEvents);
		findViewById(R.id.track_arrow_down).setOnClickListener(trackingEvents);
		findViewById(R.id.switch_off).setOnClickListener(trackingEvents);
		findViewById(R.id.switch_handle).setOnClickListener(trackingEvents);
		findViewById(R.id.nav_arrow_up).setOnClickListener(trackingEvents);
		findViewById(R.id.start_weight_text).setOnClickListener(trackingEvents);
		findViewById(R.id.switch_hint).setOnClickListener(trackingEvents);
		
		findViewById(R.id.switch_off).setOnTouchListener(trackingEvents);
		findViewById(R.id.switch_handle).setOnTouchListener(trackingEvents); 
		findViewById(R.id.wheel_image_id).setOnTouchListener(trackingEvents);
		
		findViewById(R.id.i_will_loose_tv).setOnClickListener(trackingEvents);
	}

	/**
	 * Fills the large weight text and the last check-in line from the newest history entry. With
	 * an empty history it stores a default entry dated now, so later reads by getStartWeight,
	 * getCurrentWeight and the day counters find exactly one entry.
	 */
	private void initCurrentWeight()
	{
		EventsDbHelper db = new EventsDbHelper(getApplicationContext());
		final ArrayList<WeightEntry> previousMeasures = db.getWeights(-1);
		if (previousMeasures != null && previousMeasures.size() > 0) 
		{
			// The list is read as oldest first, so its last element is taken as the most recent
			// measurement, as in getCurrentWeight.
			WeightEntry lastHistoryEntry = previousMeasures.get(previousMeasures.size() - 1);
			((TextView)findViewById(R.id.track_weight_text_large)).setText(String.valueOf(lastHistoryEntry.getWeight()));
			String checkinTxt = getString(R.string.last_time_you_checked_in) + " " + lastHistoryEntry.getWeight();
      		// The unit suffix follows the stored weight method: lbs when the method is eLbs, kgs
      		// for any other value.
      		checkinTxt = AppPreferences.getWeightMethod(getApplicationContext()) == WeightMethod.eLbs ? checkinTxt + " " + getString(R.string.lbs) : checkinTxt + " " + getString(R.string.kgs);
			((TextView)findViewById(R.id.initial_text_last_checkin)).setText(checkinTxt);
		}
		else
		{
			WeightEntry lastHistoryEntry = new WeightEntry();
			lastHistoryEntry.setDate(Calendar.getInstance());
			lastHistoryEntry.setWeight(getDefaultWeight());
			db.addWeight(lastHistoryEntry);
			((TextView)findViewById(R.id.track_weight_text_large)).setText(String.valueOf(getDefaultWeight()));
			String checkinTxt = getString(R.string.last_time_you_checked_in) + " " + String.valueOf(getDefaultWeight());
	      	checkinTxt = AppPreferences.getWeightMethod(getApplicationContext()) == WeightMethod.eLbs ? checkinTxt + "lbs" : checkinTxt + "kgs";
			((TextView)findViewById(R.id.initial_text_last_checkin)).setText(checkinTxt);
		}
	}

	/**
	 * Returns 180 for a US locale and 85 otherwise. It is used both to seed an empty history and
	 * as getCurrentWeight's fallback.
	 */
	private float getDefaultWeight()
	{
		return AppUtils.isUsLocale((Context) this) ? 180 : 85;
	}

	/**
	 * Tracking-image sizes are known only after layout, so TrackImageLayoutListener is attached to
	 * the global layout callback. The isAlive check avoids the exception a dead observer throws
	 * when a listener is added.
	 */
	@SuppressLint("NewApi")
	private void setupTrackImageListener()
	{
		final ViewTreeObserver vto = findViewById(R.id.track_image_id).getViewTreeObserver();
	    if (vto.isAlive())
	    {
	    	vto.addOnGlobalLayoutListener(new TrackImageLayoutListener(this));
	    }
	    // The wheel is initialized before the touch listener is attached, so the first touch finds
	    // it ready.
	    trackingEvents.initWheel();
	    
	    findViewById(R.id.track_image_id).setOnTouchListener(trackingEvents);
	}

	private void setupNavigationDrawer()
	{
		NavigationRouter.getInstance2().openDefault(this);
		super.setNavigationDrawerListener(NavigationRouter.getInstance2());
		// set up the drawer's list view with items and click listener
		int pos = AppUtils.isProFromDb(this) ? 4 : 2;
		super.setupMenuSlider(pos, R.string.visual_weight_tracker, R.string.visual_weight_tracker, findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
	}
	
	
	
	/**
	 * Registers the entrance hook only on API 21 and above. If registration throws,
	 * finishEnterTransition runs at once so that no view is left hidden waiting for a transition
	 * callback.
	 */
	@SuppressLint("NewApi") 
	private void setupEnterTransition()
	{
		boolean shouldCancel = false;
		try
		{
			if (Build.VERSION.SDK_INT >= 21)
			{
				enterTransitionListener = new ActivityTrackingTransitionListener(this);
				this.getWindow().getEnterTransition().addListener(enterTransitionListener);
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "error 22");
			shouldCancel = true;
		}
		if (shouldCancel)
		{
			finishEnterTransition();
		}
	}
	
	/**
	 * Builds a RevealAnimation for each candidate view that is currently visible and then hides
	 * those views. main_relative slides in from the top and the others from the bottom. Views that
	 * the layout already hid are skipped, so finishEnterTransition never makes them visible by
	 * mistake.
	 */
	final void prepareEntranceAnimations()
	{
		try
		{
			entranceAnimations = new ArrayList<RevealAnimation>();
			if (findViewById(R.id.main_relative).getVisibility() == View.VISIBLE)
			{
				entranceAnimations.add(RevealAnimation.create(findViewById(R.id.main_relative)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
			}
			if (this.findViewById(R.id.previous_measurements_ll).getVisibility() == View.VISIBLE)
			{
				entranceAnimations.add(RevealAnimation.create(findViewById(R.id.previous_measurements_ll)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));
			}
			if (findViewById(R.id.nav_arrow_up).getVisibility() == View.VISIBLE)
			{
				entranceAnimations.add(RevealAnimation.create(findViewById(R.id.nav_arrow_up)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));
			}
			if (findViewById(R.id.scroll_divider).getVisibility() == View.VISIBLE)
			{
				entranceAnimations.add(RevealAnimation.create(findViewById(R.id.scroll_divider)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));
			}
			if (findViewById(R.id.white).getVisibility() == View.VISIBLE)
			{
				entranceAnimations.add(RevealAnimation.create(findViewById(R.id.white)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));	
			}
			if (findViewById(R.id.white).getVisibility() == View.VISIBLE)
			{
				entranceAnimations.add(RevealAnimation.create(findViewById(R.id.white)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));	
			}
			// Hidden with INVISIBLE rather than GONE, so the layout keeps their space and nothing
			// shifts when they reappear.
			for (RevealAnimation anim : entranceAnimations)
			{
				anim.getView().setVisibility(View.INVISIBLE);
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "error 23");
		}
	}
	
	/**
	 * Builds the first-time layout: it shows only the goal wheel, the dimmed tracker and, where
	 * the screen has room, an embedded goal area that stays inactive until unhideGoalPopup enables
	 * it. Branches depend on dp width (600, 720) and dp height (530, 580) as well as on
	 * hasRoomForWheel.
	 */
	private void prepareLayoutForFirstTimeUsers() 
	{
		try
		{
			// Hides the whole tree and then re-shows only the needed views, so the result does not
			// depend on visibilities set in the XML.
			hideViewTree(findViewById(R.id.view_root));
			findViewById(R.id.view_root).setVisibility(View.VISIBLE);
			findViewById(R.id.main_relative).setVisibility(View.VISIBLE);
			findViewById(R.id.set_goal_id).setVisibility(View.VISIBLE);
			findViewById(R.id.wheel_wrapper).setVisibility(View.VISIBLE);
			findViewById(R.id.wheel_image_id).setVisibility(View.VISIBLE);
			findViewById(R.id.goal_tv).setVisibility(View.VISIBLE);
			findViewById(R.id.tracker_weight).setVisibility(View.VISIBLE);
			findViewById(R.id.track_image_id).setVisibility(View.VISIBLE);
			findViewById(R.id.track_weight_container).setVisibility(View.VISIBLE);
			findViewById(R.id.track_weight_text_large).setVisibility(View.VISIBLE);
			findViewById(R.id.track_arrow_down).setVisibility(View.VISIBLE);
			// The up arrow stays hidden for new users; only the down arrow is shown under the
			// dimmed tracker.
			findViewById(R.id.track_arrow_up).setVisibility(View.GONE);
			findViewById(R.id.empty_track_top_part).setVisibility(View.VISIBLE);
			findViewById(R.id.track_white_lines).setVisibility(View.VISIBLE);
			findViewById(R.id.weights_container_id).setVisibility(View.VISIBLE);
			
			// On screens narrower than 600dp the weights container is centered. Passing 0 to
			// addRule clears the earlier ALIGN_LEFT rule so that it does not conflict with
			// CENTER_HORIZONTAL.
			if (AppUtils.getDpWidth(this)<600)
			{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
				params.addRule(RelativeLayout.ALIGN_LEFT, 0);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				params.setMargins(0, this.getResources().getDimensionPixelSize(R.dimen.weights_container_margin_top), 0, 0);
				findViewById(R.id.weights_container_id).setLayoutParams(params);
				findViewById(R.id.weights_container_id).setPadding(getResources().getDimensionPixelSize(R.dimen.weights_container_left_padding_start), 0, 0, 0);
			}
			
			// A zero-length alpha animation from 0.5 to 0.5 with fillAfter dims each target to
			// half opacity at once and keeps it dimmed. The same instance is started on every view
			// below.
			Animation anim2 = new AlphaAnimation(0.5f, 0.5f);
		    anim2.setDuration(0);
		    anim2.setFillAfter(true);
		    
			findViewById(R.id.track_image_id).startAnimation(anim2);
			findViewById(R.id.track_weight_container).startAnimation(anim2);
			findViewById(R.id.track_weight_text_large).startAnimation(anim2);
			findViewById(R.id.track_arrow_down).startAnimation(anim2);
			findViewById(R.id.track_arrow_up).startAnimation(anim2);
			findViewById(R.id.weights_container_id).startAnimation(anim2);
			// startWeight holds the stored goal weight here, with -1 as the sentinel for none.
			// When one exists it prefills the goal field.
			float startWeight = AppPreferences.getGoalWeightOrDefault(this, -1);
			if (startWeight != -1)
			{
				((EditText)findViewById(R.id.tracker_weight)).setText(startWeight + "");
			}
			((TextView)findViewById(R.id.current_weight_tv)).setText(this.getString(R.string.start_weight));
			((TextView)findViewById(R.id.current_weight_tv)).setVisibility(View.VISIBLE);
			// From 720dp up, the weights container is left-aligned to an aligner view with a
			// tablet margin; below that the aligner is removed with GONE.
			if (AppUtils.getDpWidth(this) >= 720)
			{
				findViewById(R.id.weight_container_aligner).setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
				params.addRule(RelativeLayout.ALIGN_LEFT, R.id.weight_container_aligner);
				params.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.weight_container_tablet_left_margin);
				findViewById(R.id.weights_container_id).setLayoutParams(params);
			}
			else
			{
				findViewById(R.id.weight_container_aligner).setVisibility(View.GONE);
			}
			
			// tall screens with room for the wheel: show the goal area below it
			if (AppUtils.getDpHeight(this) > 580 &&  !(!hasRoomForWheel(true) && !hasRoomForWheel(false)))
			{
				
				//if there is no room beneath for the weights - remove them
				if (!hasRoomForWheel(true))
				{
					// Reached only when the wheel fits without the weights container, so the
					// container is dropped to make room.
					findViewById(R.id.weights_container_id).setVisibility(View.GONE);														
				}
				
				if (AppUtils.getDpWidth(this) < 600) // bring the save button a bit down - for extra room
				{
					int sixteenDp = getResources().getDimensionPixelSize(R.dimen.weight_goal_popup_save_padding_top_phablets);
					findViewById(R.id.phablets_tablets_goal_popup_save).setPadding(findViewById(R.id.phablets_tablets_goal_popup_save).getPaddingLeft(), 
							sixteenDp, findViewById(R.id.phablets_tablets_goal_popup_save).getPaddingRight(),
							findViewById(R.id.phablets_tablets_goal_popup_save).getPaddingBottom());  
				}
				
				
				if (AppUtils.getDpWidth(this)>=600)
				{
					//try to fit with weights again - if there is room - display them 
					if (AppUtils.getDpWidth(this)>=720)
					{						
						// On screens of 720dp and up the fit is checked again with tablet
						// dimensions. The container is shown if it fits with weights and hidden if
						// it fits only without; if neither fits, the visibility chosen above
						// stays.
						boolean initiallyCheckedResult = hasRoomForWheelTablet(true);
						boolean result2 = hasRoomForWheelTablet(false);
						if (initiallyCheckedResult || result2)
						{
							if (initiallyCheckedResult)
							{
								findViewById(R.id.weights_container_id).setVisibility(View.VISIBLE);
							}
							else if (result2)
							{
								findViewById(R.id.weights_container_id).setVisibility(View.GONE);	
							}
						}
					}
					
					//for screens 600dp wide and more
					((TextView)findViewById(R.id.set_goal_id)).setTypeface(null, Typeface.BOLD);
					((TextView)findViewById(R.id.set_goal_id)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.monitor_your_weight_text_size));
					RelativeLayout.LayoutParams unitSpinnerParms = (RelativeLayout.LayoutParams)this.findViewById(R.id.phablets_tablets_goal_method_spinner).getLayoutParams();
					unitSpinnerParms.width = getResources().getDimensionPixelSize(R.dimen.unitSpinnerWidth);
					
					//get all parameters to change
					RelativeLayout.LayoutParams wheelParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.wheel_image_id).getLayoutParams();
					RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.set_goal_id).getLayoutParams();
					RelativeLayout.LayoutParams weightParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
					
					//compute the margins for the different elements to make the view fit
					int wheelMarginTopForTabletsPhablets = getResources().getDimensionPixelSize(R.dimen.weight_wheel_margin_top_phablets_tablets);
					int weightsMarginTopForTabletsPhablets = getResources().getDimensionPixelSize(R.dimen.weights_container_margin_top_phablets_tablets); 
					
					// The wheel's top margin becomes 0 and the goal text gets equal top and bottom
					// margins, so the spacing moves from the wheel onto the text.
					wheelParams.setMargins(wheelParams.leftMargin, 0, wheelParams.rightMargin, wheelParams.bottomMargin);
					textParams.setMargins(textParams.leftMargin, wheelMarginTopForTabletsPhablets , textParams.rightMargin, wheelMarginTopForTabletsPhablets);
					weightParams.setMargins(weightParams.leftMargin, weightsMarginTopForTabletsPhablets, weightParams.rightMargin, weightParams.bottomMargin);
					findViewById(R.id.set_goal_id).setPadding(findViewById(R.id.set_goal_id).getPaddingLeft(), 0, 0, 0); //remove top padding
					findViewById(R.id.weights_container_id).setLayoutParams(weightParams);
					findViewById(R.id.wheel_image_id).setLayoutParams(wheelParams);
					findViewById(R.id.set_goal_id).setLayoutParams(textParams);
					
					
					findViewById(R.id.phablets_tablets_goal_method_spinner).setLayoutParams(unitSpinnerParms);
				}
				
				// The embedded goal area replaces the floating popup, so the wheel's down arrow is
				// hidden. The area is shown dimmed with its field, spinners and save button
				// disabled; unhideGoalPopup turns them back on.
				findViewById(R.id.wheel_arrow_down).setVisibility(View.GONE);				
				showViewTree(findViewById(R.id.goal_phablets_tablets_area));
				findViewById(R.id.goal_phablets_tablets_area).startAnimation(anim2);
				findViewById(R.id.phablets_tablets_et_amount_to_lose).setFocusable(false);
				findViewById(R.id.phablets_tablets_goal_method_spinner).setClickable(false);
				findViewById(R.id.phablets_tablets_goal_reason_spinner).setClickable(false);
				findViewById(R.id.phablets_tablets_goal_popup_save).setClickable(false);
				Spinner spinner = (Spinner)findViewById(R.id.phablets_tablets_goal_reason_spinner);
			    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
			            this, R.array.diet_reasons, R.layout.myspinner_layout);
			    adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
			    spinner.setAdapter(adapter);		    
			    // Passing false selects the stored reason without animating. The listener is
			    // attached only afterwards, in the line below.
			    spinner.setSelection(prefs.getReasonPosition(), false);
			    spinner.setOnItemSelectedListener(new ItemSelectionRefreshListener(this));
			    
			    //set the method spinner
			    Spinner spinnerPhablets = (Spinner)findViewById(R.id.phablets_tablets_goal_method_spinner);
			    adapter = ArrayAdapter.createFromResource(
			            this, R.array.weight_entries, R.layout.myspinner_layout);
			    adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
			    spinnerPhablets.setAdapter(adapter);		    
			    // The code maps lbs to index 0 of weight_entries and any other method to index 1.
			    boolean isLbs = AppPreferences.getWeightMethod(getApplicationContext()) == WeightMethod.eLbs;
			    if (isLbs)
			    {
			    	spinnerPhablets.setSelection(0, false);
			    }
			    else
			    {
			    	spinnerPhablets.setSelection(1, false);
			    }
			    spinnerPhablets.setOnItemSelectedListener(new UnitSelectedListener(this));
			}
			else if (AppUtils.getDpHeight(this) > 530) //where there is just a bit of room
			{

				//get all parameters to change
				RelativeLayout.LayoutParams wheelParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.wheel_image_id).getLayoutParams();
				RelativeLayout.LayoutParams weightParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
				int forty = getResources().getDimensionPixelSize(R.dimen.set_goal_bigger_margin);
				int twenty = getResources().getDimensionPixelSize(R.dimen.tray_bigger_margin);
				findViewById(R.id.set_goal_id).setPadding(findViewById(R.id.set_goal_id).getPaddingLeft(), forty, 0, forty);
				wheelParams.setMargins(wheelParams.leftMargin, 0, wheelParams.rightMargin, wheelParams.bottomMargin);
				weightParams.setMargins(weightParams.leftMargin, twenty, weightParams.rightMargin, weightParams.bottomMargin);
				findViewById(R.id.weights_container_id).setLayoutParams(weightParams);
				findViewById(R.id.wheel_image_id).setLayoutParams(wheelParams);
				
				((TextView)findViewById(R.id.set_goal_id)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.set_goal_bigger_font));
				((TextView)findViewById(R.id.set_goal_id)).setTypeface(null, Typeface.BOLD);
			}
						
			
			// Prefills the amount to lose as the first history weight minus the goal, never below
			// 0. For example, a start of 90 and a goal of 82 give 8.0; a goal above the start
			// gives 0.0.
			if (startWeight > 0 && this.findViewById(R.id.goal_phablets_tablets_area).getVisibility() == View.VISIBLE)
			{
				try
				{
					float currentWeight = getStartWeight(); 
					if (currentWeight>0)
					{
						float val = Math.max(0,currentWeight - startWeight);
						((EditText)findViewById(R.id.phablets_tablets_et_amount_to_lose)).setText(String.valueOf(val));
					}
				}
				catch (Exception e)
				{
					AppUtils.logException(e, "setTextWatcherForGoalText -run failed");
				}
			}			
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "ActivityTracking - preparelayoutforfirsttimeusers failed");
		}
	}

	/**
	 * Estimates the free height in pixels after stacking the goal text, the wheel, optionally the
	 * weights container, the goal area and the action bar. For example, 1280 − 80 − 40 − 20 − 500
	 * − 300 − 56 leaves 284, which is more than 50, so the result is true.
	 */
	private boolean hasRoomForWheel(boolean isWeightsContainerVisible)
	{
		//compute how much height is left after the wheel is placed
		Point size = new Point();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getSize(size);
		float heightInPixels = size.y;
		
		// The goal text's top padding is counted twice, once for the space above the text and once
		// for the space below it.
		float topPadding = getResources().getDimensionPixelSize(R.dimen.set_goal_top_padding) * 2;
		float textHeight = getResources().getDimensionPixelSize(R.dimen.set_goal_textsize);
		float wheelMarginTop = getResources().getDimensionPixelSize(R.dimen.weight_wheel_margin_top);
		// Bitmap heights come from the decoded drawables, so they are already scaled to pixels for
		// this density and match the display size units.
		float heightOfWheel = ((BitmapDrawable)getResources().getDrawable(R.drawable.track_empty)).getBitmap().getHeight();
		
		float computationResult = heightInPixels - topPadding - textHeight - wheelMarginTop - heightOfWheel;
		
		if (isWeightsContainerVisible)
		{
			float weightsContainerHeight = ((BitmapDrawable)getResources().getDrawable(R.drawable.weights_container)).getBitmap().getHeight();			
			float weightsContainerMarginTop = getResources().getDimensionPixelSize(R.dimen.weights_container_margin_top);
			computationResult = computationResult - weightsContainerHeight - weightsContainerMarginTop;
		}
		
		float goalAreaHeight = getResources().getDimensionPixelSize(R.dimen.goal_phablets_tablets_area);
		computationResult -= goalAreaHeight;
		
		TypedValue tv = new TypedValue();
		int actionBarHeight = 0;
		// If the theme does not resolve actionBarSize, the action bar counts as 0 pixels and the
		// estimate is more generous.
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
		    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
		}
		computationResult -= actionBarHeight; //the action bar also takes up some space
		
		return computationResult > 50;
	}
	
	/**
	 * Same estimate as hasRoomForWheel, but with the phablet and tablet margins and the larger
	 * heading text size used on screens of 600dp and up.
	 */
	private boolean hasRoomForWheelTablet(boolean areWeightsVisible)
	{
		//compute how much height is left after the wheel is placed
		Point size = new Point();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getSize(size);
		float heightInPixels = size.y;
		
		float topPadding = getResources().getDimensionPixelSize(R.dimen.weight_wheel_margin_top_phablets_tablets) * 2;
		float textHeight = getResources().getDimensionPixelSize(R.dimen.monitor_your_weight_text_size);
		float wheelMarginTop = getResources().getDimensionPixelSize(R.dimen.weight_wheel_margin_top);
		float heightOfWheel = ((BitmapDrawable)getResources().getDrawable(R.drawable.track_empty)).getBitmap().getHeight();
		
		float computationResult = heightInPixels - topPadding - textHeight - wheelMarginTop - heightOfWheel;
		
		if (areWeightsVisible)
		{
			float weightsContainerHeight = ((BitmapDrawable)getResources().getDrawable(R.drawable.weights_container)).getBitmap().getHeight();			
			float weightsContainerMarginTop = getResources().getDimensionPixelSize(R.dimen.weights_container_margin_top_phablets_tablets);
			computationResult = computationResult - weightsContainerHeight - weightsContainerMarginTop;
		}
		
		float goalAreaHeight = getResources().getDimensionPixelSize(R.dimen.goal_phablets_tablets_area);
		computationResult -= goalAreaHeight;
		
		TypedValue tv = new TypedValue();
		int actionBarHeight = 0;
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
		    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
		}
		computationResult -= actionBarHeight; //the action bar also takes up some space
		
		return computationResult > 50;
	}
	
	
	
	/**
	 * Whole days since the newest history entry. Integer division truncates, so 36 hours gives 1.
	 * Returns -1 when the history is empty or the read throws.
	 */
	private long countDaysSinceLastMeasurement()
	{
		try
		{
			EventsDbHelper db = new EventsDbHelper(getApplicationContext());
			ArrayList<WeightEntry> eventsList = db.getWeights(-1);
			if (eventsList != null && eventsList.size()>0)
			{
				WeightEntry lastWeightEvent = eventsList.get(eventsList.size()-1);
				if (lastWeightEvent != null)
				{
					Calendar c = lastWeightEvent.getDate();
					long nowMillis = Calendar.getInstance().getTimeInMillis();
					// 24*60*60*1000 is 86,400,000, which fits in an int, so the divisor does not
					// overflow before the long division.
					long value = (nowMillis-c.getTimeInMillis()) / ( 24*60*60*1000);
					return value;
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "ActivityTracking - getNumberOfDaysFromLastMeasurement failed");
		}
		return -1;
	}
	
	/**
	 * Plays the magnifying-glass animation on the tracking container; prepareLayoutForLaterUsers
	 * plays it instead of the finger hint once that hint has been shown enough times.
	 */
	private void startMagnifyingAnimation()
	{
		Animation pushDownAnim = AnimationUtils.loadAnimation(this, R.anim.magnifying_glass_animation); 
		findViewById(R.id.track_weight_container).startAnimation(pushDownAnim);
	}
	
	/**
	 * Builds the returning-user layout with the goal wheel, the tracker, the gray tray weights and
	 * the history area. Margins are adjusted by dp thresholds, and either the finger hint or the
	 * magnifying animation is started. Only Resources.NotFoundException is caught here; other
	 * exceptions reach onCreate's handler.
	 */
	private void prepareLayoutForLaterUsers() 
	{
		try
		{
			hideViewTree(findViewById(R.id.view_root));
			findViewById(R.id.wheele_weight_text).setVisibility(View.VISIBLE);
			findViewById(R.id.view_root).setVisibility(View.VISIBLE);
			findViewById(R.id.main_relative).setVisibility(View.VISIBLE);
			findViewById(R.id.wheel_wrapper).setVisibility(View.VISIBLE);
			findViewById(R.id.wheel_image_id).setVisibility(View.VISIBLE);
			findViewById(R.id.goal_tv).setVisibility(View.VISIBLE);
			findViewById(R.id.track_image_id).setVisibility(View.VISIBLE);
			findViewById(R.id.track_weight_container).setVisibility(View.VISIBLE);
			findViewById(R.id.track_weight_text_large).setVisibility(View.VISIBLE);
			findViewById(R.id.track_arrow_down).setVisibility(View.VISIBLE);
			findViewById(R.id.track_arrow_up).setVisibility(View.VISIBLE);
			findViewById(R.id.wheel_arrow_down).setVisibility(View.VISIBLE);
			findViewById(R.id.current_weight_tv).setVisibility(View.VISIBLE);
			// INVISIBLE keeps the target image and hint text in the layout, so later showing them
			// does not shift their neighbours.
			findViewById(R.id.target_image).setVisibility(View.INVISIBLE);
			findViewById(R.id.what_if_text).setVisibility(View.INVISIBLE);
			findViewById(R.id.first_top_gray_weight).setVisibility(View.VISIBLE);
			findViewById(R.id.second_top_gray_weight).setVisibility(View.VISIBLE);
			findViewById(R.id.third_top_gray_weight).setVisibility(View.VISIBLE);
			findViewById(R.id.first_bottom_gray_weight).setVisibility(View.VISIBLE);
			findViewById(R.id.second_bottom_gray_weight).setVisibility(View.VISIBLE);
			findViewById(R.id.weights_container_id).setVisibility(View.VISIBLE);
			findViewById(R.id.start_weight_text).setVisibility(View.VISIBLE);
			findViewById(R.id.bottom_divider).setVisibility(View.VISIBLE);
			findViewById(R.id.scroll_divider).setVisibility(View.VISIBLE);
			findViewById(R.id.white).setVisibility(View.VISIBLE);
			findViewById(R.id.whiteBackground).setVisibility(View.VISIBLE);
			findViewById(R.id.nav_arrow_up).setVisibility(View.GONE);

			// On narrow mdpi screens below 340dp the history area gets a smaller top margin.
			if (AppUtils.getDpWidth(this) < 340 && AppUtils.isMdpi(this))
			{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)findViewById(R.id.scroll_divider).getLayoutParams(); 
				params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.previous_measurments_small_top_margin), 0, 0);
				findViewById(R.id.scroll_divider).setLayoutParams(params);
			}
			
			if (AppUtils.getDpWidth(this) >= 720)
			{
				findViewById(R.id.weight_container_aligner).setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
				params.addRule(RelativeLayout.ALIGN_LEFT, R.id.weight_container_aligner);
				params.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.weight_container_tablet_left_margin);
				findViewById(R.id.weights_container_id).setLayoutParams(params);
			}
			else
			{
				findViewById(R.id.weight_container_aligner).setVisibility(View.GONE);
			}
			
			// tall screens with room for the wheel
			if (AppUtils.getDpHeight(this) > 580 &&  !(!hasRoomForWheel(true) && !hasRoomForWheel(false)))
			{
				int fortyFive = getResources().getDimensionPixelSize(R.dimen.weight_wheel_margin_top_phablets_tablets);
				int fifty = getResources().getDimensionPixelSize(R.dimen.weights_container_margin_top_phablets_tablets);
				int fifteen = getResources().getDimensionPixelSize(R.dimen.weights_container_margin_bottom_phablets_tablets);
				
				//get all parameters to change
				RelativeLayout.LayoutParams wheelParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.wheel_image_id).getLayoutParams();
				RelativeLayout.LayoutParams weightParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
				
				//set new parameters
				wheelParams.setMargins(wheelParams.leftMargin, fortyFive, wheelParams.rightMargin, wheelParams.bottomMargin);
				weightParams.setMargins(weightParams.leftMargin, fifty, weightParams.rightMargin, fifteen);
				findViewById(R.id.weights_container_id).setLayoutParams(weightParams);
				findViewById(R.id.wheel_image_id).setLayoutParams(wheelParams);
			}
			
			//for screens that are large enough to include both the goal text and the weights container
			if (AppUtils.getDpWidth(this) > 410 && AppUtils.getDpHeight(this) > 680)
			{
				int heightForExtraParamsForTablets = getResources().getDimensionPixelSize(R.dimen.weight_wheel_margin_top_phablets_tablets);
				RelativeLayout.LayoutParams setGoal = (RelativeLayout.LayoutParams)this.findViewById(R.id.set_goal_id).getLayoutParams();
				if (AppUtils.getDpWidth(this)>=600)
				{
					setGoal.setMargins(setGoal.leftMargin, heightForExtraParamsForTablets , setGoal.rightMargin, heightForExtraParamsForTablets); 
				}
				else
				{
					setGoal.setMargins(setGoal.leftMargin, heightForExtraParamsForTablets , setGoal.rightMargin, setGoal.bottomMargin);
				}
				
				findViewById(R.id.set_goal_id).setLayoutParams(setGoal);
				findViewById(R.id.set_goal_id).setPadding(findViewById(R.id.set_goal_id).getPaddingLeft(), 0, 0, 0); //remove top padding
				findViewById(R.id.set_goal_id).setVisibility(View.VISIBLE);
				((TextView)findViewById(R.id.set_goal_id)).setText(getResources().getString(R.string.monitor_your_weight));
				
				if (AppUtils.getDpWidth(this)>=600)
				{
					((TextView)findViewById(R.id.set_goal_id)).setTypeface(null, Typeface.BOLD);
					((TextView)findViewById(R.id.set_goal_id)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.monitor_your_weight_text_size));
				}
			}
			// On screens of 600dp and up the wheel's top margin is reset to 0 and the weights
			// container uses the tablet top margin, which overrides the tall-screen margins set
			// above.
			if (AppUtils.getDpWidth(this)>=600)
			{
				//get all parameters to change
				RelativeLayout.LayoutParams weightParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.weights_container_id).getLayoutParams();
				RelativeLayout.LayoutParams wheelParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.wheel_image_id).getLayoutParams();
				
				//compute the margins for the different elements to make the view fit
				int weightsMarginTopForTabletsPhablets = getResources().getDimensionPixelSize(R.dimen.weights_container_margin_top_phablets_tablets); 
				
				wheelParams.setMargins(wheelParams.leftMargin, 0, wheelParams.rightMargin, wheelParams.bottomMargin);
				weightParams.setMargins(weightParams.leftMargin, weightsMarginTopForTabletsPhablets, weightParams.rightMargin, weightParams.bottomMargin);
				findViewById(R.id.wheel_image_id).setLayoutParams(wheelParams);
				findViewById(R.id.weights_container_id).setLayoutParams(weightParams);
			}
			
			// With no goal value, the stored goal weight fills both the field and the wheel text
			// when one exists. Otherwise the wheel shows the saved goal value as text.
			if (prefs.getGoalValue().length() == 0)
			{
				float startWeight = AppPreferences.getGoalWeightOrDefault(this, -1);
				if (startWeight != -1)
				{
					((EditText)findViewById(R.id.tracker_weight)).setText(startWeight + "");
					((TextView)findViewById(R.id.wheele_weight_text)).setText(startWeight + "");
				}
			}
			else
			{
				((TextView)findViewById(R.id.wheele_weight_text)).setText(prefs.getGoalValue());
			}
			findViewById(R.id.empty_track_top_part).setVisibility(View.VISIBLE);
			findViewById(R.id.track_white_lines).setVisibility(View.VISIBLE);
		
			//narrow small screens
			if (!AppUtils.isNormalOrLarger(getApplicationContext()) && AppUtils.getDpWidth(this) < 400)
			{
				((RelativeLayout)findViewById(R.id.wheel_wrapper)).setGravity(Gravity.LEFT);	
			
				if (AppUtils.isMdpi(this) || AppUtils.isHdpi(this))
				{
					((TextView)findViewById(R.id.what_if_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ten_text_size));
					RelativeLayout.LayoutParams whatIfParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.what_if_container).getLayoutParams();
					whatIfParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.what_if_left_margin_small_screens);
					findViewById(R.id.what_if_container).setLayoutParams(whatIfParams);
				}
			}

			if (AppUtils.isNormalOrLarger(this) && (AppUtils.isMdpi(this)) && (AppUtils.getDpWidth(this)<720))
			{
				RelativeLayout.LayoutParams weightParams = (RelativeLayout.LayoutParams)findViewById(R.id.track_weight_container).getLayoutParams();
				weightParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.track_bottom_margin_tablet_mdpi);
				findViewById(R.id.track_weight_container).setLayoutParams(weightParams);
									
				RelativeLayout.LayoutParams weightContainerParams = (RelativeLayout.LayoutParams)findViewById(R.id.track_weight_container).getLayoutParams();
				weightParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.track_bottom_margin_tablet_mdpi);
				findViewById(R.id.track_weight_container).setLayoutParams(weightContainerParams);
			}
			
			// Passing false hides the start-weight label and makes the divider invisible;
			// updateBottomDivider may show them later once the history is drawn.
			fillStartWeightLabel(false); 
			EventsDbHelper db = new EventsDbHelper(getApplicationContext());
			// The finger hint is shown on the first two openings, counted in an int preference.
			// Each showing increments the counter and hides the hint after 3000 ms; later openings
			// play the magnifying animation instead.
			int fingerAnimationTimesToShow = 2;
			db.getWeights(-1);
			int prefVal = AppUtils.getIntPref(getApplicationContext(), getString(R.string.finger_animation), 0);
			if (prefVal < fingerAnimationTimesToShow)
			{
				findViewById(R.id.finger_animation).setVisibility(View.VISIBLE);
				AnimationUtils animationUtils = new AnimationUtils();
				Animation fingerAnim = animationUtils.loadAnimation(this, R.anim.finger_animation);
				findViewById(R.id.finger_animation).startAnimation(fingerAnim);
				AppUtils.putIntPref(getApplicationContext(), getString(R.string.finger_animation), prefVal+1);
				fingerHandler = new Handler();
				fingerHandler.postDelayed(new HideTrackingHintsTask(this), 3000);
				findViewById(R.id.tv_pull_to_log).setVisibility(View.VISIBLE);
			}
			else
			{
				startMagnifyingAnimation();
			}
			//this has to bring the right things to front
			findViewById(R.id.wheel_image_id).bringToFront();
			findViewById(R.id.wheele_weight_text).bringToFront();
			findViewById(R.id.tracker_weight).bringToFront();
			findViewById(R.id.wheel_arrow_down).bringToFront();
			findViewById(R.id.tv_pull_to_log).bringToFront();
			findViewById(R.id.finger_animation).bringToFront();			
		}
		catch (Resources.NotFoundException e)
		{
			AppUtils.logException(e, "ActivityTracking - preparelayoutforlaterusersfailed");
		}
	} 
	
	/**
	 * Weight of the first history entry, or 0 when the history is empty; getAmountToLose reads 0
	 * as "no history".
	 */
	public float getStartWeight()
	{
		float firstWeight = 0;
		EventsDbHelper dbHelper = new EventsDbHelper(getApplicationContext());
		ArrayList<WeightEntry> weightList = dbHelper.getWeights(-1);
		if (weightList != null && weightList.size() > 0) 
		{
			firstWeight = weightList.get(0).getWeight();
		}
		return firstWeight;
	}
	
	/**
	 * Swaps each of the five tray weights from gray to green at once and then schedules a
	 * WeightAnimationRunnable for each. The delay is timeCount × 800 ms, with timeCount set to
	 * pos/2 on even positions, so positions 0 and 1 run at 0 ms, 2 and 3 at 800 ms and 4 at 1600
	 * ms.
	 */
	public void animateWeightsInTray()
	{
		try
		{
			if (weightAnimationRunning == true)
			{
				return;
			}
			weightAnimationRunning = true;
			weightAnimationHandlers = new ArrayList<Handler>();
			// arr serves only for its length; greenArr and grayArr are indexed in step, so each
			// green weight pairs with the gray one in the same slot.
			int arr[] = {R.id.first_bottom_green_weight, R.id.second_bottom_green_weight, R.id.first_top_green_weight, R.id.second_top_green_weight, R.id.third_top_green_weight};
			int greenArr [] = {R.id.first_bottom_green_weight, R.id.second_bottom_green_weight, R.id.first_top_green_weight, R.id.second_top_green_weight, R.id.third_top_green_weight};
			int grayArr [] = {R.id.first_bottom_gray_weight, R.id.second_bottom_gray_weight, R.id.first_top_gray_weight, R.id.second_top_gray_weight, R.id.third_top_gray_weight};
			int timeCount = 0;
			View container = findViewById(R.id.weights_container_id);
			int size = arr.length;
			int pos = 0;
	
			for (int i = 0 ; i <size ; i++)
			{
				View visibleView = findViewById(greenArr[i]);
				View invisibleView = findViewById(grayArr[pos]);
				invisibleView.setVisibility(View.INVISIBLE);
				visibleView.setVisibility(View.VISIBLE);
				
				if (pos % 2 == 0)
				{
					timeCount=pos/2;
				}
				int range = timeCount*800;
				Handler h = new Handler();
				h.postDelayed(new WeightAnimationRunnable(this, visibleView, pos, invisibleView, container), range);
				// Each Handler is kept so that stopWeightAnimation and onDestroy can cancel its
				// pending runnable.
				weightAnimationHandlers.add(h);
				pos++;
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "animateWeightsInTray failed");
		}
	}

	/**
	 * Schedules the runnable for one element of arr 200 ms later and passes it the list and
	 * position. Position 0 or a missing list starts a new handler list; later positions append to
	 * the current one.
	 */
	public void animateMeasurementAt(List<Integer> arr, int position)
	{
		if (scheduledHandlers == null || position == 0)
		{
			scheduledHandlers = new ArrayList<Handler>();
		}
		int curr = arr.get(position);
		Handler handler = new Handler();
		handler.postDelayed(new ActivityMeasurementsRunnable(this, curr, arr, position), 200);
		scheduledHandlers.add(handler);
	}
	
	/**
	 * Cancels every pending tray post and then forces the final state, with every green weight
	 * visible and every gray one invisible, so an interrupted animation does not leave a mixed
	 * tray.
	 */
	public void stopWeightAnimation()
	{
		try
		{
			if (weightAnimationRunning == false)
			{
				return;
			}
			//stop all handlers
			if (weightAnimationHandlers != null)
			{
				for (Handler h : weightAnimationHandlers)
				{
					if (h != null)
					{
						h.removeCallbacksAndMessages(null);
					}
				}
			}
			int arr[] = {R.id.first_bottom_green_weight, R.id.second_bottom_green_weight, R.id.first_top_green_weight, R.id.second_top_green_weight, R.id.third_top_green_weight};
			int greenArr [] = {R.id.first_bottom_green_weight, R.id.second_bottom_green_weight, R.id.first_top_green_weight, R.id.second_top_green_weight, R.id.third_top_green_weight};
			int grayArr [] = {R.id.first_bottom_gray_weight, R.id.second_bottom_gray_weight, R.id.first_top_gray_weight, R.id.second_top_gray_weight, R.id.third_top_gray_weight};
			int size = arr.length;
	
			for (int i = 0 ; i <size ; i++)
			{
				View visibleView = findViewById(greenArr[i]);
				View invisibleView = findViewById(grayArr[i]);
				invisibleView.setVisibility(View.INVISIBLE);
				visibleView.setVisibility(View.VISIBLE);
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "stopweightanimation failed");
		}
	}
	
	/**
	 * Places the bottom divider from the adapter's item count and the dp width. With no items or a
	 * width under 340dp the divider is pinned to the parent bottom and the label hidden. Otherwise
	 * the label is shown above the divider when the rows are few: fewer than 2 between 340 and
	 * 600dp, fewer than 3 between 600 and 720dp, fewer than 4 from 720dp.
	 */
	private void updateBottomDivider()
	{
		int scrollViewSize = ((WeightChartAdapter)((RecyclerView)findViewById(R.id.previous_measurements_recycler_view)).getAdapter()).getItemCount();
		
		if (scrollViewSize == 0 || (AppUtils.getDpWidth(this)<340))
		{
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.findViewById(R.id.bottom_divider).getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			// addRule with 0 clears a rule, so ABOVE is removed before ALIGN_PARENT_BOTTOM applies
			// alone.
			params.addRule(RelativeLayout.ABOVE, 0);
			this.findViewById(R.id.bottom_divider).setLayoutParams(params);
			findViewById(R.id.start_weight_text).setVisibility(View.GONE); 
		}
		else
		{
			RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams)this.findViewById(R.id.bottom_divider).getLayoutParams();
			bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			bottomParams.addRule(RelativeLayout.ABOVE, 0);
			this.findViewById(R.id.bottom_divider).setLayoutParams(bottomParams);
			findViewById(R.id.start_weight_text).setVisibility(View.GONE); 
			// A width of exactly 340dp matches none of the three cases, so the divider stays
			// pinned to the bottom with the label hidden.
			boolean case1 = AppUtils.getDpWidth(this) > 340 && AppUtils.getDpWidth(this) < 600 && scrollViewSize<2;
			boolean case2 = AppUtils.getDpWidth(this) >= 600 && AppUtils.getDpWidth(this) < 720 && scrollViewSize<3;
			boolean case3 = AppUtils.getDpWidth(this) >= 720 && scrollViewSize<4;
			if (case1 || case3 || case2)
			{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.findViewById(R.id.bottom_divider).getLayoutParams();
				// The divider swaps its bottom pin for a position above the label, for example 1
				// item on a 400dp screen.
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
				params.addRule(RelativeLayout.ABOVE, R.id.start_weight_text);
				this.findViewById(R.id.bottom_divider).setLayoutParams(params);
				findViewById(R.id.bottom_divider).setVisibility(View.VISIBLE);
				findViewById(R.id.start_weight_text).setVisibility(View.VISIBLE);
				this.fillStartWeightLabel(true);
			}
		}
	}
	
	/**
	 * The introductory text is hidden first and shown again only on screens wider than 340dp when
	 * the adapter has no items.
	 */
	private void updateInitialTextVisibility()
	{
		findViewById(R.id.initial_text_wrapper).setVisibility(View.GONE);
		if (AppUtils.getDpWidth(this) > 340 && ((WeightChartAdapter)((RecyclerView)findViewById(R.id.previous_measurements_recycler_view)).getAdapter()).getItemCount() == 0)
		{
			showViewTree(findViewById(R.id.initial_text_wrapper));
		}
	}
	
	/**
	 * The item count is read now and handed to NavArrowLayoutListener, which runs after the next
	 * layout pass when the RecyclerView has real sizes.
	 */
	private void setupNavArrowsListener()
	{
		RecyclerView recyclerView = (RecyclerView)findViewById(R.id.previous_measurements_recycler_view);
		int size = ((WeightChartAdapter)recyclerView.getAdapter()).getItemCount();
		final ViewTreeObserver vto = recyclerView.getViewTreeObserver();
	    if (vto.isAlive())
	    {
	    	vto.addOnGlobalLayoutListener(new NavArrowLayoutListener(this, recyclerView, size));
	    }	    
	}
	
	/**
	 * Turns one weight change into drawable ids. For lbs a loss gives one big weight per 10, one
	 * small weight per 1 while more than 0.5 remains, and then half weights in 0.5 steps. kg uses
	 * 1, 0.1 and 0.05. A loss of 23.4 lbs gives 2 big, 3 small, 1 half and a pin.
	 */
	public List<Integer> getWeightsGraphicsBasedOnLoss(float f, boolean lbs)
	{
		List<Integer> arr = new ArrayList<Integer>();
		int smallAmount = 10;
		float regVal = 1;
		float deflectionParam = 0.5f;
		if (!lbs)
		{
			smallAmount = 1;
			regVal = 0.1f;
			deflectionParam = 0.05f;
		}
		
		
		try
		{
			boolean isGain = false;
			// A negative value is a gain: the sign is stored and the magnitude is used, and the
			// empty-weight drawables are drawn instead of the filled ones.
			if (f<0)
			{
				isGain = true;
				f = Math.abs(f);
			}
			
			while (f>=smallAmount)
			{
				if (isGain)
				{
					arr.add(R.drawable.big_green_weight_empty);
				}
				else
				{
					arr.add(R.drawable.big_green_weight);
				}
				f-=smallAmount;
			}

			// A loss keeps adding small weights while more than the half step remains, so 0.7 lbs
			// adds one more small weight and leaves −0.3. A gain adds empty small weights while
			// anything remains, so −12.3 lbs gives 1 empty big and 3 empty small weights.
			while ((isGain && f>0) || (!isGain && f>deflectionParam))
			{
				if (isGain)
				{
					arr.add(R.drawable.weight_green_empty);
				}
				else
				{
					arr.add(R.drawable.weight_small);
				}
				f-=regVal;
			}

			// Only losses get half weights, for a remainder above 0 but at most the half step, for
			// example 0.4 lbs.
			while ((f>0 && !isGain))
			{
				arr.add(R.drawable.weight_green_half);
				f-=deflectionParam;
			}
			// Every call ends with a pin, even for no change at all, so in a concatenated list the
			// pins separate consecutive measurements.
			arr.add(R.drawable.pin);
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "activitytracking - getWeightsGraphicsBasedOnLoss failed");
		}
		
		return arr;
	}
	
	/**
	 * Breaks the icon sequence into rows that fit the screen width minus both horizontal paddings
	 * and returns one point per icon. Icons in a row are bottom-aligned to the row's tallest icon,
	 * which is never shorter than the pin. The result stays null if reading resources throws
	 * before the list is created.
	 */
	public List<Point> determineNewWeightsPositions(List<Integer> arr)
	{
		Point prevPoint = new Point(0,0);
		List<Point> pointsResult = null;
		try
		{								
			int screenWidth = AppUtils.getScreenWidth(this);
			int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.previous_measurements_horizontal_padding);
			int margins = getResources().getDimensionPixelSize(R.dimen.weights_margin);
			verticalPadding = getResources().getDimensionPixelSize(R.dimen.previous_measurements_vertical_padding);
			Bitmap smallWeightBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.weight_small)).getBitmap();
			Bitmap bigWeightBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.big_green_weight_empty)).getBitmap();
			Bitmap pinBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.pin)).getBitmap();
			int smallWeightBitmap_width = smallWeightBitmap.getWidth();
			int smallWeightBitmap_height = smallWeightBitmap.getHeight();
			int bigWeightBitmap_width = bigWeightBitmap.getWidth();
			int bigWeightBitmap_height = bigWeightBitmap.getHeight();
			int pinBitmap_width = pinBitmap.getWidth();
			int pinHeight = pinBitmap.getHeight();
			// Every row's height starts from the pin's height, so rows holding only small weights
			// keep the same bottom line as rows with pins.
			weightIconHeight = pinHeight;
			
			int max_width_forRow = 0;
			
			if (prevPoint.x == 0 && prevPoint.y == 0)
			{
				max_width_forRow = screenWidth - horizontalPadding*2 ;
			}
			else 
			{
				max_width_forRow = screenWidth - horizontalPadding*2 -margins - prevPoint.x;
			}
			
			pointsResult = new ArrayList<Point>();
			
			// The loop advances i to the end of each finished row, so every pass lays out one row
			// beginning at the first icon that did not fit before.
			for (int i = 0; i< arr.size() ; )
			{
				int max_weight_height = pinHeight;
				int rowTotalWidth = 0;
				boolean shouldInsertNow = false;
				int start_position = i;
				int end_position = start_position;
				for (int j = start_position; j<arr.size() && !shouldInsertNow ; j++)
				{
					// When the last icon is reached the row is closed including it (end j+1). If
					// that icon does not fit, the width check below moves the end back to j, so it
					// starts the next row.
					if (j==arr.size()-1)
					{
						shouldInsertNow = true;
						end_position = j+1;
					}
					int curr = arr.get(j);
					int weightWidth;
					int weightHeight;
					
					if (curr == R.drawable.big_green_weight || curr == R.drawable.big_green_weight_empty)
					{
						weightWidth = bigWeightBitmap_width;
						weightHeight = bigWeightBitmap_height;
					}
					else if (curr == R.drawable.weight_small || curr == R.drawable.weight_green_half || curr == R.drawable.weight_green_empty)
					{
						weightWidth = smallWeightBitmap_width;
						weightHeight = smallWeightBitmap_height ;
					}
					else
					{
						weightWidth = pinBitmap_width;
						weightHeight = pinHeight;
					}
										
					// For example, with a row limit of 300, icons 60 wide and margins of 10, four
					// icons use 280; a fifth would reach 350 and so starts a new row.
					if (rowTotalWidth + weightWidth + margins > max_width_forRow)
					{							
						shouldInsertNow = true;
						end_position = j;							
					}
					else
					{
						rowTotalWidth+=weightWidth+margins;
						if (max_weight_height < weightHeight)
						{
							max_weight_height = weightHeight;
						}
					}
				}
				
				if (prevPoint.x>0 && prevPoint.y>0)
				{
					max_weight_height = pinHeight;
				}
								
				int px = 0;
				if (prevPoint.x == 0 && prevPoint.y == 0)
				{
					px = horizontalPadding;
				}
				else
				{
					px = prevPoint.x + margins;
				}
				int py = 0;
				int width=0;
				// x starts at the horizontal padding and advances by icon width plus margin,
				// giving p, p+70, p+140, p+210 in the example above. Each y is relative to its own
				// row, padding plus the height difference to the row's tallest icon.
				for (int k = start_position ; k<end_position ;k++)
				{
					int nextIconToDraw = arr.get(k);
					if (nextIconToDraw == R.drawable.big_green_weight || nextIconToDraw == R.drawable.big_green_weight_empty)
					{
						py = verticalPadding + (max_weight_height-bigWeightBitmap_height); 
						width = bigWeightBitmap_width;
					}
					else if (nextIconToDraw == R.drawable.weight_small || nextIconToDraw == R.drawable.weight_green_half || nextIconToDraw == R.drawable.weight_green_empty)
					{
						py = verticalPadding + (max_weight_height-smallWeightBitmap_height); 
						width = smallWeightBitmap_width;
					}
					else
					{
						py = verticalPadding + (max_weight_height-pinHeight); 
						width = pinBitmap_width;
					}
					
					pointsResult.add(new Point(px, py));
					
					px+=width+margins;
				}

				if (shouldInsertNow)
				{
					prevPoint = new Point(0,0);
					max_width_forRow = screenWidth - horizontalPadding*2 ;
				}
				i = end_position;
			}
									
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "activitytracking - determineNewWeightsPositions failed");
		}
		return pointsResult;
	}
	
	/**
	 * Rebuilds the history list: a vertical RecyclerView whose adapter gets the icon ids, their
	 * points, the stored history and whether the weight method is 0, which the code reads as lbs.
	 */
	private void drawWeightIcons(List<Integer> arr, List<Point> pointsList)
	{
		try
		{
			EventsDbHelper dbHelper = new EventsDbHelper(getApplicationContext());
			
			ArrayList<WeightEntry> previousMeasurements = dbHelper.getWeights(-1);
			boolean isLbs = prefs.getWeightMethod() == 0;
			
			RecyclerView recyclerView = ((RecyclerView) findViewById(R.id.previous_measurements_recycler_view));
			recyclerView.setHasFixedSize(true);
			
			// use a linear layout manager
			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		    recyclerView.setLayoutManager(layoutManager);
		    // specify an adapter
		    WeightChartAdapter adapter = new WeightChartAdapter(arr, pointsList, previousMeasurements, isLbs);
		    recyclerView.setAdapter(adapter);
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "activitytracking - drawWeightIconsToRelativeLayout failed");
		}
	}
	
	/**
	 * The adapter is set first, because the three update steps read its item count through the
	 * RecyclerView.
	 */
	public void displayWeights(List<Integer> weightIcons)
	{
		drawWeightIcons(weightIcons, determineNewWeightsPositions(weightIcons));
		updateBottomDivider();
		setupNavArrowsListener();
		updateInitialTextVisibility();
	}

	/**
	 * Whole days since the first history entry, truncated the same way as
	 * countDaysSinceLastMeasurement; -1 when the history is empty or the read throws.
	 */
	public long countDaysSinceStart()
	{
		try
		{
			EventsDbHelper db = new EventsDbHelper(getApplicationContext());
			ArrayList<WeightEntry> eventsList = db.getWeights(-1);
			if (eventsList != null && eventsList.size()>0)
			{
				WeightEntry firstWeightEvent = eventsList.get(0);
				if (firstWeightEvent != null)
				{
					Calendar c = firstWeightEvent.getDate();
					long value = (Calendar.getInstance().getTimeInMillis()-c.getTimeInMillis()) / ( 24*60*60*1000);
					return value;
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "ActivityTracking - getNumberOfDaysFromStartDate failed");
		}
		return -1;
	}
	
	/**
	 * Makes the target and every descendant VISIBLE, depth first. A view meant to stay hidden
	 * inside the tree must be hidden again after this call.
	 */
	public void showViewTree(View target)
	{
		if (target != null)
		{
			if (target instanceof ViewGroup)
			{
				for (int i = 0; i<((ViewGroup)target).getChildCount() ; i++)
				{
					View curr = ((ViewGroup)target).getChildAt(i);
					if (curr instanceof ViewGroup)
					{
						//recursive
						showViewTree(curr);
					}
					else
					{
						curr.setVisibility(View.VISIBLE);
					}
				}
			}
			target.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Mirror of showViewTree using GONE. The layout builders call it on the root and then re-show
	 * only the views they need.
	 */
	public void hideViewTree(View target)
	{
		if (target != null)
		{
			if (target instanceof ViewGroup)
			{
				for (int i = 0; i<((ViewGroup)target).getChildCount() ; i++)
				{
					View curr = ((ViewGroup)target).getChildAt(i);
					if (curr instanceof ViewGroup)
					{
						//recursive
						hideViewTree(curr);
					}
					else
					{
						curr.setVisibility(View.GONE);
					}
				}
			}
			target.setVisibility(View.GONE);
		}
	}

	
	/**
	 * The tracking menu is inflated only after a goal exists, so a new user sees no share, chart
	 * or done items. Returning true still displays the (empty) menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if (GoalPreferences.isGoalInitialized(this))
		{
			getMenuInflater().inflate(R.menu.tracking_screen, menu);
		}
		return true;
	}
	
	/**
	 * Shows the start weight, the days since it and the total loss (first minus latest weight).
	 * For example, 92.0 − 88.76 kg rounds to 3.24; 200 − 190 lbs gives 10.0 and is shown as "10";
	 * a kg loss under 1, such as 0.35, becomes 350 gr.
	 */
	public void fillStartWeightLabel(boolean showForRealStartWeight)
	{
		try
		{			
			float startWeight = getStartWeight();
			float currentWeight = getCurrentWeight();
			String[] units = getResources().getStringArray(R.array.weight_method);
			boolean isLbs = prefs.getWeightMethod() == 0;
			String trackingUnit = units[prefs.getWeightMethod()];

			// The float is converted exactly into BigDecimal, then rounded half up to 1 place for
			// lbs or 2 places for other units.
			BigDecimal bd = new BigDecimal((startWeight-currentWeight));
			if (isLbs)
			{
				bd = bd.setScale(1,RoundingMode.HALF_UP);
			}
			else
			{
				bd = bd.setScale(2,RoundingMode.HALF_UP);
			}
			double bdDouble = bd.doubleValue();
							
			String s = String.valueOf(bdDouble);
			if (!isLbs && bdDouble < 1)
			{
				bdDouble = bdDouble*1000;
				s = String.valueOf(bdDouble);
				trackingUnit = "gr";
			}
			// When the first decimal digit is 0, the number is shown without decimals: 10.0 gives
			// 100, 100 % 10 is 0, so "10". 3.24 gives 32, which is not a multiple of 10, so "3.24"
			// stays.
			int firstDecimal = (int) (bdDouble * 10);
			if (firstDecimal%10 == 0)
			{
				s = String.valueOf(firstDecimal/10);
			}
			
			// With false the label is hidden with GONE and the divider with INVISIBLE, which keeps
			// the divider's space.
			if (!showForRealStartWeight)
			{
				((TextView)findViewById(R.id.start_weight_text)).setVisibility(View.GONE);
				findViewById(R.id.bottom_divider).setVisibility(View.INVISIBLE);
			}
			else
			{
				// A gain makes the difference negative, so the total-loss line is left out and
				// only the start weight and days are shown. Days are clamped, so a -1 from
				// countDaysSinceStart shows as 0.
				if (bdDouble >= 0)
				{
					((TextView)findViewById(R.id.start_weight_text)).setVisibility(View.VISIBLE);
					findViewById(R.id.bottom_divider).setVisibility(View.VISIBLE);
					((TextView)findViewById(R.id.start_weight_text)).setText(getString(R.string.start_weight) + " " + startWeight + " " + units[prefs.getWeightMethod()] + ", " + Math.max(countDaysSinceStart(),0) + " " + getString(R.string.days_ago) + "\n" + getString(R.string.total_weight_loss) + " " + s + " " + trackingUnit);	
				}
				else
				{
					((TextView)findViewById(R.id.start_weight_text)).setVisibility(View.VISIBLE);
					findViewById(R.id.bottom_divider).setVisibility(View.VISIBLE);
					((TextView)findViewById(R.id.start_weight_text)).setText(getString(R.string.start_weight) + " " + startWeight + " " + units[prefs.getWeightMethod()] + ", " + Math.max(countDaysSinceStart(),0) + " " + getString(R.string.days_ago));	
				}
			}
		}
		catch (Resources.NotFoundException e)
		{
			AppUtils.logException(e, "ActivityTracking - fillStartWeightLabelOnBottom failed");
		}
	}	
	
	/**
	 * Shows the size of the change from initialWeight with the same rounding as
	 * fillStartWeightLabel. For example, 85 to 84.6 kg rounds to 0.40, which is under 1, so it
	 * shows 400 gr. An equal weight takes the else branch and shows the gained text with no thumb.
	 */
	public void updateGreenBox(double currentWeight)
	{
		try
		{
			double diff = Math.abs(currentWeight - initialWeight);
			boolean isLbs = prefs.getWeightMethod() == 0;
			String trackingUnit = getResources().getStringArray(R.array.weight_method)[prefs.getWeightMethod()];
			BigDecimal bd = new BigDecimal(diff);
			double bdDouble = (isLbs ? bd.setScale(1, RoundingMode.HALF_UP) : bd.setScale(2, RoundingMode.HALF_UP)).doubleValue();
			String diffText = String.valueOf(bdDouble);
			if (!isLbs && bdDouble < 1)
			{
				bdDouble = bdDouble*1000;
				diffText = String.valueOf(bdDouble);
				trackingUnit = "gr";
			}
			int firstDecimal = (int) (bdDouble * 10);
			String shownText = firstDecimal%10 == 0 ? String.valueOf(firstDecimal/10) : diffText;
			((TextView)findViewById(R.id.info_weight_lost)).setText(shownText);
			((TextView)findViewById(R.id.info_weight_lost_unit)).setText(trackingUnit);
			((TextView)findViewById(R.id.info_days_passed)).setText(getString(R.string.in) + " " + Math.max(daysSinceLastMeasurement, 0) + " " + getString(R.string.days));
			showGreenDialogIfHidden();
			if (currentWeight < initialWeight)
			{
				findViewById(R.id.green_dialog_thumb_up).setVisibility(View.VISIBLE);
				((TextView)findViewById(R.id.green_dialog_you_lost_tv)).setText(getString(R.string.you_lost));
			}
			else
			{
				findViewById(R.id.green_dialog_thumb_up).setVisibility(View.GONE);
				((TextView)findViewById(R.id.green_dialog_you_lost_tv)).setText(getString(R.string.you_gained));
			}
		}
		catch (Resources.NotFoundException e)
		{
			AppUtils.logException(e, "activitytracking - updategreenbox failed");
		}
	}
	
	/**
	 * Only a hidden dialog is revealed, because showViewTree would otherwise force visible every
	 * child that updateGreenBox hides, such as the thumb icon.
	 */
	private void showGreenDialogIfHidden()
	{
		if (findViewById(R.id.green_dialog).getVisibility() == View.INVISIBLE || findViewById(R.id.green_dialog).getVisibility() == View.GONE)
		{
			showViewTree(findViewById(R.id.green_dialog));
		}
	}
	
	/**
	 * Cancels the pending callbacks of every handler this class posts on, so delayed tasks holding
	 * this activity do not run after it is destroyed. It then releases the tracking listener and
	 * unbinds drawables under the root view.
	 */
	@Override
	protected void onDestroy()
	{
		try
		{
			if (pauseHandler != null)
			{
				pauseHandler.removeCallbacksAndMessages(null);
				pauseHandler = null;
			}
			prefs = null;
			// release is called before the reference is cleared; later code that reaches
			// trackingEvents sees null, and onBackPressed checks for that.
			trackingEvents.release();
			trackingEvents = null;
			if (weightAnimationHandlers != null)
			{
				for (Handler h : weightAnimationHandlers)
				{
					if (h != null)
					{
						h.removeCallbacksAndMessages(null);
					}
				}
			}
			if (scheduledHandlers != null)
			{
				for (Handler h : scheduledHandlers)
				{
					if (h != null)
					{
						h.removeCallbacksAndMessages(null);
					}
				}
			}
			if (popupHandler != null)
			{
				popupHandler.removeCallbacksAndMessages(null); 
				popupHandler = null;
			}
			if (dialogHandler != null)
			{
				dialogHandler.removeCallbacksAndMessages(null);
				dialogHandler = null;
			}
			if (fingerHandler != null)
			{
				fingerHandler.removeCallbacksAndMessages(null);
				fingerHandler = null;
			}
			if (extraHandler != null)
			{
				extraHandler.removeCallbacksAndMessages(null);
				extraHandler = null;
			}
			AppUtils.unbindDrawables(findViewById(R.id.view_root));
			super.onDestroy();
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "ActivityTracking onDestroy failed");
		}
	}
	
	/**
	 * @return true if a dialog is shown
	 */
	private boolean showUnsavedWeightDialog()
	{
		// Prompts only when the weight changed without a goal change. The null dialog object
		// routes the yes answer to the save path in onPositiveButtonClicked and the no answer to
		// finish.
		if (weightChanged && !goalChanged)
		{
			new TwoButtonDialog(this, null, this, getString(R.string.weight_not_saved), 
					getString(R.string.you_changed_your_weight_but_did_not_pull_the_hanle_to_save) + "\n" + getString(R.string.save_your_weight_), 
					getString(R.string.yes), getString(R.string.no)).show();
			return true;
		} 
		return false;
	}

	/**
	 * Clears pending pause work and completes the entrance reveal, so views hidden for the
	 * transition are visible again even if the transition never finishes.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		try
		{
			if (pauseHandler != null)
			{
				pauseHandler.removeCallbacksAndMessages(null);
				pauseHandler = null;
			}
			finishEnterTransition();
		}
		catch (Exception e)
		{
			if (AppUtils.isDebugLogging())
			{
				AppUtils.logExceptionAsync(e, "flurry bug");
			}
		}
	}
	
	/**
	 * Opens the reminders screen with the reminder id and a changed-list flag. CLEAR_TOP reuses an
	 * existing instance in the task, and this screen then finishes.
	 */
	private void openRemindersScreen(long reminderId)
	{
		Bundle b = new Bundle();
		b.putBoolean("REMINDER_LIST_CHANGED", true);
		b.putLong("reminder_id", reminderId);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setClassName(getApplicationContext(), MyReminders.class.getName());
		i.putExtras(b);
		startActivity(i);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			// Only an OK result for request code 1489 with extras is handled; it forwards the
			// returned reminder id to the reminders screen.
			if (requestCode == 1489)
			{
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{
					long reminderId = bundle.getLong("reminder_id");
					openRemindersScreen(reminderId);
				}
			}
		}
	}

	/**
	 * With object 100 (the pro prompt's later button) only the dialog closes. Any other object,
	 * such as null from the unsaved-weight prompt, closes the screen without saving.
	 */
	@Override
	public void onNegativeButtonClicked(Object obj, int requestCode, TwoButtonDialog dialog)
	{
		dialog.dismiss();
		
		if (obj != null && obj.equals(100))
		{
			return;
		}
		finish();
	}	


	@Override
	public void onPositiveButtonClicked(Object obj, int requestCode, TwoButtonDialog dialog)
	{
		dialog.dismiss();
    	try 
    	{
    		// A null object is the unsaved-weight prompt: the weight is saved with its animation
    		// and FinishActivityTask is posted to run 4000 ms later, after the animation has had
    		// time to play.
    		if (obj == null)
    		{
    			showPopup = false;
    			trackingEvents.saveWeightAnimated();
    			popupHandler = new Handler();
    			popupHandler.postDelayed(new FinishActivityTask(this), 4000);
    			
    		}
    		
    		else if (obj.equals(100))
			{
    			try
				{
					String url = AppUtils.getProAppUrl(this); 
					Intent browser = new Intent(Intent.ACTION_VIEW);
					browser.setData(Uri.parse(url));
					browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(browser);
					AppUtils.sendLogAsync("Tracking - opened link to market", this);
				}
				catch (Exception e)
				{
					AppUtils.logException(e, "EventAdapterWithPoints onPositiveButtonClicked failed");	
				}
				return;
			}
    	}
    	catch (Exception e)
    	{
    		AppUtils.logException(e, "Tracking - positivebutton failed");
    	}
	}
	
	/**
	 * Starts an analytics session and reports a screen view named after the class's simple name;
	 * onStop ends the FlurryAgent session.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		AppUtils.startFlurrySession(this);
		AppUtils.sendScreenView(this, getClass().getSimpleName());
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	

	/**
	 * The base class gets the first chance, for example for the drawer toggle. Share saves a
	 * snapshot of the history; chart opens the diary tab 2 for pro users or a pro prompt tagged
	 * 100 otherwise; done prompts about an unsaved weight or closes the screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);
		try
		{
			if (super.onOptionsItemSelected(item))
			{
				return true;
			}
			if (item.getItemId() == R.id.menu_share)
			{
				shareWeightLoss();				
			}
			else if (item.getItemId() == R.id.menu_chart)
			{
				if (AppUtils.isProFromDb(this))
				{
        			Intent i = new Intent(this, TabTitleActivity.class);  
        			Bundle b = new Bundle();
        			b.putLong("diary_tab_choice", 2);
        			i.putExtras(b);
        			startActivity(i);
        			finish();
				}
				else
				{
					DialogButtonListener callBack = (DialogButtonListener)this;
					TwoButtonDialog dialog = new TwoButtonDialog(callBack, 100, this, getString(R.string.weight_chart_is_a_pro_feature), getString(R.string.weight_chart_in_pro) + "\n" + getString(R.string.would_you_like_to_read_more_about_the_pro_version_), getString(R.string.yes), getString(R.string.later));
					dialog.show();
					AppUtils.sendLogAsync("Tracking - lite - chart pressed", this);
				}
			}
			else if (item.getItemId() == R.id.menu_done)
			{				
				if (!showUnsavedWeightDialog())
				{
					finish();
				}
			}
		}
		catch (Exception ex)
		{
			AppUtils.logException(ex, "activitytracking - onOptionsItemSelected failed");
		}
		
		return false;
	}
	
	/**
	 * Snapshots the history RecyclerView through its drawing cache, writes it as a JPEG at quality
	 * 100 under external storage and shares it. If the cache is null, for example before layout,
	 * nothing is shared.
	 */
	private void shareWeightLoss()
	{
		try
		{
			File shareDir = new File(Environment.getExternalStorageDirectory() + getResources().getString(R.string.gamification_external_path));
			if (!shareDir.exists())
			{
				shareDir.mkdirs();
			}
			String fileName = getResources().getString(R.string.share_image_filename);
			File imageFile = new File(shareDir, fileName);
			View measurementsView = findViewById(R.id.previous_measurements_recycler_view);
			measurementsView.setDrawingCacheEnabled(true);
			if (measurementsView.getDrawingCache() == null)
			{
				measurementsView.setDrawingCacheEnabled(false);
			}
			else
			{
				// The cache bitmap belongs to the view and is released when caching is disabled on
				// the next line, so a copy is made first.
				Bitmap bitmap = Bitmap.createBitmap(measurementsView.getDrawingCache());
				measurementsView.setDrawingCacheEnabled(false);
				try
				{
					imageFile.createNewFile();
					OutputStream stream = new FileOutputStream(imageFile);
					// The finally block closes the stream even if compressing or flushing throws.
					try
					{
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
						stream.flush();
					}
					finally
					{
						stream.close();
					}
					shareImageFile(imageFile);
				}
				catch (FileNotFoundException e)
				{
					AppUtils.logException(e, "ShareLostWeight - FileNotFound failed");
				}
				catch (IOException e)
				{
					AppUtils.logException(e, "ShareLostWeight - IOException failed");
				}
				catch (Exception e)
				{
					AppUtils.logException(e, "ShareLostWeight - failed");
				}
				catch (OutOfMemoryError e)
				{
					AppUtils.logOutOfMemoryAsync(e, "ShareLostWeight - memory failed");
				}
				// The copy is recycled after the share call returns, whether writing succeeded or
				// not.
				if (bitmap != null)
				{
					bitmap.recycle();
				}
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "activitytracking - shareWeightLoss failed");
		}
	}
	
	/**
	 * Shares the text plus the image when the file exists. If it is missing, the Uri stays null,
	 * the path empty and hasImage false, so only the text is shared.
	 */
	private void shareImageFile(File file)
	{
		boolean hasImage = false;
		Uri uri = null;
		try
		{
			String path = "";
			if (file != null && file.exists())
			{
				uri = Uri.fromFile(file);
				if (uri != null)
				{
					path = uri.getPath();
					hasImage = true;
				}
			}
			new ShareHelper(this, getResources().getString(R.string.share_lost_weight) + " " + AppUtils.getRateUrl(this), uri, path, hasImage).share(false);
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "failed to open bonus cloth share intent");
		}
	}

	/**
	 * Marks each reward dialog to finish this activity on visit before the base class shows it.
	 */
	@Override
	public void showPopup(RewardDialog dialog) 
	{
		dialog.setFinishActivityOnVisit(true);
		super.showPopup(dialog);
	}


	@Override
	public Context getContext()
	{
		return this;
	}


	public float getInitialWeight() 
	{
		return initialWeight;
	}
	
	public long getDaysSinceLastMeasurement()
	{
		return daysSinceLastMeasurement;
	}
	
	
	public GoalPreferences getGoalPreferences()
	{
		return prefs;
	}


	public boolean isNewUser()
	{
		return newUser;
	}
	
	/**
	 * Attaches a GoalWeightTextWatcher and an editor-action listener to the goal field.
	 * addTextChangedListener appends, so a second call would deliver every change twice.
	 */
	public void setupGoalTextWatcher()
	{
		try
		{			
			goalTextWatcher = new GoalWeightTextWatcher(this);
			((EditText)findViewById(R.id.tracker_weight)).addTextChangedListener(goalTextWatcher);
			((EditText)findViewById(R.id.tracker_weight)).setOnEditorActionListener(new GoalWeightEditorListener(this));
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "setTextWatcherForGoalText failed");
		}
	}
	
	/**
	 * Same wiring for the large current-weight field with CurrentWeightTextWatcher and
	 * WeightEditorActionListener. The watcher is created outside the try, so only the attach step
	 * is guarded.
	 */
	public void setupCurrentWeightTextWatcher()
	{
		currentWeightTextWatcher = new CurrentWeightTextWatcher(this);
		try
		{						
			((EditText)findViewById(R.id.track_weight_edittext_large)).addTextChangedListener(currentWeightTextWatcher);
			((EditText)findViewById(R.id.track_weight_edittext_large)).setOnEditorActionListener(new WeightEditorActionListener(this));
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "settextwactherforcurrentweight failed");
		}
	}
	
	
	/**
	 * Turns the history into icons. Each consecutive pair gives previous minus current, so a
	 * positive value is a loss. History 90, 88.5, 89 in lbs gives 1.5 (small, half, pin) and −0.5
	 * (empty small, pin). A single entry gives no pairs and an empty adapter.
	 */
	public void populateFromPreviousMeasurements()
	{
		try
		{
			EventsDbHelper dbHelper = new EventsDbHelper(getApplicationContext());
			ArrayList<WeightEntry> previousMeasurements = dbHelper.getWeights(-1);
			
			if (previousMeasurements != null )
			{
				List<Float> weightsDiffsFrmBeginning = new ArrayList<Float>();
				
				for (int i = 1; i<previousMeasurements.size(); i++)
				{
					WeightEntry entry = previousMeasurements.get(i);
					if (entry != null)
					{
						float currentVal = previousMeasurements.get(i-1).getWeight();
						weightsDiffsFrmBeginning.add(currentVal - entry.getWeight());
					}
				}
				List<Integer> resultWeightsArr = new ArrayList<Integer> ();
				
				boolean isLbs = prefs.getWeightMethod() == 0;
				
				for (Float iter : weightsDiffsFrmBeginning)
				{
					List<Integer> intermediate = this.getWeightsGraphicsBasedOnLoss(iter, isLbs);
					resultWeightsArr.addAll(intermediate);
				}
				
				// The history area is shown before displayWeights so the updates that follow
				// measure visible views.
				this.showViewTree(findViewById(R.id.previous_measurements_ll));
				displayWeights(resultWeightsArr);
				updateBottomDivider();
				
				setupNavArrowsListener();
				updateInitialTextVisibility();
				
				// The previous-measurements heading is hidden once the icon list is in place.
				findViewById(R.id.previous_measurments).setVisibility(View.GONE);
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "activitytracking - populateBasedOnPreviousMeasurements failed");
		}
	}
	
	
	/**
	 * Back closes one layer at a time: first the drawer, then the expanded history through a
	 * simulated tap on the up arrow, then the floating goal popup, and only then the screen
	 * itself.
	 */
	@Override
	public void onBackPressed()
	{
		try
		{
			if (super.isDrawerOpened())
			{
				super.closeDrawer();
			}
			else if (trackingEvents != null && trackingEvents.previousExpanded)
			{
				trackingEvents.onClick(this.findViewById(R.id.nav_arrow_up));
			}
			else if (goalPopupShown)
			{
				if (trackingEvents != null)
				{
					trackingEvents.hideGoalPopup(this);	
					// The wheel's down arrow comes back only when the embedded goal area is not
					// shown, since that area replaces the arrow.
					if (this.findViewById(R.id.goal_phablets_tablets_area).getVisibility() != View.VISIBLE)
					{
						this.findViewById(R.id.wheel_arrow_down).setVisibility(View.VISIBLE);
					}
				}
				goalPopupShown = false;
			}
			else
			{				
				super.onBackPressed();
			}
		}
		catch (Exception e)
		{
			AppUtils.logException(e,"onbackpressed failed");
		}
	}
	
	/**
	 * Called by collaborators when the weight is edited; showUnsavedWeightDialog reads it.
	 */
	public void markWeightChanged()
	{
		weightChanged = true;
	}
	
	public void markGoalChanged()
	{
		goalChanged = true;
	}
	
	/**
	 * A saved measurement leaves no unsaved weight change to prompt about.
	 */
	public void onMeasurementSaved()
	{
		weightChanged = false;
	}
	
	/**
	 * Can be called more than once: it makes every entrance view visible again and removes the
	 * transition listener only the first time, because the field is then null.
	 */
	final void finishEnterTransition()
	{
		try
		{
			if (entranceAnimations != null)
			{
				for (int i = 0 ; i< entranceAnimations.size() ; i++)
				{
					if (entranceAnimations.get(i) != null && entranceAnimations.get(i).getView() != null)
					entranceAnimations.get(i).getView().setVisibility(View.VISIBLE);
				}	
			}
			if (enterTransitionListener != null )
			{
				getWindow().getEnterTransition().removeListener(enterTransitionListener);
				enterTransitionListener = null;
			}			
		}
		catch (Exception e)
		{
			AppUtils.logException(e, "error 72");
		}
	}
	
	/**
	 * Opens the goal editor. If the embedded area is shown, it fills and enables that area.
	 * Otherwise it places the floating popup under the wheel: the screen coordinates include the
	 * status and action bars, so both are subtracted. For example, 400 + 300 − 10 − 168 − 72 gives
	 * a 450 pixel top margin for the arrow.
	 */
	public void unhideGoalPopup(boolean hideKeyboard)
	{
		try
		{
			if (hideKeyboard)
			{
				AppUtils.hideKeyboard(this, (EditText)findViewById(R.id.tracker_weight));
			}
			if (findViewById(R.id.goal_phablets_tablets_area).getVisibility() == View.VISIBLE)
			{
				findViewById(R.id.goal_phablets_tablets_area).clearAnimation();
				String amountToLose;
				// A saved goal supplies the amount to lose; without one it is computed from the
				// history and the wheel value.
				if (GoalPreferences.isGoalInitialized(this) && prefs != null)
				{
					amountToLose = prefs.getAmountToLose();
				}
				else
				{
					amountToLose = String.valueOf(getAmountToLose(false));
				}
				((EditText)findViewById(R.id.phablets_tablets_et_amount_to_lose)).setText(amountToLose);
				((EditText)findViewById(R.id.et_amount_to_lose)).setText(amountToLose);
				((EditText)findViewById(R.id.phablets_tablets_et_amount_to_lose)).setFocusable(true);
				((EditText)findViewById(R.id.phablets_tablets_et_amount_to_lose)).setFocusableInTouchMode(true);
				findViewById(R.id.phablets_tablets_goal_method_spinner).setClickable(true);
				findViewById(R.id.phablets_tablets_goal_reason_spinner).setClickable(true);
				findViewById(R.id.phablets_tablets_goal_popup_save).setClickable(true);
				findViewById(R.id.phablets_tablets_goal_popup_save).setOnClickListener(trackingEvents);
				findViewById(R.id.phablets_tablets_i_will_loose_tv).setOnClickListener(trackingEvents);
			}
			else
			{
				findViewById(R.id.wheel_arrow_down).setVisibility(View.GONE);
				int[] location = new int[2];
				View wheel = findViewById(R.id.wheel_image_id);
				wheel.getLocationOnScreen(location);
				int wheelX = location[0];
				int wheelY = location[1];
				int wheelHeight = wheel.getHeight();
				int wheelWidth = wheel.getWidth();
				View arrow = findViewById(R.id.goal_popup_arrow);
				Rect rect = new Rect();
				Window window = getWindow();
				window.getDecorView().getWindowVisibleDisplayFrame(rect);
				int statusBarHeight = rect.top;
				int contentTop = window.findViewById(android.R.id.content).getTop() - statusBarHeight;
				TypedArray styledAttributes = getTheme().obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
				int actionBarHeight = (int) styledAttributes.getDimension(0, 0);
				styledAttributes.recycle();
				
				//place the arrow right below the wheel
				RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams)arrow.getLayoutParams();
				// The arrow's left margin puts its center on the wheel's center, minus half the
				// default goal margin.
				arrowParams.setMargins(wheelWidth / 2 + wheelX - getResources().getDimensionPixelSize(R.dimen.goal_default_margin) / 2,
						wheelY + wheelHeight - 10 - actionBarHeight - statusBarHeight, 0, 0);
				arrow.setLayoutParams(arrowParams);
				
				//place the popup below the arrow
				View popup = findViewById(R.id.weight_goal_popup);
				RelativeLayout.LayoutParams popupParams = (RelativeLayout.LayoutParams)popup.getLayoutParams();
				popupParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				popupParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				// Side margins subtract fixed fractions of the screen width. On normal or larger
				// screens this is replaced by a fixed tablet width centered on the wheel.
				popupParams.setMargins(getResources().getDimensionPixelSize(R.dimen.goal_default_margin) - (int) (AppUtils.getScreenWidth(this) * 0.0827338129496403),
						wheelY + wheelHeight - 10 + arrow.getHeight() - getResources().getDimensionPixelSize(R.dimen.goal_top_margin) - actionBarHeight - statusBarHeight,
						getResources().getDimensionPixelSize(R.dimen.goal_default_margin) - (int) (AppUtils.getScreenWidth(this) * 0.0485611510791367), 0);
				if (AppUtils.isNormalOrLarger(this))
				{
					popupParams.width = getResources().getDimensionPixelSize(R.dimen.goal_tablet_width);
					popupParams.setMargins(wheelWidth / 2 + wheelX - getResources().getDimensionPixelSize(R.dimen.goal_tablet_width) / 2,
							wheelY + wheelHeight - 10 + arrow.getHeight() - getResources().getDimensionPixelSize(R.dimen.goal_top_margin) - statusBarHeight - actionBarHeight, 0, 0);
				}
				popup.setLayoutParams(popupParams);
				popup.bringToFront();
				arrow.bringToFront();
				findViewById(R.id.goal_popup_arrow).setVisibility(View.VISIBLE);
				findViewById(R.id.weight_goal_popup).setVisibility(View.VISIBLE);
				findViewById(R.id.i_will_loose_tv).setVisibility(View.VISIBLE);
				findViewById(R.id.because_i_want_to_tv).setVisibility(View.VISIBLE);
				findViewById(R.id.goal_reason_spinner).setVisibility(View.VISIBLE);
				findViewById(R.id.goal_popup_save).setVisibility(View.VISIBLE);
				findViewById(R.id.goal_method_spinner).setVisibility(View.VISIBLE);
				findViewById(R.id.et_amount_to_lose).setVisibility(View.VISIBLE);
				((TextView)findViewById(R.id.i_will_loose_tv)).setText(getString(R.string.my_goal_text_1));
				String amountToLose = GoalPreferences.isGoalInitialized(this) && prefs != null ? prefs.getAmountToLose() : String.valueOf(getAmountToLose(false));
				((EditText)findViewById(R.id.et_amount_to_lose)).setText(amountToLose);
				
				Spinner spinner = (Spinner)findViewById(R.id.goal_reason_spinner);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
						this, R.array.diet_reasons, R.layout.myspinner_layout);
				adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
				spinner.setAdapter(adapter);
				spinner.setSelection(prefs.getReasonPosition());
				spinner.setOnItemSelectedListener(new ItemSelectionRefreshListener(this));
				
				//set the method spinner
				Spinner methodSpinner = (Spinner)findViewById(R.id.goal_method_spinner);
				ArrayAdapter<CharSequence> methodAdapter = ArrayAdapter.createFromResource(
						this, R.array.weight_entries, R.layout.myspinner_layout);
				methodAdapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
				methodSpinner.setAdapter(methodAdapter);
				methodSpinner.setOnItemSelectedListener(new UnitSelectedListener(this));
				boolean isLbs = AppPreferences.getWeightMethod(getApplicationContext()) == WeightMethod.eLbs;
				if (isLbs)
				{
					methodSpinner.setSelection(0);
				}
				else
				{
					methodSpinner.setSelection(1);
				}
				// Set only in the floating-popup branch, so onBackPressed closes only the floating
				// popup and never the embedded area.
				goalPopupShown = true;
			}
		}
		catch (Resources.NotFoundException e)
		{
			AppUtils.logException(e, "unhidegoalpopup failed");
		}
	}
	
	/**
	 * Returns the first history weight minus the wheel value, or 0 when that is negative, rounded
	 * half up to one decimal. In popup mode a typed positive value that differs wins. For example,
	 * 90 − 82.35 as floats is about 7.65 and becomes "7.7". An empty history gives "0".
	 * Non-numeric wheel text throws NumberFormatException out of this method.
	 */
	public String getAmountToLose(boolean isGoalPopup) 
	{		
		float startWeight = this.getStartWeight();
		String result = "";
		if (startWeight != 0)
		{
			float currentWeight = Float.parseFloat(((TextView)findViewById(R.id.wheele_weight_text)).getText().toString()); 
			float fromUi = 0;
			if (isGoalPopup)
			{
				try
				{
					// An unparsable popup entry is ignored and leaves fromUi at 0, so the computed
					// difference is used.
					fromUi = Float.parseFloat(((EditText)findViewById(R.id.et_amount_to_lose)).getText().toString());	
				}
				catch (Exception e)
				{					
				}
			}
			double substractedVal = 0;
			if (startWeight > currentWeight)
			{
				substractedVal = startWeight - currentWeight;
			}
			if (isGoalPopup  && fromUi>0 && fromUi != substractedVal) //a value typed in the popup wins
			{
				substractedVal = fromUi;
			}
			try
			{
				substractedVal = Double.parseDouble(substractedVal+"");
			}
			catch (NumberFormatException e)
			{					
			}
			catch (NullPointerException e)
			{					
			}
			substractedVal = new BigDecimal(substractedVal).setScale(1, RoundingMode.HALF_UP).doubleValue();
			result = substractedVal + "";
		}
		else
		{
			result = "0";
		}
		return result;
	}

	
	/**
	 * Returns the newest history weight, or the default weight when the history is empty.
	 */
	public float getCurrentWeight()
	{
		float weight = 0;
		ArrayList<WeightEntry> weightList = new EventsDbHelper(getApplicationContext()).getWeights(-1);
		if (weightList != null && weightList.size() > 0)
		{
			WeightEntry weightEntry = weightList.get(weightList.size() - 1);
			weight = weightEntry.getWeight();
		}
		else
		{
			weight = getDefaultWeight();
		}
		return weight;
	}

}
