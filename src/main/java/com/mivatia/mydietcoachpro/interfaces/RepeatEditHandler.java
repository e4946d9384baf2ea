package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Applies the user's choice about shared foods (always, never, ask) to edited or deleted foods.
 */
public interface RepeatEditHandler {

	void handleEditForItems(RepeatUpdatePolicy policy, ArrayList<com.mivatia.mydietcoachpro.db.FoodItem> items, Activity activity);

	void handleDeleteForItems(RepeatUpdatePolicy policy, ArrayList<com.mivatia.mydietcoachpro.db.FoodItem> items, Activity activity);

	void handleEditForItem(RepeatUpdatePolicy policy, com.mivatia.mydietcoachpro.infra.FoodItem entry, Context context);

	void handleDeleteForItem(RepeatUpdatePolicy policy, com.mivatia.mydietcoachpro.infra.FoodItem entry, Context context);
}
