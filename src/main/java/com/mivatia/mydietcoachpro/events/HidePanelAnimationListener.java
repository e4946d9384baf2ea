/*
 * Animation callback that hides the photo panel buttons once the closing rotation finishes;
 * togglePictureButtons attaches it to rotateOut.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.mivatia.utils.AppUtils;

class HidePanelAnimationListener implements Animation.AnimationListener {
	
	final PhotosEventListener listener;
	private final View animatedView;
	private final Context context;
	private final View secondaryView;
	
	HidePanelAnimationListener(PhotosEventListener listener, View animatedView , Context context, View secondaryView) {
		this.listener=listener;
		this.animatedView=animatedView;
		this.context=context;
		this.secondaryView=secondaryView;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		
		// The gallery button is always hidden here. The camera button is hidden only on devices
		// with a camera, since togglePictureButtons already sets it to GONE otherwise.
		animatedView.setVisibility(View.GONE);
		if (!AppUtils.hasNoCamera(context.getApplicationContext()))
			secondaryView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

}
