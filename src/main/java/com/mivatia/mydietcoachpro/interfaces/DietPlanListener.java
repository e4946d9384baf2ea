package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.infra.EventAction;

/**
 * The diet plan screen, told about actions on its planned events and about plan changes.
 */
public interface DietPlanListener {

	void onEventAction(EventAction eventAction);

	void onPlanRefresh();

	void onPlanCleared();
}
