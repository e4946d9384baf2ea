/*
 * Names the eight main category kinds, from Goal to DrinkWater.
 */
package com.mivatia.mydietcoachpro.activities;

public enum MainCategoryType
{
	Goal, Photos, Panic, DailyQuote, Regular, DailyTip, Challenge, DrinkWater
}
