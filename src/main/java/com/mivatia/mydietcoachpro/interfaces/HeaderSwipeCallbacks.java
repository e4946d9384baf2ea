package com.mivatia.mydietcoachpro.interfaces;

/**
 * The general event editor's header that GeneralEventController reads and sets.
 */
public interface HeaderSwipeCallbacks {

	String getHeader();

	void onNameSet(String name);
}
