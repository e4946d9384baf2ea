/*
 * Applies a typed goal weight when the runnable runs, using the text captured when it was created.
 * The text is parsed and rounded to one decimal, then checked against the lower limit from
 * AppPreferences. A value that is too low gets a toast. Otherwise the value is written to the
 * tracker field and the wheel label, the goal values are updated, and the change is marked on
 * host.tracking.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class WeightTextWatcherRunnable  implements Runnable{
    final GoalWeightTextWatcher host;
    /**
     * A snapshot of the typed text taken when the runnable was created; it is parsed on run rather
     * than read again from the field.
     */
    private final CharSequence text;

    WeightTextWatcherRunnable(GoalWeightTextWatcher goalWeightTextWatcher, CharSequence text) {
        this.host = goalWeightTextWatcher;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            double value;
            try {
                value = Double.parseDouble(text.toString());
            } catch (NumberFormatException nfe) {
                // Text that cannot be parsed becomes 0, as does null text in the catch below, so
                // the limit check still runs on a number.
                value = 0;
            } catch (NullPointerException e) {

                value = 0;
            }

            // Example: 72.45 rounds half up to 72.5, and 70 becomes 70.0, which is the text later
            // written to both views.
            value = BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();

            if (AppPreferences.isGoalWeightTooLow(host.tracking, (float) value)) {
                // goal weight it too low
                String message = AppPreferences.getGoalWeightTooLowMessage(host.tracking);
                AppUtils.showCustomToast(host.tracking, message,
                        Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
            } else {
                // goalTextWatcher is removed before setText, so writing the rounded value back does
                // not fire it again.
                host.tracking.findViewById(R.id.tracker_weight).setVisibility(View.GONE);
                ((EditText) host.tracking.findViewById(R.id.tracker_weight)).removeTextChangedListener(host.tracking.goalTextWatcher);
                ((TextView) host.tracking.findViewById(R.id.wheele_weight_text)).setText(value + "");
                ((EditText) host.tracking.findViewById(R.id.tracker_weight)).setText(value + "");
                host.tracking.findViewById(R.id.wheele_weight_text).setVisibility(View.VISIBLE);
                // The down arrow is only shown when goal_phablets_tablets_area is not visible.
                if (host.tracking.findViewById(R.id.goal_phablets_tablets_area).getVisibility() != View.VISIBLE)
                    host.tracking.findViewById(R.id.wheel_arrow_down).setVisibility(View.VISIBLE);
                // A value of 0 skips the goal update, but markGoalChanged still runs.
                if (host.tracking.trackingEvents != null
                        && value > 0) {
                    // The goal values are only updated when trackingEvents exists and the rounded
                    // value is positive.
                    host.tracking.trackingEvents.updateGoalValues(host.tracking, -1F, false);
                }
                host.tracking.markGoalChanged();
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "setTextWatcherForGoalText -run failed");
        }
    }
}
