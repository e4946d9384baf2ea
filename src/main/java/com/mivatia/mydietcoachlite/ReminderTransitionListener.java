/*
 * Watches the enter transition of the MyReminders screen. When the transition ends with the list
 * ready, it requests that screen's overlay once; start, pause and resume are only logged.
 */
package com.mivatia.mydietcoachlite;

import android.transition.Transition;
import android.util.Log;

import com.syrato.sos.OverlayManager;

class ReminderTransitionListener implements Transition.TransitionListener {

	final MyReminders reminders;

	ReminderTransitionListener(MyReminders reminders) {
		this.reminders = reminders;
	}

	@Override
	public void onTransitionCancel(Transition transition) {
		reminders.removeEnterTransitionListener();
	}

	@Override
	public void onTransitionEnd(Transition transition) {
		if (reminders.listReady) {
			OverlayManager.requestOverlay(MyReminders.class.getName(),
					reminders);
			// Cleared so that a later transition end does not request the overlay again.
			reminders.listReady = false;
		}

		// Detaches itself after the first end, so the overlay check runs once per attach.
		reminders.getWindow().getEnterTransition().removeListener(this);
	}

	@Override
	public void onTransitionPause(Transition transition) {
		Log.d("transition", "pause");
	}

	@Override
	public void onTransitionResume(Transition transition) {
		Log.d("transition", "resume");
	}

	@Override
	public void onTransitionStart(Transition transition) {
		Log.d("transition", "start");
	}
}
