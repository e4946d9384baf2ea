/*
 * Orders quick meal entries for QuickMealCache, which passes it to every sort and binary search of
 * its items.
 */
package com.mivatia.mydietcoachpro.db;

import java.util.Comparator;

class QuickMealComparator implements Comparator {

	final QuickMealCache cache;

	QuickMealComparator(QuickMealCache cache) {
		this.cache = cache;
	}

	// orders by name, and items with the same name newest first
	public int compareItems(QuickMealDBItem left, QuickMealDBItem right)
	{
		// If either date is null, equal names compare as 0; this is how a name-only probe matches
		// any entry of that name.
		int c = left.meal_name.compareTo(right.meal_name);
		if(c == 0)
			if(left.date != null && right.date != null)
				if(left.date.before(right.date))
					return 1;
				else if(left.date.after(right.date))
					return -1;
		
		return c;
	}
	
	@Override
	public int compare(Object object1, Object object2) {
		
		return compareItems((QuickMealDBItem)object1, (QuickMealDBItem)object2);
	}

}
