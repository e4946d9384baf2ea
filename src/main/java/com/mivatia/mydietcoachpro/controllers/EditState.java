/*
 * Declares two states, New and Edited, for an item being changed.
 */
package com.mivatia.mydietcoachpro.controllers;

public enum EditState {
	New,
	Edited
}
