/*
 * Runs a screen that lists tip situations, taken from a string array and paired with icons,
 * alongside a navigation drawer, a toolbar, a browse button and a shared-tips button. onCreate
 * requests window features before calling super, then sets the content and builds the action bar,
 * list, buttons and drawer. On API 21 and later it also sets an Explode transition and attaches a
 * transition listener. prepareEntranceAnimations hides the visible views it collects into
 * entranceAnimators, and restoreViewsAfterTransition shows them again and detaches the listener;
 * onPause and a failed listener setup both call it. onDestroy releases the handler, adapter,
 * animations and drawables.
 */
package com.syrato.sos;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.transition.Explode;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.syrato.sos.adapter.TipsAdapter;
import com.flurry.android.FlurryAgent;
import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.challenges.FontSpan;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.navigation.NavigationListener;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.SessionState;

import java.util.ArrayList;
import java.util.List;

public class SOS extends RateAppBase {
	

	/**
	 * Attached to the window's enter transition in setupEnterTransitionListener.
	 * restoreViewsAfterTransition removes it and sets it to null, so a second restore does not try
	 * to remove it again.
	 */
	private Transition.TransitionListener enterTransitionListener;

	/**
	 * Handed with the situations text array to TipsAdapter in populateRecyclerView. The entries
	 * are listed in the order of the categories named beside them.
	 */
	public final static Integer[] tipIcons = new Integer[]{
			R.drawable.food_cravings_l, //Food Cravings
			R.drawable.ic_emotional_tips, //Emotional Eating
			R.drawable.eating_out_tip_l, //Eating Out
			R.drawable.food_temptation_l, //Food Temptations
			R.drawable.family_meal_tip_l, //Family Meal Tips
			R.drawable.exercise_tip_l, //Exercise Tips
			R.drawable.hunger_tip_l, //Hunger Tips
			R.drawable.craving_sweets_l, //Sweets Cravings
			R.drawable.ic_fades_tips, //Fades of Temptations
			R.drawable.ic_slip_ups_tips, //(Rare) Slip Ups
			R.drawable.vacation_tip_l,
			R.drawable.ic_shopping_tips//shopping
	};

	/**
	 * Holds the same twelve drawables in the same order as tipIcons, but as a separate array
	 * object. Its elements stay writable despite final, so changing one array does not change the
	 * other.
	 */
	public final static Integer[] defaultTipIcons = new Integer[]{
			R.drawable.food_cravings_l, //Food Cravings
			R.drawable.ic_emotional_tips, //Emotional Eating
			R.drawable.eating_out_tip_l, //Eating Out
			R.drawable.food_temptation_l, //Food Temptations
			R.drawable.family_meal_tip_l, //Family Meal Tips
			R.drawable.exercise_tip_l, //Exercise Tips
			R.drawable.hunger_tip_l, //Hunger Tips
			R.drawable.craving_sweets_l, //Sweets Cravings
			R.drawable.ic_fades_tips, //Fades of Temptations
			R.drawable.ic_slip_ups_tips, //(Rare) Slip Ups
			R.drawable.vacation_tip_l,
			R.drawable.ic_shopping_tips//shopping
	};

	/**
	 * Stays null until prepareEntranceAnimations fills it. onDestroy nulls its entries and
	 * replaces it with an empty list, so readers must allow both a null list and null entries.
	 */
	List<RevealAnimation> entranceAnimators;
	private TipsAdapter tipsAdapter;
	boolean transitionReady;
	/**
	 * Nothing here assigns it. onPause and onDestroy only remove its callbacks when it is non-null
	 * and then null it.
	 */
	Handler handler;

