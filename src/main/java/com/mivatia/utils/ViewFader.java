package com.mivatia.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class ViewFader {	

	/**
	 * Fades v from transparent to opaque at constant speed over 800 ms.
	 */
	public static void fadeIn(View v) {
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(800);
		anim.setInterpolator(new LinearInterpolator());
		v.startAnimation(anim);
	}
}
