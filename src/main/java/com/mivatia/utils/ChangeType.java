/*
 * Enumerates four change kinds: New, Updated, Deleted and Neutral.
 */
package com.mivatia.utils;

public enum ChangeType {
	New, Updated, Deleted, Neutral
}
