/*
 * Validates profile form fields when they lose focus, and may trigger the daily-calorie warning.
 * The focused view's id picks a check on a ProfileActivity getter or on AppPreferences, and a
 * failing check supplies an error message. The message only appears as a toast once the activity's
 * calorieWarningShown flag is true, which the profile spinner listeners set when a selection
 * changes. When the calorie, current weight or weekly goal field loses focus without an error, the
 * activity's showWarningIfNeeded runs instead.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.utils.AppUtils;

class ProfileFieldFocusListener  implements View.OnFocusChangeListener {

    final ProfileActivity activity;

    ProfileFieldFocusListener(ProfileActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        try {
            if (!hasFocus) {
                Toast toast = null;
                boolean showToast = false;
                String toastMessage = "";
                // focus lost
                // check  validation of the focused view:
                // age, height, feet, current weight and goal weight fields
                if (view.getId() == R.id.et_age_id) {
                    // The age field fails only when getMode() is below 0, so 0 passes this check.
                    if (activity.getMode() < 0) {
                        showToast = true;
                        toastMessage =
                                activity.getString(R.string.age_is_not_valid);
                    }
                } else if (view.getId() == R.id.et_height_id) {

                    // The height field fails below 50: 49 is rejected and 50 is accepted.
                    if (activity.getMaximum() < 50) {
                        showToast = true;
                        toastMessage =
                                activity.getString(R.string.height_is_not_valid);
                    }

                } else if (view.getId() == R.id.et_feet_id) {

                    // The feet field needs getScale() above zero, so unlike the other checks
                    // exactly 0 also fails.
                    if (activity.getScale() <= 0) {
                        showToast = true;
                        toastMessage =
                                activity.getString(R.string.height_is_not_valid);
                    }

                } else if (view.getId() == R.id.et_current_weight_id) {

                    // Current weight fails below 40; 40 itself passes.
                    if (activity.getRatio() < 40) {
                        showToast = true;
                        toastMessage =
                                activity.getString(R.string.weight_is_not_valid);
                    }

                } else if (view.getId() == R.id.et_goal_weight_id) {

                    // The goal-weight limit and its message both come from AppPreferences rather
                    // than from a fixed number in this listener.
                    if (AppPreferences.isGoalWeightTooLow(activity, activity.getOffset()))
                    {
                        showToast = true;
                        toastMessage = AppPreferences.getGoalWeightTooLowMessage(activity);
                    }

                }



                // Errors stay silent until calorieWarningShown is true, so losing focus before
                // that flag is set shows nothing.
                if (showToast && activity.calorieWarningShown) {


                    toast = Toast.makeText(activity, toastMessage,

                            Toast.LENGTH_LONG);
                    toast.show();
                }


                // Only fields whose check passed get here. The calorie field has no check of its
                // own, so while the flag is set it always qualifies.
                if (!showToast && activity.calorieWarningShown && (view.getId() == R.id.tv_daily_calories_calc_id || view.getId() == R.id.et_current_weight_id ||
                        view.getId() == R.id.et_weekly_goal_id)) {

                    activity.showWarningIfNeeded();

                }


            }
        } catch (Exception e)
        {
            // Any exception raised while checking or showing messages is logged and swallowed, so
            // a focus change cannot crash the profile screen.
            AppUtils.logExceptionAsync(e, "profileactivity onfocuschanged failed");
        }
    }
}
