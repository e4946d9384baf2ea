/*
 * Matches quick meals whose whole name, or any whitespace-separated word in it, starts with the
 * typed text, ignoring case under the default locale. Filter runs performFiltering over
 * adapter.items off the UI thread, and runs publishResults on the UI thread, which swaps in
 * adapter.filtered. convertResultToString returns the meal name for the chosen result.
 */
package com.mivatia.mydietcoachpro.adapter;

import android.widget.Filter;

import com.mivatia.mydietcoachpro.db.QuickMealDBItem;

import java.util.ArrayList;
import java.util.Locale;

class QuickMealFilter extends Filter {
    final QuickMealAdapter adapter;

    QuickMealFilter(QuickMealAdapter a) {
        super();
        this.adapter = a;
    }

    public String toMealName(Object resultValue)
    {
        return ((QuickMealDBItem) resultValue).meal_name;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue)
    {
        return toMealName(resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint)
    {
        FilterResults result = new FilterResults();
        ArrayList<QuickMealDBItem> list = new ArrayList<QuickMealDBItem>();

        // A null constraint skips the search and leaves values null and count zero, so the adapter
        // shows no rows.
        if (constraint != null && adapter.items != null)
        {
            final int N = adapter.items.size();
            for (int i = 0; i < N; i++)
            {
                QuickMealDBItem item = adapter.items.get(i);

                String[] wordArray = item.meal_name.split("\\s+");

                // Word matches catch text in the middle of a name: "sal" selects "Greek salad"
                // through its second word. An empty constraint matches every item.
                if(item.meal_name.toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(
                        Locale.getDefault()))) {
                    list.add(item);
                } else {
                    for (String word : wordArray) {
                        if(word.toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(
                                Locale.getDefault()))) {
                            list.add(item);
                            break;
                        }
                    }
                }

            }
            result.values = list;
            result.count = list.size();
        }

        return result;

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results)
    {
        adapter.filtered = (ArrayList<QuickMealDBItem>) results.values;

        // Every result, empty or not, calls notifyDataSetChanged.
        adapter.notifyDataSetChanged();

    }

}
