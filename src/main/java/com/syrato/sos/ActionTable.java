package com.syrato.sos;

import java.util.ArrayList;
import java.util.Collections;

public class ActionTable {
	
	/** The table of possible actions */
	ArrayList<CardAction> actions;
	
	
	/** Finds the action at the given row and column, or null if there is none */
	public CardAction findAction(int row, int column) {
		
		CardAction result = null;
		
		CardAction actionToSearch = new CardAction();
		actionToSearch.setRow(row);
		actionToSearch.setColumn(column);
		
		ActionPositionComparator comp = new ActionPositionComparator(this);
		// binarySearch needs actions sorted by ActionPositionComparator, that is by row and then
		// by column. On an unsorted list the result is undefined.
		int index = Collections.binarySearch(this.actions, actionToSearch, comp);
		
		// if in position, action exists at this position and this line
		if(index >=0 && index < this.actions.size()) {
			result = this.actions.get(index);
		}
		
		return result;
	}
}
