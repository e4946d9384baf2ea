package com.mivatia.mydietcoachprilib;

/**
 * IDs of menu resource files, not of the items inside them, with type byte 0x10. They are passed
 * to MenuInflater.inflate. Names are alphabetical and IDs rise by one, from 2131755008
 * (0x7F100000, entry 0) to 2131755037 (entry 29).
 */
public final class R$menu {
    public static final int add_challenge = 2131755008;
    public static final int coaching_menu = 2131755009;
    public static final int context_delete = 2131755010;
    public static final int context_undo = 2131755011;
    public static final int customization_menu = 2131755012;
    public static final int customize_avatar_delete = 2131755013;
    public static final int edit_challenges = 2131755014;
    public static final int edit_event_menu = 2131755015;
    public static final int edit_goal_context_menu = 2131755016;
    public static final int edit_reminder_menu = 2131755017;
    public static final int edit_repetitions_menu = 2131755018;
    public static final int edit_weight_context_menu = 2131755019;
    public static final int filter_popup = 2131755020;
    public static final int home_screen = 2131755021;
    public static final int home_screen_new_users = 2131755022;
    public static final int measurement_list_activity_menu = 2131755023;
    public static final int menu = 2131755024;
    public static final int my_reminders_menu = 2131755025;
    public static final int panic_menu = 2131755026;
    public static final int quick_meal_menu = 2131755027;
    public static final int replace_chart_context_menu = 2131755028;
    public static final int rewards = 2131755029;
    public static final int rewards_menu = 2131755030;
    public static final int sos_menu = 2131755031;
    public static final int swipe_list = 2131755032;
    public static final int tab_title_menu = 2131755033;
    public static final int track_challenges = 2131755034;
    public static final int track_popup_context_menu = 2131755035;
    public static final int tracking_screen = 2131755036;
    public static final int wardrobe = 2131755037;

    public R$menu() {
    }
}
