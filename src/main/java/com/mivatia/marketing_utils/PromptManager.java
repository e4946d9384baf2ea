/*
 * Decides which marketing prompt to show, if any, and stores the counters and flags those
 * decisions use. getPrompt tries diet-coach, promotion, polled-message and teaser prompts in that
 * order, and getMainScreenPrompt picks among nag, full-page ad and in-house prompts by session
 * count, pro status and random draws. Both read session count and total minutes kept in
 * preferences by incrementSessionCount, setSessionStart and addSessionMinutes, and the spacing
 * values written by recordPromptShown. The dismiss methods set the per-type flags that the pickers
 * check before offering a type. A polled message is kept in static fields, saved to preferences
 * and reloaded when those fields are empty.
 */
package com.mivatia.marketing_utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mivatia.testmarketingutils.R;
import com.mivatia.utils.AppConfig;
import com.mivatia.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class PromptManager {

    /**
     * In-memory copy of the latest polled message; an empty id means no message is held, and
     * savePolledMessage and loadPolledMessage both test that.
     */
    private static String polledMessageId = "";
    private static String polledMessageContent = "";
    private static String polledExpirationDate = "";
    private static String polledMessageLink = "";

    private static Calendar calendar = null;

    /**
     * Read by getTeaserPrompt and getPromotionPrompt to limit which prompts are offered.
     */
    private static boolean teaserDisabled = false;

    private static boolean isRandomizationEnabled() {
        return false;
    }

    /**
     * Because isRandomizationEnabled returns false, this returns false and the random coin is not
     * drawn.
     */
    private static boolean randomChance() {
        return isRandomizationEnabled() && new Random().nextBoolean();
    }

    /**
     * A user counts as active once total minutes exceed 3 and sessions exceed 2: 3.5 minutes over
     * 3 sessions is active, while 3.0 minutes or 2 sessions is not.
     */
    private static boolean isActiveUser(Context context) {

        boolean result = false;

        try {
            float minutes = AppUtils.getFloatPref(context, "total_minutes", 0);
            int sessions = AppUtils.getIntPref(context, "sessions_num", 0);
            if (minutes > 3 && sessions > 2) {
                result = true;
            }

        } catch (Exception e) {
            AppUtils.logException(e, "failed to set teaser data");
        }

        return result;
    }

    /**
     * Returns the first prompt found in priority order, or null when nothing qualifies, when
     * offline without testProm1, or on any exception.
     */
    public static MarketingPrompt getPrompt(Context context, boolean secondaryTeaser) {
        MarketingPrompt prom = null;

        try {
            boolean testProm1 = AppConfig.getInstance(context).testProm1;
            if (AppUtils.isNetworkConnected(context) || testProm1) {

                // Persists any in-memory polled message before getMessagePrompt reads it back
                // below.
                savePolledMessage(context);

                // The diet-coach prompt is only tried for a secondary teaser; otherwise the
                // promotion prompt comes first.
                if (secondaryTeaser) {
                    prom = getDietCoachPrompt(context);
                }

                if (prom != null) {
                    // The empty tag writes the base spacing keys that the teaser, promotion and
                    // diet-coach checks read back on later calls.
                    recordPromptShown(context, "");
                } else {

                    prom = getPromotionPrompt(context);

                    if (prom != null) {
                        recordPromptShown(context, "");
                    } else {
                        prom = getMessagePrompt(context);

                        if (prom != null) {
                            recordPromptShown(context, "");
                        } else {
                            prom = getTeaserPrompt(context);

                            if (prom != null) {
                                recordPromptShown(context, "");
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            AppUtils.logException(e, "");
        }

        return prom;
    }

    /**
     * Returns null when offline, when no branch fires, or on any exception; the branches depend on
     * pro status, then on whether this is the first, second or a later session.
     */
    public static MarketingPrompt getMainScreenPrompt(Context context, Activity activity, boolean isScreenRestarted) {

        MarketingPrompt prompt = null;

        try {

            if (AppUtils.isNetworkConnected(context)) {
                if (AppUtils.isProFromDb(context)) {

                    if (PromptViews.loggingEnabled)
                        Log.d("prompts manager", "pro version");

                    // A true result is treated as the rater dialog having appeared, and then no
                    // prompt is returned in this branch.
                    boolean raterEvent = RateAppBase.logRaterEvent(activity, "Rater Event - Main Screen Started");

                    if (raterEvent) {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "pro version -  not showing prompt - appirater appeared");
                    } else if (!isFirstSession(context) && !(isScreenRestarted && new Random().nextInt(16) != 0)) {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "pro version - showing in house prompt");

                        boolean inHousePromotionChance = new Random().nextInt(4) == 0;

                        if (inHousePromotionChance) {
                            prompt = getInHousePrompt(context);
                        }
                    }
                } else if (isFirstSession(context)) {

                    if (PromptViews.loggingEnabled)
                        Log.d("prompts manager", "first activation");

                    // In a first session only a restarted screen can show a prompt: the like-us
                    // prompt, 1 time in 16, and only if the social teaser is not dismissed.
                    if (isScreenRestarted) {
                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "screen restart");

                        if (new Random().nextInt(16) == 0) {

                            if (PromptViews.loggingEnabled)
                                Log.d("prompts manager", "showing like us prompt");

                            if (!isFacebookDismissed(context)) {
                                prompt = new MarketingPrompt();
                                prompt.type = PromptType.facebook;
                                recordPromptShown(context, "");
                                fillPromptContent(context, prompt);
                            }
                        }
                    }
                } else if (isSecondSession(context)) {
                    if (PromptViews.loggingEnabled) {
                        Log.d("prompts manager", "second activation");
                        Log.d("prompts manager", isScreenRestarted ? "screen is restarted" : "screen is opened");
                    }

                    // A fresh open in the second session always gets a nag prompt; a restart gets
                    // one 1 time in 8.
                    if (!isScreenRestarted || new Random().nextInt(8) == 0) {
                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "show nag screen");
                        prompt = createNagPrompt(context);
                        recordPromptShown(context, "");
                    } else if (!isScreenRestarted) {
                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "show full page ad");
                        prompt = createAdmobPrompt();
                    }
                } else {
                    // Sessions beyond the second first check the rater, and only when no rater
                    // appears does the random choice below run.
                    Log.d("prompts manager", "more than second activation");

                    boolean displayUnavailable = RateAppBase.logRaterEvent(activity, "Rater Event - Main Screen Started");

                    if (displayUnavailable) {
                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "appirater appeared");
                    } else {

                        // A restarted screen enters this block only 1 time in 42; a fresh open
                        // always enters.
                        if (!isScreenRestarted || new Random().nextInt(42) == 0) {

                            Random random = new Random();

                            boolean noviceUser = false;

                            boolean fullScreenNagProbability = random.nextInt(20) == 0;

                            // A nag here needs a restart plus the 1-in-20 draw, so a fresh open
                            // never gets a nag from this branch.
                            if (isScreenRestarted && fullScreenNagProbability) {
                                noviceUser = true;
                            }

                            if (noviceUser) {
                                if (PromptViews.loggingEnabled)
                                    Log.d("prompts manager", "showing nag screen");

                                prompt = createNagPrompt(context);
                                recordPromptShown(context, "");
                            } else if (!isScreenRestarted && random.nextInt(3) < 2) {
                                if (PromptViews.loggingEnabled)
                                    Log.d("prompts manager", "showing full page ad");

                                prompt = createAdmobPrompt();
                            } else if (random.nextInt(6) == 0) {

                                if (PromptViews.loggingEnabled)
                                    Log.d("prompts manager", "showing in house prompt");

                                prompt = getInHousePrompt(context);
                            }
                        }
                    }
                }
            } else {

                if (PromptViews.loggingEnabled)
                    Log.d("prompts manager", "not online - do not show main screen prompt");
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "prompts manager - unable to set prompt");
        }

        return prompt;
    }

    /**
     * Draws full-page versus banner nag 1 time in 3 and 2 times in 3, and links both to the pro
     * app URL.
     */
    private static MarketingPrompt createNagPrompt(Context context) {
        MarketingPrompt prompt = new MarketingPrompt();

        boolean fullScreenNag = new Random().nextInt(3) == 0;

        if (PromptViews.loggingEnabled)
            Log.d("prompts manager", fullScreenNag ? "showing full nag screen" : "showing banner nag screen");

        prompt.type = fullScreenNag ? PromptType.diet_coach_promotion_full_page : PromptType.diet_coach_promotion;
        prompt.link = AppUtils.getProAppUrl(context);

        // shownBefore is set once the tips-pro display count stored in preferences is at least 1.
        int timesDisplayed = AppUtils.getIntPref(context, "marketing_tipspro_display_times", 0);
        if (timesDisplayed >= 1) {
            prompt.shownBefore = true;
        }

        return prompt;
    }

    /**
     * Only the ad type is set; content and link are left as MarketingPrompt's defaults.
     */
    private static MarketingPrompt createAdmobPrompt() {
        MarketingPrompt prompt = new MarketingPrompt();

        if (PromptViews.loggingEnabled)
            Log.d("prompts manager", "showing admob ad");

        prompt.type = PromptType.full_ad_admob;
        return prompt;
    }

    /**
     * Builds a teaser only when it is not dismissed, the user is active, and enough time and
     * sessions have passed since the last recorded prompt; testTeasers skips all three checks.
     */
    private static MarketingPrompt getTeaserPrompt(Context context) {
        MarketingPrompt prom = null;
        try {


            boolean showPrompt = false;

            boolean randomlyShouldShow = randomChance();
            boolean showWithoutConditions = AppConfig.getInstance(context).testTeasers;
            // With testTeasers set, the dismissal, activity and spacing checks below are all
            // skipped.
            if (showWithoutConditions) {
                randomlyShouldShow = true;
            }
            if (!randomlyShouldShow && isTeaserDismissed(context)) {
                return null;
            }

            if (!randomlyShouldShow && !isActiveUser(context)) {
                return null;
            }

            // The -1 default marks that no prompt was ever recorded, and the time check below
            // accepts that case.
            float previousTeaserTime = AppUtils.getFloatPref(context, "last_marketing_teaser_accumulated_sessions_time", -1);
            float currentAccumulatedTime = AppUtils.getFloatPref(context, "total_minutes", -1);
            float timeDiff = currentAccumulatedTime - previousTeaserTime;
            int sessionsNum = AppUtils.getIntPref(context, "sessions_num", 0);
            int previousSessionNum = AppUtils.getIntPref(context, "last_marketing_teaser_session_num", 0);
            int sessionsDiff = sessionsNum - previousSessionNum;

            // Needs more than 4 minutes and more than 3 sessions since the last prompt. For
            // example, 10.0 against 5.5 minutes gives 4.5, and 7 against 3 sessions gives 4, so
            // the teaser shows.
            boolean timeDiffConditionMet = (timeDiff > 4 || previousTeaserTime == -1);
            boolean sessionConditionMet = (sessionsDiff > 3 || previousSessionNum <= 0);

            if (randomlyShouldShow) {
                showPrompt = true;
            } else if (timeDiffConditionMet && sessionConditionMet) {
                showPrompt = true;
            }

            if (showPrompt) {

                prom = new MarketingPrompt();
                Random random = new Random();

                // Index 0 to 3 can pick any of tips-pro, complain, wish list or survey.
                // Simple-only mode narrows it to 0 to 2, which drops survey.
                int index = random.nextInt(4);

                boolean showOnlySimpleTeasers = teaserDisabled || AppUtils.isProFromDb(context) || isTipsProDismissed(context);

                if (showOnlySimpleTeasers) {
                    index = random.nextInt(3);
                }

                // For pro users, or when isNotPro holds, the index is redrawn as 3 to 5, which
                // replaces the earlier draws with the social prompts.
                if (AppUtils.isProFromDb(context)) {
                    index = random.nextInt(3) + 3;
                } else {
                    if (AppUtils.isNotPro(context)) {
                        index = random.nextInt(3) + 3;
                    }
                }

                // a dismissed social prompt falls through to the next one
                switch (index) {
                    case 0:
                        prom.type = PromptType.tipspro_teaser;
                        break;
                    case 1:
                        prom.type = PromptType.complain;
                        break;
                    case 2:
                        prom.type = PromptType.wish_list;
                        break;
                    case 3:
                        // Survey falls through to Facebook, and then to suggest-to-friends, when
                        // the earlier types are dismissed.
                        if (!isSurveyDismissed(context)) {
                            prom.type = PromptType.survey;
                            break;
                        }
                    case 4:
                        if (!isFacebookDismissed(context)) {
                            prom.type = PromptType.facebook;
                            break;
                        }
                    case 5:
                        if (!isSuggestFriendsDismissed(context)) {
                            prom.type = PromptType.sugget_to_friends;
                        }
                        break;
                    case 6:
                        if (!isRateUsDismissed(context)) {
                            prom.type = PromptType.rate_us;
                        }
                        break;
                }

                // fillPromptContent reads prom.type.ordinal(), so if no case above set a type that
                // call can throw, and the catch then returns null.
                fillPromptContent(context, prom);
            }

        } catch (Exception e) {
            AppUtils.logException(e, "toShowTeaser failed");
            prom = null;
        }

        return prom;
    }

    /**
     * Boolean flag, unlike the teaser and social-teaser flags, which are stored as the int 1.
     */
    private static boolean isTipsProDismissed(Context context) {
        // Reads the flag that dismissTipsPro writes.
        return AppUtils.getBooleanPref(context, "marketing_do_not_show_tipspro_again", false);
    }

    private static boolean isGooglePlusDismissed(Context context) {
        return AppUtils.getBooleanPref(context, "marketing_do_not_show_google_plus_prompt_again", false);
    }

    private static boolean isRateUsDismissed(Context context) {
        return AppUtils.getBooleanPref(context, "marketing_do_not_show_rate_us_prompt_again", false);
    }

    private static boolean isSuggestFriendsDismissed(Context context) {
        return AppUtils.getBooleanPref(context, "marketing_do_not_show_suggest_friends_prompt_again", false);
    }

    /**
     * Builds an in-house social prompt whether or not the user is active; showPrompt only picks
     * the log line below.
     */
    private static MarketingPrompt getInHousePrompt(Context context) {
        MarketingPrompt prom = null;
        try {


            boolean showPrompt = false;

            boolean randomlyShouldShow = randomChance();
            boolean showWithoutConditions = AppConfig.getInstance(context).testTeasers;
            if (showWithoutConditions) {
                randomlyShouldShow = true;
            }

            // randomChance is false here, so only testTeasers bypasses the activity check.
            if (!randomlyShouldShow && !isActiveUser(context)) {
                showPrompt = false;
            } else {
                showPrompt = true;
            }

            if (PromptViews.loggingEnabled)
                Log.d("prompts manager", showPrompt ? "is active user" : "is not active user");

            prom = new MarketingPrompt();
            Random random = new Random();

            random.nextInt(2);

            // 0 -facebook
            // 1 - suggest to friends
            // 2 - google plus


            boolean isAmazon = AppUtils.isAmazonVersion(context);

            if (isAmazon || AppUtils.isSamsungVersion(context)) {
                random.nextInt(2);
            }

            // the random pick is not used; the choice always starts at suggest to friends
            switch (1) {
                case 0:
                    if (!isFacebookDismissed(context)) {
                        prom.type = PromptType.facebook;
                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "showing facebook like prompt");
                        break;
                    } else {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "facebook like was already pressed");
                    }
                case 1:
                    // Suggest-to-friends is tried first, then Facebook, then falls through to
                    // Google Plus, and then to survey.
                    if (!isSuggestFriendsDismissed(context)) {
                        prom.type = PromptType.sugget_to_friends;

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "showing suggest to friends prompt");

                        break;
                    } else if (!isFacebookDismissed(context)) {
                        prom.type = PromptType.facebook;

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "showing facebook like prompt");

                        break;
                    } else {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "suggest to firends was already pressed");

                    }
                case 2:
                    if (!isGooglePlusDismissed(context)) {
                        prom.type = PromptType.googlePlus;

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "showing suggest to friends prompt");

                        break;
                    } else {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "suggest to firends was already pressed");

                    }
                case 3:
                    if (!isSurveyDismissed(context)) {
                        prom.type = PromptType.survey;

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "sowing rate us prompt");

                    } else {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "rate us was already pressed");

                    }
                    // The chain stops at survey; if survey is also dismissed, no type is assigned
                    // in this switch.
                    break;
                case 4:
                    if (!isRateUsDismissed(context)) {
                        prom.type = PromptType.rate_us;

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "sowing rate us prompt");

                        break;
                    } else {

                        if (PromptViews.loggingEnabled)
                            Log.d("prompts manager", "rate us was already pressed");

                    }
                    break;
            }

            // Fills text and link for whichever type was chosen; the catch returns null if filling
            // fails.
            fillPromptContent(context, prom);

        } catch (Exception e) {
            AppUtils.logException(e, "toShowTeaser failed");
            prom = null;
        }

        return prom;
    }

    /**
     * A lite promotion needs no teaser block, tips-pro not dismissed (or testProm1), a non-pro
     * user, the lite promotion enabled, a non-ePontiflex affiliation and at least 2 sessions since
     * the last prompt.
     */
    private static MarketingPrompt getPromotionPrompt(Context context) {
        MarketingPrompt prom = null;
        try {

            boolean testProm1 = AppConfig.getInstance(context).testProm1;

            boolean notDismissed = (testProm1 || !isTipsProDismissed(context));

            if (!teaserDisabled && notDismissed) {

                if (!AppUtils.isProFromDb(context) && isLitePromotionEnabled(context)
                        && MarketingSelector.getAffiliationType(context) != AffiliationType.ePontiflex) {

                    int sessionsNum = AppUtils.getIntPref(context, "sessions_num", 0);
                    int previousSessionNum = AppUtils.getIntPref(context, "last_marketing_teaser_session_num", 0);
                    int sessionsDiff = sessionsNum - previousSessionNum;
                    boolean sessionNumsConditionsMet = testProm1 || sessionsDiff >= 2;

                    if (sessionNumsConditionsMet) {
                        prom = new MarketingPrompt();

                        // Picks the two lite promotion variants 50/50, and both link to the lite
                        // app URL.
                        boolean showCoinMunchPrompt = new Random().nextBoolean();

                        prom.type = showCoinMunchPrompt ? PromptType.promotion_from_lite : PromptType.promotion_from_lite_type_b;
                        prom.link = AppUtils.getLiteAppUrl(context);

                        int timesDisplayed = AppUtils.getIntPref(context, "marketing_tipspro_display_times", 0);
                        if (timesDisplayed >= 1) {
                            prom.shownBefore = true;
                        }
                    }

                }
            }

        } catch (Exception e) {
            AppUtils.logException(e, "toShowTeaser failed");
        }

        return prom;
    }

    /**
     * Returns a constant false, which blocks the lite promotion in getPromotionPrompt.
     */
    private static boolean isLitePromotionEnabled(Context context) {
        return false;
    }

    /**
     * Needs diet-coach promotions enabled, a non-pro user, tips-pro not dismissed (or testProm1)
     * and a non-ePontiflex affiliation before the session spacing is checked.
     */
    private static MarketingPrompt getDietCoachPrompt(Context context) {
        MarketingPrompt prom = null;
        try {
            if (AppUtils.shouldShowDietCoachProms(context) && !AppUtils.isProFromDb(context)) {

                boolean testProm1 = AppConfig.getInstance(context).testProm1;

                boolean notDismissed = (testProm1 || !isTipsProDismissed(context));

                if (notDismissed && !AppUtils.isProFromDb(context)
                        && MarketingSelector.getAffiliationType(context) != AffiliationType.ePontiflex) {

                    int sessionsNum = AppUtils.getIntPref(context, "sessions_num", 0);
                    int previousSessionNum = AppUtils.getIntPref(context, "last_marketing_teaser_session_num", 0);
                    int sessionsDiff = sessionsNum - previousSessionNum;
                    // Passes at 3 or more sessions since the last prompt, or when none was
                    // recorded and more than 2 sessions exist. For example, 5 sessions with
                    // previous 0 passes, and 5 with previous 3 does not.
                    boolean sessionNumsConditionsMet = testProm1 || sessionsDiff >= 3 ||
                            (previousSessionNum == 0 && sessionsNum > 2);

                    if (sessionNumsConditionsMet) {
                        prom = new MarketingPrompt();

                        prom.type = PromptType.diet_coach_promotion;
                        prom.link = AppUtils.getProAppUrl(context);

                        int timesDisplayed = AppUtils.getIntPref(context, "marketing_tipspro_display_times", 0);
                        if (timesDisplayed >= 1) {
                            prom.shownBefore = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e, "toShowTeaser failed");
        }

        return prom;
    }

    /**
     * Written when a teaser is submitted, this int flag makes getTeaserPrompt return null unless
     * testTeasers is set.
     */
    public static void dismissTeaser(Context context) {
        AppUtils.putIntPref(context, "marketing_do_not_show_teaser_again", 1);
    }


    public static boolean isTeaserDismissed(Context context) {
        return AppUtils.getIntPref(context, "marketing_do_not_show_teaser_again", 0) == 1;
    }

    /**
     * Compared with 1, so any other stored value counts as not dismissed.
     */
    public static boolean isSocialTeaserDismissed(Context context) {
        return AppUtils.getIntPref(context, "marketing_do_not_show_social_teaser_again", 0) == 1;
    }

    public static void dismissTipsPro(Context context) {
        AppUtils.putBooleanPref(context, "marketing_do_not_show_tipspro_again", true);
    }

    public static void dismissSurveyPrompt(Context context) {
        AppUtils.putBooleanPref(context, "marketing_do_not_show_survey_prompt_again", true);
    }

    public static void dismissSuggestFriendsPrompt(Context context) {
        AppUtils.putBooleanPref(context, "marketing_do_not_show_suggest_friends_prompt_again", true);
    }

    public static void dismissRateUsPrompt(Context context) {
        AppUtils.putBooleanPref(context, "marketing_do_not_show_rate_us_prompt_again", true);
    }

    /**
     * Also acts as the Facebook dismissal, since isFacebookDismissed reads this same flag.
     */
    public static void dismissSocialTeaser(Context context) {
        AppUtils.putIntPref(context, "marketing_do_not_show_social_teaser_again", 1);
    }

    /**
     * Snapshots the time, session count and total minutes under keys suffixed by tag; the spacing
     * checks compare the current counters with these values.
     */
    private static void recordPromptShown(Context context, String tag) {
        AppUtils.putLongPref(context, "last_marketing_teaser_time" + tag, Calendar.getInstance().getTimeInMillis());
        AppUtils.putIntPref(context, "last_marketing_teaser_session_num" + tag,
                AppUtils.getIntPref(context, "sessions_num", 0));
        AppUtils.putFloatPref(context, "last_marketing_teaser_accumulated_sessions_time" + tag,
                AppUtils.getFloatPref(context, "total_minutes", 0));
    }

    /**
     * Fills display fields by matching the type's ordinal; types with no branch here, such as
     * message, nag or ads, are left unchanged.
     */
    private static void fillPromptContent(Context context, MarketingPrompt prom) {
        if (prom.type.ordinal() == PromptType.survey.ordinal()) {
            prom.content = context.getString(R.string.survey_content);
            prom.submitText = context.getString(R.string.survey_submit);
            prom.editBoxText = context.getString(R.string.survey_editbox_text);
            prom.afterSubmitText = context.getString(R.string.survey_after_submit);
            prom.link = AppUtils.getSurveyUrl(context);
            prom.showEditBox = false;
        } else if (prom.type.ordinal() == PromptType.wish_list.ordinal()) {
            prom.content = context.getString(R.string.wish_list_content);
            prom.submitText = context.getString(R.string.wish_list_submit);
            prom.editBoxText = context.getString(R.string.wish_list_editbox_text);
            prom.afterSubmitText = context.getString(R.string.wish_list_after_submit);
        } else if (prom.type.ordinal() == PromptType.complain.ordinal()) {
            prom.content = context.getString(R.string.complain_content);
            prom.submitText = context.getString(R.string.complain_submit);
            prom.editBoxText = context.getString(R.string.complain_editbox_text);
            prom.afterSubmitText = context.getString(R.string.complain_after_submit);
        } else if (prom.type.ordinal() == PromptType.tipspro_teaser.ordinal()) {
            prom.content = context.getString(R.string.tipspro_content);
            prom.submitText = context.getString(R.string.tipspro_submit);
            prom.editBoxText = context.getString(R.string.tipspro_editbox_text);
            prom.afterSubmitText = context.getString(R.string.tipspro_after_submit);
            prom.showEditBox = false;
            prom.link = context.getString(R.string.tips_pro_link);
        } else if (prom.type.ordinal() == PromptType.facebook.ordinal()) {
            prom.content = context.getString(R.string.facebook_content);
            prom.showEditBox = false;
            prom.link = context.getString(R.string.facebook_link);
        } else if (prom.type.ordinal() == PromptType.googlePlus.ordinal()) {
            // Google Plus reuses the Facebook content text but links to the market URL.
            prom.content = context.getString(R.string.facebook_content);
            prom.showEditBox = false;
            prom.link = AppUtils.getMarketUrl(context);
        } else if (prom.type.ordinal() == PromptType.sugget_to_friends.ordinal()) {
            // Picks one of the three suggest texts with equal chance.
            Random r = new Random();
            int rand = r.nextInt(3);
            String text = "";
            switch (rand) {
                case 0:
                    text = context.getString(R.string.suggest_option_1);
                    break;
                case 1:
                    text = context.getString(R.string.suggest_option_2);
                    break;
                case 2:
                    text = context.getString(R.string.suggest_option_3);
                    break;
            }
            prom.content = text;
            prom.showEditBox = false;
            prom.submitText = context.getString(R.string.suggest_to_friends_submit_text);
            prom.link = context.getString(R.string.suggest_to_friends_link);
        } else if (prom.type.ordinal() == PromptType.rate_us.ordinal()) {
            prom.content = context.getString(R.string.how_much_will_you_rate_us_);
            prom.showEditBox = false;
            prom.submitText = context.getString(R.string.suggest_to_friends_submit_text);
            prom.link = context.getString(R.string.rate_us_link);
        }
    }

    /**
     * True for 0 or 1 sessions, so it also holds before the first session is counted.
     */
    public static boolean isFirstSession(Context context) {
        int sessionsNum = AppUtils.getIntPref(context, "sessions_num", 0);
        return !(sessionsNum > 1);
    }

    private static boolean isFacebookDismissed(Context context) {
        return isSocialTeaserDismissed(context);
    }

    private static boolean isSurveyDismissed(Context context) {
        return AppUtils.getBooleanPref(context, "marketing_do_not_show_survey_prompt_again", false);
    }

    private static boolean isSecondSession(Context context) {
        int sessionsNum = AppUtils.getIntPref(context, "sessions_num", 0);
        return sessionsNum == 2;
    }

    /**
     * Stored as 1 or 0 under its own key.
     */
    public static void setApiRaterDisplayed(Context context, boolean b) {
        AppUtils.putIntPref(context, "marketing_api_rater_displayed", b ? 1 : 0);
    }

    public static void setSessionStart(Context context, long currentTimeMillis) {
        try {
            AppUtils.putLongPref(context, "session_starts", currentTimeMillis);
        } catch (Exception e) {
            AppUtils.logException(e, "failed to set last start time");
        }
    }

    /**
     * Adds the time elapsed since the stored session start to total minutes. For example, 90000 ms
     * becomes 1.5 minutes; nothing is added if no start was stored (-1).
     */
    public static void addSessionMinutes(Context context, long currentTimeMillis) {
        try {
            // The start is not cleared here, so every call adds the full span since the last
            // setSessionStart.
            long startTime = AppUtils.getLongPrefInt(context, "session_starts", -1);
            if (startTime >= 0) {
                long minutesInMillis = currentTimeMillis - startTime;
                float minutes = (float) (minutesInMillis / (60 * 1000.0));
                float minutesTotal = AppUtils.getFloatPref(context, "total_minutes", 0);
                minutesTotal += minutes;
                AppUtils.putFloatPref(context, "total_minutes", minutesTotal);
            }

        } catch (Exception e) {
            AppUtils.logException(e, "failed to set session length");
        }
    }

    /**
     * sessions_num is the counter that the first and second session checks, active-user check and
     * spacing checks all read.
     */
    public static void incrementSessionCount(Context context) {
        try {
            int sessionsNum = AppUtils.getIntPref(context, "sessions_num", 0);
            sessionsNum++;
            AppUtils.putIntPref(context, "sessions_num", sessionsNum);
        } catch (Exception e) {
            AppUtils.logException(e, "failed to set session");
        }
    }

    /**
     * Writes the in-memory message to preferences only when one is held and its id differs from
     * the saved id.
     */
    private static void savePolledMessage(Context context) {

        if (polledMessageId.length() != 0) {

            String savedId = AppUtils.getStringPref(context, "last_polled_message_id", "");
            if (!savedId.equals(polledMessageId)) {

                AppUtils.putStringPref(context, "last_polled_message_id", polledMessageId);
                AppUtils.putStringPref(context, "last_polled_message_link", polledMessageLink);
                AppUtils.putStringPref(context, "last_polled_message_content", polledMessageContent);
                AppUtils.putStringPref(context, "last_polled_message_expiration_date", polledExpirationDate);
            }
        }
    }

    /**
     * Sets all four fields together so that the id, content, link and expiration stay from the
     * same message.
     */
    private synchronized static void setPolledMessage(String id, String content, String link, String expirationDate) {
        polledMessageId = id;
        polledMessageContent = content;
        polledMessageLink = link;
        polledExpirationDate = expirationDate;
    }

    /**
     * Restores the message only when memory is empty and all four saved values are non-empty, so a
     * partly saved message is ignored.
     */
    private static void loadPolledMessage(Context context) {

        if (polledMessageId.length() <= 0) {

            String savedId = AppUtils.getStringPref(context, "last_polled_message_id", "");
            String savedLink = AppUtils.getStringPref(context, "last_polled_message_link", "");
            String savedContent = AppUtils.getStringPref(context, "last_polled_message_content", "");
            String savedExpirationDate = AppUtils.getStringPref(context, "last_polled_message_expiration_date", "");

            if (savedId.length() != 0 && savedLink.length() != 0 && savedContent.length() != 0 && savedExpirationDate.length() != 0) {
                setPolledMessage(savedId, savedContent, savedLink, savedExpirationDate);
            }
        }
    }

    /**
     * Shows a polled message only after at least 1 total minute, before its expiration date, and
     * only when its id is newer than the last one shown.
     */
    private static MarketingPrompt getMessagePrompt(Context context) {
        MarketingPrompt prom = null;
        try {

            boolean showMessage = false;

            float totalMinutes = AppUtils.getFloatPref(context, "total_minutes", 0);

            if (totalMinutes < 1) {
                return null;
            }

            int lastShownMessageId = AppUtils.getIntPref(context, "last_marketing_message_id", -1);

            loadPolledMessage(context);

            String polledId = PromptManager.polledMessageId;
            if (polledId.length() != 0) {

                // A non-numeric id throws here, and the catch below returns null.
                int messageId = Integer.parseInt(polledId);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date currentDate = Calendar.getInstance().getTime();
                // The date-only string parses to the start of that day in the default time zone,
                // so the message stops showing once that day begins.
                Date expirationDate = formatter.parse(polledExpirationDate);

                if (currentDate.getTime() <= expirationDate.getTime()) {

                    boolean randomlyShouldShow = randomChance();

                    if (randomlyShouldShow) {
                        showMessage = true;
                    } else if (messageId > lastShownMessageId) {
                        showMessage = true;
                    }

                    if (showMessage) {
                        AppUtils.putIntPref(context, "last_marketing_message_id", messageId);

                        prom = new MarketingPrompt();
                        prom.type = PromptType.message;
                        prom.content = polledMessageContent.substring(0);
                        prom.link = polledMessageLink.substring(0);
                        prom.submitText = context.getString(R.string.message_submit);
                        prom.messageId = messageId;
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e, "toShowMessage failed");
        }

        return prom;
    }

}
