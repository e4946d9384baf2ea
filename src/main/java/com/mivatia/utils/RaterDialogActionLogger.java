/*
 * Records each rater-dialog button click as a small JSON object appended to a JSON array, kept as
 * a string in the "DB_APPIRATER" shared preferences, then asks AppUtils to report the stored
 * actions. getActionsToReport reads the array back, with an empty array as the default, and
 * returns null when parsing fails. logButtonClick treats that null as empty, so a corrupt stored
 * value is replaced by the new click alone.
 */
package com.mivatia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velverix.utils.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RaterDialogActionLogger {


	public static void logButtonClick(Context c, int mDialogType, int mActionType, int mDaysAfterInstall, String mButtonText) {


		try {

			JSONArray actions = getActionsToReport(c);

			if (actions == null) {
				actions = new JSONArray();
			}

			final JSONObject actionJsonObject = new JSONObject();

			actionJsonObject.put("dt", mDialogType);
			actionJsonObject.put("apt", mActionType);
			actionJsonObject.put("dai", mDaysAfterInstall);
			// Short keys hold dialog type, action type, days after install, "f" or "m" from
			// isFemaleForFashionItems, language code and button text.
			actionJsonObject.put("g", AppUtils.isFemaleForFashionItems(c) ? "f" : "m");
			actionJsonObject.put("l", AppUtils.getLanguageCode());
			actionJsonObject.put("bt", mButtonText);


			actions.put(actionJsonObject);

			// The array is rebuilt by joining each element's string form with commas inside
			// brackets; two entries give "[{...},{...}]".
			String jsonArrayStr = "[";

			for (int i = 0; i < actions.length(); i++) {
				jsonArrayStr = jsonArrayStr + actions.getString(i);
				if (i < actions.length() - 1) {
					jsonArrayStr = jsonArrayStr + ",";
				}
			}
			jsonArrayStr = jsonArrayStr + "]";


			SharedPreferences.Editor myEditor = getPreferences(c).edit();
			myEditor.putString(c.getResources().getString(R.string.rater_dialog_stored_actions), jsonArrayStr);
			myEditor.commit();


			AppUtils.reportRaterDialogActions(c);

		} catch (JSONException e) {
			AppUtils.logExceptionAsync(e, "RaterDialogActionLogger buttonClicked failed JSON");
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "RaterDialogActionLogger buttonClicked failed");
		}

	}



	public static JSONArray getActionsToReport(Context c) {

		JSONArray actions = null;

		try {
			final String actionsStr =
					getPreferences(c).getString(c.getResources().getString(R.string.rater_dialog_stored_actions), "[]");


			actions = new JSONArray(actionsStr);

		} catch (JSONException e) {
			AppUtils.logExceptionAsync(e, "RaterDialogActionLogger getActionsToReport failed JSON");
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "RaterDialogActionLogger getActionsToReport failed");
		}


		return actions;
	}



	private static SharedPreferences getPreferences(final Context c) {
		return c.getSharedPreferences("DB_APPIRATER", Context.MODE_PRIVATE);
	}

}
