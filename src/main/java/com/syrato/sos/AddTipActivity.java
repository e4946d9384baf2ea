/*
 * Screen for entering a tip. onCreate sets the layout, action bar and shared layouts, applies the
 * app typeface to the wrapper tree, fills the form from intent extras, creates a banner ad, logs a
 * rater event and sets up the navigation drawer. The adView field is shared with the lifecycle
 * callbacks, which pause, resume and destroy it. The activity also acts as the gamification
 * listener, handing reward headers and popups to the GamifiedActivity helpers.
 */
package com.syrato.sos;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mivatia.marketing_utils.PromptListener;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

public class AddTipActivity extends AndroidCompatibleActivityBase implements PromptListener, GamificationListener {
	private AdView adView;
	/**
	 * Read from the "category_id" extra and used as the spinner position; it stays -1 until
	 * initCategorySpinner runs.
	 */
	int categoryId = -1;
	
	private void setupNavigationDrawer() {
    	// ServiceLocator receives this activity as its context before its instance is registered
    	// as the drawer listener.
    	ServiceLocator.setAppContext(this);
    	setNavigationDrawerListener(ServiceLocator.getInstance());
    	setupMenuSlider(-1, R.string.add_tip_title, R.string.add_tip_title, findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
	}
	
	/**
	 * Recursively sets tf on each TextView under v, descending into every ViewGroup's children
	 * before the group itself; a null v is a no-op.
	 */
	public static void applyTypeface(View v, Typeface tf) {
		if(v != null) {
			if(v instanceof ViewGroup) {
				for(int i = 0; i<((ViewGroup)v).getChildCount(); i++) {			
					applyTypeface(((ViewGroup)v).getChildAt(i), tf);
				}
			}
			
			if(v instanceof TextView)
				((TextView)v).setTypeface(tf);
			else if(v instanceof EditText)
				((EditText)v).setTypeface(tf);
		}
	}
	
	/**
	 * Runs in this order; the first three steps read the intent's extras.
	 */
	private void initViews() {
		initCategorySpinner();
		initTipText();
		initSharedTip();
		initSaveButton();
	}
	
	/**
	 * When the "shared_tip" extra is true, the share checkbox is hidden and unchecked and the
	 * prompt text becomes the shared-tip string. This step has no try block, so an exception here
	 * reaches the catch in onCreate.
	 */
	private void initSharedTip() {
		if (getIntent().getExtras().getBoolean("shared_tip")) {
			CheckBox shareTipCheckBox = (CheckBox) findViewById(R.id.cb_share_tip);
			shareTipCheckBox.setVisibility(View.GONE);
			shareTipCheckBox.setChecked(false);
			
			TextView textView = (TextView) findViewById(R.id.edit_text);
			textView.setText(R.string.add_shared_tip);
		}
	}
	
	private void initSaveButton() {
		try {
			Button save = (Button) findViewById(R.id.bt_tip_save_button);
			if (save != null) {
				save.setOnClickListener(new AddTipClickListener(this));
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failure to save tip");
		}
	}

	private void initCategorySpinner() {
		try {
			// Bundle.getInt returns 0 for an absent key, so the spinner then selects the first
			// situation.
			categoryId = getIntent().getExtras().getInt("category_id");
			Spinner spinner = (Spinner) findViewById(R.id.sp_tips_category);
			if (spinner != null) {
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
						this, R.array.situations, android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(
						android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(adapter);
				// categoryId is a position in the situations array; for example, 2 selects the
				// third entry.
				spinner.setSelection(categoryId);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failure to init spinner - add tip");
		}
	}
	
	private void initTipText() {
		try {
			String tip = getIntent().getExtras().getString("tip_text");
			// An absent or empty tip leaves the text box as the layout defines it.
			if (tip != null && tip.length() > 0) {
				((EditText) findViewById(R.id.et_tip_text_box)).setText(tip);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failure to init spinner - add tip");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.add_tip);
			initActionBar(getString(R.string.add_tip_title));
			initCommonLayouts();
			Typeface face = FontUtils.getTypeface(this);
			applyTypeface(findViewById(R.id.rl_add_tip_wrapper), face);
			initViews();
			
			// Create an ad.
			adView = new AdView(this);
			adView.setAdUnitId("165dfd1762aa4ef4");
			adView.setAdSize(AdSize.BANNER);

			// AdManager receives the application context, this activity in two roles, and the
			// banner.
			AdManager.loadBanner(this.getApplicationContext(), this, this,
					adView, false, false);

			RateAppBase.logRaterEvent(this, "Rater Event - Tip Added");
			setupNavigationDrawer();
            FlurryAgent.onPageView();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "add tip screen loading failed");
		}
	}

	/**
	 * adView stays null if onCreate failed before creating it, hence the check.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item finishes the screen, but true is returned for every item, so each
		// counts as handled.
		if (item.getItemId() == android.R.id.home) {
			this.finish();
		}

		return true;
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call here, and resumed after it in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onPromptClosed(boolean rated) {
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onStart() {
		// Starts the Flurry session and records the screen view before the superclass call; onStop
		// ends the session.
		AdManager.startFlurrySession(this);
        AppUtils.sendScreenView(this, getClass().getSimpleName());
		super.onStart();
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}
	
	@Override
	public void addGotRewardHeader(View view) {
		// Reward headers are added to the same wrapper layout that received the typeface.
		GamifiedActivity.addGotRewardHeader(this, view, (ViewGroup) findViewById(R.id.rl_add_tip_wrapper));
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void showPopup(RewardDialog rewardDialog) {
		GamifiedActivity.showPopup(this, rewardDialog);		
	}

	@Override
	public void showPopup(FreeItemsDialog rewardDialog) {
		GamifiedActivity.showPopup(this, rewardDialog);		
	}
	
	@Override
	public void updatePoints() {
		// not implemented
		
	}
}
