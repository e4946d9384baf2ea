package com.mivatia.mydietcoachpro.activities;

import android.content.Context;

import com.mivatia.mydietcoachpro.db.FoodItem;

import java.util.ArrayList;

/**
 * Dropdown of foods found by a search (online or shared), for the fragment form; its rows are
 * LocalSearchAdapter's.
 */
class SharedResultsAdapter extends LocalSearchAdapter {

    final EditFoodItemFragment fragment;

    SharedResultsAdapter(EditFoodItemFragment fragment, Context context, int textViewId, ArrayList<FoodItem> items,
            Boolean localResults) {
        super(null, context, textViewId, items, localResults);
        this.fragment = fragment;
    }
}
