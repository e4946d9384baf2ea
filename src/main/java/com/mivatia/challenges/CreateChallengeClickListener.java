/*
 * Handles the create button of the new-challenge screen. Empty text shows a toast and keeps the
 * screen open. Otherwise the text becomes a default user-made challenge, which is wrapped as a
 * UserChallenge and passed to ChallengesManager as added in edit mode. The activity then finishes
 * with RESULT_OK and a CHALLENGE_ADDED extra, and a log event is sent.
 */
package com.mivatia.challenges;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

class CreateChallengeClickListener implements View.OnClickListener {

    final CreateChallengeActivity activity;

    CreateChallengeClickListener(CreateChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            EditText newChallenge = (EditText) activity
                    .findViewById(R.id.et_add_challenge);
            String content = newChallenge.getText().toString();

            // Only an empty string is rejected; text made only of spaces is accepted.
            if (content.length() == 0) {
                AppUtils.showCustomToast(activity, activity.getString(R.string.empty_challenge), Gravity.TOP, Toast.LENGTH_LONG, 0, 0, 0);
            } else {
                BasicChallenge basicchallenge = ChallengesManager.getInstance(activity).createDefualtUserMadeChallenge(content, true);
                UserChallenge userChallenge = UserChallengeFactory.createUserChallenge(activity, basicchallenge);

                ChallengesManager.getInstance(activity.getApplicationContext()).onChallengeAddedonEditMode(userChallenge, true);

                Bundle bundle = new Bundle();
                bundle.putBoolean("CHALLENGE_ADDED", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result must be set before finish so that it reaches the calling activity.
                activity.setResult(activity.RESULT_OK, intent);

                activity.finish();
                AppUtils.sendLogAsync("Challenge (new) Created", activity.getApplicationContext());
            }

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "CreateChallengeActivity - onClick failed");
        }
    }

}
