/*
 * Navigation actions that the drawer adapter calls on a click. It passes the value of getContext()
 * to each of them, and it never calls openDefault.
 */
package com.mivatia.navigation;

import android.content.Context;

public interface NavigationListener
{
	void openHome(Context context);
	Context getContext();
	void openProfile(Context context);
	void openProfileDiary(Context context);
	void openTracking(Context context);
	void openAvatarCustomizer(Context context);
	void openReminders(Context context);
	void openPictures(Context context);
	void openSos(Context context);
	void openChallenges(Context context);
	void openRewards(Context context);
	void openPanicButton(Context context);
	void openProPrompt(Context context);
	void openSettings(Context context);
	void doNothing(Context context);
	void openDefault(Context context);
}
