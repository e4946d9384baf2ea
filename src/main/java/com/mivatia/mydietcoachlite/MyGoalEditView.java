/*
 * Edits a structured weight goal: an amount to lose, a unit from a spinner, a duration and a
 * reason from a list. All of these are kept in a GoalPreferences instance loaded in onCreate.
 * Changing the unit or the reason saves the goal at once, and a new reason also reports points
 * through PointsManager. The save button stores the amount and opens EditReminder for the goal's
 * reminder. OK results from EditReminder go back to this screen's caller with a list-changed flag,
 * and the screen finishes. Reward popups and headers go to GamifiedActivity helpers, and each
 * lifecycle callback runs its own step before the matching Kiwi hook.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.amazon.android.Kiwi;
import com.syrato.sos.BaseActivity;
import com.syrato.sos.MenuHandler;
import com.flurry.android.FlurryAgent;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.TwoButtonDialog;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;

public class MyGoalEditView extends BaseActivity implements GamificationListener, DialogButtonListener{

	public static final String[] monthOptions = 
	{"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36"};
	public static final String[] weightUnits = 
	{"lbs","kgs"};
	public static final String[] durationOptions = 
	{"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24"};
	/**
	 * Bound in onCreate and read by the save button's click handler; set to null in onDestroy.
	 */
	EditText goalLoseBox;
	/**
	 * Bound in onCreate to show the stored duration; set to null in onDestroy.
	 */
	EditText goalDurationBox;
	/**
	 * Shared by every listener below. It is loaded once in onCreate, saved after each unit or
	 * reason change, and set to null in onDestroy.
	 */
	GoalPreferences goalStore = new GoalPreferences();
	
	/**
	 * Reports event 7 to PointsManager with this activity as the listener. It runs after the new
	 * reason is saved, so a failure here is only logged and does not undo the save.
	 */
	final void addPoints() {
		
		try {
			PointsManager.getInstance((Activity) this).onEventGenerated(7
					, this, true	
	    			);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyGoalEdit - addPoints failed");
		}
	}
	
	@Override
	public void addGotRewardHeader(View view) {
		// Reward headers are added to the my_goal_wrapper group.
		GamifiedActivity.addGotRewardHeader(this, view, getGoalWrapper());
	}
	
	@Override
	public void updatePoints() {
	}
	
	protected ViewGroup getGoalWrapper() {
		return ((ViewGroup)findViewById(R.id.my_goal_wrapper));
	}
	
	@Override
	public void showPopup(RewardDialog popup) {
		GamifiedActivity.showPopup(this, popup);
	}
	@Override
	public void showPopup(FreeItemsDialog popup) {
		GamifiedActivity.showPopup(this, popup);
	}
	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Kiwi may consume the result first; otherwise the goal handling below runs.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			   onActivityResultMyGoalEditView(requestCode, resultCode, data);
			 }
	}
	protected void onActivityResultMyGoalEditView(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == RESULT_OK) {
			// Both 1746 and 1489 pass the returned reminder id to the caller as an OK result with
			// REMINDER_LIST_CHANGED. For 1746 the screen finishes even when the result has no
			// extras; for 1489 it stays open in that case.
			if (requestCode == 1746)
			{
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{
					long reminderId = bundle.getLong("reminder_id");
					bundle = new Bundle();
					bundle.putBoolean("REMINDER_LIST_CHANGED", true);
					bundle.putLong("reminder_id" , reminderId);
					Intent i = new Intent();
					i.putExtras(bundle);
					setResult(RESULT_OK, i);
					finish();
				}
				finish();
			}
			else if ( requestCode == 1489 )
			{
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{	
					long reminderId = bundle.getLong("reminder_id");
					bundle = new Bundle();
					bundle.putBoolean("REMINDER_LIST_CHANGED", true);
					bundle.putLong("reminder_id" , reminderId);
					Intent i = new Intent();
					i.putExtras(bundle);
					setResult(RESULT_OK, i);
					finish();
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  // super.onCreate and all view setup run inside onCreateMyGoalEditView before Kiwi.onCreate.
	  onCreateMyGoalEditView(savedInstanceState);
	  Kiwi.onCreate(this,true);
	}
	@Override 
	public Dialog onCreateDialog(int id) {
	  // Kiwi may supply the dialog for this id; null falls back to the superclass.
	  Dialog dialogRes = Kiwi.onCreateDialog(this, id);
	  if (dialogRes !=null) {
	       return dialogRes;
	      }
	  return super.onCreateDialog(id);
	}
	
	@Override 
	public Dialog onCreateDialog(int id,
	                                        Bundle args) {
	  // Kiwi sees only the id; the args go only to the superclass fallback.
	  Dialog dialogRes = Kiwi.onCreateDialog(this, id);
	  if (dialogRes !=null) {
	       return dialogRes;
	      }
	  return super.onCreateDialog(id,args);
	}

	/** Called when the activity is first created. */
	public void onCreateMyGoalEditView(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	                
	    setContentView(R.layout.my_goal);
	    initHeader();
	   
		Typeface font = FontUtils.getTypeface(this);
		
	    TextView title = (TextView)findViewById(R.id.title);
	    TextView savedActionLiteComponent = (TextView)findViewById(R.id.title_lite_disclamier);
	    TextView weightLoseText = (TextView)findViewById(R.id.goal_weight_lose_text);
	    TextView weightLoseText2 = (TextView)findViewById(R.id.goal_weight_lose_text2);
	    TextView monthsText = (TextView)findViewById(R.id.goal_monthes_text);
	    TextView durationText = (TextView)findViewById(R.id.goal_duration_text);
	    TextView justification = (TextView)findViewById(R.id.goal_because_text);
	    
	    // These lookups are outside the try and have no null checks, so the layout must contain
	    // every one of these ids or onCreate throws.
	    title.setTypeface(font);
	    weightLoseText.setTypeface(font);
	    monthsText.setTypeface(font);
	    durationText.setTypeface(font);
	    justification.setTypeface(font);
	    weightLoseText2.setTypeface(font);
	    
	    title.setText(R.string.set_your_goal);
	    savedActionLiteComponent.setText("");
	    
	    try
	    {	
	    	// Loaded before any stored field is read below. An exception anywhere in this try is
	    	// logged and leaves the remaining widgets without listeners.
	    	goalStore.loadGoalData(this);
	    	goalLoseBox = (EditText)findViewById(R.id.goal_lose_box);
	    	// Prefilled with the stored amount; TYPE_CLASS_NUMBER brings up a numeric keyboard.
	    	goalLoseBox.setText(goalStore.getAmountToLose());
	    	goalLoseBox.setInputType(InputType.TYPE_CLASS_NUMBER);
	    	goalLoseBox.setTypeface(font);
	    	goalLoseBox.setOnKeyListener(new OnKeyListener() {
				
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					return false;
				}
			});

    	    Spinner methodSpinner = (Spinner)findViewById(R.id.goal_method_spinner);
	    	// Unit entries come from the weight_entries array; the conversion below treats
	    	// positions 0 and 1 as the two units.
	    	ArrayAdapter<String> lbsKgers = 
	    		new ArrayAdapter<String>(this, R.layout.myspinner_layout, getResources().getStringArray(R.array.weight_entries));
	    	lbsKgers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    	methodSpinner.setAdapter(lbsKgers);
	    	methodSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					EditText goalLoseBox = (EditText)findViewById(R.id.goal_lose_box);
					Spinner methodSpinner = (Spinner)findViewById(R.id.goal_method_spinner);
					String goalLose = goalLoseBox.getEditableText().toString();
	
					// An empty or non-numeric amount skips both the save and the conversion, so
					// the unit is stored only when a whole number is present.
					if (goalLose != null && goalLose.length() > 0
							&& TextUtils.isDigitsOnly(goalLose))
					{
						int loseInt = Integer.valueOf(goalLose).intValue();
						// The callback that follows setSelection on load reports the stored
						// position, which matches getWeightMethod, so the box is not converted on
						// open.
						if (methodSpinner.getSelectedItemPosition() != goalStore.getWeightMethod())
						{
							goalStore.setWeightMethod(methodSpinner.getSelectedItemPosition());
							goalStore.saveGoal(MyGoalEditView.this);
							double goalEquivalent;
							// convert the entered amount to the newly selected unit
							if (methodSpinner.getSelectedItemPosition() == 0)
							{
								// Position 0 multiplies by 2.2046: 10 becomes 22.046, shown as 22.
								goalEquivalent = (double)loseInt * 2.2046;
								int newRes = ((int)Math.round(goalEquivalent));
								goalLoseBox.setText(newRes+"");
							}
							else if (methodSpinner.getSelectedItemPosition() == 1)
							{
								// Position 1 divides by 2.2046: 5 becomes 2.268, shown as 2.
								// Switching back gives 4, so repeated switches can drift through
								// rounding.
								goalEquivalent = (double)loseInt	/ 2.2046;
								int newRes = ((int)Math.round(goalEquivalent));
								goalLoseBox.setText(newRes+"");
							}
						}
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});

	    	// Set after the listener is attached, so that listener sees the stored unit and skips
	    	// conversion.
	    	methodSpinner.setSelection(goalStore.getWeightMethod());
	    	
			// The duration box is prefilled from the stored goal and takes numeric input.
			goalDurationBox = (EditText)findViewById(R.id.goal_duration_box);
		    goalDurationBox.setText(goalStore.getDuration());
		    goalDurationBox.setInputType(InputType.TYPE_CLASS_NUMBER);
		    goalDurationBox.setTypeface(font);
	    	goalDurationBox.setOnKeyListener(new OnKeyListener() {
				
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					return false;
				}
			});
	    	
	    	// The header action button opens MyGoalDisplay, bringing an existing instance forward,
	    	// and finishes this editor without saving.
	    	ImageButton editButton = (ImageButton)findViewById(R.id.ib_title_action_button1);
	    	if (editButton != null) {
	    		editButton.setVisibility(View.VISIBLE);
	        	editButton.setImageResource(R.drawable.write);
	        	editButton.setOnClickListener(new OnClickListener() {
	    			
	    			public void onClick(View v) {
	    				Intent intent = new Intent(MyGoalEditView.this,MyGoalDisplay.class);
	    				intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
	    				startActivity(intent);
	    				finish();
	    			}
	    		});
	    		//hide splitter
	    		MyGoalEditView.this.findViewById(R.id.v_splitter).setVisibility(View.INVISIBLE);
	    	}
	    	
	    	Button cancelGoal = (Button)findViewById(R.id.bt_delete_event_id);
	    	cancelGoal.setTypeface(font);
	    	cancelGoal.setText(R.string.cancel);
	    	cancelGoal.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Cancel sends the launching intent back with RESULT_CANCELED and closes.
					Intent intent = getIntent();
				    setResult(RESULT_CANCELED, intent);
				    finish();
				}
			});
	    	
	    	Button addReminderButton = (Button)findViewById(R.id.bt_save_event_id);
	    	if (addReminderButton != null)
	    	{
	    		addReminderButton.setTypeface(font);
	    		addReminderButton.setOnClickListener(new OnClickListener() {
				
	    			@Override
	    			public void onClick(View v) {
	    				// The typed amount is stored first, so the goal text and its reminder carry it.
	    				goalStore.setAmountToLose(goalLoseBox.getText().toString());
	    				goalStore.saveGoal(MyGoalEditView.this);
	    				Intent intent = new Intent(Intent.ACTION_VIEW);
	    		    	intent.setClassName(MyGoalEditView.this.getApplicationContext(), EditReminder.class.getName());
	    		    	// CLEAR_TOP clears activities above an existing EditReminder in the task;
	    		    	// the result still returns under request 1489.
	    		    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		    	
	    		    	// Read at click time, so the reminder id GoalPreferences holds then is the
	    		    	// one edited.
	    		    	long id = GoalPreferences.getGoalReminderId(getApplicationContext());
	    		    	
	    		    	Bundle bundle = new Bundle();
	    		    	bundle.putLong("reminder_id", id);
	    		    	
	    		    	intent.putExtras(bundle);
	    		    	startActivityForResult(intent, 1489);
	    			}
	    		});
	    	}
	    	
	    	//JUSTIFICATION
		    Spinner spinner = (Spinner) findViewById(R.id.goal_reason_spinner);
		    // Reason entries come from diet_reasons; the selected position is what
		    // setReasonPosition stores.
		    ArrayAdapter<CharSequence> constantAdapter = ArrayAdapter.createFromResource(this,
		            R.array.diet_reasons, R.layout.myspinner_layout);
		    constantAdapter
		            .setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		    spinner.setAdapter(constantAdapter);
	    	
		    spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
	
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int whichItem, long arg3) {
					// A selection that differs from the stored reason is stored and earns points
					// through addPoints.
					if (whichItem == goalStore.getReasonPosition())
						return;
					goalStore.setReasonPosition(whichItem);
					goalStore.saveGoal(MyGoalEditView.this);
					addPoints();
				}
	
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
	    	
	    	// Restores the saved reason. The listener is already attached; the selection
	    	// reported after layout matches the stored reason and is ignored.
	    	spinner.setSelection(goalStore.getReasonPosition());
	    
	    	// Recorded only when all the setup above finished without an exception.
	    	FlurryAgent.onPageView();
	    }
	    catch (Exception e)
	    {
	    	AppUtils.logException(e, "goal edit failed");
	    }
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	@Override
	public void onDestroy() 
	{
	  // onDestroyMyGoalEditView clears the store and box references and calls super.onDestroy
	  // before Kiwi.onDestroy runs.
	  onDestroyMyGoalEditView();
	  Kiwi.onDestroy(this);
	}
	protected void onDestroyMyGoalEditView() 
	{
	  goalStore = null;
	  goalDurationBox = null;
	  goalLoseBox = null;
	  
	  super.onDestroy();
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
    	boolean handled = MenuHandler.handleMenuItem(this, item.getItemId());
		handled = (!handled) ? super.onOptionsItemSelected(item) : handled;
    	return handled;
	}
	
	
	@Override
	public void onPause() {
	    super.onPause();
	  Kiwi.onPause(this);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	  Kiwi.onResume(this);
	}
	
	@Override
	public void onStart() 
	{
	  // The Flurry session is started and super.onStart runs before Kiwi.onStart.
	  onStartMyGoalEditView();
	  Kiwi.onStart(this);
	}
	
	protected void onStartMyGoalEditView() 
	{
		AdManager.startFlurrySession(this);
	    super.onStart();
	    
	}
	
	
	@Override
	public void onStop() 
	{
	  // The Flurry session ends and super.onStop runs before Kiwi.onStop.
	  onStopMyGoalEditView();
	  Kiwi.onStop(this);
	}
	protected void onStopMyGoalEditView() 
	{
		 FlurryAgent.onEndSession(this);
	    super.onStop();
	 
	}
	@Override
	public void onPositiveButtonClicked(Object tag, int dialogId, TwoButtonDialog dialog) {
		// Dismisses the dialog, then opens EditReminder for the goal's reminder under request
		// 1489, like the save button but without saving the amount first.
		dialog.dismiss();
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setClassName(this.getApplicationContext(), EditReminder.class.getName());
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	long id = GoalPreferences.getGoalReminderId(getApplicationContext());
    	Bundle bundle = new Bundle();
    	bundle.putLong("reminder_id", id);
    	intent.putExtras(bundle);
    	startActivityForResult(intent, 1489);
	}

	@Override
	public void onNegativeButtonClicked(Object tag, int dialogId,
			TwoButtonDialog dialog) {
		// Closes without calling setResult, so the caller gets the default RESULT_CANCELED.
		dialog.dismiss();
		finish();
	}
}
