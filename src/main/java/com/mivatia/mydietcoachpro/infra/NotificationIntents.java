/*
 * Turns a notification's category, numeric ID and message into a PendingIntent that opens the
 * matching screen. createNotificationIntent routes first by category, then by a few challenge IDs.
 * Everything else goes to createReminderIntent, or to createFallbackIntent when
 * AppUtils.isProFromDb is true. In pro, createReminderIntent returns null for a fixed set of IDs,
 * so createFallbackIntent can send them to a TabTitleActivity diary tab instead of
 * ViewReminderActivity. Wrapping uses a TaskStackBuilder with the parent stack when
 * AppUtils.isJellyBeanOrLater() is true; otherwise it uses a single-activity PendingIntent with
 * FLAG_UPDATE_CURRENT.
 */
package com.mivatia.mydietcoachpro.infra;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.syrato.sos.AddTipActivity;
import com.syrato.sos.CoachingStatements;
import com.syrato.sos.CoachingTip;
import com.mivatia.challenges.ChallengeReminders;
import com.mivatia.challenges.ChallengesManager;
import com.mivatia.challenges.EditChallengesActivity;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachlite.GamificationActionHandler;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.MainCategories;
import com.mivatia.mydietcoachpro.activities.MainCategoryType;
import com.mivatia.mydietcoachpro.activities.TabTitleActivity;
import com.mivatia.mydietcoachpro.activities.ViewReminderActivity;
import com.mivatia.utils.AppUtils;

import java.util.Random;

public class NotificationIntents
{
    /**
     * Category checks come first, so a Goal, Photos or DrinkWater notification ignores its ID.
     * Only then are IDs 5610, 5400, 44 and 3420 checked, and any other ID falls to the
     * pro-dependent branch. The result can be null when the task-stack path fails.
     */
    public static PendingIntent createNotificationIntent(int notificationID, MainCategoryType type, String msg, Context context){
        PendingIntent intent = null;
        Log.d("notifications", "inside getintent");

        // Goal and Photos ignore msg; only DrinkWater passes it on.
        if(type == MainCategoryType.Goal)
            intent = createCategoriesIntent(context);

        else if (type == MainCategoryType.Photos)
            intent = createPicturesIntent(context);

        else if (type == MainCategoryType.DrinkWater)
            intent = createDrinkWaterIntent(context, msg);

        else if (notificationID == 5610)
        {
            // IDs 5610, 5400 and 44 all open TrackChallengesActivity with no extras; they differ
            // only in the logging and listener side effects.
            Intent addedChallengeFromCustomerModeIntent = new Intent(context,
                    TrackChallengesActivity.class);
            intent = NotificationIntents.createActivityIntent(context,
                    addedChallengeFromCustomerModeIntent);
        }
        else if (notificationID == 5400)
        {
            // Building this intent also gives the ChallengeReminders singleton a new
            // GamificationActionHandler listener, whether or not the notification is ever tapped.
            ChallengeReminders.getInstance().setListener(new GamificationActionHandler());

            // challenge reminder notifications open the track challenges screen
            Intent challengeReminderIntent = new Intent(context,
                    TrackChallengesActivity.class);

            intent = NotificationIntents.createActivityIntent(context,
                    challengeReminderIntent);
        }
        else if (notificationID == 44)
        {
            Log.d("notifications",
                    "making TrackChallengesActivity intent");
            Intent challengeSuggestionIntent2 = new Intent(context,
                    TrackChallengesActivity.class);

            intent = NotificationIntents.createActivityIntent(context,
                    challengeSuggestionIntent2);
        }
        else if (notificationID == 3420)
        {
            // Among the challenge IDs, only this one passes an extra, EDIT_EXISTING_CHALLENGES set
            // to true.
            Intent addChallengeIntent = new Intent(context,
                    EditChallengesActivity.class);
            Bundle addBundle = new Bundle();
            addBundle.putBoolean("EDIT_EXISTING_CHALLENGES", true);
            addChallengeIntent.putExtras(addBundle);

            intent = NotificationIntents.createActivityIntent(context,
                    addChallengeIntent);
        }

        else {

            // The pro flag is read on every call. Pro goes through createFallbackIntent, which
            // still tries createReminderIntent first; lite calls createReminderIntent directly.
            boolean isPro = AppUtils.isProFromDb(context);
            if (isPro)
                intent = createFallbackIntent(notificationID,
                        msg, context);
            else
                intent = createReminderIntent(
                        notificationID, msg, context);// do not fallback in lite
        }
        return intent;
    }

