/*
 * Drives the My Reminders swipe list. A front-view tap opens the editor or a setup screen, a
 * back-view tap asks for confirmation, and the dialog's positive button deletes the reminder.
 * onClickBackView stores the target in pendingItemId and pendingPosition, and
 * onPositiveButtonClicked reads them later, so a confirmation applies to the last back-view tap.
 * The context must be both an Activity and a MyReminders. After a delete the adapter is rebuilt
 * and the swipe limit recomputed; setAdapter lets callers replace the adapter this listener reads.
 */
package com.mivatia.mydietcoachpro.events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.mydietcoachlite.EditReminder;
import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachlite.ReminderListAdapter;
import com.mivatia.mydietcoachlite.ReminderManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.ActivityTracking;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.ImageUtils;
import com.mivatia.utils.TwoButtonDialog;

/**
 * Custom swipe listener class for reminders in "My Reminders" activity
 * 
 */

@SuppressLint("NewApi")
public class ReminderSwipeListener extends com.fortysevendeg.swipelistview.BaseSwipeListViewListener implements View.OnClickListener, DialogButtonListener {


	private SwipeListView listView;
	private Context context;
	/**
	 * Set together with pendingPosition when the delete dialog opens, and used when the positive
	 * button is clicked.
	 */
	private long pendingItemId;
	private int pendingPosition;
	private TwoButtonDialog confirmDialog;
	private ReminderListAdapter adapter;
	
	
	
	public ReminderSwipeListener(Context context, ReminderListAdapter adapter, SwipeListView listView) {
		this.context = context;
		this.adapter = adapter;
		this.listView = listView;
	}

	
	@Override
	public void onStartOpen(int position, int swapView, boolean open) {
		if ((listView!=null)&&(listView.getChildCount() > 1)) {
			listView.i();
		}
		super.onStartOpen(position, swapView, open);
	}

	
	
