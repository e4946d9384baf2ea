/*
 * Same ascending-category comparison, used by CoachingTipStore.indexOfCategory for binary search,
 * which is only valid while the tips list is sorted by category.
 */
package com.syrato.sos;

import java.util.Comparator;

/** Allows comparison of categories for indexing */
class TipCategoryIndexComparator implements Comparator<CoachingTip> {

	final CoachingTipStore store;

	TipCategoryIndexComparator(CoachingTipStore store) {
		this.store = store;
	}

	public int compare(CoachingTip rc1, CoachingTip rc2)
	{        
		Integer rcCat1 = new Integer(rc1.getCategory());
		Integer rcCat2 = new Integer(rc2.getCategory());

		// Binary search may land on any tip of the matching category, not necessarily the first,
		// so callers scan in both directions from the returned index.
		return rcCat1.compareTo(rcCat2);
	}
}
