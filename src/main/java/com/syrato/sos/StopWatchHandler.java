/*
 * Handler that ignores the message contents and refreshes the stopwatch display on every message
 * it receives.
 */
package com.syrato.sos;

import android.os.Handler;
import android.os.Message;

class StopWatchHandler extends Handler {	
	
	final SimpleStopWatch watch;
	
	StopWatchHandler(SimpleStopWatch watch) {
		this.watch = watch;
	}
	
	@Override
	public void handleMessage(Message msg) {
		watch.updateDisplay();  				
	}
}
