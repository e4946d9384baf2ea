/*
 * Hides every ImageView child of the group, walking from the last child to the first; children of
 * other types keep their visibility.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class HideIconsRunnable implements Runnable {
	
	final AvatarCustomizer editor;
	private final ViewGroup iconGroup;
	
	HideIconsRunnable(AvatarCustomizer editor, ViewGroup iconGroup) {
		this.editor=editor;
		this.iconGroup=iconGroup;
	}

	@Override
	public void run() {
		for (int i=iconGroup.getChildCount()-1;i>=0;i--) {
			View icon=iconGroup.getChildAt(i);
			if (icon instanceof ImageView) {
				icon.setVisibility(View.INVISIBLE);			
			}
		}
	}

}
