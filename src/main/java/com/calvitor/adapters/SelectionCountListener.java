/*
 * Callback reporting how many items are currently selected.
 */
package com.calvitor.adapters;

public interface SelectionCountListener{
	public void onSelectionCountChanged(int value);
}
