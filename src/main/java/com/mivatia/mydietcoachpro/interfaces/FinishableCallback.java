package com.mivatia.mydietcoachpro.interfaces;

/**
 * A screen that a food editor reports its result to (deleted, renamed, a value picked).
 */
public interface FinishableCallback {

	void onDeleteRequested();

	void onFoodNameChanged(String msg);

	void onIntValue(int iValue);
}
