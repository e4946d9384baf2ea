/*
 * Closes the weight goal popup and switches the tracker from the wheel display back to typed
 * input. The wheel's current text is copied into the weight field, the field is shown, and the
 * wheel, its arrow and the popup are hidden. The keyboard then opens on that field, and the goal
 * text watcher is set up last.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class WeightPopupCancelListener implements DialogInterface.OnClickListener {
    final TrackingListener owner;

    WeightPopupCancelListener(TrackingListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ((EditText) owner.tracker.findViewById(R.id.tracker_weight)).setText(
                ((TextView) owner.tracker.findViewById(R.id.wheele_weight_text)).getText());
        owner.tracker.findViewById(R.id.tracker_weight).setVisibility(View.VISIBLE);
        owner.tracker.findViewById(R.id.wheel_arrow_down).setVisibility(View.GONE);
        owner.tracker.findViewById(R.id.wheele_weight_text).setVisibility(View.GONE);
        owner.tracker.findViewById(R.id.weight_goal_popup).setVisibility(View.GONE);
        AppUtils.showKeyboard(owner.tracker, (EditText) owner.tracker.findViewById(R.id.tracker_weight));
        owner.tracker.setupGoalTextWatcher();
    }
}
