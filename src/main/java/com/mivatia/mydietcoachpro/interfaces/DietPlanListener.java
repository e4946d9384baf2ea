package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.infra.ChangeType;

/**
 * The diet plan screen, told about actions on its planned events and about plan changes.
 */
public interface DietPlanListener {

	void onEventAction(ChangeType eventAction);

	void onPlanRefresh();

	void onPlanCleared();
}
