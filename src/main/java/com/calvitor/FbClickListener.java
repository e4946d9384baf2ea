/*
 * Forwards a tap on the Facebook link to the points screen's onFBShareClicked, passing the tapped
 * view along.
 */
package com.calvitor;

import android.view.View;

/**
 * The points screen's Facebook link.
 */
class FbClickListener implements View.OnClickListener {
	final MyPointsActivity owner;

	FbClickListener(MyPointsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onFBShareClicked(v);
	}
}
