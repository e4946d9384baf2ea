/*
 * Makes each ImageView child of the group visible and fades it in, then flings the dress_icons
 * scroll view with zero velocity.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.mivatia.mydietcoachprilib.R;

class ShowIconsRunnable implements Runnable {
	
	final AvatarCustomizer editor;
	private final ViewGroup iconGroup;
	ShowIconsRunnable(AvatarCustomizer editor, ViewGroup iconGroup) {
		this.editor=editor;
		this.iconGroup=iconGroup;
	}
	@Override
	public void run() {
		for (int i=0;i<iconGroup.getChildCount();i++) {
			View icon=iconGroup.getChildAt(i);
			if (icon instanceof ImageView) {
				icon.setVisibility(View.VISIBLE);
				// The step uses the child index, so non-ImageView children still advance it: the
				// child at index 3 gets 300.
				icon.startAnimation(editor.createFadeAnimation(0, 1,200,i*100));
			}
		}
		((ScrollView)editor.root.findViewById(R.id.dress_icons)).fling(0);		
	}
}
