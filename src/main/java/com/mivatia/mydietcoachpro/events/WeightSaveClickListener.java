/*
 * Handles the first-run setup screen. Save checks the terms checkbox, parses the typed weight,
 * stores gender, unit and EULA acceptance, records the weight, then opens MainCategories and
 * finishes. Cancel only finishes the activity, and the terms text opens the terms of use in a
 * viewer. Each validation failure shows a toast and returns before any preference is written.
 */
package com.mivatia.mydietcoachpro.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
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
import java.util.List;

public class WeightSaveClickListener implements View.OnClickListener {
	
	private void addCurrentWeightToDatabase(float weight, Context context) {
		try {
			// Uses the same two-decimal rounding as the cancel listener's save; input from
			// saveInitialData already has one decimal.
			weight = ((float)Math.round(weight*100))/100;
			Calendar date = Calendar.getInstance();
			List<WeightEntry> weights = new DietLogController(context.getApplicationContext()).getAllMeasurements(context.getApplicationContext());
			// With no stored measurements, a new entry dated now is inserted. Otherwise the
			// earliest entry keeps its date and takes the new weight, so repeating setup adds no
			// rows.
			if (weights == null || weights.size() == 0) {
				EventsDbHelper helper = new EventsDbHelper(context.getApplicationContext());
				WeightEntry weightEntry = new WeightEntry();
				weightEntry.setDate(date);
				weightEntry.setWeight(weight);
				helper.addWeight(weightEntry);
			}
			else {
				EventsDbHelper helper = new EventsDbHelper(context.getApplicationContext());
				WeightEntry weightEntry = helper.getEarliestWeight();
				// When getEarliestWeight returns null, nothing is written and nothing is logged.
				if (weightEntry != null) {
					weightEntry.setWeight(weight);
					helper.updateWeight(weightEntry);
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ActivityInitialEventListener addCurrentWeightToDatabase failed");
		}
	}
	
	private void saveInitialData(Context context) {
		try {

            Activity activity = (Activity) context;
            boolean hasAccepted = ((CheckBox)activity.findViewById(R.id.cb_terms)).isChecked();
            // The terms check runs first, so an unchecked box stops the save before the weight is
            // read.
            if (!hasAccepted) {
                AppUtils.showCustomToast(activity, activity.getString(R.string.terms_not_checked), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
                return;
            }

			String weightString = ((EditText)activity.findViewById(R.id.sp_current_weight)).getText().toString();
			float weight;
			try {
				// A comma decimal separator is accepted: "72,5" becomes "72.5" before parsing.
				if (weightString.contains(","))
				{
					weightString = weightString.replace(',', '.');
				}
				weight = Float.parseFloat(weightString);
				if (weight <= 0) {
					AppUtils.showCustomToast(activity, activity.getString(R.string.invalid_current_weight), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
					return;
				}
				// Uses the same one-decimal HALF_UP rounding on the float's exact value, so 80.04
				// gives 80.0.
				BigDecimal bd = new BigDecimal(weight);
				bd = bd.setScale(1, RoundingMode.HALF_UP);
				weight = bd.floatValue();
			}
			catch (NumberFormatException e) {
				AppUtils.showCustomToast(activity, activity.getString(R.string.invalid_current_weight), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
				return;
			}
			Spinner genderSpinner = (Spinner)activity.findViewById(R.id.sp_gender_info);
			int genderIndex = genderSpinner.getSelectedItemPosition();
			boolean female = false;
			// Position 0 of the gender spinner stores female as true; any other position stores
			// false.
			if (genderIndex == 0) {
				female = true;
			}
			Spinner weightTypeSpinner = (Spinner)activity.findViewById(R.id.sp_weight_type);
			int weightIndex = weightTypeSpinner.getSelectedItemPosition();
			boolean lbs = false;
			if (weightIndex == 0) {
				lbs = true;
			}
			AppPreferences.setGender(female, context.getApplicationContext());
			AppUtils.setGenderSet(context);
			AppUtils.setFemaleForFashionItems(context, female);
			WeightMethod method;
			if (lbs) {
				method = WeightMethod.eLbs;
			}
			else {
				method = WeightMethod.eKgs;
			}
			AppPreferences.setWeightMethod(method, context.getApplicationContext());
			addCurrentWeightToDatabase(weight, context);
			// EULA acceptance is stored only after the weight step and just before leaving. An
			// exception thrown earlier in this method is logged, and the screen stays open.
			AppUtils.setEulaAccepted(context);
			activity.startActivity(new Intent(activity, MainCategories.class));
			activity.finish();
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ActivityInitialEventListener saveinitialdata failed");
		}
	}
	
	private void closeActivity(Context context) {
		Activity activity = (Activity) context;
		activity.finish();
	}


    private void openTermsOfUse(Context context) {
        String url = "http://www.appsite.example/termsofuse";
        // An ACTION_VIEW intent with the URI leaves the choice of viewer to the system.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.bt_save_event_id) {
			saveInitialData(view.getContext());
		}
		else if (id == R.id.bt_cancel_event_id) {
			closeActivity(view.getContext());
		}
        else if (id == R.id.tv_terms_linked_text) {
            openTermsOfUse(view.getContext());
        }
	}

}
