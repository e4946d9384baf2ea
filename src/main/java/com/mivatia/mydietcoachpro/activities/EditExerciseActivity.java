/*
 * Screen for adding or editing one exercise entry, built on EditEventActivity and backed by an
 * ExerciseEventController that loads, prices and stores the event. onCreate sets up the name
 * autocomplete from ExerciseDatabase, attaches listeners to the duration field, loads the event
 * and then lays out time, repetition and reminder areas and the navigation drawer. The swipe
 * callbacks move numbers between the controller and two fields: the duration picker writes minutes
 * into et_duration_id and the position callback writes calories into et_calories_id. The getters
 * parse those same fields back, with empty text giving 0.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.EditState;
import com.mivatia.mydietcoachpro.controllers.EventEditController;
import com.mivatia.mydietcoachpro.controllers.ExerciseEventController;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.db.ExerciseDatabase;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.interfaces.ExtendedSwipeCallbacks;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

public class EditExerciseActivity extends EditEventActivity implements ExtendedSwipeCallbacks{
	
	/**
	 * Created in onCreate and returned by getEventController; it stays null until onCreate reaches
	 * that line.
	 */
	protected ExerciseEventController exerciseController = null;
	EditText durationInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		// Everything is inside one try, so a failure at any step is reported and the screen stays
		// in whatever partly built state it had reached. setParametersForInfo runs before
		// super.onCreate.
		try{
		setParametersForInfo();
		AppLogger.logEvent("Edit Exercise Created", null);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_exercise);	
		initActionBar(getString(R.string.add_exercise_title));
		LinearLayout topLevel = (LinearLayout)findViewById(R.id.ll_edit_exercise_wrapper_id);
		setAppFont(topLevel, FontUtils.getBodyTypeface(this));
		 Button bt = (Button)findViewById(R.id.bt_save_event_id);
		 bt.setTypeface(FontUtils.getButtonTypeface(this));
		 
		 // durationInput has to be assigned before getHeader runs, because getHeader attaches its
		 // listeners to it.
		 durationInput = (EditText)findViewById(R.id.et_duration_id) ;
		 
		exerciseController = new ExerciseEventController();
		
		// A non-negative eventId means an existing event, so the controller switches to Edited and
		// the bar title changes. The title helpers below instead test for exactly -1.
		if(eventId >= 0){
			exerciseController.setEditMode(EditState.Edited);
			getSupportActionBar().setTitle(R.string.edit_exercise_title);
		}
		exerciseController.setSource(eventMode);
		// onSubmit fills the name autocomplete and takes the initial focus; getHeader then wires
		// the duration field's focus, text and key listeners.
		onSubmit();
		getHeader();
		setupTimeArea();

		populateRelationSpinner();
		// The event is loaded before setupScreen, which reads the controller's start time.
		exerciseController.loadEvent(this, EventType.eExercise, eventId, getApplicationContext());
		setupScreen(exerciseController.getStartTime(),getString(R.string.repeat_exercise),getString(R.string.reminder_exercise));

		setupRepetitionsArea();

		restoreReminderValues();
		FlurryAgent.onPageView();
		}catch(Exception e){
			AppLogger.reportBugAsync(e, "failed to create edit exercise");
		}
	}

	/**
	 * Opens the default navigation drawer entry and sets up the side menu. The add or edit title
	 * is chosen by whether eventId is -1.
	 */
	private void restoreReminderValues() {
		NavigationRouter.getInstance2().openDefault(this);
		setNavigationDrawerListener(NavigationRouter.getInstance2());
		setupMenuSlider(-1, eventId == -1 ? R.string.add_exercise_title : R.string.edit_exercise_title, eventId == -1 ? R.string.add_exercise_title : R.string.edit_exercise_title,
				findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
	}

	/**
	 * Moves focus to the time text if the layout has one, so the autocomplete does not keep the
	 * focus it took in onSubmit.
	 */
	private void setupRepetitionsArea() {
		View v = findViewById(R.id.tv_time_text_id);
		if(v == null) return;
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
	}
	
	/**
	 * Empty here; onCreate still calls it at its fixed point in the sequence.
	 */
	private void setupTimeArea() {
	}
	
	@Override
	public void onPrepare(){
		
	}
	
	/**
	 * The focus, text-change and key listeners all receive this activity, so they can call back
	 * into saveAmount and the other helpers here.
	 */
	public void getHeader(){
		durationInput.setOnFocusChangeListener(new DurationFocusListener(this));
       	durationInput.addTextChangedListener(new CaloriesTextWatcher(this));
       	durationInput.setOnKeyListener(new ExerciseDoneKeyListener(this));		
	}

	
	/**
	 * Exercises are loaded before the adapter is built because the adapter takes a snapshot of
	 * ExerciseDatabase.getExerciseNames(). Selecting all of the text lets the user overwrite a
	 * prefilled name by typing.
	 */
	private void onSubmit(){
		ExerciseDatabase.loadExercises(getApplicationContext());
		ArrayAdapter<String> ad = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.singleline_autocomplete, ExerciseDatabase.getExerciseNames());		
		
		AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) findViewById(R.id.actv_exercise_name_id);
		autoCompleteView.setAdapter(ad);
		autoCompleteView.requestFocus();
      	autoCompleteView.setSelected(true);
      	autoCompleteView.selectAll();			
		autoCompleteView.setOnItemClickListener(new ExerciseItemClickListener(this));
		autoCompleteView.setOnFocusChangeListener(new ExerciseFocusListener(this));	
		
		setupExerciseNameKeyListener(autoCompleteView);
	}
	
	public void setupExerciseNameKeyListener(AutoCompleteTextView autoCompleteView) {
		
		autoCompleteView.setOnKeyListener(new ExerciseEnterKeyListener(this));
	}
	
	/**
	 * Sends the chosen exercise name and the current duration to the controller for calorie
	 * calculation. An empty duration counts as 0, for example "30" with "Running" passes 30. Any
	 * exception from parsing or the cast is logged, and the controller is left unchanged.
	 */
	void hideReminderPanel(View v){
		String exerciseName;
		EditText durationEt = (EditText)findViewById(R.id.et_duration_id);
		if(durationEt == null || durationEt.getText() == null) return;
		try{
			 String durationStr = durationEt.getText().toString();
				int duration = 0;
				if(durationStr.length() > 0){
					duration = Integer.parseInt(durationStr);
				}
				
				exerciseName = (String) ((TextView)v).getText();	
				exerciseController.setFoodCalories(this, exerciseName, duration, getApplicationContext());
			}catch(Exception e){
				AppUtils.logExceptionAsync(e, "onExerciseNameFilled crashed " );
			}

	}
	
	
	/**
	 * An empty duration is passed as 0. Non-numeric text is reported, and setCalorieValue is not
	 * called.
	 */
	void saveAmount(boolean showToast){
		 try{
			 int amount = durationInput.getText().toString().length() == 0 ? 0 : Integer.parseInt(durationInput.getText().toString());
			 exerciseController.setCalorieValue(this, amount, showToast, getApplicationContext());	 
		 }catch(Exception e){
			 AppLogger.reportBugAsync(e, "cannot parse amount");
		 }
	}
	
	
	/**
	 * Moves focus onto the dummy_focus view so that no input field keeps it.
	 */
	@Override
	public void clearFocusAndHideKeyboard() {
		findViewById(R.id.dummy_focus).requestFocus();
	}
	
	@Override
	protected ViewGroup getRewardContainer() {
		return (ViewGroup)findViewById(R.id.ll_edit_exercise_wrapper_id);
	}
	
	/**
	 * Reads calories from the calories field: empty gives 0, and text that cannot be parsed is
	 * reported and also gives 0.
	 */
	@Override
	public int getCount(){
		EditText caloriesEdit = (EditText)findViewById(R.id.et_calories_id) ;
		String calStr = caloriesEdit.getText().toString();
		int calories = 0;
		if(calStr.length() == 0) return 0;
		try{
			calories = Integer.parseInt(calStr);
		}catch(Exception e){
			AppLogger.reportBugAsync(e, "could not parse calories");
		}
		return calories;
	}
	@Override
	public String getSubtitle(){
		AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) findViewById(R.id.actv_exercise_name_id);
		return autoCompleteView.getText().toString();	
	}
	/**
	 * Same parsing as getCount, applied to the duration field, with the value in minutes.
	 */
	@Override
	public int getIndex(){
		EditText duration = (EditText)findViewById(R.id.et_duration_id) ;
		String durationStr = duration.getText().toString();
		int durationMinutes = 0;
		if(durationStr.length() == 0) return 0;
		try{
			durationMinutes = Integer.parseInt(durationStr);
		}catch(Exception e){
			AppLogger.reportBugAsync(e, "could not parse duration");
		}
		return durationMinutes;
	}
	@Override
	public void onReload(){
		AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) findViewById(R.id.actv_exercise_name_id);
		
		autoCompleteView.setFocusable(true);
		autoCompleteView.setFocusableInTouchMode(true);
		autoCompleteView.requestFocus();
	}
	@Override
	public void onDismissed() {
		durationInput.requestFocus();		
	}
	
	@Override
	public String getEventTitle() {
		AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) findViewById(R.id.actv_exercise_name_id);
		return autoCompleteView.getText().toString();	
	}
	/**
	 * The extra handling applies to new users only. Value 10 shows the exercise hint dialog once,
	 * cancelling any visible toast first, and the "ExerciseDialogAppeared" preference keeps it
	 * from appearing again.
	 */
	@Override
	public void onIntValue(int value) {
		super.onIntValue(value);
		if(!isNewUser) return;
		switch(value){
		case 10:
			boolean dialogAppeared = AppUtils.getBooleanPref(getApplicationContext(), "ExerciseDialogAppeared", false);
			if(!dialogAppeared){
				if(toast != null) toast.cancel();
				showMessageDialog(getString(R.string.adding_exercise_alert_title1), getString(R.string.exercise_alert1));
				AppUtils.putBooleanPref(getApplicationContext(), "ExerciseDialogAppeared", true);
			}
			break;
		default:
				break;
		}
	}
	@Override
	public void onIndexSelected(int index) {
		EditText durationEditText = (EditText)findViewById(R.id.et_duration_id) ;
		durationEditText.setText(String.valueOf(index));
	}
	/**
	 * Negative positions are ignored, so the calories field keeps its last value.
	 */
	@Override
	public void onPositionMoved(int position) {
		if(position < 0) return;
		EditText caloriesEdit = (EditText)findViewById(R.id.et_calories_id) ;
		caloriesEdit.setText(String.valueOf(position));
	}
	@Override
	protected EventEditController getEventController() {
		return exerciseController;
	}

	@Override
	public void onNameSet(String meal) {
		AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) findViewById(R.id.actv_exercise_name_id);
		autoCompleteView.setText(meal);
	}

	@Override
	protected CharSequence getTitleText() {
		return eventId == -1 ? getString(R.string.add_exercise_title) : getString(R.string.edit_exercise_title);
	}
}
