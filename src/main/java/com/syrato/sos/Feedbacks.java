package com.syrato.sos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mivatia.utils.AppUtils;

/**
 * The app's feedback and social actions: suggesting the app to friends, the like page, the
 * Twitter page, the survey and a feedback mail. Each opens another app; when no app can take the
 * intent, a toast says so.
 */
public class Feedbacks {

	public static void suggestToFriends(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.suggest_to_friends_text) + AppUtils.getRateUrl(context));
		start(context, Intent.createChooser(intent, context.getString(R.string.suggest_to_friends_text)), intent);
		AppUtils.sendLogAsync("Feedbacks - suggest to friends", context);
	}

	public static void likeApp(Context context) {
		openLink(context, context.getString(R.string.facebook_link));
		AppUtils.sendLogAsync("Feedbacks - like app", context);
	}

	public static void followOnTwitter(Context context) {
		openLink(context, context.getString(R.string.twitter_URL));
		AppUtils.sendLogAsync("Feedbacks - follow on twitter", context);
	}

	public static void openSurvey(Context context) {
		openLink(context, AppUtils.getSurveyUrl(context));
		AppUtils.sendLogAsync("Feedbacks - survey", context);
	}

	/**
	 * Opens a mail to the feedback address with the app's mail subject.
	 */
	public static void sendFeedback(Context context) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedbacks_mail)));
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
		start(context, Intent.createChooser(intent, context.getString(R.string.send_feedback)), intent);
		AppUtils.sendLogAsync("Feedbacks - send feedback", context);
	}

	private static void openLink(Context context, String link) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		start(context, intent, intent);
	}

	/**
	 * target is the intent an app must accept; toStart is what is started (it may be a chooser
	 * around target). NEW_TASK lets a context that is not an activity start it.
	 */
	private static void start(Context context, Intent toStart, Intent target) {
		if (target.resolveActivity(context.getPackageManager()) != null) {
			toStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(toStart);
		} else {
			Toast.makeText(context, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
		}
	}
}
