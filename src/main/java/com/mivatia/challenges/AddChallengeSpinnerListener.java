/*
 * Reacts to a category spinner selection by showing that category's challenges. The selected
 * position is used directly as the category index, and a new adapter is built and set on the
 * activity's list for every selection. Selecting position 3 also passes 509 to the activity's
 * new-user notification handler. Any exception is logged rather than thrown.
 */
package com.mivatia.challenges;

import android.view.View;
import android.widget.AdapterView;

import com.mivatia.utils.AppUtils;

class AddChallengeSpinnerListener implements AdapterView.OnItemSelectedListener {

	final AddChallengeActivity activity;

	AddChallengeSpinnerListener(AddChallengeActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		try {
			ChallengesManager challengesManager = ChallengesManager.getInstance(activity.getApplicationContext());
			ChallengesAdapter adapter = new ChallengesAdapter(activity, challengesManager.getChallengesForCategory(pos));
			activity.challengesList.setAdapter(adapter);
			adapter.notifyDataSetChanged();

			if (pos == 3)
				activity.handleNewUserNotifications(509);

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "AddChallengeActivity - setSpinnerOnSelectedItem setOnItemListener failed");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}
