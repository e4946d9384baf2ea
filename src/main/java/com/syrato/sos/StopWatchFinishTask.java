/*
 * Runnable that stops the watch's timer before finishing its activity.
 */
package com.syrato.sos;

class StopWatchFinishTask implements Runnable {
	
	final SimpleStopWatch watch;
	
	StopWatchFinishTask(SimpleStopWatch watch) {
		this.watch = watch;
	}
	
	@Override
	public void run() {
		watch.stopTimer();
		watch.finish();
	}
}
