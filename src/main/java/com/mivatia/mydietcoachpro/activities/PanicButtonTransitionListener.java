/*
 * Drives the panic screen's enter transition. Animations are prepared when the transition starts,
 * and reveal animations run on a fresh Handler once it ends. A cancelled transition hands over to
 * cleanupTransition.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;

class PanicButtonTransitionListener implements Transition.TransitionListener
{
	final PanicButtonActivity activity;

	PanicButtonTransitionListener(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTransitionStart( Transition transition )
	{
		activity.setupAnimations();
	}

	@Override
	public void onTransitionEnd( Transition transition )
	{
		activity.handler = new Handler();
		AnimationHelper.startRevealAnimations( activity, activity.animators, activity.handler );
		// Detaching keeps this listener from firing again on a later enter transition.
		activity.getWindow().getEnterTransition().removeListener( this );
		activity.animationsSkipped = true;
	}

	@Override
	public void onTransitionCancel( Transition transition )
	{
		activity.cleanupTransition();
	}

	@Override
	public void onTransitionPause( Transition transition )
	{

	}

	@Override
	public void onTransitionResume( Transition transition )
	{

	}
}
