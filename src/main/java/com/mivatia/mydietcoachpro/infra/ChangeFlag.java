/*
 * Mutable holder for one boolean, starting false, that a callee can set to report a change back to
 * its caller.
 */
package com.mivatia.mydietcoachpro.infra;

public class ChangeFlag {
	public boolean		changed;
	
	public ChangeFlag() {
		changed = false;
	}
}
