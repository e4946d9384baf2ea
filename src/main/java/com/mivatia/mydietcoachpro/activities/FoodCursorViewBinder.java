/*
 * Binds food search result rows from a cursor: the title view gets the FoodDescription column, and
 * the description view gets NutrientsDescription rendered as HTML.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.mivatia.utils.AppUtils;

class FoodCursorViewBinder implements android.support.v4.widget.SimpleCursorAdapter.ViewBinder {
    final EditFoodItemFragment fragment;

    FoodCursorViewBinder(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int i) {
        boolean flag = false;
        String s;
        try {
            if (view.getId() == R.id.text1) {
                s = cursor.getString(cursor.getColumnIndexOrThrow("FoodDescription"));
                ((TextView) view).setText(s);
            } else if (view.getId() == R.id.tv_food_description) {
                s = cursor.getString(cursor.getColumnIndexOrThrow("NutrientsDescription"));
                TextView textview1 = (TextView) view;
                try {
                    // If HTML parsing throws, the raw string is shown instead.
                    textview1.setText(Html.fromHtml(s), android.widget.TextView.BufferType.SPANNABLE);

                } catch (Exception exception) {
                    textview1.setText(s);

                }

            }
        } catch (Exception exception) {
            // Any failure, such as a missing column, is logged, and the method still reports the
            // view as bound.
            AppUtils.logExceptionAsync(exception, "efifsvv");
        }
        // Returning true tells the adapter the view is handled, so views with any other ID are
        // left without a value.
        flag = true;
        return flag;
    }
}
