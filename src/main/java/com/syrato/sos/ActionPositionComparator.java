package com.syrato.sos;

import java.util.Comparator;

/** Allows comparison of actions by position within the cards pane */
class ActionPositionComparator implements Comparator<CardAction> {
	
	final ActionTable table;
	
	ActionPositionComparator(ActionTable table) {
		this.table = table;
	}

	public int compare(CardAction a1, CardAction a2)
	{
		// A row counts as 1000 columns. For example, (2, 5) against (1, 900) gives 1000 - 895 =
		// 105, which is greater than 0. Column differences must stay below 1000.
		int res = 1000*(a1.getRow()-a2.getRow()) + (a1.getColumn()-a2.getColumn());
		return res;
	}
}
