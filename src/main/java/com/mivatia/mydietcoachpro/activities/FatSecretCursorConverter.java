/*
 * Turns the cursor row of a chosen suggestion into the text the description field shows, and falls
 * back to the field's current text when there is no row to read.
 */
package com.mivatia.mydietcoachpro.activities;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;

/**
 * A picked food suggestion writes the food's description into the field.
 */
class FatSecretCursorConverter implements SimpleCursorAdapter.CursorToStringConverter {
    final EditFoodItemActivity200 activity;

    FatSecretCursorConverter(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null || cursor.isAfterLast())
            return activity.descriptionField.getText().toString();
        // Cursor.getColumnIndexOrThrow throws IllegalArgumentException if the row has no
        // FoodDescription column.
        return cursor.getString(cursor.getColumnIndexOrThrow("FoodDescription"));
    }
}
