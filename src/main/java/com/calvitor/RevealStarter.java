package com.calvitor;

/**
 * Starts the points screen's reveal animation once its views exist.
 */
class RevealStarter implements Runnable {
	final MyPointsActivity owner;

	RevealStarter(MyPointsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.animateViews();
	}
}
