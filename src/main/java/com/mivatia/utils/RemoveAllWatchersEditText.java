/*
 * EditText that keeps its own list of each TextWatcher added, so removeAllWatchers can detach them
 * all at once. removeTextChangedListener keeps the list in step with the view.
 */
package com.mivatia.utils;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class RemoveAllWatchersEditText extends EditText {

	

	private ArrayList<TextWatcher> watchers = null;
	
	public RemoveAllWatchersEditText(Context context) {
		super(context);
	}

	public RemoveAllWatchersEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public RemoveAllWatchersEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	/**
	 * Unregisters each tracked watcher from the base view, then drops the list; a later add starts
	 * a new one.
	 */
	public void removeAllWatchers() {
		if (watchers!=null) {
			for (TextWatcher watcher : watchers) {
				if (watcher != null) {
					super.removeTextChangedListener(watcher);
				}
			}
			watchers.clear();
			watchers=null;
		}
	}



	@Override
	public void addTextChangedListener (TextWatcher watcher) 
	{
		if (watchers==null) 
			watchers = new ArrayList<TextWatcher>();
		watchers.add(watcher);
		super.addTextChangedListener(watcher);
	} 
	
	
	@Override
	public void removeTextChangedListener (TextWatcher watcher) 
	{
		if (watchers!=null) 
		{
			// Removes only the first matching entry, so a watcher added twice stays listed once.
			int pos = watchers.indexOf(watcher);
			if (pos >= 0) 
				watchers.remove(pos);
		}
		super.removeTextChangedListener(watcher);
	}
}
