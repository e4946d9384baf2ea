package com.calvitor;

import android.view.View;

/**
 * Puts a "you earned points" header on the points screen's root, as GamifiedActivity does on
 * other screens.
 */
class GotRewardRunnable implements Runnable {
	final MyPointsActivity owner;
	private final View header;

	GotRewardRunnable(MyPointsActivity owner, View header) {
		this.owner = owner;
		this.header = header;
	}

	@Override
	public void run() {
		new OverlayAttachRunnable(owner.rl_Root, header, owner.getActivity()).run();
	}
}
