package com.mivatia.mydietcoachprilib;

/**
 * Type 0x07 IDs, entries 0 to 12 in alphabetical order. Open each file with
 * Resources.openRawResource(id).
 */
public final class R$raw {
    public static final int challenges = 2131165184;
    public static final int config = 2131165185;
    public static final int events_data = 2131165186;
    public static final int exercise_db = 2131165187;
    public static final int exercise_reminders = 2131165188;
    public static final int general_reminders = 2131165189;
    public static final int gtm_analytics = 2131165190;
    public static final int meal_reminders = 2131165191;
    public static final int nice_alarm = 2131165192;
    public static final int panic_tips = 2131165193;
    public static final int reminders = 2131165194;
    public static final int sad = 2131165195;
    public static final int success = 2131165196;
}
