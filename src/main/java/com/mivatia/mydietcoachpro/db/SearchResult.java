package com.mivatia.mydietcoachpro.db;

/**
 * A food picked from the search results of the activity form of the food editor.
 */
public class SearchResult {
	public String name = "";
}
