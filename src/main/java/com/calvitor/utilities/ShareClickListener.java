package com.calvitor.utilities;

import android.view.View;

/**
 * FBShare's share button: posts what the text box holds.
 */
class ShareClickListener implements View.OnClickListener {

	final FBShare owner;

	ShareClickListener(FBShare owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.postToWall(owner.tipText);
	}
}
