package com.calvitor.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * holds Lists of AsyncTasks and ProgressDialogs so they can all be cancelled
 * and dismissed together
 */
@SuppressWarnings("rawtypes")
public class AsyncTaskManager {
	
	/**
	 * The single task that DownloadDismissListener cancels when a download dialog is dismissed. It
	 * is kept apart from the tasks list and is not cleared by stopTasks.
	 */
	public AsyncTask<Void, Void, Void> task;
	public List<AsyncTask<Void, Void, Void>> tasks;
	public List<ProgressDialog> dialogs;
	
	private View view;
	
	public AsyncTaskManager(View view) {
		this.view = view;
		initLists();
	}
	
	/**
	 * initiates the tasks lists
	 */
	public void initLists() {

		tasks = new ArrayList<AsyncTask<Void, Void, Void>>();
		dialogs = new ArrayList<ProgressDialog>();
		
	}
	
	/**
	 * shows the "hang hint"
	 */
	public void startHangHint(Context context) {
		
		HangHintTask hintTask = new HangHintTask();
		hintTask.context = context;
		hintTask.wrapper = view;
		// The context must be an Activity, or this cast throws.
		hintTask.hintView = ((Activity)context).findViewById(R.id.hang_hint_wrapper);
		
		// stopTasks sets both lists to null, so they are recreated here before the hint task is
		// registered.
		if(tasks == null) {
			
			tasks = new ArrayList<AsyncTask<Void, Void, Void>>();
		}
		
		if(dialogs == null) {
			
			dialogs = new ArrayList<ProgressDialog>();
		}

		tasks.add(hintTask);
		hintTask.execute();
	}
	
	/**
	 * adds an AsyncTask to the list
	 */
	public void addTask(AsyncTask<Void,Void,Void> task) {
		
		if(tasks == null) {
			
			tasks = new ArrayList<AsyncTask<Void, Void, Void>>();
		}
		
		tasks.add(task);
	}
	
	/**
	 * stops all AsyncTasks in the list and clears the list
	 * dismisses all ProgressDialogs in the list and clears the list
	 */
	public void stopTasks() {

		// The first failure is logged and swallowed, and any later entries are then left as they
		// are.
		try {

			if(tasks != null) {
				
				for(int i=0; i<tasks.size(); i++) {
					
					AsyncTask task = tasks.get(i);
					
					if(task != null) {
						
						task.cancel(true);
					}
				}
				
				// The lists are nulled after clearing, so every adder must recreate them before
				// adding.
				tasks.clear();
				tasks = null;
			}
			
			if(dialogs != null) {
				
				for(int i=0; i<dialogs.size(); i++) {
					
					ProgressDialog dialog = dialogs.get(i);
					
					if(dialog != null) {
						
						if(dialog.isShowing()) {
							
							dialog.dismiss();
						}
					}
				}
				
				dialogs.clear();
				dialogs = null;
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "AsyncTaskManager - stopTasks failed");
		}
	}
	
	public void setTask(AsyncTask<Void, Void, Void> task) {
		this.task = task;
	}
	
}
