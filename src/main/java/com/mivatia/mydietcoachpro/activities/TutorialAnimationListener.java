/*
 * Listener for blinkView's animation. When the animation ends, it clears the fragment's
 * restoreScrollPending flag, so later refills stop scrolling to the last meal; start and repeat
 * events are ignored.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.animation.Animation;

class TutorialAnimationListener implements Animation.AnimationListener {

    final DailyEventsFragment fragment;
TutorialAnimationListener(DailyEventsFragment fragment){

	this.fragment = fragment;

}

@Override
public void onAnimationStart(Animation animation) {
	// nothing
}

@Override
public void onAnimationEnd(Animation animation) {
	fragment.restoreScrollPending = false;
}

@Override
public void onAnimationRepeat(Animation animation) {
	// nothing
}
}
