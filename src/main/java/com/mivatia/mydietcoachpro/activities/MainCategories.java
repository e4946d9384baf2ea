package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.mivatia.utils.AppUtils;

/**
 * The home screen: the category buttons that open the app's screens.
 */
public class MainCategories extends AppCompatActivity {

	/**
	 * Called by the splash. Until the terms were accepted on the first-run screen, that screen
	 * opens; afterwards the home screen. The splash is finished either way.
	 */
	public static void redirectToInitialScreen(Activity activity) {
		Class<?> next = AppUtils.isEulaAccepted(activity) ? MainCategories.class : ActivityInitialScreen.class;
		activity.startActivity(new Intent(activity, next));
		activity.finish();
	}
}
