/*
 * Serves as the suggestion source, the text watcher and the click handler of the activity's
 * description field at once. Queries run on the filter's worker thread, and only while local
 * search has been turned on. Otherwise, and after any database error, they return no cursor. An
 * edit clears the activity's selected item id unless the edit comes from completing a suggestion.
 * A click reads the row's calories and passes the clicked id to the controller.
 */
package com.mivatia.mydietcoachpro.activities;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.utils.AppUtils;

/**
 * Suggestions for the food description of the activity form, read from the local food database
 * while local search is on. A picked row loads that food into the form.
 */
class FatSecretSearchAdapter extends SimpleCursorAdapter implements TextWatcher, AdapterView.OnItemClickListener {
    final EditFoodItemActivity200 activity;
    private final FoodDatabase database;
    /**
     * Off by default, so no suggestions appear until the activity turns local search on.
     */
    private boolean localSearchEnabled = false;

    FatSecretSearchAdapter(EditFoodItemActivity200 activity, FoodDatabase database, int layout, Cursor cursor,
            String[] from, int[] to, int flags) {
        super(activity, layout, cursor, from, to, flags);
        this.activity = activity;
        this.database = database;
    }

    public void setLocalSearchEnabled(boolean enabled) {
        localSearchEnabled = enabled;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        if (!localSearchEnabled)
            return null;
        try {
            return database.searchFoods(constraint == null ? "" : constraint.toString());
        } catch (Exception e) {
            // The error is logged and becomes an empty suggestion list instead of an exception on
            // the worker thread.
            AppUtils.logExceptionAsync(e, "food suggestions failed");
            return null;
        }
    }

    /**
     * Closes the cursor that backs the suggestions.
     */
    public void close() {
        changeCursor(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Text typed after a pick no longer names the picked food.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Picking a suggestion also rewrites the text. Returning early keeps that pick's id
        // instead of resetting it to -1.
        if (activity.descriptionField != null && activity.descriptionField.isPerformingCompletion())
            return;
        activity.setSelectedItemId(-1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Cursor cursor = getCursor();
            float calories = 0;
            // If the row can't be reached, calories stay 0 and the load still runs with the
            // clicked id.
            if (cursor != null && cursor.moveToPosition(position))
                calories = cursor.getFloat(cursor.getColumnIndexOrThrow("FoodCalories"));
            // barcodeScanned is set before loadFood so that it is already in place when the
            // controller fills the form.
            activity.barcodeScanned = true;
            activity.foodItemController.loadFood(activity, activity.getApplicationContext(), id, calories);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "food suggestion click failed");
        }
    }
}
