/*
 * Swaps one set of four icons for another and fades the new set in, one slot after another, for
 * the AvatarCustomizer editor. The caller supplies four views to hide, four to show and a
 * selection marker. run() first sets every visibility, then builds four fade animations through
 * editor.createFadeAnimation. It starts them on the shown icons, and starts the marker on the same
 * animation as the slot whose pick id it carries.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.mivatia.mydietcoachprilib.R;

class AnimateIconsRunnable implements Runnable { 
	
	/**
	 * Source of createFadeAnimation; run() calls it four times, so it must be non-null when the
	 * runnable executes.
	 */
	final AvatarCustomizer editor;
	
	private final View hiddenIcon1;
	private final View hiddenIcon2;
	private final View hiddenIcon3;
	private final View hiddenIcon4;		
	
	private final View shownIcon1;
	private final View shownIcon2;
	private final View shownIcon3;
	private final View shownIcon4;
	
	/**
	 * Selection marker; its view id, compared with icon_color_pick_1 to _4, decides which fade it
	 * shares.
	 */
	private final View selectedIcon;

	AnimateIconsRunnable(final AvatarCustomizer editor, final View hiddenIcon1, final View hiddenIcon2, final View hiddenIcon3, 
							    final View hiddenIcon4, final View shownIcon1, final View shownIcon2, 
							    final View shownIcon3, final View shownIcon4, final View selectedIcon) {
		this.editor=editor;
		this.hiddenIcon1=hiddenIcon1;
		this.hiddenIcon2=hiddenIcon2;
		this.hiddenIcon3=hiddenIcon3;
		this.hiddenIcon4=hiddenIcon4;
		this.shownIcon1=shownIcon1;
		this.shownIcon2=shownIcon2;
		this.shownIcon3=shownIcon3;
		this.shownIcon4=shownIcon4;
		this.selectedIcon=selectedIcon;
	}
	
	@Override
	public void run() {
		hiddenIcon1.setVisibility(View.INVISIBLE);
		hiddenIcon2.setVisibility(View.INVISIBLE);
		hiddenIcon3.setVisibility(View.INVISIBLE);
		hiddenIcon4.setVisibility(View.INVISIBLE);
		
		shownIcon1.setVisibility(View.VISIBLE);
		shownIcon2.setVisibility(View.VISIBLE);
		shownIcon3.setVisibility(View.VISIBLE);
		shownIcon4.setVisibility(View.VISIBLE);		
		selectedIcon.setVisibility(View.VISIBLE);
		
		// The four animations differ only in their last argument (0, 100, 200, 300), one per slot.
		// A marker whose id matches none of the four pick ids is made visible but gets no
		// animation.
		final AlphaAnimation fadeIn0=editor.createFadeAnimation(0, 1,200,0);
		final AlphaAnimation fadeIn100=editor.createFadeAnimation(0, 1,200,100);
		final AlphaAnimation fadeIn200=editor.createFadeAnimation(0, 1,200,200);
		final AlphaAnimation fadeIn300=editor.createFadeAnimation(0, 1,200,300);		
				
		if (selectedIcon.getId()==R.id.icon_color_pick_1)
			selectedIcon.startAnimation(fadeIn0);
		
		shownIcon1.startAnimation(fadeIn0);
		
		if (selectedIcon.getId()==R.id.icon_color_pick_2)
			selectedIcon.startAnimation(fadeIn100);
		
		shownIcon2.startAnimation(fadeIn100);
		
		if (selectedIcon.getId()==R.id.icon_color_pick_3)
			selectedIcon.startAnimation(fadeIn200);
		shownIcon3.startAnimation(fadeIn200);
		
		if (selectedIcon.getId()==R.id.icon_color_pick_4)
			selectedIcon.startAnimation(fadeIn300);
		shownIcon4.startAnimation(fadeIn300);		
		
	}

}
