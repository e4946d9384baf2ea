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
 * Suggestions for the food name field, read from the local food database as the user types. A
 * picked row loads that food into the form.
 */
class FoodSearchAdapter extends SimpleCursorAdapter implements TextWatcher, AdapterView.OnItemClickListener {

    final EditFoodItemFragment fragment;
    private final FoodDatabase database;
    private boolean freshInstall = false;
    private boolean refreshPending = false;

    FoodSearchAdapter(EditFoodItemFragment fragment, FoodDatabase database, int layout, Cursor cursor,
            String[] from, int[] to, int flags) {
        super(fragment.getActivity(), layout, cursor, from, to, flags);
        this.fragment = fragment;
        this.database = database;
    }

    /**
     * Runs on the filter's worker thread; the database returns at most 50 matches.
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        try {
            return database.searchFoods(constraint == null ? "" : constraint.toString());
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "food suggestions failed");
            return null;
        }
    }

    public void setFreshInstall(boolean freshInstall) {
        this.freshInstall = freshInstall;
    }

    /**
     * The next text change runs the query again, even for the same text.
     */
    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public boolean hasSuggestions() {
        return getCount() > 0;
    }

    /**
     * Closes the cursor that backs the suggestions.
     */
    public void closeDatabase() {
        changeCursor(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (refreshPending && freshInstall) {
            refreshPending = false;
            getFilter().filter(s.toString());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Cursor cursor = getCursor();
            float calories = 0;
            if (cursor != null && cursor.moveToPosition(position)) {
                calories = cursor.getFloat(cursor.getColumnIndexOrThrow("FoodCalories"));
            }
            fragment.scanning = true;
            fragment.controller.loadFoodById(fragment, fragment.getActivity().getApplicationContext(), id, calories);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "food suggestion click failed");
        }
    }
}
