/*
 * Lets the user edit a free-text goal and go on to set its reminder, with an ad banner for non-pro
 * users. As a GamificationListener it passes reward popups to GamifiedActivity helpers, and it
 * adds reward headers to the goal container. As a DialogButtonListener it opens EditReminder on
 * the positive button and finishes on the negative one. Both the save button and the positive
 * button start EditReminder with request 1489 and the goal's stored reminder id. When that returns
 * OK, the id is handed back to this screen's caller with a list-changed flag and the activity
 * finishes. Lifecycle callbacks run the activity's own step before the matching Kiwi hook.
 */
package com.mivatia.mydietcoachlite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.android.Kiwi;
import com.syrato.sos.BaseActivity;
import com.syrato.sos.MenuHandler;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mivatia.mdcutils.AdUtils;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.TwoButtonDialog;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;

public class MyGoalEditDIYView extends BaseActivity implements GamificationListener, DialogButtonListener{
	/**
	 * Set in onCreate after goal data loads, so it stays null if loadGoalData throws first.
	 */
	EditText goalTextBox;
	/**
	 * Holds the goal read by loadGoalData in onCreate.
	 */
	GoalPreferences goalStore = new GoalPreferences();
	
	@Override
	public void addGotRewardHeader(View view) {
		GamifiedActivity.addGotRewardHeader(this, view, getGoalContainer());
	}
	
	@Override
	public void updatePoints() {
	}
	
	/**
	 * addGotRewardHeader places reward header views into this container from the edit layout.
	 */
	protected ViewGroup getGoalContainer(){
		return (ViewGroup)findViewById(R.id.ll_my_goal_dit_container);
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
		// Kiwi is asked first; only a result it does not consume reaches the goal handling.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			   onActivityResultMyGoalEditDIYView(requestCode, resultCode, data);
			 }
	}
	
	protected void onActivityResultMyGoalEditDIYView(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == RESULT_OK) {
			// For 1489 with extras, a fresh bundle holding only the reminder id and
			// REMINDER_LIST_CHANGED becomes this activity's OK result, and the screen finishes so
			// the caller receives it. Other codes, non-OK results or missing extras leave the
			// screen open.
			if (requestCode == 1489)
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
	  // The layout and the superclass setup are finished before Kiwi.onCreate is called.
	  onCreateMyGoalEditDIYView(savedInstanceState);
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
	  // Kiwi sees only the id; the args reach only the superclass fallback.
	  Dialog dialogRes = Kiwi.onCreateDialog(this, id);
	  if (dialogRes !=null) {
	       return dialogRes;
	      }
	  return super.onCreateDialog(id,args);
	}
	
	/** Called when the activity is first created. */
	public void onCreateMyGoalEditDIYView(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
		//setup banner
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        // The layout must be set before ads_stub can be found and given the banner.
        setContentView(R.layout.my_goal_edit_dit);
        initHeader();
        
        LinearLayout adStub = (LinearLayout)findViewById(R.id.ads_stub);
        // The banner is added only for a non-pro user; being online is not checked here.
        if (!AppUtils.isProFromDb(getApplicationContext()))
	    {
        	adStub.addView(adView);
        	AdRequest request = AdUtils.createAdRequest();
			adView.loadAd(request);
	    }
	    
	    Typeface font = FontUtils.getTypeface(this);
	    
	    ((TextView)findViewById(R.id.title)).setTypeface(font);
	    ((TextView)findViewById(R.id.title)).setText(R.string.set_your_goal);
	    ((TextView)findViewById(R.id.title_lite_disclamier)).setText(""); //hiding lite disclamier
	    
	    // These typefaces are applied with null guards. The same input view is fetched again
	    // inside the try below without one.
	    TextView title = (TextView)findViewById(R.id.edit_text);
	    EditText goalTextInput = (EditText)findViewById(R.id.my_goal_text_box);
	    if (title != null)
	    	title.setTypeface(font);
	    if (goalTextInput != null)
	    	goalTextInput.setTypeface(font);
	    
	    try
	    {	
	    	// Loaded before any buttons are wired; an exception leaves cancel and save without
	    	// listeners and is only logged.
	    	goalStore.loadGoalData(this);
	    	
	    	goalTextBox = (EditText)findViewById(R.id.my_goal_text_box);
	    	goalTextBox.setTypeface(font);
	    	// Returning false for every key leaves the EditText's normal key handling in place.
	    	goalTextBox.setOnKeyListener(new OnKeyListener() {
				
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					return false;
				}
			});
	    	
	    	//setting listeners
		    Button cancelGoal = (Button)findViewById(R.id.bt_delete_event_id);
		    cancelGoal.setText(R.string.cancel);
		    cancelGoal.setTypeface(font);
		    // Cancel sends the launching intent back with RESULT_CANCELED and closes.
		    cancelGoal.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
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
			    		Intent intent = new Intent(Intent.ACTION_VIEW);
					    intent.setClassName(MyGoalEditDIYView.this.getApplicationContext(), EditReminder.class.getName());
					    
					    // Read at click time, so the reminder id GoalPreferences holds at that
					    // moment is used.
					    long id = GoalPreferences.getGoalReminderId(getApplicationContext());
					    
					    Bundle bundle = new Bundle();
						bundle.putLong("reminder_id", id);
						intent.putExtras(bundle);					    
					    // Request 1489 routes the result to onActivityResultMyGoalEditDIYView.
					    startActivityForResult(intent, 1489);
			    	}
				});
		    }
	    }
	    catch (Exception e)
	    {
	    	AppUtils.logExceptionAsync(e, "goal editing tid failed");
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
		super.onDestroy();
	  Kiwi.onDestroy(this);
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
	    super.onStart();
	  Kiwi.onStart(this);
	    
	}
	
	
	@Override
	public void onStop() 
	{
	    super.onStop();
	  Kiwi.onStop(this);
	}
	
	@Override
	public void onPositiveButtonClicked(Object tag, int dialogId, TwoButtonDialog dialog) {
		// Dismisses the dialog, then opens EditReminder for the goal's reminder with the same
		// request code as the save button. FLAG_ACTIVITY_CLEAR_TOP also clears activities above an
		// existing EditReminder in the task.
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
		// Closes without calling setResult, so the caller receives the default RESULT_CANCELED.
		dialog.dismiss();
		finish();
	}
}
