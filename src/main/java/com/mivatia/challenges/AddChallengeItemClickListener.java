/*
 * Handles a tap on a row of the add-challenge list. It flashes the row, builds a user challenge
 * from the chosen basic challenge, hands it to the shared ChallengesManager in edit mode, sends
 * feedback and finally tells the activity that a challenge was added. Any exception along the way
 * is logged, and the activity is then not notified.
 */
package com.mivatia.challenges;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mivatia.utils.AppUtils;

class AddChallengeItemClickListener implements View.OnClickListener {

    final ChallengesAdapter adapter;

    /**
     * Origin id of the row's challenge, which is looked up again in the manager on each click.
     */
    private final int challengeId;

    AddChallengeItemClickListener(ChallengesAdapter adapter, int challengeId) {
        this.adapter = adapter;
        this.challengeId = challengeId;
    }

    @Override
    public void onClick(View v) {

        try {
            // Fades the row from 20% to full opacity over one second as tap feedback.
            Animation anim = new AlphaAnimation(0.2f, 1.0f);
            anim.setDuration(1000);
            v.startAnimation(anim);
            v.setBackgroundColor(-12933085);
            
    		ChallengesManager challengesManager = ChallengesManager.getInstance(adapter.activity.getApplicationContext());
            BasicChallenge selected = challengesManager.getBasicChallengeById(challengeId);

            UserChallenge selectedUserChallenge = UserChallengeFactory.createUserChallenge(adapter.activity, selected);
            ChallengesManager.getInstance(adapter.activity.getApplicationContext()).onChallengeAddedonEditMode(selectedUserChallenge, false);
            AppUtils.sendFeedbackAsync("Challenge Added", selected.getDescription(), adapter.activity.getApplicationContext());

    		// Reached only when every earlier step succeeded.
    		adapter.activity.returnChallengeAdded();
            
        } catch (Exception e) {
        	AppUtils.logExceptionAsync(e, "AddChallengeActivity - onClick (getView) failed");
        }
        
    }
}
