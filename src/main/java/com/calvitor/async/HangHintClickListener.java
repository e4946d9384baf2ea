/*
 * Tapping the hint hides it and clears handler, so the delayed HangHintHider no longer runs.
 */
package com.calvitor.async;

import android.view.View;

class HangHintClickListener implements View.OnClickListener {
	
	final HangHintTask hintTask;

	HangHintClickListener(HangHintTask task) {
		hintTask = task;
	}

	@Override
	public void onClick(View v) {
		
		hintTask.hintView.setVisibility(View.GONE);
		hintTask.handler.removeCallbacksAndMessages(null);
	}

};
