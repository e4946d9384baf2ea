/*
 * Runs startup setup. When the boolean read under "ispro" (default false) is true, it calls
 * isProVersion; otherwise it calls isProPurchased unless isProFromDb already returns true. It then
 * seeds the database if isProFromDb returns true and registers a GamificationActionHandler as the
 * challenge-reminder listener.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.challenges.ChallengeReminders;
import com.mivatia.mydietcoachlite.GamificationActionHandler;
import com.mivatia.mydietcoachpro.db.DbSeeder;
import com.mivatia.utils.AppUtils;

public class DataInitializer {

	public static void initData(Context context) {

		try {
			if(AppUtils.getMetaDataBoolean(context, "ispro", false)) {
				AppUtils.isProVersion(context);
			}
			else {
				if(!AppUtils.isProFromDb(context)) {
					AppUtils.isProPurchased(context);
				}
			}
			
			if(AppUtils.isProFromDb(context)) {
				DbSeeder.seed(context);
			}
			
			
			ChallengeReminders.getInstance().setListener(new GamificationActionHandler());
		}
		catch(Exception e) {
			// Any failure is logged asynchronously and swallowed, so startup continues even when
			// setup is incomplete.
			AppUtils.logExceptionAsync(e, "init data failed");
		}
	}
}
