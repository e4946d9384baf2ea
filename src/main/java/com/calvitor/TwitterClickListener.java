/*
 * Forwards a tap on the Twitter link to the points screen's onTwitterClicked, passing the tapped
 * view along.
 */
package com.calvitor;

import android.view.View;

/**
 * The points screen's Twitter link.
 */
class TwitterClickListener implements View.OnClickListener {
	final MyPointsActivity owner;

	TwitterClickListener(MyPointsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onTwitterClicked(v);
	}
}
