package com.syrato.sos;

import java.util.Comparator;

/**
 * Orders tips by ascending category, then newest stamp first within a category. For example: (1,
 * new), (1, old), (2, new).
 */
class CategoryStampComparator implements Comparator<CoachingTip> {

	final SharedTipsManager manager;
	
	CategoryStampComparator(SharedTipsManager manager) {
		this.manager = manager;
	}
	
	public int compare(CoachingTip tip1, CoachingTip tip2)
	{						
		Integer rc1 = new Integer(tip1.getCategory());
		Integer rc2 = new Integer(tip2.getCategory());

		int res = rc1.compareTo(rc2);

		if (res == 0) {
			// if the category is the same, we will sort by date			
			res = tip2.getStamp().compareTo(tip1.getStamp());
		}

		return res;
	}
}
