/*
 * When an animation ends, opens CustomizeAvatarActivity from the owning listener's categories
 * screen with its transition, then clears any animation still attached to the view. Start and
 * repeat events do nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

class AvatarStartAnimationListener implements Animation.AnimationListener {
	final AvatarImageClickListener owner;
	private final View view;
	AvatarStartAnimationListener(AvatarImageClickListener owner, View view){
		this.owner = owner;
		this.view = view;
	}
@Override
public void onAnimationEnd(Animation animation) {
	Intent i = new Intent(owner.categories, CustomizeAvatarActivity.class);
	owner.categories.startActivityWithTransition(owner.categories, i);
	// getAnimation returns null once nothing is attached, so the clear is skipped then.
	if (view.getAnimation() != null)
	{
		view.clearAnimation();
	}
}@Override
public void onAnimationRepeat(Animation animation) {
	
}@Override
public void onAnimationStart(Animation animation) {
	
}
}
