/*
 * Back click on the profile screen: starts TabTitleActivity and then finishes the profile
 * activity, so back navigation does not return to the profile.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;

class ProfileBackClickListener implements View.OnClickListener {

    final ProfileActivity activity;

    ProfileBackClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TabTitleActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
