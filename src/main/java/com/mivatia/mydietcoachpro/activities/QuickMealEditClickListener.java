/*
 * Opens EditMealActivity for a quick-meal entry. The meal origin id is read from the clicked
 * view's tag and passed as a string extra, together with a flag marking the edit as coming from
 * quick meal. The item's isRepetative value decides whether the editor opens in planned or logged
 * mode.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.utils.AppUtils;

class QuickMealEditClickListener implements View.OnClickListener {
    final QuickMealFragment fragment;

    private final QuickMealDBItem item;

    QuickMealEditClickListener(QuickMealFragment fragment, QuickMealDBItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        try {
            // The tag must hold a Long; a missing or differently typed tag throws here and is
            // logged by the catch.
            long mealOriginId = (Long) v.getTag(R.string.meal_origin_id);
            Intent intent = new Intent(
                    Intent.ACTION_VIEW);

            intent.setClassName(fragment.getActivity().getApplicationContext(), EditMealActivity.class.getName());

            Bundle bundle = new Bundle();
            bundle.putString("event_id", String.valueOf(mealOriginId));
            bundle.putBoolean(
                    fragment.getString(R.string.edit_meal_from_qm), true
            );

            // Repeating items open as planned entries and the others as logged ones; the LogState
            // ordinal is passed.
            if (item.isRepetative)
                bundle.putInt("event_mode", LogState.Planned.ordinal());
            else
                bundle.putInt("event_mode", LogState.Logged.ordinal());

            intent.putExtras(bundle);
            // The result comes back to the fragment's onActivityResult with request code 7452,
            // after which the quick-add button is clicked programmatically.
            fragment.startActivityForResult(intent, 7452);
            ((ImageButton) fragment.getActivity().findViewById(R.id.bt_quick_add_meal_id)).performClick();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "qmdbisoeqml");
        }
    }
}
