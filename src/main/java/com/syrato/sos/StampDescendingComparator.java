/*
 * Compares the second tip's stamp to the first, so a larger stamp sorts earlier; a null stamp on
 * either tip throws.
 */
package com.syrato.sos;

import java.util.Comparator;

/** Orders tips by stamp, newest first */
class StampDescendingComparator implements Comparator<CoachingTip> {
	
	final SharedTipsManager manager;
	
	StampDescendingComparator(SharedTipsManager manager) {
		this.manager = manager;
	}

	public int compare(CoachingTip tip1, CoachingTip tip2)
	{
		return tip2.getStamp().compareTo(tip1.getStamp());
	}
}
