package com.calvitor;

/**
 * Posted with a delay so the points animation finishes before the bonus cloth dialog opens.
 */
class BonusClothRunnable implements Runnable {
	final MyPointsActivity owner;

	BonusClothRunnable(MyPointsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.showBonuClothDialog();
	}
}
