/*
 * Toggles a pane between gone and visible on each click. The button icon changes to close when the
 * pane is shown and to open when it is hidden.
 */
package com.mivatia.challenges;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.calvitor.R;

class PaneToggleClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;

    private final RelativeLayout pane;
    private final ImageButton button;

    PaneToggleClickListener(TrackChallengesActivity activity, RelativeLayout pane, ImageButton button) {
        this.activity = activity;
        this.pane = pane;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as hidden, so an INVISIBLE pane is treated as shown and is set to GONE.
        if (pane.getVisibility() == View.GONE) {
            pane.setVisibility(View.VISIBLE);
            button.setImageResource(R.drawable.ic_close);
        } else {
            pane.setVisibility(View.GONE);
            button.setImageResource(R.drawable.ic_open);
        }
    }
}
