/*
 * Reuses the meal editor to edit a single food item. Meal-level controls are hidden, and an
 * EditFoodItemFragment is loaded with the meal's first food item. onCreate runs the inherited
 * setup first and then onPrepare, which replaces mealController, loads the event and fills the
 * fragment.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.EditState;
import com.mivatia.mydietcoachpro.controllers.MealEditorController;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.utils.FontUtils;

public class EditFoodActivity extends EditMealActivity{

	@Override
	protected void onPrepare() {
		initActionBar(getString(R.string.edit_food));
		LinearLayout topLevel = (LinearLayout)findViewById(R.id.ll_edit_meal_wrapper_id);
		setAppFont(topLevel, FontUtils.getBodyTypeface(this));	
		mealController = new MealEditorController();
		// Edit mode is set only for an existing event not opened through the editMealFromQm path;
		// otherwise the controller stays in its default state.
		if(eventId >= 0 && (!editMealFromQm)){
			mealController.setEditMode(EditState.Edited);
			getSupportActionBar().setTitle(R.string.edit_food);
		}
		mealController.setSource(eventMode);
		getHeader();
		foodFragment = (EditFoodItemFragment)getSupportFragmentManager().findFragmentById(R.id.fg_edit_food);
		foodFragment.initViews();
		foodFragment.showQuickMealShadow();
		mealController.loadEvent(this, EventType.eMeal, eventId, getApplicationContext());
		
		
		FoodItem item = mealController.getFirstFoodItem();
		// With no food items in the loaded meal, the fragment keeps its empty state and no
		// selection is marked.
		if(item != null){
			foodFragment.setSelectionMade(true);
			foodFragment.reloadEntry(foodFragment, this, item);
		}
		
		getIndex();
		// saveAmount is overridden below to do nothing, so this call has no effect in this class.
		saveAmount(true);
		getSubtitle();
		FlurryAgent.onPageView();
	}
	@Override
	protected void getHeader() {
		// adjust views 
		setupSaveEventButton();
		setupCancelEventButton();
		// Hides the meal-level parts: the added items list, totals, scan and pull buttons, the
		// info button and the add-item button. Only the single-item editor stays visible.
		findViewById(R.id.ll_added_food_items_id).setVisibility(View.GONE);
		findViewById(R.id.rl_extended_title).setVisibility(View.GONE);
		findViewById(R.id.ll_events_attributes_wrapper).setVisibility(View.INVISIBLE);
		findViewById(R.id.rl_total_calories).setVisibility(View.GONE);
		findViewById(R.id.bt_scan).setVisibility(View.GONE);
		findViewById(R.id.bt_pull).setVisibility(View.GONE);
		findViewById(R.id.info_btn).setVisibility(View.GONE);
		findViewById(R.id.bt_add_food_item_id).setVisibility(View.GONE);
		TextView title = (TextView)findViewById(R.id.add_meal_panel_title);
		title.setText(R.string.edit_food);
		totalCaloriesEdit = (EditText)findViewById(R.id.et_total_calories_id) ;
       	mealNameEdit = (AutoCompleteTextView) findViewById(R.id.actv_meal_name_id);
       	setupTimeArea();
       	onReload();
       	onDismissed();
	}	
	
	/**
	 * getHeader runs before foodFragment is assigned in onPrepare, so the null check keeps this
	 * from failing when it is called during that phase.
	 */
	@Override
	public void getCount(){
		super.getCount();
		if(foodFragment != null) foodFragment.hideBarcodeButtons();
	}
	
	/**
	 * The override stops the inherited amount saving for this screen.
	 */
	public void saveAmount(boolean isDestroyed){		
		// do nothing		
	}
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		try{
		AppLogger.logEvent("Edit Food Created", null);
		super.onCreate(savedInstanceState);
		onPrepare();
		}catch(Exception e){
			AppLogger.reportBugAsync(e, "failed to create edit meal");
		}
	}
}
