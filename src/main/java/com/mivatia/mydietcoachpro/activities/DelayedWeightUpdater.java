/*
 * Applies a debounced current-weight entry. It hides the edit field, detaches the activity's
 * watcher, and parses the captured text. The value is rounded to one decimal and written to both
 * the display text and the edit field. It then shows the display text, the tracking switch and the
 * tray animation, hides the keyboard, and passes the rounded value to updateGreenBox.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class DelayedWeightUpdater implements Runnable {
    final CurrentWeightTextWatcher owner;
    private final CharSequence text;

    DelayedWeightUpdater(CurrentWeightTextWatcher owner ,CharSequence s) {
        this.owner = owner;
        this.text = s;
    }

    public void run() {
        // Detaching the watcher before the later setText on this field keeps that write-back from
        // scheduling another delayed update.
        owner.activity.findViewById(R.id.track_weight_edittext_large).setVisibility(View.GONE);
        ((EditText) owner.activity.findViewById(R.id.track_weight_edittext_large)).removeTextChangedListener(owner.activity.currentWeightTextWatcher);
        double d1 = 0;
        // Text that cannot be parsed, or is null, leaves d1 at 0, so 0.0 is shown.
        try {
            d1 = Double.parseDouble(text.toString());
        } catch (NumberFormatException ignored) {
        } catch (NullPointerException ignored) {
        }


        BigDecimal bd = BigDecimal.valueOf(d1);
        // BigDecimal.valueOf goes through the double's decimal text, so 72.35 becomes 72.4 and
        // 72.34 becomes 72.3.
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        d1 = bd.doubleValue();
        ((TextView) owner.activity.findViewById(R.id.track_weight_text_large)).setText((d1) + "");
        ((EditText) owner.activity.findViewById(R.id.track_weight_edittext_large)).setText((d1) + "");
        owner.activity.findViewById(R.id.track_weight_text_large).setVisibility(View.VISIBLE);
        owner.activity.trackingEvents.showSwitch();
        owner.activity.animateWeightsInTray();
        AppUtils.hideKeyboard(owner.activity, (EditText) owner.activity.findViewById(R.id.track_weight_edittext_large));
        try {
            owner.activity.updateGreenBox(d1);
        } catch (NumberFormatException e) {
        }


    }
}
