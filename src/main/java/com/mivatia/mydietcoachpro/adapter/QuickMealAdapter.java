/*
 * Feeds quick meals to a filterable list and keeps two shallow copies of the given list: items,
 * the full source that QuickMealFilter searches, and filtered, the current matches that getCount,
 * getItem and getView read. The filter replaces filtered after each run, so the rows never show
 * the ArrayAdapter's own copy of the list. Plain food items show an apple icon and no detail line.
 * Meals show a meal icon plus their calories and either a recurrent time or a date.
 */
package com.mivatia.mydietcoachpro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class QuickMealAdapter extends ArrayAdapter {

    Filter filter = new QuickMealFilter(this);
    ArrayList<QuickMealDBItem> filtered;
    ArrayList<QuickMealDBItem> items;
    private int layoutResId;
    private Calendar calendar;

    public QuickMealAdapter(Context context, int layoutResourceId, ArrayList<QuickMealDBItem> items) {
        super(context, layoutResourceId, items);
        this.filtered = (ArrayList<QuickMealDBItem>) items.clone();
        this.items = (ArrayList<QuickMealDBItem>) items.clone();
        this.layoutResId = layoutResourceId;
        this.calendar = Calendar.getInstance();
    }

    public QuickMealDBItem getMealAt(int position) {
        return filtered.get(position);
    }

    @Override
    public int getCount() {
        // filtered becomes null when the filter runs with a null constraint, and this turns that
        // into an empty list.
        return filtered == null ? 0 : filtered.size();

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return getMealAt(position);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResId, null);
        }
        // Positions index the filtered matches, not the full list.
        QuickMealDBItem mealItem = filtered.get(position);
        TextView mealName = (TextView) view.findViewById(R.id.meal_name);
        mealName.setText(mealItem.meal_name);

        // type must be non-null, or this throws NullPointerException.
        if (mealItem.type.equals("food_item")) {
            ImageView imageView = (ImageView) view.findViewById(R.id.meal_image);
            imageView.setImageResource(R.drawable.ic_apple);
            view.findViewById(R.id.meal_added_time).setVisibility(View.GONE);
        }
        else {
            ImageView imageView = (ImageView) view.findViewById(R.id.meal_image);
            imageView.setImageResource(R.drawable.ic_small_meal);

            view.findViewById(R.id.meal_added_time).setVisibility(View.VISIBLE);
            // The detail text starts as the calories, the postfix and a space. It then gains
            // either the recurrent label and a formatted time, or a date with weekday, day and
            // month.
            String mealDetails = String.valueOf(mealItem.calories) + " " + view.getContext().getResources().getString(R.string.calories_postfix) + " ";

            if (mealItem.date != null) {
                // One Calendar is shared by every getView call and is set here only for the
                // recurrent time.
                calendar.setTime(mealItem.date);
                if(mealItem.isRepetative) {
                    mealDetails += view.getContext().getString(R.string.recurrent);
                    mealDetails += " " + AppUtils.getTimeFormatted(calendar, view.getContext());
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE dd.MM");
                    mealDetails += sdf.format(mealItem.date);
                }
                TextView mealAddedTime = (TextView) view.findViewById(R.id.meal_added_time);
                mealAddedTime.setText(mealDetails);
            } else {
                TextView mealAddedTime = (TextView) view.findViewById(R.id.meal_added_time);
                mealAddedTime.setText("");
            }
        }

        return view;

    }
}
