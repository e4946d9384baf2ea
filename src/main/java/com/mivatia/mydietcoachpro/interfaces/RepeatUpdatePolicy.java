package com.mivatia.mydietcoachpro.interfaces;

/**
 * What to do with shared foods: always, never, or ask each time. Stored by ordinal
 * (AppPreferences), so the order is fixed.
 */
public enum RepeatUpdatePolicy {
	eAlways,
	eNever,
	eAlwaysAsk
}
