/*
 * Saves the edited challenge list through ChallengesManager and sets the CHALLENGES_SET_CHANGED
 * preference when a challenge was added or existing ones were edited. It then opens
 * TrackChallengesActivity and finishes this screen. FLAG_ACTIVITY_CLEAR_TOP clears any activities
 * above an existing tracking screen in the task.
 */
package com.mivatia.challenges;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.mivatia.utils.AppUtils;

class SaveChallengesClickListener implements View.OnClickListener {

    final EditChallengesActivity activity;

    SaveChallengesClickListener(EditChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            ChallengesManager.getInstance(activity.getApplicationContext()).onChallengesEdited(activity, activity.challenges);

            Intent intent = new Intent(activity, TrackChallengesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (activity.hasNewChallenge || activity.editExistingChallenges)
                AppUtils.putBooleanPref(activity,
                        "CHALLENGES_SET_CHANGED", true);


            // Scene transition options are used only on Lollipop and later, where
            // ActivityOptions.makeSceneTransitionAnimation exists.
            if (activity.isLollipop()) {
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            } else
                activity.startActivity(intent);

            AppUtils.sendLogAsync("Edit Challenges - saved edited challenges", activity);
            // Finishing after startActivity takes this screen off the back stack once the tracking
            // screen opens.
            activity.finish();
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Edit Challenges - setOKButtonClickListener onClick failed");
        }
    }
}
