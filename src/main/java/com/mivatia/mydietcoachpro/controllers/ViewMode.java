/*
 * Chooses whether DietEventsController works on a day's plan or its log.
 */
package com.mivatia.mydietcoachpro.controllers;

public enum ViewMode {
	Plan,
	Log
}
