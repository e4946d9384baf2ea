package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.FoodItem;

import java.util.ArrayList;

/**
 * Dropdown of the foods a search found, for the activity form (SharedResultsAdapter, for the
 * fragment form, shows the same rows). Row 0 is the empty placeholder that showSearchResults puts
 * first; each other row shows the food's description, whether the search was local or not. Typing
 * does not narrow the list.
 */
class LocalSearchAdapter extends ArrayAdapter<FoodItem> {
    final EditFoodItemActivity200 activity;
    private final int textViewId;

    LocalSearchAdapter(EditFoodItemActivity200 activity, Context context, int textViewId, ArrayList<FoodItem> items,
            Boolean localSearch) {
        super(context, R.layout.mutiline_autocomplete, textViewId, items);
        this.activity = activity;
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null)
            row = LayoutInflater.from(getContext()).inflate(R.layout.mutiline_autocomplete, parent, false);
        FoodItem item = getItem(position);
        ((TextView) row.findViewById(textViewId)).setText(item == null ? "" : item.description);
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue == null ? "" : ((FoodItem) resultValue).description;
            }
        };
    }
}
