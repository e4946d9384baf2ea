/*
 * Screen for adding or editing a general diary event, driven by a GeneralEventController. Its
 * title comes from free text or from one of two spinners: a difficulty list and a routine list,
 * both loaded from string arrays. onCreate builds the views, attaches the spinner and title
 * listeners, loads the event, sets up the time and reminder area and the navigation drawer.
 * getHeader and onNameSet convert between a single title string and that three-control input, with
 * position 0 of each spinner treated as no choice.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.EditState;
import com.mivatia.mydietcoachpro.controllers.EventEditController;
import com.mivatia.mydietcoachpro.controllers.GeneralEventController;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.interfaces.HeaderSwipeCallbacks;
import com.mivatia.utils.FontUtils;

public class EditGeneralEventActivity extends EditEventActivity implements HeaderSwipeCallbacks{

	protected GeneralEventController generalEventController = null;
	EditText titleInput;
	Spinner difficultySpinner;
	Spinner routineSpinner;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		// The whole setup is inside one try, so a failure is reported and the remaining steps are
		// skipped.
		try{
		AppLogger.logEvent("Edit General Event Created", null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_general_event);	
		initActionBar(getString(R.string.add_general_event_title));

		setAppFont(findViewById(R.id.ll_edit_general_wrapper_id), FontUtils.getBodyTypeface(this));
		applyTypefaces();
		generalEventController = new GeneralEventController();
		if(eventId >= 0){
			generalEventController.setEditMode(EditState.Edited);
			getSupportActionBar().setTitle(R.string.edit_general_event_title);
		}
		generalEventController.setSource(eventMode);
		setupSpinners();
		titleInput = (EditText)findViewById(R.id.et_enter_own_title_id);
		// titleInput is assigned just above because onPrepare attaches listeners to it; swapping
		// the two lines would throw a NullPointerException.
		onPrepare();
		
		populateRelationSpinner();
		generalEventController.loadEvent(this, EventType.eGeneral, eventId, getApplicationContext());
		setupScreen(generalEventController.getStartTime(), getString(R.string.repeat_event), getString(R.string.reminder_event));
		focusTimeText();
		setupNavigationDrawer();
		FlurryAgent.onPageView();
		}catch(Exception e){
			AppLogger.reportBugAsync(e, "failed to create edit general event");
		}
	}
	
	private void setupNavigationDrawer(){
		NavigationRouter.getInstance2().openDefault(this);
		setNavigationDrawerListener(NavigationRouter.getInstance2());
		setupMenuSlider(-1, eventId == -1 ? R.string.add_general_event_title : R.string.edit_general_event_title, eventId == -1 ? R.string.add_general_event_title : R.string.edit_general_event_title, 
				findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
	}

	
	private void focusTimeText(){
		View v = findViewById(R.id.tv_time_text_id);
		if(v == null) return;
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
	}
	
	/**
	 * Each spinner gets its own listener class, so a selection in one can be handled differently
	 * from the other.
	 */
	private void setupSpinners(){
		 ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
		            this, R.array.difficulties_events_array, R.layout.simple_spinner_item);
		    adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		    difficultySpinner = (Spinner)findViewById(R.id.sp_enter_difficulty_id);
		    difficultySpinner.setAdapter(adapter);
		    difficultySpinner.setOnItemSelectedListener(new GeneralEventSpinnerListener(this));
		    
		    ArrayAdapter<CharSequence> secondaryAdapter = ArrayAdapter.createFromResource(
		            this, R.array.other_events_array, R.layout.simple_spinner_item);
		    secondaryAdapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		    routineSpinner = (Spinner)findViewById(R.id.sp_enter_routine_id);
		    routineSpinner.setAdapter(secondaryAdapter);
		    routineSpinner.setOnItemSelectedListener(new SecondaryEventSpinnerListener(this));
	}
	
	void clearText(EditText text){
		text.setText("");
	}
	
	/**
	 * Position 0 is the entry that getHeader treats as no selection.
	 */
	void resetSpinner(Spinner spinner){
		spinner.setSelection(0);
	}

	public void onPrepare(){
		// add listeners
		titleInput.setOnKeyListener(new GeneralEventKeyListener(this));
		titleInput.setOnFocusChangeListener(new GeneralEventFocusListener(this));
	}

	@Override
	public String getHeader(){
		String title = titleInput.getText().toString();
		if(title.length() == 0){
			if(difficultySpinner.getSelectedItemPosition() != 0) title = (String)difficultySpinner.getSelectedItem();
			else if(routineSpinner.getSelectedItemPosition() != 0) title = (String)routineSpinner.getSelectedItem();
		}
		return title;
	}
	
	@Override
	public String getEventTitle() {
		return getHeader();
	}

	@Override
	protected EventEditController getEventController() {
		return generalEventController;
	}

	@Override
	public void onNameSet(String event) {
		titleInput.setText("");
		String[] difficulties = getResources().getStringArray(R.array.difficulties_events_array);
		if(difficulties != null){
			for(int i = 0 ; i < difficulties.length ; i++){
				if(difficulties[i].equals(event)){
					difficultySpinner.setSelection(i, false);
					return;
				}
			}
		}
		String[] routines = getResources().getStringArray(R.array.other_events_array);
		if(routines != null){
			for(int i = 0 ; i < routines.length ; i++){
				if(routines[i].equals(event)){
					routineSpinner.setSelection(i, false);
					return;
				}
			}
		}
		
		titleInput.setText(event);	
	}
	
	@Override
	protected CharSequence getTitleText() {
		return eventId == -1 ? getString(R.string.add_general_event_title) : getString(R.string.edit_general_event_title);
	}
	
	@Override
	protected ViewGroup getRewardContainer() {
		return (ViewGroup)findViewById(R.id.ll_edit_general_wrapper_id);
	}
	

}
