package com.calvitor;

import android.view.View;

import com.mivatia.utils.AppUtils;

/**
 * Runs on the UI thread after the whole wardrobe page is loaded: the single-item page's close
 * button and delete icon go away (the reverse of InnerHtmlLoadRunnable).
 */
class WardrobeUiRunnable implements Runnable {
	final MyWardrobeActivity owner;

	WardrobeUiRunnable(MyWardrobeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			if (owner.ib_closeButton != null) {
				owner.ib_closeButton.setVisibility(View.GONE);
			}
			owner.actionIconsShown = false;
			if (owner.getActivity() instanceof RewardsActivity) {
				((RewardsActivity) owner.getActivity()).hideActionBarIcons();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity - loadHTML-run failed");
		}
	}
}
