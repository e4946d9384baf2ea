package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

/**
 * After the quick meal news message is closed, the first quick meal hint follows.
 */
class UpgradeDismissListener implements DialogInterface.OnDismissListener {
	final QuickMealActivity activity;

	UpgradeDismissListener(QuickMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.onIntValue(17);
	}
}
