package com.syrato.sos;

/**
 * Entity describing the presentation state of an overlay.
 */
public class OverlayState {
	/** name of the usual calling activity for this overlay, follows the class name convention */
	String name = "";
	/** what the layout for this overlay is */
	int layoutId = -1;
	/** how many times was this overlay presented to the user */
	int timesWatched = 0;
	/** the overlay is only displayed on every n-th display attempt */
	int intervalsBeforeNext = 1;
	/** maximum number of times the overlay is presented */
	int maxPresentations = 2;
	/** how many time we tried to display the overlay, to thereafter display at the interval */
	int displayAttempts = 0;

	/** whether this overlay should never be displayed again */
	boolean notShowAgain = false;
}
