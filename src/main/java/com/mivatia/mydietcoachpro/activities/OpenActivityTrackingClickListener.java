/*
 * Click handler that starts ActivityTracking via an explicit ACTION_VIEW intent, naming the class
 * against the clicked view's context. It launches with the categories screen's transition.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenActivityTrackingClickListener implements OnClickListener {

	final MainCategories categories;
	OpenActivityTrackingClickListener(MainCategories categories){
		this.categories = categories;
	}
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setClassName(v.getContext(), ActivityTracking.class.getName());
	        categories.startActivityWithTransition(categories,i);
		
	}

}
