package com.calvitor;

import android.view.View;

/**
 * Closes the wardrobe's single-item page by loading the whole wardrobe again.
 */
class CloseButtonClickListener implements View.OnClickListener {
	final MyWardrobeActivity owner;

	CloseButtonClickListener(MyWardrobeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.loadHTML();
	}
}
