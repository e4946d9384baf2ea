/*
 * Runnable that calls finishAndRelease on the watch, then finishes its activity.
 */
package com.syrato.sos;

class StopWatchPauseTask implements Runnable {

	final SimpleStopWatch watch;
	
	StopWatchPauseTask(SimpleStopWatch watch) {
		this.watch = watch;
	}
	
	@Override
	public void run() {
		watch.finishAndRelease();
		watch.finish();
	}
}
