/*
 * Shows quick meal history rows from pairs of an id and a text; the text is split at its first
 * semicolon into a meal name and a date line, and the id is stored as the row's tag. A row passed
 * in is reused, and every row goes to the swipe list each time. Any failure while filling a row is
 * logged and the row returned as it stands.
 */
package com.mivatia.mydietcoachpro.adapter;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

public class QuickMealHistoryAdapter extends BaseAdapter {
    ArrayList<Pair<Integer, String>> pairs = null;
    private SwipeListView swipeListView;

    public QuickMealHistoryAdapter(ArrayList<Pair<Integer, String>> pairs, SwipeListView swipeListView) {
        this.pairs = pairs;
        this.swipeListView = swipeListView;
    }

    public Pair<Integer, String> getPair(int pos) {
        // Returns null for a null list or a position past the end; a negative position is not
        // checked and throws.
        return pairs == null || (pairs != null && pairs.size() <= pos) ? null : pairs.get(pos);
    }

    public ArrayList<Pair<Integer, String>> getPairs() {
        return pairs;
    }

    public void release() {
        if (swipeListView != null) {
            swipeListView.k();
        }
        // pairs stay set, so getCount is unchanged; a later getView fails on the null swipe list,
        // and that failure is logged.
        swipeListView = null;
    }

    @Override
    public int getCount() {
        return pairs == null ? 0 : pairs.size();
    }

    @Override
    public Object getItem(int i) {
        return getPair(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View v, ViewGroup viewGroup) {

        Context context = viewGroup.getContext();

        View res = v;
        try {
            if (res == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                res = vi.inflate(R.layout.quick_meal_history_row, null);
            }

            swipeListView.recycle(res, pos);

            Pair<Integer, String> item = getPair(pos);

            if (item != null) {
                TextView mealName = (TextView)res.findViewById(R.id.quick_meal_name);
                TextView mealDate = (TextView)res.findViewById(R.id.quick_meal_date);
                // For "Oatmeal;8:00" the name is "Oatmeal" and the date "8:00". Text without a
                // semicolon fills the name and blanks the date.
                if (item.second.indexOf(";") > -1) {

                    String mealNameString = item.second.substring(0, item.second.indexOf(";"));
                    String mealDateString = item.second.substring(item.second.indexOf(";")+1);

                    mealName.setText(mealNameString);
                    mealDate.setText(mealDateString);
                } else {
                    mealName.setText(item.second);
                    mealDate.setText("");
                }

                res.setTag(item.first);
            }

            return res;
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Quick meal history - getView failed to display suggested challenges");
            return res;
        }


    }
}
