/*
 * Activity levels, saved by ordinal, so the order of the constants must never change.
 */
package com.mivatia.mydietcoachpro.infra;

public enum ActivityLevel {
	eSedentary,
	eLightlyActive,
	eModeratelyActive,
	eVeryActive,
	eExtremelyActive	;
}
