/*
 * Timer task that calls tick on the watch for each scheduled run, on the Timer's thread.
 */
package com.syrato.sos;

import java.util.TimerTask;

class StopWatchTickTask extends TimerTask {
	
	final SimpleStopWatch watch;
	
	StopWatchTickTask(SimpleStopWatch watch) {
		this.watch = watch;
	}
	
	@Override
	public void run() {
		watch.tick();					
	}	
}
