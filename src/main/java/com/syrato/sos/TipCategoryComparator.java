/*
 * Orders tips by ascending category number. Because Collections.sort is stable, tips in the same
 * category keep their prior order.
 */
package com.syrato.sos;

import java.util.Comparator;

/** Allows comparison of tip by category */
class TipCategoryComparator implements Comparator<CoachingTip> {

	final CoachingTipStore store;

	TipCategoryComparator(CoachingTipStore store) {
		this.store = store;
	}

	public int compare(CoachingTip rc1, CoachingTip rc2)
	{        
		Integer rcCat1 = new Integer(rc1.getCategory());
		Integer rcCat2 = new Integer(rc2.getCategory());

		// Example: categories 2 and 5 give a negative result, so the category 2 tip comes first.
		return rcCat1.compareTo(rcCat2);
	}
}
