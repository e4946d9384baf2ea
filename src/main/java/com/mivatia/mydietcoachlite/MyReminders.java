/*
 * Activity that lists the user's reminders in a swipeable list, with a tutorial hint, an
 * add-reminder menu action and a navigation drawer. onCreate builds a ReminderListAdapter and a
 * ReminderSwipeListener that share the list. When EditReminder returns under request code 1256
 * with a changed list, onActivityResult builds a new adapter and hands it to the same swipe
 * listener. On API 21 and above it uses scene transitions, adding an enter-transition listener in
 * onCreate and removing it in onPause or onDestroy. Gamification popups and the reward header are
 * delegated to GamifiedActivity.
 */
package com.mivatia.mydietcoachlite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syrato.sos.OverlayManager;
import com.flurry.android.FlurryAgent;
import com.fortysevendeg.swipelistview.SwipeListView;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.events.ReminderSwipeListener;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.SessionState;

public class MyReminders extends AndroidCompatibleActivityBase  implements GamificationListener {
	
	private SwipeListView reminderListView;
	private ReminderSwipeListener swipeListener;
	private View xmlSwipeHintView;
	
	/**
	 * Set to true only after the adapter and swipe listener are attached; it stays false if
	 * onCreate throws before that point.
	 */
	boolean listReady;
	
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// The content-transitions feature is requested before super.onCreate and
			// setContentView, because window features cannot be requested once content is set.
			if (android.os.Build.VERSION.SDK_INT >= 21)
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			
			super.onCreate(savedInstanceState);
			
			if (android.os.Build.VERSION.SDK_INT >= 21)
				startExplodeAnim();
			
			setContentView(R.layout.reminders_screen);
			initActionBar(getString(R.string.my_reminders_title));
			
			trackScreen();
			
			reminderListView = (SwipeListView)findViewById(R.id.reminders_list);
			
			
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			
			display.getSize(size);
			int width = size.x;

			// The offset is the display width minus the trash icon width; for example, a 1080 px
			// screen with a 120 px icon gives 960.
			reminderListView.setOffsetRight(width - getResources().getDimensionPixelSize(R.dimen.trash_icon_width));
			
			reminderListView.setTextFilterEnabled(true);
		
			Bundle extras = getIntent().getExtras();
			// Stays -1 without extras or when the screen is opened from an engagement
			// notification; otherwise it is the reminder_id extra, which defaults to -1.
			long reminderToselectId = -1;
			if (extras != null) {
				boolean engagementNotif = extras.getBoolean("started_from_engagement_notification", false);
				if (engagementNotif) {
					reminderToselectId = -1;
					AppUtils.sendLogAsync("Edit Photos Opened", getApplicationContext());
				}
				else
					reminderToselectId = extras.getLong("reminder_id", -1);
			}

			
			ReminderListAdapter reminderListAdapter = new ReminderListAdapter(getApplicationContext(), reminderListView);
			
			swipeListener = new ReminderSwipeListener(this, reminderListAdapter, reminderListView);
			
			xmlSwipeHintView = findViewById(R.id.swipeReminderHintText);
			xmlSwipeHintView.setOnClickListener(swipeListener);
			
			// The swipe tutorial hint appears only when at least one user reminder exists and the
			// tutorial-finished preference is still false.
			if (reminderListAdapter.getUserReminderCount() > 0
					&&  !AppUtils.getBooleanPref(getApplicationContext(),
							getString(R.string.my_reminders_tutorial_finished_key), 
							false)) {
				xmlSwipeHintView.setVisibility(View.VISIBLE);
			}
			
			
			reminderListView.setAdapter(reminderListAdapter);
			// The limit is the user reminder count minus one: 3 reminders give 2, and an empty
			// list gives -1.
			reminderListView.setSwipeLimit(reminderListAdapter.getUserReminderCount() -1);
			reminderListView.setSwipeListViewListener(swipeListener);
			listReady = true;
			
			// The overlay is requested only below API 21, and only when no reminder id was passed.
			if (android.os.Build.VERSION.SDK_INT < 21 && reminderToselectId < 0)
				OverlayManager.requestOverlay(MyReminders.class.getName(), this);
				
			setListScrollListener(reminderListView);
			
			addEnterTransitionListener();
			
			if (AppUtils.isProFromDb(getApplicationContext())) 
				AppUtils.sendLogAsync("My Reminders Opened", getApplicationContext());
			
