/*
 * The runnable keeps the eight views it is given and, when run, sets each one to INVISIBLE.
 * INVISIBLE keeps a view's space in the layout, so the panel's neighbours do not move. Like any
 * View visibility change, run must happen on the UI thread, for example when posted to a view or
 * handler.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;

/**
 * Closes the color panel of the avatar screen: hides the four color picks and their four
 * selection icons.
 */
class HideColorPicksRunnable implements Runnable {

	final AvatarCustomizer owner;

	/**
	 * The selection icons, hidden first.
	 */
	private final View pickIcon1;
	private final View pickIcon2;
	private final View pickIcon3;
	private final View pickIcon4;

	/**
	 * The color picks themselves.
	 */
	private final View pick1;
	private final View pick2;
	private final View pick3;
	private final View pick4;

	HideColorPicksRunnable(AvatarCustomizer owner, View pickIcon1, View pickIcon2, View pickIcon3,
			View pickIcon4, View pick1, View pick2, View pick3, View pick4) {
		this.owner = owner;
		this.pickIcon1 = pickIcon1;
		this.pickIcon2 = pickIcon2;
		this.pickIcon3 = pickIcon3;
		this.pickIcon4 = pickIcon4;
		this.pick1 = pick1;
		this.pick2 = pick2;
		this.pick3 = pick3;
		this.pick4 = pick4;
	}

	@Override
	public void run() {
		// None of the views is null-checked, so each passed view must exist when run is called.
		pickIcon1.setVisibility(View.INVISIBLE);
		pickIcon2.setVisibility(View.INVISIBLE);
		pickIcon3.setVisibility(View.INVISIBLE);
		pickIcon4.setVisibility(View.INVISIBLE);

		pick1.setVisibility(View.INVISIBLE);
		pick2.setVisibility(View.INVISIBLE);
		pick3.setVisibility(View.INVISIBLE);
		pick4.setVisibility(View.INVISIBLE);
	}
}
