/*
 * Kind of change an event carries relative to its planned original.
 */
package com.mivatia.mydietcoachpro.infra;

public enum ChangeType {
	None,
	Updated,
	Deleted
}
