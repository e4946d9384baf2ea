package com.mivatia.mydietcoachpro.infra;

/**
 * isRepeating depends on this order, so OneShot must stay before every repeating pattern.
 */
public enum RepeatPattern {
	
	OneShot, // will never repeat
	EveryDay, // will repeat every day
	EveryWeek,
	AtDays,
	EveryMonth

}
