package com.mivatia.mydietcoachpro.activities;

import android.database.Cursor;

class FoodCursorToStringConverter implements android.support.v4.widget.SimpleCursorAdapter.CursorToStringConverter {
    final EditFoodItemFragment fragment;

    FoodCursorToStringConverter(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        String s;
        // A null cursor gives an empty string. Past the last row, the text comes from
        // the description view itself (readFoodName).
        if(cursor == null)
            s = "";
        else
        if(cursor.isAfterLast())
            s = fragment.readFoodName(fragment.foodDescriptionView);
        else
            s = cursor.getString(cursor.getColumnIndexOrThrow("FoodDescription"));
        return s;
    }
}
