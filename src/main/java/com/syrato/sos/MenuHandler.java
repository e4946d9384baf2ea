package com.syrato.sos;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.mivatia.utils.AppUtils;

/**
 * Handles the items of the shared overflow menu (R.menu.menu): like, follow on Twitter, contact
 * us, the survey and the acknowledgements. Returns false for any other item, so the screen can
 * handle it itself.
 */
public class MenuHandler {

	public static boolean handleMenuItem(Activity activity, int itemId) {
		boolean handled = true;
		if (itemId == R.id.menu_ack) {
			Intent intent = new Intent(activity, Acknowledgements.class);
			activity.startActivity(intent);
		} else if (itemId == R.id.menu_like || itemId == R.id.menu_follow_twitter
				|| itemId == R.id.menu_contact_us || itemId == R.id.menu_answer_survey) {
			// The other items open another app, which needs a connection.
			if (!AppUtils.isNetworkConnected(activity)) {
				Toast.makeText(activity, R.string.you_are_not_online, Toast.LENGTH_LONG).show();
			} else if (itemId == R.id.menu_like) {
				Feedbacks.likeApp(activity);
			} else if (itemId == R.id.menu_follow_twitter) {
				Feedbacks.followOnTwitter(activity);
			} else if (itemId == R.id.menu_contact_us) {
				Feedbacks.sendFeedback(activity);
			} else {
				Feedbacks.openSurvey(activity);
			}
		} else {
			handled = false;
		}
		return handled;
	}
}
