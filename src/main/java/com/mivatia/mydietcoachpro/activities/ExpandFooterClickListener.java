package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.mivatia.mydietcoachprilib.R;

/**
 * Opens or closes a day screen's nutrient rows: the nutrients, the extended footer and the
 * separator above it show and hide together, and the button's icon follows.
 */
class ExpandFooterClickListener implements View.OnClickListener {

    final DailyEventsActivity activity;
    private final LinearLayout nutrients;
    private final ImageButton button;
    private final LinearLayout extendedNutrients;
    private final View separator;

    ExpandFooterClickListener(DailyEventsActivity activity, LinearLayout nutrients, ImageButton button,
                              LinearLayout extendedNutrients, View separator) {
        this.activity = activity;
        this.nutrients = nutrients;
        this.button = button;
        this.extendedNutrients = extendedNutrients;
        this.separator = separator;
    }

    @Override
    public void onClick(View v) {
        // A visibility of GONE is the only record of the collapsed state.
        boolean open = nutrients.getVisibility() == View.GONE;
        int visibility = open ? View.VISIBLE : View.GONE;
        nutrients.setVisibility(visibility);
        if (extendedNutrients != null) extendedNutrients.setVisibility(visibility);
        if (separator != null) separator.setVisibility(visibility);
        button.setImageResource(open ? R.drawable.nav_close : R.drawable.nav_colapse);
    }
}
