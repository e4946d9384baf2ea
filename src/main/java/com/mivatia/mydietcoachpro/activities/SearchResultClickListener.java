package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.db.SearchResult;

/**
 * A food picked from the search results is loaded into the form. Position i indexes the
 * activity's searchResults, whose row 0 is the empty placeholder.
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final EditFoodItemActivity200 activity;
    private final Boolean sharedResults;

    SearchResultClickListener(EditFoodItemActivity200 activity, Boolean sharedResults) {
        this.activity = activity;
        this.sharedResults = sharedResults;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FoodItem food = (FoodItem) activity.searchResults.get(position);
        if (food == null)
            return;
        SearchResult picked = new SearchResult();
        picked.name = food.description;
        activity.onFoodSelected(picked);
        activity.barcodeScanned = true;
        activity.foodItemController.selectFood(activity, activity.getApplicationContext(), food,
                sharedResults != null && sharedResults.booleanValue());
    }
}
