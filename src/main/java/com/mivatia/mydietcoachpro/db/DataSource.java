/*
 * Origin of a food record, from which FoodItem sets its source flags.
 */
package com.mivatia.mydietcoachpro.db;

public enum DataSource
{
	eUSDA,
	eUserGenerated,
	eFatSecret,
	eUPC,
	eSharedDB,
	eNewAutoSuggest;
}
