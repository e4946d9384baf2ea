package com.calvitor.utilities;

import android.content.Context;

import com.calvitor.dto.ClothNF;
import com.calvitor.dto.EventData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivatia.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The avatar's and the rewards' stored state. Points, targets, the level and the reward flags live
 * in the default preferences; the event pool and the collected clothes are serialized to files in
 * the app's files dir.
 */
public class AvatarUtils {

	private static final String EVENT_POOL_FILE = "event_pool";
	private static final String CLOTHES_FILE = "clothes";
	/**
	 * Export of the clothes list for the pro app, beside points.json (see PointsManager).
	 */
	private static final String CLOTHES_EXPORT_FILE = "clothes.json";

	private static final String CURRENT_TARGET = "gm_current_target";
	private static final String CURRENT_POINTS = "gm_current_points";
	private static final String PREVIOUS_TARGET = "gm_previous_target";
	private static final String PREVIOUS_POINTS = "gm_previous_points";
	private static final String TOTAL_POINTS = "gm_total_points";
	private static final String LEVEL = "gm_level";
	private static final String LAST_EVENT = "gm_last_event";
	private static final String REWARD_FLAG = "gm_reward_flag";
	private static final String PENDING_REWARD = "gm_pending_reward";
	private static final String BONUS_PENDING = "gm_bonus_pending";
	private static final String POPUP_PENDING = "gm_popup_pending";
	private static final String BONUS_VISIBLE = "gm_bonus_visible";
	private static final String BONUS_IN_PROGRESS = "gm_bonus_in_progress";
	private static final String POINTS_APPROVED = "gm_points_approved";
	private static final String FIRST_LAUNCH_DONE = "gm_points_first_launch_done";
	private static final String REWARDS_SCREEN_OPENED = "gm_rewards_screen_opened";
	private static final String GENERATED_EVENTS = "gm_generated_events";
	private static final String OWNED_CLOTH_IDS = "gm_owned_cloth_ids";

