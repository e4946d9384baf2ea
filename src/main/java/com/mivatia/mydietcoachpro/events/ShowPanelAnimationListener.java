/*
 * Animation callback that makes the photo panel buttons visible as the opening rotation starts;
 * togglePictureButtons attaches it to rotateIn.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.mivatia.utils.AppUtils;

class ShowPanelAnimationListener implements Animation.AnimationListener {
	
	final PhotosEventListener listener;
	private final View animatedView;
	private final Context context;
	private final View secondaryView;
	
	ShowPanelAnimationListener(PhotosEventListener listener, View animatedView , Context context, View secondaryView) {
		this.listener=listener;
		this.animatedView=animatedView;
		this.context=context;
		this.secondaryView=secondaryView;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
		// Visibility is set at the start, not the end, so the buttons can be seen while they slide
		// in. The camera button stays GONE on devices without a camera.
		animatedView.setVisibility(View.VISIBLE);
		if (!AppUtils.hasNoCamera(context.getApplicationContext()))
			secondaryView.setVisibility(View.VISIBLE);
	}

}