	/**
	 * Registers the ServiceLocator instance as the drawer listener, then builds the slider from
	 * the drawer, list and inset layouts.
	 */
	private void setupNavigationDrawer()
    {
    	ServiceLocator.setAppContext( this );
    	NavigationListener mrDrawerListener = ServiceLocator.getInstance();
    	this.setNavigationDrawerListener( mrDrawerListener );
    	// The highlighted menu item id depends on screen size: 8 on a small screen, otherwise 6.
    	int mnActiveMenuItemId = AppUtils.isSmallScreen(SOS.this) == true ? 8 : 6;
    	setupMenuSlider(mnActiveMenuItemId,
				R.string.categories_title, R.string.categories_title,
				findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu),
				findViewById(R.id.scrimInsetsFrameLayout));
    }

	/**
	 * Wraps the situations array in a fixed-size list for a new TipsAdapter. If anything throws,
	 * the failure is logged and the list is left without an adapter.
	 */
	private void populateRecyclerView()
	{
		try {
			RecyclerView recList = (RecyclerView) findViewById(R.id.recycler_view);
			// Tells RecyclerView that adapter changes do not change its own size, so it can skip a
			// layout request on each change.
			recList.setHasFixedSize(true);
			List<CharSequence> tips = java.util.Arrays.asList(getResources().getTextArray(R.array.situations));
			tipsAdapter = new TipsAdapter(tips, tipIcons, R.layout.tips_row_item, this);
			recList.setAdapter(tipsAdapter);
			recList.setLayoutManager(new LinearLayoutManager(this));
			recList.setItemAnimator(new DefaultItemAnimator());
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "sos - populateRecyclerView failed");
		}
	}


	/**
	 * A first back press only closes an open drawer. Otherwise the screen reports RESULT_OK with
	 * an empty extras bundle and finishes.
	 */
	@Override
	public void onBackPressed()
	{
		if(isDrawerOpened())
			this.closeDrawer();
		else {
			Bundle oBundle = new Bundle();
			Intent oResultIntent = new Intent();
			oResultIntent.putExtras(oBundle);
			setResult(RESULT_OK, oResultIntent);

			// finishAfterTransition lets the Explode exit transition run before the activity goes
			// away; older APIs finish at once.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				this.finishAfterTransition();
			else
				this.finish();

			super.onBackPressed();
		}
    }
    
    @SuppressLint("NewApi")
	@Override 
    public void onCreate(Bundle o_oSavedInstanceState)
    {
		// Window features must be requested before any content is added, so this runs before
		// super.onCreate and setContentView; a later request throws.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		}
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(o_oSavedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// One Explode instance serves both enter and exit. The navigation bar background is
			// excluded so it stays in place while the content animates.
			Transition enterTrans = new Explode();
			enterTrans.excludeTarget(android.R.id.navigationBarBackground, true);
			getWindow().setEnterTransition(enterTrans);
			getWindow().setExitTransition(enterTrans);
		}
    	
    	// Any exception in setup is only logged, so the screen can end up partly built rather than
    	// closed.
    	try
    	{   
	        // Stores overlay values in SessionState before the content view is set.
	        setupHurdlesOverlay();
	        AnalyticsTracker.trackScreen(SOS.class);
	        
	        setContentView(R.layout.sos);

			initActionBar(getString(R.string.categories_title));

			populateRecyclerView();

			Typeface roTitleTypeFace =  null;
			
			roTitleTypeFace = FontUtils.getTitleTypeface(this);
			
			// Looks up the overlay only below API 21, where no content transition is set.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			{
				OverlayManager.findOverlay(SOS.class.getName(), this);
			}
	     
	        //start browsing
	        final Button browsingBt = (Button) this.findViewById(R.id.bt_panic_id);
	        
	        // On a small screen, or when the panic button is enabled, the button is made visible
	        // and opens coaching. Otherwise it keeps its layout visibility and opens the promotion
	        // listener.
	        if( AppUtils.isSmallScreen( getApplicationContext() ) || AppUtils.isPanicButtonShown((Context) this) )
	        { 
	        	browsingBt.setVisibility( View.VISIBLE );
	        	browsingBt.setOnClickListener(new SosCoachingClickListener(this));
	        }
	        else 
	        {
	        	browsingBt.setOnClickListener(new ProPromClickListener(this));
	        }
	        
	        // This inner try is separate so its failures are logged apart from the outer setup.
	        // Because it is one block, an exception at the shared-tips button also skips drawer
	        // setup, the transition listener and the page view.
	        try{
	        	Button shareTipsBt = (Button) findViewById(R.id.bt_shared_tips);
	        	
	        	shareTipsBt.setTypeface(roTitleTypeFace);
	        	if( shareTipsBt != null )
	        	{
	        		shareTipsBt.setOnClickListener( new SharedTipsClickListener(this) );	        	
	        	}
	        	
	        	View oBaseActivityRootLayout = findViewById(R.id.tl_sos_wrapper);
	        	BaseActivity.applyTypeface( oBaseActivityRootLayout, this );
	        	browsingBt.setTypeface( FontUtils.getBodyTypeface(this) );
	        	setupNavigationDrawer();
	        	// Runs after the content and buttons exist, so the listener's window transition is
	        	// already set on API 21 and later.
	        	setupEnterTransitionListener();
	        	
	        	FlurryAgent.onPageView();
	        	
	        } catch (Exception e)
	        {
	        	AppUtils.logExceptionAsync(e, "failed to init shared tips button");
	        }
    	} catch (Exception e)
    	{
    		AppUtils.logExceptionAsync(e, "sos - oncreatefailed");
    	}
    }

	/**
	 * Inflates sos_menu, which holds the add_tip item handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.sos_menu, menu);
		return(true);
	}


	/**
	 * On API 21 and later, attaches a SosTransitionListener to the enter transition. If that
	 * throws, for example when no enter transition is set, any views already hidden for the
	 * entrance are shown again at once so they cannot stay invisible.
	 */
	private void setupEnterTransitionListener()
	{
		boolean bFail = false;
		try {
			if (Build.VERSION.SDK_INT >= 21) {
				this.enterTransitionListener = new SosTransitionListener(this);
				getWindow().getEnterTransition().addListener(enterTransitionListener);
			}
		} catch (Exception e){
			bFail = true;
			AppUtils.logExceptionAsync(e, "error 24");
		}

		if (bFail)
			restoreViewsAfterTransition();
	}

	/**
	 * Collects up to three views, the panic button, the shared-tips button and the list, each with
	 * the slide_in_from_top animation, but only those that are VISIBLE right now. It then makes
	 * them INVISIBLE, which keeps their layout space. If the panic button was left hidden, only
	 * two are collected, and restore never shows the panic button.
	 */
	final void prepareEntranceAnimations()
	{
		entranceAnimators = new ArrayList<RevealAnimation>();

		View panicButtonView = findViewById(R.id.bt_panic_id);
		if (panicButtonView.getVisibility() == View.VISIBLE)
			entranceAnimators.add(RevealAnimation.create(panicButtonView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));

		View sharedTipsView = findViewById(R.id.bt_shared_tips);
		if (sharedTipsView.getVisibility() == View.VISIBLE)
			entranceAnimators.add(RevealAnimation.create(sharedTipsView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));

		View contentView = findViewById(R.id.recycler_view);
		if (contentView.getVisibility() == View.VISIBLE)
			entranceAnimators.add(RevealAnimation.create(contentView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));

		for (RevealAnimation revealAnimation : entranceAnimators)
			revealAnimation.getView().setVisibility(View.INVISIBLE);
	}

	/**
	 * If the base class does not handle the item and it is add_tip, the add-tip screen is opened.
	 * The method returns true in every case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);
		boolean bResult = false;
		bResult = super.onOptionsItemSelected(item);
		if (!bResult)
		{
			if (item.getItemId() == R.id.add_tip)
			{
				openAddTipActivity();
			}
		}
		return true;
	}

	/**
	 * Opens AddTipActivity by explicit class name with category_id 0. On API 21 and later it uses
	 * a scene transition bundle so this screen's exit transition runs.
	 */
	private void openAddTipActivity() {

		Intent oIntent = new Intent(Intent.ACTION_VIEW);
		oIntent.setClassName(getApplicationContext(), AddTipActivity.class.getName());

		Bundle bundle = new Bundle();
		int nCategoryId = 0;
		bundle.putInt("category_id", nCategoryId);
		oIntent.putExtras(bundle);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			startActivity(oIntent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
		} else {
			startActivity(oIntent);
		}
	}

    /**
     * Cleanup order: pending handler work, then the adapter, then the animation list and
     * transition listener on API 21 and later, then the view drawables. Each try only logs, so a
     * failure in the first block does not stop drawable unbinding.
     */
    @Override
	protected void onDestroy()
    {
		super.onDestroy();
		

		try 
		{
			if( handler != null  )
			{
				handler.removeCallbacksAndMessages( null );
				handler = null;
			}

			if (this.tipsAdapter != null)
			{
				tipsAdapter.clear();
				tipsAdapter = null;
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				if (this.entranceAnimators != null) {
					for (int n = 0; n < entranceAnimators.size(); n++)
						entranceAnimators.set(n, null);
				}
				// Replaced with an empty list, not null, so a later restoreViewsAfterTransition
				// finds nothing to show.
				this.entranceAnimators = new ArrayList<RevealAnimation>();

				if (getWindow() != null && getWindow().getEnterTransition() != null )
					getWindow().getEnterTransition().removeListener(this.enterTransitionListener);

			}

		} 
		catch (Exception e) 
		{
			AppUtils.logExceptionAsync(e, "error 25");
		}
		
		
		try 
		{	
			AppUtils.unbindDrawables(findViewById(R.id.sos_id));
			com.loopj.android.image.g.a();
		} catch (Exception e) {
			if( AppUtils.debugLogging )
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
		}

		// Requests a collection, runs pending finalizers, then requests another so objects freed
		// by finalizers can be collected as well.
		System.gc();
		System.runFinalization();
		System.gc();

		AnalyticsTracker.trackScreen(this.getClass());
    }
    
    /**
     * Restores the hidden entrance views, so leaving before the enter transition ends does not
     * leave the buttons and list invisible when the screen returns.
     */
    @Override 
    public void onPause()
    {
		super.onPause();

		try {
			if( handler != null  )
			{
				handler.removeCallbacksAndMessages( null );
				handler = null;
			}

			restoreViewsAfterTransition();

		} catch( Exception e ) {
			if( AppUtils.isDebugLogging() )
				AppUtils.logException(e,"flurry bug");
		}

    }

	/**
	 * Safe to call more than once. After the first call the listener is null, so later calls only
	 * set the stored views to VISIBLE again.
	 */
	final void restoreViewsAfterTransition()
	{
		try {
			if (this.entranceAnimators != null) {
				for (int n = 0; n < entranceAnimators.size(); n++) {
					if (entranceAnimators.get(n) != null && entranceAnimators.get(n).getView() != null)
						entranceAnimators.get(n).getView().setVisibility(View.VISIBLE);
				}
			}
			if (this.enterTransitionListener != null) {
				getWindow().getEnterTransition().removeListener(this.enterTransitionListener);
				this.enterTransitionListener = null;
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 84");
		}
	}

	/**
	 * Returns null if the layout has no recycler_view, for example when setContentView failed in
	 * onCreate.
	 */
	public RecyclerView getRecyclerView()
	{
		View oRecyclerViewTemp = (RecyclerView) findViewById(R.id.recycler_view);
		RecyclerView oRecyclerView = (RecyclerView) oRecyclerViewTemp;
		return oRecyclerView;
	}

	/**
	 *  Set common action bar settings and set fonts (invoke from onCreate)
	 *
	 *  @param  tsTitle                  title of action bar.
	 */
	protected void initActionBar( String tsTitle )
	{
		try {
			Toolbar oToolbar = (Toolbar) findViewById(R.id.toolbar);
			if (oToolbar != null) {
				setSupportActionBar(oToolbar);
			}
			if (getSupportActionBar() != null) {
				getSupportActionBar().setTitle(tsTitle);
				// Up navigation is enabled on every API. Only API 21 and later also get an
				// elevation of 12 pixels and hide the logo.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setElevation(12);
					getSupportActionBar().setDisplayUseLogoEnabled(false);
				} else {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				}
			}

		} catch (Exception e){
			AppUtils.logExceptionAsync(e, "initActionBar failed");
		}

		// Except on Android 4.1, the title is wrapped in a SpannableString with a FontSpan over
		// its whole length, from 0 to length. EXCLUSIVE_EXCLUSIVE means text later inserted at
		// either edge is not styled. A null action bar throws here, and only this failure is
		// logged.
		try
	    {
			if (!AppUtils.isAndroid41()) {
				SpannableString s = new SpannableString(tsTitle);
				s.setSpan(new FontSpan(this, "fonts/MuseoSansRounded-300.otf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				getSupportActionBar().setTitle(s);
			} else {
				getSupportActionBar().setTitle(tsTitle);
			}
	    } catch (Exception e)
	    {
	    	AppUtils.logExceptionAsync(e, "initActionBar title failed");
	    }
	}
	
	/**
	 * Stores three values in the session singleton: the overlay layout id, this class's name and
	 * the perseverance tips string.
	 */
	public void setupHurdlesOverlay()
	{
		SessionState.getInstance().setCount(R.layout.hurdles_overlay_activity);
		SessionState.getInstance().setParamOne(getClass().getName());
		SessionState.getInstance().setParamTwo(getString(R.string.perservance_tips));
	}
	
	

	/**
	 * The analytics session starts before super.onStart and is ended in onStop before
	 * super.onStop, so the two calls pair up across each start/stop cycle.
	 */
	@Override
	protected void onStart()
	{
		AdManager.startFlurrySession(this);
		AppUtils.sendScreenView( this, this.getClass().getSimpleName() );
		
		super.onStart();
	}
 
	@Override
	protected void onStop()
	{
		FlurryAgent.onEndSession(this);
		super.onStop();
	}


}
