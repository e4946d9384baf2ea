/*
 * Origin of a logged entry; FoodLogState defaults to BasedOnPlan.
 */
package com.mivatia.mydietcoachpro.infra;

public enum LogSource {
	BasedOnPlan,
	AddedToLog
};
