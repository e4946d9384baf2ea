/*
 * On click, this hides the pane content, switches the activity into deactivation mode and then
 * asks the shared challenges manager to deactivate challenges, in that order.
 */
package com.mivatia.challenges;

import android.view.View;
import android.widget.RelativeLayout;

import com.calvitor.R;

class DeactivateChallengesClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;

    DeactivateChallengesClickListener(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout paneContent = (RelativeLayout) activity.findViewById(R.id.rl_pane_content);
        paneContent.setVisibility(View.GONE);

        activity.switchToDeactivationMode();

        activity.challengesManager.deactivateChallenges(activity);
    }
}
