/*
 * Copies the watch's remainingTimeText into its view; this touches a view, so it must run on the
 * UI thread.
 */
package com.syrato.sos;

class StopWatchDisplayTask implements Runnable {

	final SimpleStopWatch watch;

	StopWatchDisplayTask(SimpleStopWatch watch) {
		this.watch = watch;
	}

	@Override
	public void run() {
		watch.remainingTimeView.setText(watch.remainingTimeText);		
	}
}
