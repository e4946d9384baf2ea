package com.calvitor;

/**
 * Starts the wardrobe's reveal animation once its views exist.
 */
class RevealDelayRunnable implements Runnable {
	final MyWardrobeActivity owner;

	RevealDelayRunnable(MyWardrobeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.animateViews();
	}
}
