/*
 * Click handler that gets the ChallengesManager instance for the categories screen and gives it a
 * new GamificationActionHandler as its bridge. It then opens TrackChallengesActivity with the
 * screen's transition.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivatia.challenges.ChallengesManager;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachlite.GamificationActionHandler;

class OpenChallengesClickListener implements OnClickListener {

	final MainCategories categories;
	OpenChallengesClickListener(MainCategories categories){
		this.categories = categories;
	}
	@Override
	public void onClick(View v) {
		ChallengesManager cm = ChallengesManager.getInstance(categories);

		GamificationActionHandler bridge = new GamificationActionHandler();
		// The bridge is set on every click, before the activity is started.
		cm.setBridge(bridge);
		Intent intent = new Intent(categories, TrackChallengesActivity.class);
		categories.startActivityWithTransition(categories,intent);
	}

}
