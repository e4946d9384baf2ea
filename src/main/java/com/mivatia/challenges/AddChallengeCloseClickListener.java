/*
 * Click handler that hides the clicked view itself by setting it to GONE, which also removes it
 * from layout.
 */
package com.mivatia.challenges;

import android.view.View;

class AddChallengeCloseClickListener implements View.OnClickListener {

    final AddChallengeActivity activity;

    AddChallengeCloseClickListener(AddChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
