package com.calvitor;

import android.content.DialogInterface;

/**
 * Once the bonus cloth dialog closes, the points screen drops it; a later bonus builds a new one.
 */
class BonusDismissListener implements DialogInterface.OnDismissListener {
	final MyPointsActivity owner;

	BonusDismissListener(MyPointsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.bonusDialog = null;
	}
}
