package com.calvitor;

import android.content.DialogInterface;

/**
 * The bonus cloth dialog may have added a cloth, so the wardrobe reloads its list when it closes.
 */
class BonusDialogDismissListener implements DialogInterface.OnDismissListener {
	final MyWardrobeActivity owner;

	BonusDialogDismissListener(MyWardrobeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.getActivity() != null) {
			owner.getClothList();
		}
	}
}