			setupNavigationDrawer();
			
			FlurryAgent.onPageView();
			
		} catch (Exception ex) {
			// Any setup failure is logged and swallowed, so the activity may be left partly built.
			AppUtils.logExceptionAsync(ex, "MROC failed");
		}
	}
	
	@Override
	public Context getContext() {
		return this;
	}
	
	public void trackScreen() {
		// Records this screen in the shared SessionState: a layout id, the class name and the
		// localized title.
		SessionState.getInstance().setCount(R.layout.reminders_overlay_activity);
		SessionState.getInstance().setParamOne(getClass().getName());
		SessionState.getInstance().setParamTwo(getString(R.string.my_reminders));
	}
	
	@SuppressLint("NewApi")
	private void addEnterTransitionListener() {
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			// The instance is kept in a field so removeEnterTransitionListener and onDestroy can
			// detach the same object.
			enterTransitionListener = new ReminderTransitionListener(this);
		getWindow().getEnterTransition().addListener((Transition.TransitionListener) enterTransitionListener);}
	}
	
	/**
	 * Detaches the listener and clears the field, so repeated calls do nothing; errors are logged.
	 */
	final void removeEnterTransitionListener()
	{
		try {
		if (enterTransitionListener != null)
		{
			 getWindow().getEnterTransition().removeListener((Transition.TransitionListener) enterTransitionListener);
			 enterTransitionListener = null;
		}}catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 53");
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// 1256 is the request code used when opening EditReminder
		if (resultCode == Activity.RESULT_OK && requestCode == 1256)
		{
			Bundle extras = data.getExtras();
			if (extras == null) return;
			
			// Defaults to false when the extra is missing, in which case the list is not rebuilt.
			boolean refresh = extras.getBoolean("REMINDER_LIST_CHANGED");
			long reminderId = extras.getLong("reminder_id");
			boolean justEdited = extras.getBoolean("reminder_edited", false);
			
			if (refresh) {
				try {
					
					// A fresh adapter is built, and the swipe listener is given that same adapter
					// so swipes act on the new data.
					ReminderListAdapter reminderListAdapter = new ReminderListAdapter(getApplicationContext(), reminderListView);
					
					reminderListView.setAdapter(reminderListAdapter);
					reminderListAdapter.notifyDataSetChanged();
					this.swipeListener.setAdapter(reminderListAdapter);
					reminderListView.setSwipeLimit(reminderListAdapter.getUserReminderCount() -1);
					
					
					try {
						// The flag becomes true once the returned reminder's originId is 43;
						// reminders with any other origin leave it unchanged.
						if (!AppUtils.getBooleanPref(getApplicationContext(), "DailyTipDialogPresented", false))	{
							Reminder reminder = ReminderManager.findReminderById(getApplicationContext(), reminderId);
							
							if (reminder != null && reminder.originId == 43)
								AppUtils.putBooleanPref(getApplicationContext(), 
									"DailyTipDialogPresented", true);
							
							
						}
						
						// When the REMINDERS_COUNT preference reaches 4, the warning dialog is
						// shown once, guarded by the too_many_reminders flag.
						if (AppUtils.getIntPref(this, "REMINDERS_COUNT", 0) >= 4)
							if (!AppUtils.getBooleanPref(this, "too_many_reminders", false)) {
								AppUtils.showInfoDialog(this, 
										"", getString(R.string.too_many_reminders_alert));
								AppUtils.putBooleanPref(this, "too_many_reminders", true);
							}
						
					}
					
					catch (Exception ex) {
						AppUtils.logExceptionAsync(ex, "Could not set DailyTipDialogPresented val");
					}
					// Points are awarded only when reminder_edited is false or missing.
					if (!justEdited)
						awardReminderPoints();

					// As in onCreate, this test requires at least one reminder.
					if (reminderListAdapter.getUserReminderCount() > 0 &&
							!AppUtils.getBooleanPref(getApplicationContext(), 
								getString(R.string.my_reminders_tutorial_finished_key), false))
						xmlSwipeHintView.setVisibility(View.VISIBLE);
					
				} catch (Exception ex) {
					AppUtils.logExceptionAsync(ex, "refreshing my reminders failed");
				}
			}
		}
	}
	
	private void awardReminderPoints() {
		try {
		// Passes event code 8 to PointsManager; any error is logged so a points failure does not
		// stop the refresh.
		PointsManager.getInstance(this).onEventGenerated(8, this, true);;
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "MyReminders - addPoints failed");
		}
	}
	
	
	/**
	 * Header container that addGotRewardHeader uses as the top node.
	 */
	protected ViewGroup getHeaderView() {
		return (ViewGroup)findViewById(R.id.reminders_header_id);
	}
	
	public View getTutorialHint() {
		return xmlSwipeHintView;
	}

	public SwipeListView getRemindersList() {
		return reminderListView;
	}
	
	@Override
	public void onBackPressed() {
		try {
			// An open drawer is closed first; otherwise, on API 21 and above, the activity
			// finishes after running the reverse transition.
			if (this.isDrawerOpened())
				closeDrawer();
			else {
				if (android.os.Build.VERSION.SDK_INT >= 21)
					super.finishAfterTransition();
				else
					super.onBackPressed();
			}
			
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "error 71");
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.my_reminders_menu, menu);
		return true;
	}


	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	      // The base class handles the item first, and add_reminder opens EditReminder only if the
	      // base class did not consume it; the method returns true for every item.
	      boolean parentConsumed = super.onOptionsItemSelected(item);
		int id = item.getItemId();
		
				if (!parentConsumed && 
						id == R.id.add_reminder) {
					try{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setClassName(getApplicationContext(), EditReminder.class.getName());
					
					if (android.os.Build.VERSION.SDK_INT >= 21) {
						ActivityOptions options = 
								ActivityOptions.makeSceneTransitionAnimation(this);
						// Request code 1256 must match the check in onActivityResult.
						startActivityForResult(intent, 1256, options.toBundle());
						} 
					
					else 
					startActivityForResult(intent, 1256);
					}
					
						catch (Exception ex) {
					AppUtils.logException(ex, "adding reminder failed");
					}
			}
		return true;
	}
	
	
	private void setupNavigationDrawer() {
		NavigationRouter.getInstance().openDefault(this);
		setNavigationDrawerListener(NavigationRouter.getInstance());
		// The selected index passed to the drawer is 6 when isProFromDb is true and 4 otherwise.
		int selectedItem = AppUtils.isProFromDb(this) ? 6 : 4;
		setupMenuSlider(selectedItem,
				R.string.my_reminders_title,
				R.string.my_reminders_title,
				findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu),
				findViewById(R.id.scrimInsetsFrameLayout));
	}

	
	/**
	 * Stays null until addEnterTransitionListener runs on API 21 and above, and
	 * removeEnterTransitionListener clears it again.
	 */
	private Object enterTransitionListener;
	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		try {
			if (android.os.Build.VERSION.SDK_INT >= 21 && this.getWindow() != null
				&& this.getWindow().getEnterTransition() != null)
				getWindow().getEnterTransition().removeListener((Transition.TransitionListener) enterTransitionListener);
			
			// Releases the swipe listener and drops the view references; any exception here is
			// logged.
			swipeListener.release();
			swipeListener = null;
			xmlSwipeHintView = null;
			if (reminderListView != null)
				reminderListView.k();
			reminderListView = null;
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "error 27");
		}
	}
	
	
	


	@Override
	public void onPause() {
		super.onPause();
		
		try { 
			removeEnterTransitionListener();
		}
		catch (Exception ex) {
			if (AppUtils.isDebugLogging())
				AppUtils.logException(ex, "");
		}
	}
	
	
	@Override
	protected void onStart(){

	// The Flurry session opens before super.onStart and closes in onStop before super.onStop.
	AdManager.startFlurrySession(this);
    AppUtils.sendScreenView(this, getClass().getSimpleName());
    super.onStart();
	}
	
	@Override
	protected void onStop(){
	   FlurryAgent.onEndSession(this);
	   super.onStop();
	   }

	/**
	 * Required by GamificationListener; it does nothing here.
	 */
	@Override
	public void updatePoints() {
		
	}

	@Override
	public void showPopup(FreeItemsDialog dialog) {
		GamifiedActivity.showPopup(this, dialog);
		
	}
	
	@Override
	public void showPopup(RewardDialog dialog) {
		GamifiedActivity.showPopup(this, dialog);
		
	}
	
	@Override
	public void addGotRewardHeader(View rootNode) {
		// The reward header is inserted into the reminders header from getHeaderView.
		View topNode = this.getHeaderView();
		
		GamifiedActivity.addGotRewardHeader(this, rootNode, (ViewGroup) topNode);
	}
}
