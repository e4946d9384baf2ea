/*
 * Click handler that ends the stopwatch session by calling finishSession on its watch.
 */
package com.syrato.sos;

import android.view.View;

class StopWatchButtonListener implements View.OnClickListener {
	
	final SimpleStopWatch watch;
	
	StopWatchButtonListener(SimpleStopWatch watch) {
		this.watch = watch;
	}
	
	@Override
	public void onClick(View aView) {
		watch.finishSession();
	}
}
