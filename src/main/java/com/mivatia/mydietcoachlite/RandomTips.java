/*
 * Produces a coaching tip and adds the daily tip reminder. getRandomTip first tries an online tip:
 * TipFetchRunnable fetches it on a separate thread and writes its JSON into the shared static
 * tipJson. When that gives nothing usable, getRandomTip draws a tip from one of thirteen local
 * categories. formatTip picks the message prefix from the tip's position.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;
import android.content.res.Resources;

import com.syrato.sos.AppLogger;
import com.syrato.sos.CoachingTip;
import com.syrato.sos.CoachingTipsManager;
import com.syrato.sos.PanicTips;
import com.google.gson.Gson;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

public class RandomTips {
	/**
	 * Written by the fetch thread and read by getRandomTip after the join; it is reset to empty at
	 * the start of each fetch.
	 */
	public static String tipJson = "";

	/**
	 * Returns null when the text is not a JSON object or Gson cannot map it; the failure is
	 * logged.
	 */
	private static CoachingTip parseTip(String json) {

		CoachingTip tip = null;
		Gson gson = new Gson();
		try {
			JSONObject obj = new JSONObject(json);
			tip = gson.fromJson(obj.toString(), CoachingTip.class);
			// Position -1 makes formatTip use the shared-quote prefix instead of the random-tip
			// prefix.
			tip.setPos(-1);

		} catch (Exception e) {
			AppLogger.logError( e, "loading random tip from json failed");
		}

		return tip;
	}

	public static String formatTip(CoachingTip tip, Context context) {

		return tip.getPos() >= 0 ? context.getString(R.string.your_random_tip)
				+ "\"" + tip.getMessage() + "\""
				: context.getString(R.string.your_random_shared_qoute) + "\""
						+ tip.getMessage() + "\"";

	}

	public static void addDailyTipReminder(Context context) {

		String text = context.getString(R.string.daily_tip_reminder_text);
		Calendar time = Calendar.getInstance();
		// Today at 18:00; seconds and milliseconds keep the current values from
		// Calendar.getInstance.
		time.set(Calendar.HOUR_OF_DAY, 18);time.set(Calendar.MINUTE, 0);
		RepeatType repeat = RepeatType.Daily;

		boolean alarm = true;
		int icon = -1;
		int originId = 43;

		Reminder reminder = new Reminder(text, time, repeat, -1, alarm,
				icon, originId);
		reminder.predefined = false;
		// A new Reminder starts at priority 0, so this gives 1000; addReminder later turns that
		// into 1000 × -10 = -10000.
		reminder.priority = 1000 > reminder.getPriority() ? 1000 : reminder
				.getPriority();
		// Multiplies the priority of an already stored reminder with origin 43 by 100 before the
		// new one is inserted.
		ReminderManager.increasePriority(originId, context);
		ReminderManager.addReminder(context, reminder, false);

		MessageDialog dialog = new MessageDialog(
				context,
				context.getString(R.string.daily_tip_added_dialog_title),
				context.getString(R.string.daily_tip_added_dialog_text));
		dialog.setCancelable(true);
		dialog.show();
	}

	public static CoachingTip getRandomTip(Context context) {
		CoachingTip randomTip = null;
		try {

			tipJson = "";
			Semaphore semaphore = new Semaphore(0);
			
			TipFetchRunnable mytipsloader = new TipFetchRunnable(semaphore);
			
			Thread thread = new Thread(mytipsloader);

			thread.start();
			// Returns once the fetch thread has released its first permit. The join then waits up
			// to 30 s, and tipJson is read as it stands afterwards.
			semaphore.acquire();
			// wait at most 30 seconds for the online tip
			thread.join((long) 30000);

			if (tipJson != null && tipJson.length() != 0
					&& !tipJson.equals("ERROR")) {
				randomTip = parseTip(tipJson);

				if (randomTip != null) {
					randomTip.setMessage(randomTip.getMessage());

					return randomTip;
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to get random tip");
			// An exception while fetching online falls back to the local tips.
			randomTip = null;
		}

		// no online tip: pick one from a random local category
		try {

			Resources res = context.getResources();
			Random rand = new Random();
			// Gives 0 to 12, one value per case below; 12 draws from the PanicTips texts.
			int randomCategory = rand.nextInt(13);
			CharSequence[] tips = null;
			switch (randomCategory) {
			case 0:
					tips = res.getTextArray(R.array.food_crave);
				break;
			case 1:
					tips = res.getTextArray(R.array.emotional_eating);
				break;
			case 2:
					tips = res.getTextArray(R.array.Restuarant);
				break;
			case 3:
					tips = res.getTextArray(R.array.food_temptation);
				break;
			case 4:
					tips = res.getTextArray(R.array.family_meal);
				break;
			case 5:
					tips = res.getTextArray(R.array.sports_laziness);
				break;
			case 6:
					tips = res.getTextArray(R.array.hunger);
				break;
			case 7:
				tips = res.getTextArray(R.array.sweets_crave);
				break;
			case 8:
				tips = res.getTextArray(R.array.motivation_drop);
				break;
			case 9:
				tips = res.getTextArray(R.array.diet_slip);
				break;
			case 10:
				tips = res.getTextArray(R.array.vacation);
				break;
			case 11:
				tips = res.getTextArray(R.array.grocery_shopping);
				break;
			case 12:
					tips = PanicTips.getInstance(context).getTipTexts().toArray(new CharSequence[0]);
				break;
			}

			if (tips.length > 0) {
				// try the next tip while the current one is filtered out
				int startIndex = rand.nextInt(tips.length);
				// With 5 tips and startIndex 3, indices 3, 4, 0, 1, 2 are tried in that order.
				int attempts = 0;
				do {
					// Walks the same category from a random index until CoachingTipsManager reports
					// an index as not filtered or every index has been tried.
					int randomIndex = (startIndex + attempts) % tips.length;
					randomTip = new CoachingTip(randomIndex,
							(String) tips[randomIndex], -1);
					if (!CoachingTipsManager.isFilteredTip(context, randomCategory,
							randomIndex)) {
						break;
					}
					attempts++;
				} while (attempts < tips.length);
				// Every index was filtered, so an empty tip is returned instead.
				if (attempts == tips.length) {
					randomTip = new CoachingTip(0, "", -1);
				}
			} else {
				// An empty category also gives the empty tip.
				randomTip = new CoachingTip(0, "", -1);
			}

		} catch (Exception e1) {
			// If this part throws before a tip is built, null is returned.
			AppUtils.logExceptionAsync(e1, "Failed to get Random tip from DB");
		}

		return randomTip;
	}


}
