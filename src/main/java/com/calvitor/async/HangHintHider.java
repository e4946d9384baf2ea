/*
 * Runnable that HangHintTask posts with a delay to hide the hint view.
 */
package com.calvitor.async;

import android.view.View;

class HangHintHider implements Runnable {
	
	final HangHintTask hintTask;

	HangHintHider(HangHintTask task) {
		hintTask = task;
	}

	@Override
	public void run() {

		hintTask.hintView.setVisibility(View.GONE);
	}

};
