/*
 * Chooses which marketing variant a user sees from AppConfig test flags and random draws. Choices
 * are persisted through AppUtils preferences, so a choice made once stays the same on later calls.
 */
package com.mivatia.marketing_utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mivatia.utils.AppConfig;
import com.mivatia.utils.AppUtils;

import java.util.Random;

public class MarketingSelector {
    private static final String AFFILIATION_PREF_KEY = "marketing_affiliation_type";

    /**
     * Test flags win in the order Pontiflex, MobPartner, Normal. Only when none is set is the
     * stored or newly drawn choice used.
     */
    public static AffiliationType getAffiliationType(Context context) {

        if (AppConfig.getInstance(context).testPontiflex) {
            return AffiliationType.ePontiflex;
        } else if (AppConfig.getInstance(context).testMobpartner) {
            return AffiliationType.eMobPartner;
        } else if (AppConfig.getInstance(context).testNormal) {
            return AffiliationType.eNone;
        }

        boolean hasMobPartner = false;

        try {
            hasMobPartner = isAppInstalled(context);
        } catch (PackageManager.NameNotFoundException e) {
        }

        // -1 marks that no choice is stored yet. Stored values are enum ordinals, so anything
        // outside 0..2 would fail at values()[type].
        int type = AppUtils.getIntPref(context, AFFILIATION_PREF_KEY, -1);

        if (type == -1) { // not initiliazed
            if (isUsaLocale(context) && hasMobPartner) {
                // Draws 0, 1 or 2 with equal chance, which map to eNone, ePontiflex and
                // eMobPartner by declaration order.
                type = new Random().nextInt(3);
            } else {
                // In this case ePontiflex is never chosen; a fair coin picks eMobPartner or eNone.
                boolean isMobPartner = new Random().nextBoolean();
                if (isMobPartner) {
                    type = AffiliationType.eMobPartner.ordinal();
                } else {
                    type = AffiliationType.eNone.ordinal();
                }
            }

            AppUtils.putIntPref(context, AFFILIATION_PREF_KEY, type);
        }

        return AffiliationType.values()[type];
    }

    private static boolean isAppInstalled(Context context) throws PackageManager.NameNotFoundException {
        return false;

    }

    public static boolean isUsaLocale(Context context) {
        return !(context == null || context.getResources() == null
                || context.getResources().getConfiguration() == null || context.getResources()
                .getConfiguration().locale == null) && (context.getResources().getConfiguration().locale.getISO3Country().equals("USA"));
    }

    public static boolean isRandomPromoDue(Context context) {
        // Gives a one-in-four chance per call (nextInt(4) returns 3), and only when AppUtils
        // allows the promos.
        return AppUtils.shouldShowDietCoachProms(context) && new Random().nextInt(4) == 3;
    }

    public static boolean choosePromTypeA(Context context) {
        String key = "DietCoachPromTypeA";
        // The random value is only the default for the first call. It is saved right away, so
        // later calls return the same A/B choice.
        boolean chooseA = AppUtils.getBooleanPref(context, key, new Random().nextBoolean());
        AppUtils.putBooleanPref(context, key, chooseA);
        return chooseA;

    }

    public static boolean shouldShowFullAdPromo(Context context) {
        return AppConfig.getInstance(context).showTipsProProms && new Random().nextInt(4) == 2;
    }
}
