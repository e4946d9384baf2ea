/*
 * Click handler for the stopwatch sound checkbox. It stores the new checked state in the
 * stopwatch_play_sound preference and copies it into the watch's playSounds field, so the current
 * session and later ones agree.
 */
package com.syrato.sos;

import android.view.View;
import android.widget.CheckBox;

import com.mivatia.utils.AppUtils;

class SoundToggleListener implements View.OnClickListener {
		
	final SimpleStopWatch watch;
	
	SoundToggleListener(SimpleStopWatch watch) {
		this.watch = watch;
	}
	
	
	@Override
	public void onClick(View v){
		
		// The cast assumes this listener is attached to a CheckBox; any other view throws
		// ClassCastException.
		CheckBox check = (CheckBox) v;							
		
		if(!check.isChecked()) {
			// disable sound play  		    
			AppUtils.putBooleanPref(watch.getApplicationContext(), "stopwatch_play_sound", false);
			watch.playSounds = false;
		}else {
			// do not disable sound play	    
			AppUtils.putBooleanPref(watch.getApplicationContext(), "stopwatch_play_sound", true);
			watch.playSounds = true;
		}					
	}
}
