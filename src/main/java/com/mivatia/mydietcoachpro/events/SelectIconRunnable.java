/*
 * Makes one view visible and four others invisible in a single run(), with no animation.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;

class SelectIconRunnable implements Runnable {
	
	SelectIconRunnable(final AvatarCustomizer editor, final View hiddenView1, final View hiddenView2, final View hiddenView3, 
							  final View hiddenView4, final View shownView) {
		this.editor=editor;
		this.hiddenView1=hiddenView1;
		this.hiddenView2=hiddenView2;
		this.hiddenView3=hiddenView3;
		this.hiddenView4=hiddenView4;
		this.shownView=shownView;
	}
	
	final AvatarCustomizer editor;
	private final View hiddenView1;
	private final View hiddenView2;
	private final View hiddenView3;
	private final View hiddenView4;
	private final View shownView;
	
	
	@Override
	public void run() {
		hiddenView1.setVisibility(View.INVISIBLE);
		hiddenView2.setVisibility(View.INVISIBLE);
		hiddenView3.setVisibility(View.INVISIBLE);
		hiddenView4.setVisibility(View.INVISIBLE);
		// shownView is set last, so if it is also passed as one of the hidden views it still ends
		// up visible.
		shownView.setVisibility(View.VISIBLE);	
	}

}
