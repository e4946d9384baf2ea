package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Tap on the home screen's avatar: the avatar fades out, and when the animation ends
 * AvatarEndAnimationListener opens the avatar customization screen.
 */
class AvatarImageClickListener implements View.OnClickListener {

	final MainCategories categories;

	AvatarImageClickListener(MainCategories categories) {
		this.categories = categories;
	}

	@Override
	public void onClick(View v) {
		Animation animation = AnimationUtils.loadAnimation(categories, android.R.anim.fade_out);
		animation.setAnimationListener(new AvatarEndAnimationListener(this, v));
		v.startAnimation(animation);
	}
}