	@Override
	public void onOpened(int position, boolean toRight) {
		try {
		// Rows past the user reminder count go straight through h(). For example, with 3 user
		// reminders row 4 takes this branch, while row 3 reaches the tutorial check.
		if (position > adapter.getUserReminderCount()) {
			listView.h();
		}
		else {
		// Opening a user reminder while the hint shows marks the tutorial as finished in
		// preferences.
		if (((MyReminders)context).getTutorialHint().getVisibility() == View.VISIBLE) {
					AppUtils.putBooleanPref(context.getApplicationContext(), context.getString(R.string.my_reminders_tutorial_finished_key), 
							true);
					listView.h();	
		}
	}
	}
		catch (Exception e) {
			AppUtils.logException(e, "resloo");
		}	
	}
	
	
	public void setAdapter(ReminderListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClickFrontView(int position) { // main click to edit
		try {
		// Stays true unless a setup screen opens instead; while true, the editor opens with the
		// reminder id.
		boolean isNoItemActivity = true;
		long reminderId = adapter.getItemId(position);
		listView.i();
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
		if (reminderId == 43) { // quote reminder
			AppUtils.sendLogAsync("shared quote reminder added", context.getApplicationContext());
		}
		// A goal reminder with an initialized goal falls through to the editor; only a missing
		// goal sends the user to ActivityTracking.
		if (reminderId == GoalPreferences.getGoalReminderId(context.getApplicationContext())) {
			if (!GoalPreferences.isGoalInitialized(context)) {
				AppUtils.showCustomToast((Activity) context, context.getString(R.string.you_should_add_your_goal_first), Gravity.CENTER, Toast.LENGTH_SHORT, 
						0, context.getResources().getDimensionPixelSize(R.dimen.reminder_toast_offset), 0);
				isNoItemActivity = false;
				intent.setClassName(context.getApplicationContext(), ActivityTracking.class.getName());
				// Scene transitions exist from API 21, so older versions start the same intent
				// without options.
				if (Build.VERSION.SDK_INT >= 21) {
					((Activity) context).startActivityForResult(intent, 1256, ActivityOptions.makeSceneTransitionAnimation((Activity)context).toBundle());
				}
				else {
					((Activity) context).startActivityForResult(intent, 1256);
				}
			}
		}
		else if (reminderId == ImageUtils.getPhotoReminderId(context.getApplicationContext())) {
			// With at least one photo, the photo reminder opens in the editor like any other
			// reminder.
			if (PhotoStore.listPhotos(context).size() == 0) {
				intent.setClassName(context, MyPicturesPreview.class.getName());
				Bundle extras = new Bundle();
				extras.putBoolean("caller_activity_not_preview", true);
				extras.putBoolean("caller_activity_my_reminders", true);
				intent.putExtras(extras);
				if (Build.VERSION.SDK_INT >= 21) {
					// Unlike the editor and tracking screens, the picture screen is started with
					// startActivity, so it returns no result with code 1256.
					context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
				}
				else {
					context.startActivity(intent);
				}
				AppUtils.showCustomToast((Activity) context, context.getString(R.string.you_should_add_your_picture_first), Gravity.CENTER, Toast.LENGTH_SHORT, 
						0, context.getResources().getDimensionPixelSize(R.dimen.reminder_toast_offset), 0);
				isNoItemActivity = false;
			}
		}
		if (isNoItemActivity) {
			intent.setClassName(context.getApplicationContext(), EditReminder.class.getName());
			Bundle extras = new Bundle();
	        extras.putLong("reminder_id", reminderId);
	        intent.putExtras(extras);
	        if (Build.VERSION.SDK_INT >= 21) {
	        	((Activity) context).startActivityForResult(intent, 1256, ActivityOptions.makeSceneTransitionAnimation((Activity)context).toBundle());
	        }
	        else {
	        	((Activity) context).startActivityForResult(intent, 1256);
	        }
		}
		}
		catch (Exception e) {
			AppUtils.logException(e, "clicking list view failed");
		}
	}
	
	

	@Override
	public void onClickBackView(int position) { // delete
		
		try {
		confirmDialog = new TwoButtonDialog(this, null,
				context,
				context.getString(R.string.are_you_sure_),
				context
						.getString(R.string.it_will_be_deleted_permanently_),
				context.getString(R.string.ok_capitalized),
				context.getString(R.string.cancel));
		confirmDialog.show();
		// The pending fields are set after show() returns. The dialog buttons fire only on a later
		// tap, so they read these values.
		pendingItemId = adapter.getItemId(position);
		pendingPosition = position;
		}
		catch (Exception e) {
			AppUtils.logException(e, "reslocbv");
		}
		
	}

	@Override
	public void onClosed(int position, boolean self) {

	}

	
	/**
	 * Releases the adapter before dropping it. onStartOpen checks listView for null before using
	 * it.
	 */
	public void release() {
		context = null;
		if (adapter != null) {
			adapter.release();
		}
		adapter = null;
		listView = null;
		confirmDialog = null;
	}

	
	@Override
	public void onClick(View v) {
		try {
		if (v.getId() == R.id.swipeReminderHintText) {
			// Past the second row the list goes through d(0, true), otherwise through a(0, true).
			// Either way the hint is hidden and the tutorial is stored as finished.
			if (((MyReminders)context).getRemindersList().getFirstVisiblePosition() > 1) {
				((MyReminders)context).getRemindersList().d(0, true);
			}
			else {
				((MyReminders)context).getRemindersList().a(0, true);
			}
			((MyReminders)context).getTutorialHint().setVisibility(View.GONE);
			AppUtils.putBooleanPref(context.getApplicationContext(), context.getString(R.string.my_reminders_tutorial_finished_key), true);
		} 
		}
		catch (Exception e) {
			AppUtils.logException(e, "resloc");
		}
	}
	

	
	// confirmation - accepted
	@Override
	public void onPositiveButtonClicked(Object extra, int whichList,
			TwoButtonDialog dialog) {
		try {
		confirmDialog.dismiss();
		listView.a(pendingPosition);
		// The priority is read before deleteReminder removes the record, and decreasePriority is
		// given the deleted reminder's priority.
		int priority = ReminderManager.findReminderById(context.getApplicationContext(), pendingItemId).getPriority();
		int remindersCount = AppUtils.getIntPref(context, "REMINDERS_COUNT", 0);
		// Example: a stored count of 5 becomes 4; with no stored value, the default 0 gives -1.
		AppUtils.putIntPref(context, "REMINDERS_COUNT", (remindersCount-1));
		ReminderManager.decreasePriority(priority, context.getApplicationContext());
		ReminderManager.deleteReminder(context.getApplicationContext(), pendingItemId);
		
		adapter = new ReminderListAdapter(context, listView);
		listView.setAdapter(adapter);
		// With 4 user reminders left, the limit becomes 3.
		int newSwipeLimit = adapter.getUserReminderCount()-1;
		listView.setSwipeLimit(newSwipeLimit);
		listView.h();
		}
		catch (Exception e) {
			AppUtils.logException(e, "reslopbc");
		}

	}

	// confirmation - declined
	@Override
	public void onNegativeButtonClicked(Object extra, int whichList,
			TwoButtonDialog dialog) {
		// Any non-null dialog argument dismisses the stored confirmDialog. The pending fields keep
		// their values until the next back-view tap.
		if (dialog != null) {
			confirmDialog.dismiss();
		}
	}
	
	

}
