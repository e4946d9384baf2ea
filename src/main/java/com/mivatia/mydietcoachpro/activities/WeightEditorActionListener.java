/*
 * Commits the large weight entry when a keyboard action or the Enter key fires. It hides the
 * keyboard and editor, stops pending callbacks and the text watcher, parses and rounds the value,
 * and shows it in the text view. It then restores the switch, animates the weight tray and updates
 * the green box.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class WeightEditorActionListener implements TextView.OnEditorActionListener {
    final ActivityTracking tracking;

    WeightEditorActionListener(ActivityTracking activityTracking) {
        tracking = activityTracking;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Any of these IME actions, or a hardware Enter key event, counts as finishing the entry;
        // other actions return false so the system handles them.
        if ((actionId == EditorInfo.IME_ACTION_NEXT)
                || (actionId == EditorInfo.IME_ACTION_DONE)
                || (actionId == EditorInfo.IME_ACTION_SEND)
                || (actionId == EditorInfo.IME_ACTION_GO)
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            AppUtils.hideKeyboard(tracking, (EditText) tracking.findViewById(R.id.track_weight_edittext_large));

            if (tracking.extraHandler != null) {
                tracking.extraHandler.removeCallbacksAndMessages(null);
            }

            tracking.findViewById(R.id.track_weight_edittext_large).setVisibility(View.GONE);
            ((EditText) tracking.findViewById(R.id.track_weight_edittext_large)).removeTextChangedListener(tracking.currentWeightTextWatcher);

            String weight = ((EditText) tracking.findViewById(R.id.track_weight_edittext_large)).getText().toString();
            // Empty or non-numeric text leaves the weight at 0, which is then shown as 0.0.
            double tempWeight = 0;
            try {
                tempWeight = Double.parseDouble(weight);
            } catch (NumberFormatException e) {

            } catch (NullPointerException e) {

            }
            // Round the entered weight to one decimal place
            BigDecimal bd = BigDecimal.valueOf(tempWeight);
            // Example: with HALF_UP at one decimal, 72.35 becomes 72.4 and 72.34 becomes 72.3.
            bd = bd.setScale(1, RoundingMode.HALF_UP);
            tempWeight = bd.doubleValue();
            ((TextView) tracking.findViewById(R.id.track_weight_text_large)).setText(tempWeight + "");
            ((EditText) tracking.findViewById(R.id.track_weight_edittext_large)).setText(tempWeight + "");

            tracking.findViewById(R.id.track_weight_text_large).setVisibility(View.VISIBLE);
            tracking.trackingEvents.showSwitch();
            tracking.animateWeightsInTray();
            tracking.findViewById(R.id.track_weight_text_large).requestFocus();
            handled = true;

            try {
                tracking.updateGreenBox(tempWeight);
            } catch (NumberFormatException ignored) {

            }
        }
        return handled;
    }
}
