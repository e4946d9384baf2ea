/*
 * Handles the submit key on the goal-weight field. Any of the listed IME actions, or an Enter key
 * event, counts as a submit and returns true. Other actions, and any caught exception, return
 * false. On submit the field text is parsed, and a value the preferences judge too low produces a
 * toast and leaves the field open. Otherwise the keyboard is hidden and pending dialogHandler work
 * is dropped. The field is then swapped for the display text holding the value rounded to one
 * decimal. Goal values are refreshed when the value is positive, and the goal popup is shown
 * again.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class GoalWeightEditorListener implements TextView.OnEditorActionListener {
    final ActivityTracking activity;

    GoalWeightEditorListener(ActivityTracking activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v , int actionId , KeyEvent event) {
        try {
            // The event is null for soft-keyboard actions, so it is checked before its key code is
            // read.
            if ((actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {

                String weight = ((EditText) activity.findViewById(R.id.tracker_weight)).getText().toString();


                double d1 = 0;
                try {
                    d1 = Double.parseDouble(weight);
                } catch (NumberFormatException ignored) {
                } catch (NullPointerException ignored) {
                }

                // Unparseable or null text leaves d1 at 0, which goes through the same too-low
                // check as any typed value.
                if (AppPreferences.isGoalWeightTooLow(activity, (float) d1)) {
                    String message = AppPreferences.getGoalWeightTooLowMessage(activity);
                    AppUtils.showCustomToast(activity, message, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
                } else {

                    AppUtils.hideKeyboard(activity, (EditText) activity.findViewById(R.id.tracker_weight));
                    // Removing every pending callback on dialogHandler stops anything queued
                    // earlier from running after the goal is accepted.
                    if (activity.dialogHandler != null) activity.dialogHandler.removeCallbacksAndMessages(null);
                    activity.findViewById(R.id.tracker_weight).setVisibility(View.GONE);
                    ((EditText) activity.findViewById(R.id.tracker_weight)).removeTextChangedListener(activity.goalTextWatcher);
                    BigDecimal bd = BigDecimal.valueOf(d1);
                    // HALF_UP at scale 1 turns an entry of 65.25 into 65.3 and 65.24 into 65.2.
                    bd = bd.setScale(1, RoundingMode.HALF_UP);
                    d1 = bd.doubleValue();
                    ((TextView) activity.findViewById(R.id.wheele_weight_text)).setText((d1) + "");
                    ((EditText) activity.findViewById(R.id.tracker_weight)).setText((d1) + "");

                    activity.findViewById(R.id.wheele_weight_text).setVisibility(View.VISIBLE);
                    // The down arrow is shown only when the tablet goal area is not visible.
                    if (activity.findViewById(R.id.goal_phablets_tablets_area).getVisibility() != View.VISIBLE)
                        activity.findViewById(R.id.wheel_arrow_down).setVisibility(View.VISIBLE);
                    // Zero and negative values skip the goal update, as do hosts without
                    // trackingEvents; the popup is still unhidden.
                    if (activity.trackingEvents != null && d1 > 0)
                        activity.trackingEvents.updateGoalValues(activity, -1, false);
                    activity.unhideGoalPopup(true);
                }
                return true;
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e,"setTextWatcherForGoalText onEditorAction failed");
        }
        return false;
    }
}
