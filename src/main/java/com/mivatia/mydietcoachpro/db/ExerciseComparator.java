/*
 * Raw comparator that orders exercises by name, ignoring case. An argument that is not an Exercise
 * fails with ClassCastException.
 */
package com.mivatia.mydietcoachpro.db;

import java.util.Comparator;

class ExerciseComparator implements Comparator {

	public int compareExercises(Exercise a_ex1, Exercise a_ex2)
	{
		return a_ex1.compareByName(a_ex2);
	}

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object a_arg0, Object a_arg1)
	{
		return compareExercises((Exercise)a_arg0, (Exercise)a_arg1);
	}

}