	/**
	 * The events that can still earn points, as saved by saveEventPool; null when none was saved
	 * or the file can't be read.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<EventData> getEventPool(Context context) {
		File file = new File(context.getFilesDir(), EVENT_POOL_FILE);
		if (!file.exists())
			return null;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (ArrayList<EventData>) in.readObject();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "reading the event pool failed");
			return null;
		}
	}

	public static void saveEventPool(Context context, ArrayList<EventData> eventPool) {
		File file = new File(context.getFilesDir(), EVENT_POOL_FILE);
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(eventPool);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "saving the event pool failed");
		}
	}

	/**
	 * The clothes the user has collected, as saved by saveClothes; null when none were saved yet
	 * or the file can't be read.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<ClothNF> getClothes(Context context) {
		File file = new File(context.getFilesDir(), CLOTHES_FILE);
		if (!file.exists())
			return null;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (ArrayList<ClothNF>) in.readObject();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "reading the clothes failed");
			return null;
		}
	}

	/**
	 * Replaces the stored list. While not pro, the list is also exported to clothes.json, which
	 * restoreClothes reads in the pro app.
	 */
	public static void saveClothes(Context context, ArrayList<ClothNF> clothes) {
		File file = new File(context.getFilesDir(), CLOTHES_FILE);
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(clothes);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "saving the clothes failed");
		}
		try {
			if (!AppUtils.isProFromDb(context) && clothes != null) {
				AppUtils.writeFile(new Gson().toJson(clothes), CLOTHES_EXPORT_FILE);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "exporting the clothes failed");
		}
	}

	/**
	 * Pro only: takes over the clothes that the lite app exported to clothes.json. Nothing changes
	 * when the file is missing or empty.
	 */
	public static void restoreClothes(Context context) {
		try {
			if (AppUtils.isProFromDb(context)) {
				String txt = AppUtils.readFileText(CLOTHES_EXPORT_FILE);
				if (txt != null && txt.length() > 0) {
					ArrayList<ClothNF> clothes = new Gson().fromJson(txt,
							new TypeToken<ArrayList<ClothNF>>() { }.getType());
					if (clothes != null) {
						saveClothes(context, clothes);
					}
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "restoring the clothes failed");
		}
	}

	/**
	 * Indices (into WardrobeManager's bundled images) of the reward clothes already drawn, in the
	 * order they were drawn; empty when none.
	 */
	public static int[] getOwnedClothIds(Context context) {
		String stored = AppUtils.getStringPref(context, OWNED_CLOTH_IDS, "");
		if (stored.length() == 0)
			return new int[0];
		String[] parts = stored.split(",");
		int[] ids = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			ids[i] = Integer.parseInt(parts[i]);
		}
		return ids;
	}

	public static void addOwnedClothId(Context context, int id) {
		String stored = AppUtils.getStringPref(context, OWNED_CLOTH_IDS, "");
		AppUtils.putStringPref(context, OWNED_CLOTH_IDS, stored.length() == 0 ? String.valueOf(id) : stored + "," + id);
	}

	/**
	 * 0 until a target is saved; PointsManager then starts from 100.
	 */
	public static int loadCurrentTarget(Context context) {
		return AppUtils.getIntPref(context, CURRENT_TARGET, 0);
	}

	public static void saveCurrentTarget(Context context, int target) {
		AppUtils.putIntPref(context, CURRENT_TARGET, target);
	}

	/**
	 * Points earned toward the current target.
	 */
	public static int loadCurrentPoints(Context context) {
		return AppUtils.getIntPref(context, CURRENT_POINTS, 0);
	}

	public static void saveCurrentPoints(Context context, int points) {
		AppUtils.putIntPref(context, CURRENT_POINTS, points);
	}

	/**
	 * The target reached last, shown by the reward dialog; 0 before the first one is reached.
	 */
	public static int loadPreviousTarget(Context context) {
		return AppUtils.getIntPref(context, PREVIOUS_TARGET, 0);
	}

	public static void savePreviousTarget(Context context, int target) {
		AppUtils.putIntPref(context, PREVIOUS_TARGET, target);
	}

	public static int loadPreviousPoints(Context context) {
		return AppUtils.getIntPref(context, PREVIOUS_POINTS, 0);
	}

	public static void savePreviousPoints(Context context, int points) {
		AppUtils.putIntPref(context, PREVIOUS_POINTS, points);
	}

	/**
	 * All points ever earned, across levels.
	 */
	public static int loadTotalPoints(Context context) {
		return AppUtils.getIntPref(context, TOTAL_POINTS, 0);
	}

	public static void saveTotalPoints(Context context, int points) {
		AppUtils.putIntPref(context, TOTAL_POINTS, points);
	}

	/**
	 * The level being played: 1 until the first target is reached, one more after each target.
	 */
	public static int getLevel(Context context) {
		return AppUtils.getIntPref(context, LEVEL, 1);
	}

	public static void saveLevel(Context context, int level) {
		AppUtils.putIntPref(context, LEVEL, level);
	}

	/**
	 * Called once a target is reached and its popup handled: the next level begins.
	 */
	public static void commitRewardState(Context context) {
		saveLevel(context, getLevel(context) + 1);
	}

	/**
	 * The description of the event that earned the latest points; "" before any.
	 */
	public static String loadLastEvent(Context context) {
		return AppUtils.getStringPref(context, LAST_EVENT, "");
	}

	public static void saveLastEvent(Context context, String description) {
		AppUtils.putStringPref(context, LAST_EVENT, description);
	}

	/**
	 * Raised when a reward could not be shown when it was earned, or was dismissed unread.
	 */
	public static void setRewardFlag(Context context, boolean value) {
		AppUtils.putBooleanPref(context, REWARD_FLAG, value);
	}

	/**
	 * Clears the flags that only last while one reward is being handed out: the popup pending and
	 * the bonus-cloth draw in progress.
	 */
	public static void resetRewardState(Context context) {
		AppUtils.putBooleanPref(context, POPUP_PENDING, false);
		AppUtils.putBooleanPref(context, BONUS_IN_PROGRESS, false);
	}

	/**
	 * A bonus cloth was earned and waits for the bonus cloth dialog.
	 */
	public static void setPendingReward(Context context, boolean value) {
		AppUtils.putBooleanPref(context, PENDING_REWARD, value);
	}

	/**
	 * True while an earned bonus cloth still waits to be collected, so no second one is announced.
	 */
	public static boolean isBonusClothClaimed(Context context) {
		return AppUtils.getBooleanPref(context, PENDING_REWARD, false);
	}

	/**
	 * Only users who dress the avatar get the bonus cloth dialog.
	 */
	public static boolean shouldShowBonusCloth(Context context) {
		return AppUtils.isFemaleForFashionItems(context) && AppUtils.getBooleanPref(context, PENDING_REWARD, false);
	}

	/**
	 * Set when the bonus cloth dialog opens: the waiting bonus cloth has been handed out.
	 */
	public static void setBonusVisible(Context context, boolean visible) {
		AppUtils.putBooleanPref(context, BONUS_VISIBLE, visible);
		if (visible) {
			setPendingReward(context, false);
		}
	}

	public static void setBonusInProgress(Context context, boolean value) {
		AppUtils.putBooleanPref(context, BONUS_IN_PROGRESS, value);
	}

	/**
	 * Raised when a target is reached, cleared once the bonus text has been shown in a reward
	 * header.
	 */
	public static void setBonusPending(Context context, boolean value) {
		AppUtils.putBooleanPref(context, BONUS_PENDING, value);
	}

	public static void setPopupPending(Context context, boolean value) {
		AppUtils.putBooleanPref(context, POPUP_PENDING, value);
	}

	/**
	 * False from the moment a reward dialog appears until the user closes it; true before any.
	 * While false no new reward popup appears; the points screen shows the waiting one again.
	 */
	public static boolean isPointsApproved(Context context) {
		return AppUtils.getBooleanPref(context, POINTS_APPROVED, true);
	}

	public static void setPointsApproved(Context context, boolean approved) {
		AppUtils.putBooleanPref(context, POINTS_APPROVED, approved);
	}

	public static boolean isFirstLaunchDone(Context context) {
		return AppUtils.getBooleanPref(context, FIRST_LAUNCH_DONE, false);
	}

	public static void setFirstLaunchDone(Context context, boolean done) {
		AppUtils.putBooleanPref(context, FIRST_LAUNCH_DONE, done);
	}

	public static void setRewardsScreenOpened(Context context, boolean opened) {
		AppUtils.putBooleanPref(context, REWARDS_SCREEN_OPENED, opened);
	}

	/**
	 * One-shot events earn points only once: true once markEventGenerated recorded the id.
	 */
	public static boolean isEventSuppressed(Context context, int eventId) {
		String stored = "," + AppUtils.getStringPref(context, GENERATED_EVENTS, "") + ",";
		return stored.contains("," + eventId + ",");
	}

	public static void markEventGenerated(Context context, int eventId) {
		if (!isEventSuppressed(context, eventId)) {
			String stored = AppUtils.getStringPref(context, GENERATED_EVENTS, "");
			AppUtils.putStringPref(context, GENERATED_EVENTS, stored.length() == 0 ? String.valueOf(eventId) : stored + "," + eventId);
		}
	}
}
