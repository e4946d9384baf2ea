/*
 * Runnable that fades out and hides the next and previous swipe buttons of a CoachingStatements
 * screen. NextTipClickListener and PreviousTipClickListener remove it from the screen's handler
 * before showing the buttons again.
 */
package com.syrato.sos;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

class HideSwipeButtonsTask implements Runnable {
    final CoachingStatements statements;

    HideSwipeButtonsTask(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public void run() {
        // A Resources.NotFoundException from loading the fade animation is swallowed; a button
        // handled before it stays hidden and the rest is skipped.
        try {
            Button nextTip = statements.findViewById(R.id.swipe_right);
            Button prevTip = statements.findViewById(R.id.swipe_left);
            // Each button is handled on its own, so a layout lacking one still hides the other.
            if (nextTip != null) {
                Animation animationFadeOut = AnimationUtils.loadAnimation(statements.getApplicationContext(), android.R.anim.fade_out);
                nextTip.startAnimation(animationFadeOut);
                nextTip.setVisibility(View.GONE);
            }
            if (prevTip != null) {
                Animation animFadeOut = AnimationUtils.loadAnimation(statements.getApplicationContext(), android.R.anim.fade_out);
                prevTip.startAnimation(animFadeOut);
                prevTip.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
        }
    }
}