    /**
     * Outside the early pro exit, the result is null only if createActivityIntent returns null.
     * Every switch case assigns acvitityIntent, as Java's definite-assignment rule requires before
     * it is used after the switch.
     */
    public static PendingIntent createReminderIntent(int notificationId, String msg, Context activity) {
        PendingIntent intent = null;

        boolean isPro = AppUtils.isProFromDb(activity);
        // in pro these notifications are handled by createFallbackIntent
        if (isPro){
            if(notificationId == 1
                    || notificationId == 2
                    || notificationId == 6
                    || notificationId == 8
                    || notificationId == 9
                    || notificationId == 14
                    || notificationId == 15
                    || notificationId == 18
                    || notificationId == 68926
                    || notificationId == 96303){
                return null;
            }
        }

        Intent acvitityIntent;
        Bundle bundle;
        // IDs 1 to 18 open ViewReminderActivity with the message and a different resource string
        // under pro_version_text_key; IDs 2 and 18 share the same string. In lite, 68926 and 96303
        // reach the default case.
        switch(notificationId){
            case 1:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.diet_diary_and_journaling_are_features_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 2:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.weight_tracking_is_a_feature_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 6:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.diet_planning_is_part_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 8:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.diet_planning_is_a_feature_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 9:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.exercise_diary_is_a_feature_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 14:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.diet_journaling_is_a_feature_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 15:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.weight_tracking_is_part_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            case 18:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key",
                        activity.getString(R.string.weight_tracking_is_a_feature_of_the_pro_version));
                acvitityIntent.putExtras(bundle);
                break;

            // IDs 39 to 42 open CoachingStatements with situationPos as a string: "0", "1", "5"
            // and "3" in that order, not a running sequence.
            case 39:
                acvitityIntent = new Intent(activity, CoachingStatements.class);

                bundle = new Bundle();
                bundle.putString("situationPos", "0");
                acvitityIntent.putExtras(bundle);
                break;

            case 40:
                acvitityIntent = new Intent(activity, CoachingStatements.class);

                bundle = new Bundle();
                bundle.putString("situationPos", "1");
                acvitityIntent.putExtras(bundle);
                break;

            case 41:
                acvitityIntent = new Intent(activity, CoachingStatements.class);

                bundle = new Bundle();
                bundle.putString("situationPos", "5");
                acvitityIntent.putExtras(bundle);
                break;

            case 42:
                acvitityIntent = new Intent(activity, CoachingStatements.class);

                bundle = new Bundle();
                bundle.putString("situationPos", "3");
                acvitityIntent.putExtras(bundle);
                break;

            case 43:
                acvitityIntent = new Intent(activity, AddTipActivity.class);
                break;

            // IDs 16053 and 18456 open MyReminders and MyPicturesPreview with
            // started_from_engagement_notification set to true.
            case 16053:
                acvitityIntent = new Intent(activity, MyReminders.class);
                bundle = new Bundle();
                bundle.putBoolean("started_from_engagement_notification", true);
                acvitityIntent.putExtras(bundle);
                break;

            case 18456:
                acvitityIntent = new Intent(activity, MyPicturesPreview.class);
                bundle = new Bundle();
                bundle.putBoolean("started_from_engagement_notification", true);
                acvitityIntent.putExtras(bundle);
                break;

            // Any unlisted ID, known or not, shows the message in ViewReminderActivity with a null
            // pro_version_text_key.
            default:
                acvitityIntent = new Intent(activity, ViewReminderActivity.class);
                bundle = new Bundle();
                bundle.putString("reminder_text_key", msg);
                bundle.putString("pro_version_text_key", null);
                acvitityIntent.putExtras(bundle);
                break;
        }
        // Pro and lite both reach this line for every ID outside the early-exit set.
        intent = createActivityIntent(activity, acvitityIntent);
        return intent;
    }

    /**
     * Unlike the other builders, this one catches any exception from wrapping itself and returns
     * null.
     */
    private static PendingIntent createPicturesIntent(Context context) {
        PendingIntent intent = null;
        Intent activityIntent = new Intent(context,
                MyPicturesPreview.class);
        try {
            intent = createActivityIntent(context,
                    activityIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
        return intent;
    }
    /**
     * Central wrapper used by most builders. Its random request code gives two notifications for
     * the same screen separate pending intents rather than one updated in place.
     */
    public static PendingIntent createActivityIntent(Context context,
                                                     Intent activityIntent) {
        PendingIntent intent;
        if (AppUtils.isJellyBeanOrLater())
            intent = wrapInTaskStack(context, activityIntent);
        else
            intent = PendingIntent.getActivity(context, new Random().nextInt(),
                    activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return intent;
    }

    /**
     * A tip with a non-negative position opens ViewReminderActivity with its message. A negative
     * position opens AddTipActivity with the message under both reminder_text_key and tip_text,
     * shared_tip set to true and the tip's category.
     */
    public static PendingIntent createTipIntent(Context context,
                                                CoachingTip tip, String msg) {
        PendingIntent intent;
        Bundle bundle = new Bundle();
        if (tip.getPos() >= 0) {
            Intent activityIntent = new Intent(context,
                    ViewReminderActivity.class);
            Bundle reminderBundle = new Bundle();
            reminderBundle.putString("reminder_text_key",
                    tip.getMessage());
            reminderBundle.putString("pro_version_text_key", null);
            activityIntent.putExtras(reminderBundle);

            intent = NotificationIntents.createActivityIntent(context,
                    activityIntent);
        } else {
            // The mask keeps the low 28 bits of the clock, so the value is non-negative and fits
            // an int. It only feeds the action string, not a request code.
            int requestCode = (int) (System.currentTimeMillis() & 0xfffffffL);
            Intent activityIntent = new Intent(context, AddTipActivity.class);

            // SINGLE_TOP lets an AddTipActivity already on top of its task receive this intent
            // instead of a new instance being created.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // a unique action keeps each tip intent distinct
            activityIntent.setAction("action_id_" + requestCode);

            bundle.putString("reminder_text_key",
                    tip.getMessage());
            bundle.putString("tip_text",
                    tip.getMessage());
            bundle.putBoolean("shared_tip", true);
            bundle.putInt("category_id", tip.getCategory());
            activityIntent.putExtras(bundle);

            if (AppUtils.isJellyBeanOrLater())
                intent = wrapInTaskStack(context, activityIntent);
            else
                intent = PendingIntent.getActivity(context, /* any id */0,
                        activityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return intent;
    }

    /**
     * Opens TrackChallengesActivity only when challenges are active and one of them is a
     * drink-water challenge, with the drinkingWaterSharedPrefsKey string resource as a true
     * boolean extra. Otherwise the message is shown like a plain reminder.
     */
    private static PendingIntent createDrinkWaterIntent(Context context,
                                                        String msg) {
        PendingIntent intent;
        Bundle bundle;
        ChallengesManager cManager = ChallengesManager.getInstance(context);

        if (cManager.areChallengesActive()
                && cManager.hasDrinkWaterChallenge(context)) {
            Intent activityIntent = new Intent(context,
                    TrackChallengesActivity.class);

            bundle = new Bundle();
            bundle.putBoolean(
                    context.getString(R.string.drinkingWaterSharedPrefsKey),
                    true);
            activityIntent.putExtras(bundle);

            intent = NotificationIntents.createActivityIntent(context,
                    activityIntent);
        } else {

            Intent activityIntent = new Intent(context,
                    ViewReminderActivity.class);

            bundle = new Bundle();
            bundle.putString("reminder_text_key", msg);
            bundle.putString("pro_version_text_key", null);
            activityIntent.putExtras(bundle);

            intent = NotificationIntents.createActivityIntent(context,
                    activityIntent);
        }
        return intent;
    }

    /**
     * Keeps createReminderIntent's result when it is non-null. On null, the switch picks a
     * TabTitleActivity diary tab: diary_tab_choice 2 for IDs 2 and 18, and 1 for 1, 6, 8, 9, 14,
     * 15, 68926 and 96303. The value is stored as a long, so the reader must use getLong.
     */
    public static PendingIntent createFallbackIntent(int notificationID,
                                                     String msg, Context context) {
        PendingIntent intent = null;
        Intent activityIntent = null;
        Bundle bundle;

        intent = createReminderIntent(notificationID, msg, context);
        if (intent == null) {
            switch (notificationID) {
                case 1:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 2:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 2L);
                    activityIntent.putExtras(bundle);
                    break;

                case 6:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 8:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 9:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 14:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 15:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 18:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 2L);
                    activityIntent.putExtras(bundle);
                    break;

                case 43:
                    activityIntent = new Intent(context, AddTipActivity.class);

                    bundle = new Bundle();

                    activityIntent.putExtras(bundle);
                    break;

                case 68926:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                case 96303:
                    activityIntent = new Intent(context, TabTitleActivity.class);

                    bundle = new Bundle();
                    bundle.putLong("diary_tab_choice", 1L);
                    activityIntent.putExtras(bundle);
                    break;

                default:

                    break;
            }
            intent = NotificationIntents.createActivityIntent(context,
                    activityIntent);
        }
        return intent;
    }

    private static PendingIntent createCategoriesIntent(Context context) {
        Intent activityIntent = new Intent(context,
                MainCategories.class);

        return createActivityIntent(context, activityIntent);
    }

    /**
     * Returns null when building the stack throws; the failure is only logged. Uses a random
     * request code, as createActivityIntent does.
     */
    private static PendingIntent wrapInTaskStack(Context context,
                                          Intent activityIntent) {
        PendingIntent resultPendingIntent = null;
        try {
            // The stack builder object will contain an artificial back
            // stack for the started Activity.
            // This ensures that navigating backward from the Activity leads
            // out of your application to the Home screen.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(activityIntent);

            // Gets a PendingIntent containing the entire back stack
            resultPendingIntent = stackBuilder.getPendingIntent(
                    new Random().nextInt(),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "failed to create task builder");
        }
        return resultPendingIntent;
    }


	/**
	 * Keyed by notification type rather than ID. Type 1 opens CoachingStatements at the given
	 * situationPos, types 2 and 3 open diary tab 1, and any other type opens diary tab 1 with
	 * action as the reminder text.
	 */
	public static PendingIntent getReminderPendingIntent(int notificationType,
			String action, String situationPos, Context context) {
		Intent intent = null;
		switch (notificationType) {
		case 1: {
			intent = new Intent(context, CoachingStatements.class);
			Bundle bundle = new Bundle();
			bundle.putString("situationPos", situationPos);
			intent.putExtras(bundle);
			break;
		}
		case 2:
		case 3: {
			intent = new Intent(context, TabTitleActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1L);
			intent.putExtras(bundle);
			break;
		}
		default: {
			intent = new Intent(context, TabTitleActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("diary_tab_choice", 1L);
			bundle.putString("reminder_text_key", action);
			bundle.putString("pro_version_text_key", null);
			intent.putExtras(bundle);
		}
		}
		// Wrapped by createPendingIntent rather than createActivityIntent, so an exception while
		// building the task stack reaches the caller instead of being logged and turned into null.
		return NotificationIntents.createPendingIntent(context, intent);
	}

	/**
	 * Builds the same kind of stack as wrapInTaskStack, with a random request code, but has no
	 * catch of its own.
	 */
	private static PendingIntent buildStackedPendingIntent(Context context, Intent intent) {
		TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
		taskStackBuilder.addNextIntentWithParentStack(intent);
		return taskStackBuilder.getPendingIntent(new Random().nextInt(),
					PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Each pending intent gets a random request code, so a newer notification's extras do not
	 * replace an older one's.
	 */
	private static PendingIntent createPendingIntent(Context context, Intent intent) {
		PendingIntent retVal = null;
		if (AppUtils.isJellyBeanOrLater()) {
			retVal = buildStackedPendingIntent(context, intent);
		} else {
			retVal = PendingIntent.getActivity(context, new Random().nextInt(), intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		return retVal;
	}
}
