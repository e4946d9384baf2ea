/*
 * Displays the user's saved goal text, with an ad banner for non-pro users who are online. An edit
 * button opens MyGoalEditDIYView, and a reminder button opens EditReminder for the goal's stored
 * reminder id. Each lifecycle callback runs this activity's own step first and then the matching
 * Kiwi hook. onActivityResult lets Kiwi claim a result before the goal handling sees it. When
 * EditReminder returns OK for request 1489, the returned reminder id is forwarded to MyReminders
 * with a list-changed flag, and this screen closes.
 */
package com.mivatia.mydietcoachlite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.android.Kiwi;
import com.syrato.sos.BaseActivity;
import com.syrato.sos.MenuHandler;
import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mdcutils.AdUtils;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

public class MyGoalDisplay extends BaseActivity{
	
	/**
	 * Holds the goal read by loadGoalData in onCreate; getGoalText is read from it right after
	 * loading.
	 */
	private GoalPreferences goalStore = new GoalPreferences();
	/**
	 * Opens MyReminders with the given reminder id and the REMINDER_LIST_CHANGED flag, then
	 * finishes so the goal screen is not left beneath it. It is reached only from the 1489 result
	 * path.
	 */
	private void openReminder(long id)
	{
		Bundle b = new Bundle();
		b.putBoolean("REMINDER_LIST_CHANGED", true);
		b.putLong("reminder_id" , id);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(this.getApplicationContext(), MyReminders.class.getName());
		intent.putExtras(b);
		startActivity(intent);
		finish();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// When Kiwi.onActivityResult returns true it has consumed the result; only otherwise does
		// the goal-specific handling run.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			   onActivityResultMyGoalDisplay(requestCode, resultCode, data);
			 }
	}
	protected void onActivityResultMyGoalDisplay(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == RESULT_OK) {
			// 1489 is the request code the reminder button uses to start EditReminder. Any other
			// code, a non-OK result or a result without extras does nothing.
			if (requestCode == 1489)
			{
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{
					long reminderId = bundle.getLong("reminder_id");
					openReminder(reminderId);
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  // super.onCreate runs inside onCreateMyGoalDisplay, so the layout is built before
	  // Kiwi.onCreate is called.
	  onCreateMyGoalDisplay(savedInstanceState);
	  Kiwi.onCreate(this,true);
	}
	@Override 
	public Dialog onCreateDialog(int id) {
	  // Kiwi gets the first chance to build a dialog for this id; a null means it has none, and
	  // the superclass default is used.
	  Dialog dialogRes = Kiwi.onCreateDialog(this, id);
	  if (dialogRes !=null) {
	       return dialogRes;
	      }
	  return super.onCreateDialog(id);
	}
	
	@Override 
	public Dialog onCreateDialog(int id,
	                                        Bundle args) {
	  // Same dispatch as the one-argument form, except Kiwi is given only the id and the args go
	  // to the superclass alone.
	  Dialog dialogRes = Kiwi.onCreateDialog(this, id);
	  if (dialogRes !=null) {
	       return dialogRes;
	      }
	  return super.onCreateDialog(id,args);
	}
	
	/** Called when the activity is first created. */
	public void onCreateMyGoalDisplay(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
		//setup banner
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        // The banner is created before the layout, but it can only be attached to ads_stub after
        // setContentView has inflated the stub.
        setContentView(R.layout.my_goal_display);
        initHeader();
        
        LinearLayout adStub = (LinearLayout)findViewById(R.id.ads_stub);
        // The banner is added only for a non-pro user who is online; otherwise GONE removes the
        // stub from the layout.
        if (!AppUtils.isProFromDb(getApplicationContext()) && AppUtils.isNetworkConnected(getApplicationContext())) //otherwise hide the ad stub
	    {
        	adStub.addView(adView);
        	AdRequest request = AdUtils.createAdRequest();
			adView.loadAd(request);
	    }
	    else{
	    	adStub.setVisibility(View.GONE);
	    }
	    
	    Typeface font = FontUtils.getTypeface(this);
	    
	    ((TextView)findViewById(R.id.title)).setTypeface(font);
	    ((TextView)findViewById(R.id.title)).setText(R.string.my_goal);
	    ((TextView)findViewById(R.id.title_lite_disclamier)).setText(""); //hiding lite disclamier
	    
	    try
	    {
	    	// Goal data must be loaded before getGoalText is read. Any exception from here on is
	    	// logged and leaves the later buttons without listeners.
	    	goalStore.loadGoalData(this);
	    	TextView goalTextBox = (TextView)findViewById(R.id.my_goal_text);
	    	if (goalTextBox != null)
	    	{
	    		goalTextBox.setTypeface(font);
	    		goalTextBox.setText(goalStore.getGoalText());
	    	}
	    	
	    	// The header's first action button is reused as the edit control and is shown only
	    	// when the layout contains it.
	    	ImageButton editButton = (ImageButton)findViewById(R.id.ib_title_action_button1);
	    	if (editButton != null) {
	    		editButton.setVisibility(View.VISIBLE);
	        	editButton.setImageResource(R.drawable.edit_icon);
	        	editButton.setOnClickListener(new OnClickListener() {
	    			
	    			public void onClick(View v) {
	    				Intent intent = new Intent(MyGoalDisplay.this,MyGoalEditDIYView.class);
	    				startActivity(intent);
	    			}
	    		});
	        	//hide splitter
	        	MyGoalDisplay.this.findViewById(R.id.v_splitter).setVisibility(View.INVISIBLE);
	    	}

	    	Button editReminder = (Button)findViewById(R.id.goal_add_reminder_button);
	    	if (editReminder != null)
	    	{
	    		editReminder.setTypeface(font);
	    		
	    		// A missing reminder is only logged, and the add-reminder frame stays visible. The
	    		// frame is hidden only for a user (not predefined) reminder with its alarm on.
	    		try
	    		{
		    		long id = GoalPreferences.getGoalReminderId(getApplicationContext());
		    		Reminder reminder = ReminderManager.findReminderById(getApplicationContext(), id);
		    		// Example: alarm on and predefined false hides the add-reminder frame; alarm
		    		// on for a predefined reminder, or alarm off, keeps it shown.
		    		boolean hasReminders = (reminder.alarm && !reminder.predefined);
		    		if (hasReminders)
		    		{
		    			findViewById(R.id.fl_add_reminder).setVisibility(View.GONE);
		    		}
	    		}
	    		catch (Exception e)
	    		{
	    			AppUtils.logException(e, "getting goal reminder failed");
	    		}
	    		
	    		editReminder.setOnClickListener(new OnClickListener() 
	    		{
	    			
	    			public void onClick(View v) 
	    			{
	    				Intent intent = new Intent(Intent.ACTION_VIEW);
	    		    	intent.setClassName(MyGoalDisplay.this.getApplicationContext(), EditReminder.class.getName());
	    		    	
	    		    	// The id is read at click time rather than captured in onCreate, so a
	    		    	// reminder id stored after the screen opened is still used.
	    		    	long id = GoalPreferences.getGoalReminderId(getApplicationContext());
	    		    	
	    		    	Bundle bundle = new Bundle();
	    		    	bundle.putLong("reminder_id", id);
	    		    	intent.putExtras(bundle);
	    		    	
	    		    	// Started for a result with 1489 so that onActivityResultMyGoalDisplay can
	    		    	// route the returned reminder id to MyReminders.
	    		    	startActivityForResult(intent, 1489);
	    			}
	    		});
	    	}
	    	
	    	// Both calls are reached only when every step above succeeded, because an exception
	    	// jumps straight to the catch.
	    	RateAppBase.logRaterEvent(MyGoalDisplay.this, "Rater Event - Viewed Goal");
	    	FlurryAgent.onPageView();
	    }
	    catch (Exception e)
	    {
	    	AppUtils.logExceptionAsync(e, "loading goal data failed");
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
    	// MenuHandler gets the item first; the superclass handles it only when MenuHandler returns
    	// false.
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
	  // The Flurry session is started and super.onStart is called before Kiwi.onStart.
	  onStartMyGoalDisplay();
	  Kiwi.onStart(this);
	}
	
	protected void onStartMyGoalDisplay() 
	{
		AdManager.startFlurrySession(this);
	    super.onStart();
	    
	}
	
	
	@Override
	public void onStop() 
	{
	  // The Flurry session ends and super.onStop runs before Kiwi.onStop, mirroring onStart.
	  onStopMyGoalDisplay();
	  Kiwi.onStop(this);
	}
	
	protected void onStopMyGoalDisplay() 
	{
		FlurryAgent.onEndSession(this);
	    super.onStop();
	 
	}
}
