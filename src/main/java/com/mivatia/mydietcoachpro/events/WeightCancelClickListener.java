/*
 * Handles the save and cancel buttons of an initial weight screen hosted in an Activity. Save
 * parses the typed weight, rounds it, stores the unit chosen in the spinner and inserts a dated
 * weight entry, then opens MainCategories and finishes. Cancel opens MainCategories without
 * saving. Invalid input shows a toast and keeps the screen open.
 */
package com.mivatia.mydietcoachpro.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.MainCategories;
import com.mivatia.mydietcoachpro.controllers.DietLogController;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Iterator;

public class WeightCancelClickListener implements View.OnClickListener {

    private void addCurrentWeightToDatabase(float weight, Context context) {
		try {
			// Rounds to two decimals: 72.456 becomes 7246 / 100 = 72.46. Values from
			// saveInitialData already have one decimal.
			weight = ((float) Math.round(weight * 100)) / 100;
			Calendar date = Calendar.getInstance();
			Iterator<WeightEntry> iterator = new DietLogController(context.getApplicationContext()).getAllMeasurements(context.getApplicationContext()).iterator();
			int msOffset = 0;
			while (iterator.hasNext()) {
				WeightEntry entry = iterator.next();
				// Counts stored entries dated exactly at this millisecond and shifts the new date
				// that many milliseconds later, so two matches give now + 2 ms and the timestamps
				// differ.
				if (entry.getDate().getTimeInMillis() == date.getTimeInMillis()) {
					msOffset++;
				}
			}
			date.add(Calendar.MILLISECOND, msOffset);
			EventsDbHelper helper = new EventsDbHelper(context.getApplicationContext());
			WeightEntry weightEntry = new WeightEntry();
			weightEntry.setDate(date);
			weightEntry.setWeight(weight);
			helper.addWeight(weightEntry);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ActivityInitialEventListener1 addCurrentWeightToDatabase failed");
		}
	}

	private void saveInitialData(Context context) {
        Activity activity = (Activity)context;
        String weightString = ((EditText)activity.findViewById(R.id.sp_current_weight)).getText().toString();
        float weight;
        try {
            weight = Float.parseFloat(weightString);
            if (weight <= 0) {
                AppUtils.showCustomToast(activity, activity.getString(R.string.invalid_current_weight), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
                return;
            }
            // BigDecimal takes the float's exact binary value, and HALF_UP keeps one decimal, so
            // 72.46 becomes 72.5.
            BigDecimal bd = new BigDecimal(weight);
            bd = bd.setScale(1, RoundingMode.HALF_UP);
            weight = bd.floatValue();
        }
        catch (NumberFormatException e) {
            AppUtils.showCustomToast(activity, activity.getString(R.string.invalid_current_weight), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
            return;
        }
        Spinner weightTypeSpinner = null;
        int weightIndex;
        weightTypeSpinner = (Spinner)activity.findViewById(R.id.sp_weight_type);
        weightIndex = weightTypeSpinner.getSelectedItemPosition();
        boolean lbs = false;
        // Position 0 of the unit spinner means pounds; any other position means kilograms.
        if (weightIndex == 0) {
            lbs = true;
        }
        WeightMethod method;
        if (lbs) {
            method = WeightMethod.eLbs;
        }
        else {
            method = WeightMethod.eKgs;
        }
        AppPreferences.setWeightMethod(method, context.getApplicationContext());
        addCurrentWeightToDatabase(weight, context);
        activity.startActivity(new Intent(activity, MainCategories.class));
		activity.finish();
    }
	
	private void cancel(Context context) {
		context.startActivity(new Intent(context, MainCategories.class));
        Activity activity = (Activity)context;
        activity.finish();
	}


	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.bt_save_event_id) {
			saveInitialData(view.getContext());
		}
		else if (id == R.id.bt_cancel_event_id) {
			cancel(view.getContext());
		}
	}

}
