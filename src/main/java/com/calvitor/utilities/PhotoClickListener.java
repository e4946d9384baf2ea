package com.calvitor.utilities;

import android.view.View;

/**
 * FBSharePhoto's share button: posts what the text box holds.
 */
class PhotoClickListener implements View.OnClickListener {

	final FBSharePhoto owner;

	PhotoClickListener(FBSharePhoto owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.postPhoto(owner.tipText);
	}
}
