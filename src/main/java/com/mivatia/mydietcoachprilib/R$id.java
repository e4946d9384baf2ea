package com.mivatia.mydietcoachprilib;

/**
 * Table of int ids, one per name. Every value lies between 2131492864 (cast_notification_id) and
 * 2131494196 (menu_chart). That is below Integer.MAX_VALUE, so sums such as the per-index offsets
 * noted below cannot overflow. Each value has to match the id the packaged resources give the same
 * name, and nothing in this class checks that. Fields come in two kinds with different rules,
 * described at CancelButton and LaterButton.
 */
public final class R$id {
    /**
     * A blank final with no initializer. Its value, 2131492977, is set in the static block at the
     * end of the class. Unlike the initialized fields, it cannot be a switch case label, and
     * callers read it at run time.
     */
    public static final int CancelButton;
    /**
     * A field with an inline initializer, like this one, is a constant variable. Code that reads
     * it embeds the number itself and does not initialize this class. If the value changes, every
     * class that uses it must be recompiled, or it keeps the old number. These names can be used
     * as switch case labels.
     */
    public static final int LaterButton = 2131493211;
    public static final int LinearLayout01 = 2131493201;
    public static final int MyReminderIcon;
    /**
     * None (2131493809) and none (2131492876) are different fields with different values. Java
     * names are case-sensitive.
     */
    public static final int None;
    /**
     * Ok (2131493207) and OkButton (2131492976) are separate ids.
     */
    public static final int Ok = 2131493207;
    /**
     * Not the same id as Ok (2131493207).
     */
    public static final int OkButton;
    public static final int QueGroup1 = 2131493808;
    public static final int TextView01 = 2131493203;
    public static final int TextView02 = 2131493204;
    public static final int acknowledgement_text = 2131492979;
    public static final int acknowledgementrow = 2131492978;
    public static final int action_bar = 2131492957;
    public static final int action_bar_activity_content = 2131492868;
    public static final int action_bar_container = 2131492956;
    public static final int action_bar_root = 2131492952;
    public static final int action_bar_spinner = 2131492867;
    public static final int action_bar_subtitle = 2131492929;
    public static final int action_bar_title = 2131492928;
    public static final int action_buttons_wrapper = 2131493351;
    public static final int action_context_bar = 2131492958;
    public static final int action_filter = 2131494179;
    public static final int action_menu_divider = 2131492870;
    public static final int action_menu_presenter = 2131492871;
    public static final int action_mode_bar = 2131492954;
    public static final int action_mode_bar_stub = 2131492953;
    public static final int action_mode_close_button = 2131492930;
    public static final int action_settings = 2131494191;
    public static final int action_wrapper = 2131493834;
    public static final int activity_chooser_view_content = 2131492931;
    public static final int actv_exercise_name_id;
    public static final int actv_food_description_id;
    public static final int actv_meal_name_id;
    public static final int acv_food_icon;
    public static final int add;
    public static final int addPictureBtnID;
    public static final int add_btns_wrapper = 2131493635;
    public static final int add_meal_disclaimer_tv;
    public static final int add_meal_panel_title;
    public static final int add_meal_panel_title_wrapper;
    public static final int add_meal_title = 2131493266;
    public static final int add_photo_hint;
    public static final int add_reminder;
    public static final int add_reminder_btn;
    public static final int add_tip = 2131494193;
    public static final int add_weight_data_wrapper = 2131493101;
    public static final int add_weight_data_wrapper_bottom_part = 2131493107;
    public static final int add_weight_data_wrapper_top_part = 2131493102;
    public static final int adjust_height = 2131492874;
    public static final int adjust_width = 2131492875;
    public static final int ads_stub = 2131493100;
    public static final int ads_wrapper = 2131493089;
    public static final int alertTitle = 2131492941;
    public static final int always = 2131492912;
    /**
     * animation_helper_N = 2131493965 + 6N, the last of the six ids for each index;
     * animation_helper_11 = 2131494031.
     */
    public static final int animation_helper_0 = 2131493965;
    public static final int animation_helper_1 = 2131493971;
    public static final int animation_helper_10 = 2131494025;
    public static final int animation_helper_11 = 2131494031;
    public static final int animation_helper_2 = 2131493977;
    public static final int animation_helper_3 = 2131493983;
    public static final int animation_helper_4 = 2131493989;
    public static final int animation_helper_5 = 2131493995;
    public static final int animation_helper_6 = 2131494001;
    public static final int animation_helper_7 = 2131494007;
    public static final int animation_helper_8 = 2131494013;
    public static final int animation_helper_9 = 2131494019;
    public static final int app_title = 2131493890;
    public static final int autosuggest_hint;
    public static final int avatar;
    public static final int avatarAnimation;
    public static final int avatar_customization = 2131492986;
    public static final int avatar_wrapper;
    public static final int background_scroll_wrapper;
    public static final int because_i_want_to_tv;
    public static final int beginning = 2131492919;
    public static final int bmi_and_dcg_wrapper = 2131493755;
    public static final int bmi_tv;
    public static final int book_now = 2131492891;
    public static final int both = 2131492922;
    public static final int bottom_buttons_wrapper;
    public static final int bottom_divider;
    public static final int bt_add = 2131493881;
    public static final int bt_add_exercise_id;
    /**
     * Named with a double underscore. bt_add_food_item__hidden_id (2131493368) and
     * bt_add_food_item_id (2131493361) are separate ids.
     */
    public static final int bt_add_food_item__hidden_id = 2131493368;
    public static final int bt_add_food_item_id;
    public static final int bt_add_general_event_id;
    public static final int bt_add_meal_id;
    public static final int bt_add_reminder_id;
    public static final int bt_add_shared_tip = 2131493844;
    public static final int bt_add_water_event_id;
    public static final int bt_all_id;
    public static final int bt_all_tips;
    public static final int bt_cancel;
    public static final int bt_cancel_dialog;
    public static final int bt_cancel_event_id;
    public static final int bt_cancel_reminder;
    public static final int bt_challenges_on = 2131493930;
    public static final int bt_chart = 2131493737;
    public static final int bt_chose_sound_id = 2131493135;
    public static final int bt_close = 2131493547;
    public static final int bt_commit;
    public static final int bt_configure_google_fit = 2131493548;
    public static final int bt_countdown;
    public static final int bt_delete_event_id;
    public static final int bt_delete_photo_id;
    public static final int bt_disable_googleshare;
    public static final int bt_edit_profile_id;
    public static final int bt_edit_reminder_id = 2131493442;
    public static final int bt_expand_footer;
    public static final int bt_fb_share_tip = 2131493845;
    public static final int bt_get_pro_version_id = 2131493604;
    public static final int bt_local_search_language = 2131493128;
    public static final int bt_more;
    public static final int bt_next_day_id;
    public static final int bt_ok;
    public static final int bt_open_app_id;
    public static final int bt_panic_id = 2131493862;
    public static final int bt_photos = 2131493738;
    public static final int bt_prev_day_id;
    public static final int bt_pro_info_id;
    public static final int bt_pro_version_title_id;
    public static final int bt_pull;
    public static final int bt_quick_add_meal_id;
    public static final int bt_quick_add_meal_id_widget;
    public static final int bt_quick_meal_picture_id;
    public static final int bt_reminders_info = 2131493429;
    public static final int bt_save = 2131493200;
    public static final int bt_save_dialog;
    public static final int bt_save_event_id;
    public static final int bt_save_quick_meal_id = 2131493084;
    public static final int bt_save_weight_id;
    public static final int bt_scan;
    public static final int bt_set_main_screen_id = 2131493144;
    /**
     * bt_set_night_hour (2131493459) and bt_set_night_hours (2131493137) differ only by the final
     * s and have different values.
     */
    public static final int bt_set_night_hour;
    /**
     * Not the same id as bt_set_night_hour (2131493459).
     */
    public static final int bt_set_night_hours = 2131493137;
    public static final int bt_set_time_id = 2131493469;
    public static final int bt_shared_tips = 2131493863;
    public static final int bt_sharing_food = 2131493130;
    public static final int bt_show_add_reminder_view_id = 2131493431;
    public static final int bt_show_copy_meal_view_id = 2131493473;
    public static final int bt_show_nutrients;
    public static final int bt_stop_countdown;
    public static final int bt_take_meal_picture_id = 2131493393;
    public static final int bt_tip_save_button = 2131493098;
    public static final int bt_view_shared_foods = 2131493132;
    public static final int btn_DoBtn = 2131493480;
    public static final int btn_challenges;
    public static final int btn_diary;
    public static final int btn_dress_avatar = 2131493172;
    public static final int btn_edit_history = 2131494184;
    public static final int btn_great_thanks = 2131493171;
    public static final int btn_panic;
    public static final int btn_photos;
    public static final int btn_refresh = 2131493169;
    public static final int btn_reminder;
    public static final int btn_reward;
    public static final int btn_share = 2131493158;
    public static final int btn_tips;
    public static final int btn_upgrade;
    public static final int btn_visit_wardrobe = 2131493826;
    public static final int bust;
    public static final int buttonPanel = 2131492947;
    public static final int button_text;
    public static final int buttons_divider = 2131493861;
    public static final int buttons_layout = 2131493791;
    public static final int buyButton = 2131492887;
    public static final int buy_now = 2131492892;
    public static final int buy_with_google = 2131492893;
    public static final int calories_statistics_footer_wrapper = 2131493256;
    public static final int calories_unit;
    public static final int cameraBtnID;
    public static final int cancel_id;
    /**
     * card_view_challenge_0 to card_view_challenge_5 step by 4: card_view_challenge_N = 2131493904
     * + 4N. The other ids for index N follow it: ll_track_challenge_N at +1, challenges_share_N at
     * +2, snackbar_N at +3. For N = 3 that gives 2131493916, 2131493917, 2131493918 and
     * 2131493919.
     */
    public static final int card_view_challenge_0 = 2131493904;
    public static final int card_view_challenge_1 = 2131493908;
    public static final int card_view_challenge_2 = 2131493912;
    public static final int card_view_challenge_3 = 2131493916;
    public static final int card_view_challenge_4 = 2131493920;
    public static final int card_view_challenge_5 = 2131493924;
    public static final int cast_notification_id = 2131492864;
    /**
     * The sixteen category_* ids fill 2131493014 to 2131493029 with no gap, but in this value
     * order: all, bag, dress, pants, blouse, glass, hat, skirt, shoes, haering, scarf, necklace,
     * bracelet, swimsuit, accessories, socks. That is not the source order, so category_all + 1 is
     * category_bag.
     */
    public static final int category_accessories;
    public static final int category_all;
    public static final int category_bag;
    public static final int category_blouse;
    public static final int category_bracelet;
    public static final int category_dress;
    public static final int category_glass;
    public static final int category_haering;
    public static final int category_hat;
    public static final int category_necklace;
    public static final int category_pants;
    public static final int category_scarf;
    public static final int category_shoes;
    public static final int category_skirt;
    public static final int category_socks;
    public static final int category_swimsuit;
    public static final int cb_always_ask;
    public static final int cb_always_share;
    public static final int cb_display_avatar_home_id;
    public static final int cb_friday_id = 2131493517;
    /**
     * The day checkboxes are not contiguous. Monday 2131493512, Tuesday 513, Wednesday 514, then
     * 515 belongs to ll_days_of_week_2_id, then Thursday 516, Friday 517, Saturday 518, Sunday
     * 519. Adding 3 to cb_monday_id lands on that layout id, not on Thursday.
     */
    public static final int cb_monday_id = 2131493512;
    public static final int cb_never_share;
    public static final int cb_none = 2131493483;
    public static final int cb_play_sounds_id;
    public static final int cb_reminder_not_at_night;
    public static final int cb_saturday_id = 2131493518;
    public static final int cb_set_reminder;
    public static final int cb_share_tip = 2131493095;
    public static final int cb_share_tip_fb = 2131493096;
    public static final int cb_sunday_id = 2131493519;
    public static final int cb_terms;
    /**
     * 2131493516 is one past ll_days_of_week_2_id (515), not one past cb_wednesday_id (514).
     */
    public static final int cb_thursday_id = 2131493516;
    public static final int cb_tuesday_id = 2131493513;
    public static final int cb_vibrate_id;
    public static final int cb_wednesday_id = 2131493514;
    /**
     * challenges_share_N = card_view_challenge_N + 2, for N from 0 to 5; challenges_share_2 =
     * 2131493914.
     */
    public static final int challenges_share_0 = 2131493906;
    public static final int challenges_share_1 = 2131493910;
    public static final int challenges_share_2 = 2131493914;
    public static final int challenges_share_3 = 2131493918;
    public static final int challenges_share_4 = 2131493922;
    public static final int challenges_share_5 = 2131493926;
    public static final int changePictureButton;
    public static final int chart;
    public static final int chart_goal_progress;
    public static final int checkbox = 2131492949;
    public static final int choice = 2131492925;
    public static final int classic = 2131492895;
    public static final int close_banner_img_btn = 2131493154;
    public static final int close_button;
    public static final int coach_main_content = 2131493180;
    public static final int coach_menu_like = 2131494147;
    public static final int coach_menu_not_like = 2131494148;
    public static final int coach_menu_reminder = 2131494149;
    public static final int coach_menu_share = 2131494146;
    public static final int coaching_image_from_url = 2131493190;
    public static final int coachinggroup = 2131493181;
    public static final int coachingimage = 2131493188;
    public static final int coachingimage_vertical = 2131493189;
    public static final int coachingimgae_bg = 2131493191;
    public static final int coachingimgae_vertical_bg = 2131493192;
    public static final int coachingtext = 2131493183;
    public static final int collapseActionView = 2131492913;
    /**
     * color_pick_N = 2131492987 + 3(N - 1), for N from 1 to 4, and icon_color_pick_N =
     * color_pick_N + 1. The third slot of each step belongs to skin_color (989), hair_color (992)
     * and hair_style (995), and eye_color (998) comes after color_pick_4. For example,
     * color_pick_3 = 2131492993 and icon_color_pick_3 = 2131492994.
     */
    public static final int color_pick_1;
    public static final int color_pick_2;
    public static final int color_pick_3;
    public static final int color_pick_4;
    public static final int contentPanel = 2131492942;
    public static final int continue_btn;
    public static final int countdown_layout_wrapper;
    public static final int current_weight_tv;
    public static final int custom = 2131492946;
    public static final int customPanel = 2131492945;
    public static final int custom_dialog_text = 2131492975;
    public static final int custom_dialog_text2 = 2131493833;
    public static final int custom_dialog_title;
    public static final int customization_hint;
    public static final int date_popup;
    public static final int days_row1 = 2131493495;
    public static final int days_row2 = 2131493500;
    public static final int days_wrapper;
    public static final int dcg_tv;
    public static final int decor_content_parent = 2131492955;
    public static final int default_activity_button = 2131492934;
    public static final int deletePostButton = 2131493542;
    public static final int delete_event;
    public static final int delete_photo_hint;
    public static final int delete_reminder;
    public static final int delete_wardrobe = 2131494192;
    public static final int dialog = 2131492917;
    public static final int dialog_cloth_image = 2131492973;
    public static final int dialog_logo = 2131493788;
    public static final int dietcoachpro_checkbox = 2131493608;
    public static final int disableHome = 2131492901;
    public static final int dismiss = 2131492926;
    public static final int displaycancelbtn = 2131493173;
    public static final int displayimageview = 2131493113;
    public static final int displayreselectbtn = 2131493115;
    public static final int displayretakebtn = 2131493174;
    public static final int displayusebtn = 2131493114;
    public static final int distance = 2131493880;
    public static final int divider = 2131493642;
    public static final int divider2 = 2131493649;
    public static final int donate_with_google = 2131492894;
    public static final int done_hint_wrapper;
    public static final int drawer = 2131493928;
    public static final int drawer_layout;
    public static final int dress_icons;
    public static final int dropdown = 2131492918;
    public static final int dummy = 2131493205;
    public static final int dummy_focus;
    public static final int duplicate_meal_hint;
    public static final int duration = 2131493879;
    public static final int edit;
    public static final int edit_btn;
    public static final int edit_challenge_front_view = 2131493316;
    public static final int edit_disclaimer = 2131493938;
    public static final int edit_food_item_dummy_focus;
    public static final int edit_history;
    public static final int edit_meal_backview = 2131493411;
    public static final int edit_meal_button;
    public static final int edit_meal_frontview = 2131493412;
    public static final int edit_number_of_operations;
    public static final int edit_profile_wrapper = 2131493123;
    public static final int edit_query = 2131492959;
    public static final int edit_reminder_header = 2131493446;
    public static final int edit_text = 2131493091;
    public static final int empty_track_top_part;
    public static final int end = 2131492920;
    public static final int enjoing_diet_coach = 2131493215;
    public static final int enjoying_diet_coach_text = 2131493792;
    public static final int et_add_challenge = 2131493199;
    public static final int et_add_date_id;
    public static final int et_add_weight_id;
    public static final int et_add_weight_wrapper = 2131493104;
    public static final int et_age_id;
    public static final int et_amount_id;
    public static final int et_amount_to_lose;
    public static final int et_calories_id;
    public static final int et_countdown_minutes;
    public static final int et_counts_in_event = 2131493324;
    public static final int et_current_weight_id;
    public static final int et_duration_id;
    public static final int et_enter_own_title_id;
    public static final int et_feet_id;
    public static final int et_food;
    public static final int et_goal_weight_id;
    public static final int et_height_id;
    public static final int et_inches_id;
    public static final int et_last_activation_date = 2131493178;
    public static final int et_last_offer_date = 2131493179;
    public static final int et_minutes_id;
    public static final int et_start_weight_id;
    public static final int et_tip_text_box = 2131493092;
    public static final int et_total_calories_id;
    public static final int et_weekly_goal_id;
    /**
     * everyHour, everyTwoHours, everyThreeHours, everyFourHours, everyDay, everyWeek and
     * everyMonth take 2131493810 to 2131493816 in that order, by rising period. Here everyDay is
     * 2131493814, while source order is alphabetical.
     */
    public static final int everyDay;
    public static final int everyFourHours;
    public static final int everyHour;
    public static final int everyMonth;
    public static final int everyThreeHours;
    public static final int everyTwoHours;
    public static final int everyWeek;
    /**
     * every_hour to every_month repeat the period order of the camel-case set at 2131494159 to
     * 2131494165; every_day = 2131494163. The two sets are distinct ids: everyDay is 2131493814.
     */
    public static final int every_day;
    public static final int every_four_hours;
    public static final int every_hour;
    public static final int every_month;
    public static final int every_three_hours;
    public static final int every_two_hours;
    public static final int every_week;
    public static final int exercise_dislaimer_tv;
    public static final int expand_activities_button = 2131492932;
    public static final int expanded_menu = 2131492948;
    public static final int eye_color;
    /**
     * Partner of fashion_item_vi_overlay2 (2131493533, this value + 8). Its suffix is 2, not the 1
     * used by the rest of the second thumbnail set.
     */
    public static final int fashion_item_vi_overlay = 2131493525;
    /**
     * Last id of the second thumbnail set, 8 above fashion_item_vi_overlay (2131493525).
     */
    public static final int fashion_item_vi_overlay2 = 2131493533;
    public static final int fashion_items_list;
    public static final int fg_edit_food;
    public static final int fg_google_fit_hint = 2131493335;
    public static final int finger_animation;
    public static final int finished_button = 2131493887;
    /**
     * The weight marker ids interleave: first_top_gray 2131494072, weights_container_id 073,
     * second_top_gray 074, third_top_gray 075, first_bottom_gray 076, second_bottom_gray 077, then
     * first_top_green 078 to second_bottom_green 082. Only first and second have bottom ids, while
     * top has a third.
     */
    public static final int first_bottom_gray_weight;
    public static final int first_bottom_green_weight;
    public static final int first_divider;
    public static final int first_row = 2131493849;
    public static final int first_top_gray_weight;
    public static final int first_top_green_weight;
    public static final int fl_1 = 2131493182;
    public static final int fl_2 = 2131493186;
    public static final int fl_3 = 2131493193;
    public static final int fl_add_reminder = 2131493550;
    public static final int fl_anim = 2131493949;
    public static final int fl_bottom_image = 2131493187;
    public static final int fl_progress = 2131494039;
    public static final int fl_progress_anim = 2131494041;
    public static final int food_items;
    public static final int food_items_wrapper = 2131493243;
    public static final int foods_item_header;
    public static final int footer;
    public static final int footer_arrow = 2131494128;
    public static final int footer_divider;
    public static final int footer_elevated_background;
    public static final int fr_challenges = 2131493901;
    public static final int gallery = 2131493747;
    public static final int galleryBtnID;
    /**
     * This unsuffixed gestures (2131493951) is outside the 6-step series that gestures_0 starts,
     * so it cannot be reached by adding to gestures_0.
     */
    public static final int gestures = 2131493951;
    /**
     * gestures_0 to gestures_11 step by 6: gestures_N = 2131493960 + 6N. The other ids for index N
     * follow in a fixed order: viewflipper_N at +1, iv_checkmark_N at +2, iv_checkmark_done_N at
     * +3, iv_arrow_up_N at +4, animation_helper_N at +5. For N = 7 that gives 2131494002,
     * 2131494003, 2131494004, 2131494005, 2131494006 and 2131494007. Source order is text order
     * (0, 1, 10, 11, 2, ...), so a field's position in this list is not its index.
     */
    public static final int gestures_0 = 2131493960;
    public static final int gestures_1 = 2131493966;
    public static final int gestures_10 = 2131494020;
    public static final int gestures_11 = 2131494026;
    public static final int gestures_2 = 2131493972;
    public static final int gestures_3 = 2131493978;
    public static final int gestures_4 = 2131493984;
    public static final int gestures_5 = 2131493990;
    public static final int gestures_6 = 2131493996;
    public static final int gestures_7 = 2131494002;
    public static final int gestures_8 = 2131494008;
    public static final int gestures_9 = 2131494014;
    public static final int goal_add_reminder_button = 2131493551;
    public static final int goal_because_text = 2131493622;
    public static final int goal_display_id = 2131493624;
    public static final int goal_duration_box = 2131493620;
    public static final int goal_duration_text = 2131493621;
    public static final int goal_lose_box = 2131493617;
    public static final int goal_method_spinner;
    public static final int goal_monthes_text = 2131493619;
    public static final int goal_phablets_tablets_area;
    public static final int goal_popup_arrow;
    public static final int goal_popup_save;
    public static final int goal_reason_spinner;
    public static final int goal_tv;
    public static final int goal_weight_lose_text = 2131493615;
    public static final int goal_weight_lose_text2 = 2131493616;
    public static final int grayscale = 2131492896;
    public static final int green_dialog;
    public static final int green_dialog_thumb_up;
    public static final int green_dialog_you_lost_tv;
    public static final int green_divider;
    public static final int grey_divider;
    public static final int grey_divider2;
    public static final int hair_color;
    public static final int hair_style;
    public static final int handle = 2131493931;
    public static final int hang;
    public static final int hang_close_hint_wrapper;
    public static final int hang_hint = 2131493005;
    public static final int hang_hint_wrapper;
    public static final int header_layout = 2131493212;
    public static final int header_lost_part;
    public static final int helpers_gridview = 2131493628;
    public static final int hidden_id = 2131493597;
    public static final int hints_wrapper;
    public static final int hips;
    public static final int holo_dark = 2131492881;
    public static final int holo_light = 2131492882;
    public static final int home = 2131492865;
    public static final int homeAsUp = 2131492902;
    public static final int home_wrapper = 2131493583;
    public static final int hybrid = 2131492877;
    public static final int i_will_loose_tv;
    public static final int i_will_not_eat_wrapper;
    public static final int ib_close_big_view = 2131494124;
    public static final int ib_close_dialog = 2131493208;
    public static final int ib_close_nutrients_pane;
    public static final int ib_fatsecret_search;
    public static final int ib_fb_share;
    public static final int ib_panic;
    public static final int ib_take_photo;
    public static final int ib_title_action_button1 = 2131493894;
    public static final int ib_title_action_button2 = 2131493896;
    public static final int ib_up_button;
    public static final int icon = 2131492936;
    /**
     * icon_color_pick_1 = color_pick_1 + 1 = 2131492988. The same +1 holds for 2, 3 and 4.
     */
    public static final int icon_color_pick_1;
    public static final int icon_color_pick_2;
    public static final int icon_color_pick_3;
    public static final int icon_color_pick_4;
    public static final int icon_imageview = 2131493850;
    public static final int ifRoom = 2131492914;
    public static final int im_list_row_icon_id;
    public static final int image = 2131492933;
    public static final int imageWrapper = 2131493749;
    public static final int imageview = 2131493748;
    public static final int imgDisplay = 2131493750;
    public static final int imgID = 2131493753;
    public static final int info_btn;
    public static final int info_days_passed;
    public static final int info_lost_message = 2131494088;
    public static final int info_weight_lost;
    public static final int info_weight_lost_container = 2131494092;
    public static final int info_weight_lost_unit;
    public static final int initial_text_last_checkin;
    public static final int initial_text_wrapper;
    public static final int items_so_far = 2131494127;
    public static final int iv_after;
    /**
     * A separate id from animation_helper_1 (2131493971). The two names differ only by the iv_
     * prefix.
     */
    public static final int iv_animation_helper_1 = 2131493957;
    /**
     * The digits in the iv_ar names do not follow value order: iv_ar1 2131493334, iv_ar2
     * 2131493332, iv_ar3 2131493940, iv_ar4 2131493933.
     */
    public static final int iv_ar1 = 2131493334;
    public static final int iv_ar2 = 2131493332;
    public static final int iv_ar3 = 2131493940;
    public static final int iv_ar4 = 2131493933;
    public static final int iv_arrow;
    public static final int iv_arrow_2 = 2131493007;
    public static final int iv_arrow_right = 2131493010;
    public static final int iv_arrow_small_id = 2131494120;
    public static final int iv_arrow_up = 2131494139;
    /**
     * The numbered iv_arrow_up_N = 2131493964 + 6N. The unsuffixed iv_arrow_up just above is
     * 2131494139 and is not in that series.
     */
    public static final int iv_arrow_up_0 = 2131493964;
    public static final int iv_arrow_up_1 = 2131493970;
    public static final int iv_arrow_up_10 = 2131494024;
    public static final int iv_arrow_up_11 = 2131494030;
    public static final int iv_arrow_up_2 = 2131493976;
    public static final int iv_arrow_up_3 = 2131493982;
    public static final int iv_arrow_up_4 = 2131493988;
    public static final int iv_arrow_up_5 = 2131493994;
    public static final int iv_arrow_up_6 = 2131494000;
    public static final int iv_arrow_up_7 = 2131494006;
    public static final int iv_arrow_up_8 = 2131494012;
    public static final int iv_arrow_up_9 = 2131494018;
    public static final int iv_award = 2131493819;
    public static final int iv_before;
    public static final int iv_bonusCloth;
    public static final int iv_challenge_icon = 2131493068;
    /**
     * iv_checkmark_N = 2131493962 + 6N, two above gestures_N; iv_checkmark_11 = 2131494028.
     */
    public static final int iv_checkmark_0 = 2131493962;
    public static final int iv_checkmark_1 = 2131493968;
    public static final int iv_checkmark_10 = 2131494022;
    public static final int iv_checkmark_11 = 2131494028;
    public static final int iv_checkmark_2 = 2131493974;
    public static final int iv_checkmark_3 = 2131493980;
    public static final int iv_checkmark_4 = 2131493986;
    public static final int iv_checkmark_5 = 2131493992;
    public static final int iv_checkmark_6 = 2131493998;
    public static final int iv_checkmark_7 = 2131494004;
    public static final int iv_checkmark_8 = 2131494010;
    public static final int iv_checkmark_9 = 2131494016;
    /**
     * iv_checkmark_done_N = 2131493963 + 6N, one above iv_checkmark_N; iv_checkmark_done_4 =
     * 2131493987.
     */
    public static final int iv_checkmark_done_0 = 2131493963;
    public static final int iv_checkmark_done_1 = 2131493969;
    public static final int iv_checkmark_done_10 = 2131494023;
    public static final int iv_checkmark_done_11 = 2131494029;
    public static final int iv_checkmark_done_2 = 2131493975;
    public static final int iv_checkmark_done_3 = 2131493981;
    public static final int iv_checkmark_done_4 = 2131493987;
    public static final int iv_checkmark_done_5 = 2131493993;
    public static final int iv_checkmark_done_6 = 2131493999;
    public static final int iv_checkmark_done_7 = 2131494005;
    public static final int iv_checkmark_done_8 = 2131494011;
    public static final int iv_checkmark_done_9 = 2131494017;
    public static final int iv_continuous_checkmark = 2131493953;
    public static final int iv_continuous_drawable_girl = 2131493952;
    public static final int iv_countdown_disclaimer = 2131493744;
    public static final int iv_curved_arrow = 2131493741;
    public static final int iv_curved_arrow_two = 2131493743;
    public static final int iv_daily_note;
    public static final int iv_expand;
    public static final int iv_expand_wrapper;
    public static final int iv_food_to_avoid = 2131493955;
    public static final int iv_girl = 2131493210;
    public static final int iv_icon = 2131493867;
    public static final int iv_icon_id = 2131493602;
    public static final int iv_info_button_id = 2131493898;
    public static final int iv_line = 2131493160;
    public static final int iv_meal_picture_id;
    public static final int iv_newItemImage = 2131493165;
    public static final int iv_popup_icon = 2131493202;
    public static final int iv_pro_version_slogan_id = 2131493612;
    public static final int iv_profile_arrow;
    public static final int iv_reminder;
    public static final int iv_rewardStar;
    public static final int iv_reward_icon = 2131493827;
    public static final int iv_ribbon_bottom = 2131493943;
    public static final int iv_sign = 2131493956;
    public static final int iv_small_disclaimer = 2131493742;
    public static final int iv_star = 2131493209;
    public static final int iv_stopwatch;
    public static final int iv_swipe_anim = 2131493936;
    public static final int iv_thin_girl_id = 2131493611;
    public static final int iv_thumbnail;
    public static final int iv_upgrade_pro_id = 2131493603;
    public static final int l_daily_events_control_id;
    public static final int label_footer;
    public static final int layout_root;
    public static final int left = 2131492923;
    public static final int listMode = 2131492899;
    public static final int list_item = 2131492935;
    public static final int list_item_divider;
    public static final int list_slidermenu;
    public static final int ll = 2131493671;
    public static final int ll_1 = 2131493841;
    public static final int ll_ScrollRoot;
    public static final int ll_actions = 2131493117;
    public static final int ll_actions_wrapper;
    public static final int ll_add_challenge_container = 2131493064;
    public static final int ll_add_disclaimer;
    public static final int ll_add_food_wrapper;
    public static final int ll_add_meal_disclaimer;
    public static final int ll_add_weight = 2131494136;
    public static final int ll_added_food_items_id;
    public static final int ll_added_reminders_id = 2131493434;
    public static final int ll_blankLeft = 2131493558;
    public static final int ll_blankLeft2 = 2131493554;
    public static final int ll_blankRight = 2131493561;
    public static final int ll_blankRight2 = 2131493557;
    public static final int ll_body = 2131493650;
    public static final int ll_bonus_cloth_wrapper = 2131493156;
    public static final int ll_bottomBar = 2131493654;
    public static final int ll_challenge_dynamic_text = 2131493070;
    public static final int ll_copy_meal_view_id = 2131493508;
    public static final int ll_create_challenge_container = 2131493198;
    public static final int ll_curPoint = 2131493818;
    public static final int ll_daily_event_row_id;
    public static final int ll_daily_events_wrapper;
    public static final int ll_days_of_week_1_id = 2131493511;
    public static final int ll_days_of_week_2_id = 2131493515;
    public static final int ll_diet_coach_prom_wrapper;
    public static final int ll_disclaimers;
    public static final int ll_dress_icons;
    public static final int ll_edit_disclaimer;
    public static final int ll_edit_exercise_wrapper_id;
    public static final int ll_edit_food_item_dialog_id;
    public static final int ll_edit_food_item_id = 2131493396;
    public static final int ll_edit_general_wrapper_id;
    public static final int ll_edit_meal_wrapper_id;
    public static final int ll_edit_reminder_container;
    public static final int ll_edit_reminder_dialog_id = 2131493425;
    public static final int ll_edit_reminder_view_id = 2131493432;
    public static final int ll_edit_reminders_wrapper_id = 2131493428;
    public static final int ll_edit_weight;
    public static final int ll_edited_food_item_row_id;
    public static final int ll_event_reminders;
    public static final int ll_events_actions_wrapper = 2131493035;
    public static final int ll_events_attributes_wrapper;
    public static final int ll_exercise_disclaimer;
    public static final int ll_fbHolder = 2131493655;
    public static final int ll_fit_big_bubble = 2131493546;
    public static final int ll_footer_id;
    public static final int ll_googlefit_shared_hint = 2131493544;
    public static final int ll_header;
    public static final int ll_holder = 2131493644;
    public static final int ll_imageBody = 2131493162;
    public static final int ll_info_tab_id = 2131493875;
    public static final int ll_leftPanel = 2131493163;
    public static final int ll_local_search_language;
    public static final int ll_log_extended_footer_id;
    public static final int ll_marketing_prompt_id = 2131494118;
    public static final int ll_masterBtnHolder;
    public static final int ll_menu_bg = 2131493534;
    public static final int ll_mid_disclaimer = 2131493088;
    public static final int ll_middlePanel = 2131493167;
    public static final int ll_more = 2131494131;
    public static final int ll_more_measurements;
    public static final int ll_my_goal_dit_container = 2131493626;
    public static final int ll_note_container;
    public static final int ll_nutrients;
    public static final int ll_nutrients_id;
    public static final int ll_plan_footer_id;
    public static final int ll_quick_meal_disclaimer;
    public static final int ll_quick_meal_id;
    public static final int ll_quick_meal_wrapper = 2131493083;
    public static final int ll_repetitions;
    public static final int ll_reward_dialog_wrapper = 2131493817;
    public static final int ll_ribbon_bottom = 2131493942;
    public static final int ll_rightPanel = 2131493168;
    public static final int ll_scan_disclaimer = 2131493086;
    public static final int ll_self_control_bubble = 2131493958;
    public static final int ll_settings_id;
    public static final int ll_sharing_foods;
    public static final int ll_socialLinks = 2131493653;
    public static final int ll_suggestionHolder = 2131493656;
    public static final int ll_swipe_tutorial;
    public static final int ll_take_photo_disclaimer = 2131493087;
    public static final int ll_task_disclaimer;
    public static final int ll_textContainer = 2131493559;
    public static final int ll_textContainer2 = 2131493555;
    public static final int ll_top = 2131493846;
    /**
     * ll_track_challenge_N = card_view_challenge_N + 1, for N from 0 to 5; ll_track_challenge_5 =
     * 2131493925.
     */
    public static final int ll_track_challenge_0 = 2131493905;
    public static final int ll_track_challenge_1 = 2131493909;
    public static final int ll_track_challenge_2 = 2131493913;
    public static final int ll_track_challenge_3 = 2131493917;
    public static final int ll_track_challenge_4 = 2131493921;
    public static final int ll_track_challenge_5 = 2131493925;
    public static final int ll_track_challenges_internal = 2131493948;
    public static final int ll_track_challenges_wrapper = 2131493903;
    public static final int ll_track_continuous = 2131493950;
    public static final int ll_track_progress = 2131494040;
    public static final int ll_trgtPoint = 2131493821;
    public static final int ll_twitterHolder = 2131493657;
    public static final int ll_view_reminder_wrapper_id;
    public static final int ll_view_shared_foods;
    public static final int ll_water_id;
    public static final int ll_weight_info_container = 2131493045;
    public static final int ll_widget_all_button;
    public static final int ll_wrapper;
    public static final int lo_screen_wrapper_id;
    public static final int lo_stopwatch_wrpper_id = 2131493882;
    public static final int login = 2131493537;
    public static final int logo = 2131493832;
    public static final int lost_info;
    public static final int lost_popup;
    public static final int lv_added_reminders_id = 2131493435;
    public static final int lv_challenges = 2131493066;
    public static final int lv_events = 2131493652;
    public static final int lv_meals_history;
    public static final int lv_planned_events_id;
    public static final int lv_shared_tips = 2131493847;
    public static final int lv_suggested_challenges = 2131493330;
    public static final int main_content = 2131493214;
    public static final int main_image;
    public static final int main_menu = 2131494180;
    public static final int main_relative;
    /**
     * main_text_switcher through main_text_switcher_4 are 2131493585 to 2131493588, in that order.
     * The first has no numeric suffix.
     */
    public static final int main_text_switcher;
    public static final int main_text_switcher_2;
    public static final int main_text_switcher_3;
    public static final int main_text_switcher_4;
    public static final int marketing_messages_stub = 2131493590;
    public static final int marketing_prompt_stub_id;
    public static final int match_parent = 2131492889;
    public static final int meal_added_time;
    public static final int meal_details_nutritions;
    public static final int meal_details_wrapper;
    public static final int meal_icon = 2131493394;
    public static final int meal_image;
    public static final int meal_name;
    public static final int measurements_list_item_mfValue;
    public static final int measurements_list_item_recordDate;
    public static final int menu_ack;
    public static final int menu_add = 2131494155;
    public static final int menu_answer_survey;
    public static final int menu_bust = 2131494171;
    public static final int menu_chart;
    public static final int menu_contact_us;
    public static final int menu_delete;
    public static final int menu_done;
    public static final int menu_edit;
    public static final int menu_follow_twitter;
    public static final int menu_hips = 2131494168;
    public static final int menu_like;
    public static final int menu_neck = 2131494169;
    public static final int menu_popup;
    public static final int menu_reset;
    public static final int menu_share;
    public static final int menu_stopwatch;
    public static final int menu_undo = 2131494151;
    public static final int menu_upper_arm = 2131494170;
    public static final int menu_waist = 2131494167;
    /**
     * For weight, waist, hips, neck, upper_arm and bust, menu_X = X - 19. For example, weight
     * 2131494185 gives menu_weight 2131494166, and neck 2131494188 gives menu_neck 2131494169. The
     * offset holds for these six names only. menu_like (2131494172) comes right after menu_bust
     * and has no plain counterpart.
     */
    public static final int menu_weight = 2131494166;
    public static final int menu_write = 2131494144;
    public static final int message_cancel_id = 2131493598;
    public static final int message_content_id = 2131493599;
    public static final int message_submit_button = 2131493600;
    public static final int middle = 2131492921;
    public static final int monochrome = 2131492897;
    public static final int multiply = 2131492907;
    public static final int my_goal_text = 2131493625;
    public static final int my_goal_text_box = 2131493627;
    public static final int my_goal_wrapper = 2131493614;
    public static final int my_reminder_image = 2131493798;
    public static final int my_reminder_text;
    public static final int myreminderrow;
    public static final int nav_arrow_up;
    public static final int nav_drawer_title = 2131493851;
    public static final int nav_icon = 2131493854;
    public static final int nav_title = 2131493855;
    public static final int neck;
    public static final int never = 2131492915;
    public static final int night_time_cancel;
    public static final int night_time_done;
    public static final int night_time_from = 2131493676;
    public static final int night_time_header = 2131493674;
    public static final int night_time_header_divider = 2131493675;
    public static final int night_time_to = 2131493679;
    public static final int no_items_found;
    public static final int no_list_view;
    /**
     * Not the same field as None (2131493809); this one is 2131492876.
     */
    public static final int none;
    public static final int normal = 2131492878;
    public static final int note_text_box;
    public static final int notification_button;
    public static final int notification_image;
    public static final int notification_text;
    public static final int notification_time;
    public static final int nutrients_layout = 2131493684;
    public static final int or_hint;
    public static final int overlay_cancel = 2131493427;
    public static final int overlay_checkbox = 2131493706;
    public static final int overlay_close = 2131493081;
    public static final int overlay_content = 2131493705;
    public static final int overlay_title = 2131493082;
    public static final int overlay_title_wrapper = 2131493701;
    public static final int overlay_top_left_icon = 2131493702;
    public static final int overlay_wrapper = 2131493080;
    public static final int pager;
    public static final int pagerID;
    public static final int pagerId_wrapper = 2131493631;
    public static final int panic_refresh_button;
    public static final int parentPanel = 2131492938;
    public static final int pb_cloth = 2131493645;
    public static final int phablets_tablets_because_i_want_to_tv = 2131494113;
    public static final int phablets_tablets_et_amount_to_lose;
    /**
     * The phablets_tablets_* ids are values of their own, with no fixed offset from the unprefixed
     * names. For example, goal_popup_save is 2131494071 and phablets_tablets_goal_popup_save is
     * 2131494115.
     */
    public static final int phablets_tablets_goal_method_spinner;
    public static final int phablets_tablets_goal_popup_save;
    public static final int phablets_tablets_goal_reason_spinner;
    public static final int phablets_tablets_i_will_loose_tv;
    public static final int pickDate;
    public static final int pickDateRow;
    public static final int pickEndTimeRow;
    public static final int pickStartTimeRow;
    public static final int pickTime;
    public static final int pickTimeEndText;
    public static final int pickTimeRow;
    public static final int pickTimeStartText;
    public static final int pin_info_popup;
    public static final int please_take_moment = 2131493216;
    public static final int popup_arrow;
    public static final int postButton = 2131493541;
    public static final int predefined_reminders_text;
    public static final int preview_view = 2131493175;
    public static final int previous_measurements_ll;
    public static final int previous_measurements_recycler_view;
    public static final int previous_measurments;
    public static final int production = 2131492883;
    public static final int profile_menu;
    public static final int progress = 2131493522;
    public static final int progress1 = 2131493530;
    public static final int progressBar = 2131493166;
    public static final int progress_circular = 2131492872;
    public static final int progress_drawable_image_view = 2131493830;
    public static final int progress_horizontal = 2131492873;
    public static final int pull_scan_wrapper = 2131493348;
    public static final int qm_dumb_focus;
    public static final int quick_controls = 2131493268;
    public static final int quick_meal_date;
    public static final int quick_meal_disclaimer_tv;
    public static final int quick_meal_first_row_wrapper = 2131493347;
    public static final int quick_meal_name;
    public static final int quick_meal_shadow;
    public static final int radio = 2131492951;
    public static final int radio_group;
    public static final int rate_us_5 = 2131493155;
    public static final int rate_us_image = 2131493790;
    public static final int rate_us_star = 2131493795;
    /**
     * rate_your_exerience_text (2131493793) and rate_your_experience_text (2131493789) are
     * separate ids. Their names differ by one letter.
     */
    public static final int rate_your_exerience_text = 2131493793;
    public static final int rate_your_experience_text = 2131493789;
    public static final int rb_at_days_id;
    public static final int rb_repeat_every_day_id;
    /**
     * rb_repeat_every_month (2131493509) does not sit next to the other repeat radio ids. Those
     * are rb_repeat_none_id 490, rb_repeat_every_day_id 491, rb_repeat_every_week_id 492 and
     * rb_at_days_id 493, so it cannot be reached by stepping from them.
     */
    public static final int rb_repeat_every_month = 2131493509;
    public static final int rb_repeat_every_week_id;
    public static final int rb_repeat_none_id;
    public static final int recycler_view = 2131493864;
    public static final int remiderEditingCanceled;
    public static final int remiderEditingDone;
    public static final int remider_text;
    public static final int reminderHintText;
    public static final int reminder_from = 2131493448;
    public static final int reminder_from_wrapper = 2131493449;
    public static final int reminder_group;
    public static final int reminder_not_at_night;
    public static final int reminder_repeat_wrapper = 2131493663;
    public static final int reminder_screen = 2131493797;
    public static final int reminder_to = 2131493454;
    public static final int reminder_to_wrapper = 2131493455;
    public static final int reminderrowalarm;
    public static final int reminderrowrepeatpattern;
    public static final int reminderrowtext;
    public static final int reminderrowtime;
    public static final int reminders_header_id;
    public static final int reminders_list;
    public static final int reminders_overlay_title = 2131493704;
    public static final int reminders_overlay_title_wrapper = 2131493703;
    public static final int rep_title = 2131493831;
    public static final int repeatReminderRow;
    public static final int repeatReminderText;
    public static final int repeat_cancel;
    /**
     * repeat_fri is 2131493501, two above repeat_thu, because days_row2 takes 2131493500.
     */
    public static final int repeat_fri;
    /**
     * The repeat_* days also have a gap. Monday 2131493496, Tuesday 497, Wednesday 498, Thursday
     * 499, then 500 is days_row2, then Friday 501, Saturday 502, Sunday 503. So repeat_monday + 4
     * is days_row2.
     */
    public static final int repeat_monday;
    public static final int repeat_sat;
    public static final int repeat_sun;
    public static final int repeat_thu;
    public static final int repeat_tuesday;
    public static final int repeat_wed;
    public static final int repetitions_scroll_view = 2131493487;
    public static final int requestButton = 2131493540;
    public static final int reveal = 2131492927;
    public static final int rg_copy_to_id;
    public static final int ribbon_gesture = 2131493945;
    public static final int right = 2131492924;
    public static final int right_column_item = 2131493527;
    public static final int rl1 = 2131493526;
    public static final int rl_Parent = 2131493050;
    public static final int rl_acknowledgements;
    public static final int rl_activate_challenges = 2131493941;
    public static final int rl_activity_initial_wrapper;
    public static final int rl_add_tip_wrapper = 2131493090;
    public static final int rl_badges_wrapper;
    public static final int rl_beforeHolder = 2131493571;
    public static final int rl_botmBtns = 2131493170;
    public static final int rl_bottom_button = 2131493328;
    public static final int rl_challengesBtnHolder;
    public static final int rl_copy_to_other_days_id = 2131493507;
    public static final int rl_daily_events_header_id = 2131493270;
    public static final int rl_daily_events_wrapper_id;
    public static final int rl_delete_disclaimer = 2131493333;
    public static final int rl_diet_coach_pro_prom_header_id = 2131493606;
    public static final int rl_diet_diary_disclaimers;
    public static final int rl_disable_google_share;
    public static final int rl_disclaimers = 2131493934;
    public static final int rl_disclaimers_wrapper;
    public static final int rl_edit_challenges_container = 2131493325;
    public static final int rl_extended_title;
    public static final int rl_fast_add_meal = 2131493383;
    public static final int rl_fit_hint_wrapper = 2131493543;
    public static final int rl_food_details;
    public static final int rl_footer;
    public static final int rl_imageHolder = 2131493164;
    public static final int rl_main_wrapper;
    public static final int rl_nutrients;
    public static final int rl_pane_content = 2131493929;
    public static final int rl_pro_version_ad_id = 2131493601;
    public static final int rl_quick_meal_disclaimer;
    public static final int rl_reminders_wrapper = 2131493800;
    public static final int rl_repetitions_container;
    public static final int rl_rewardsBtnHolder;
    public static final int rl_ribbon_top = 2131493944;
    public static final int rl_right_buttons = 2131493354;
    public static final int rl_save_cancel = 2131493805;
    public static final int rl_set_home_screen;
    public static final int rl_set_reminder_area;
    public static final int rl_set_repetitions_area;
    public static final int rl_set_time_area;
    public static final int rl_set_time_id = 2131493505;
    public static final int rl_settings;
    public static final int rl_shared_tip = 2131493843;
    public static final int rl_sign = 2131493954;
    public static final int rl_star_wrapper = 2131493794;
    public static final int rl_suggestions_row_container = 2131493670;
    public static final int rl_table_header = 2131493326;
    public static final int rl_target_disclaimer = 2131493331;
    public static final int rl_title_id;
    public static final int rl_topBar = 2131493157;
    public static final int rl_total_calories;
    public static final int rl_widget_diary_title;
    public static final int root = 2131493848;
    public static final int root_menu = 2131494145;
    public static final int row_wrapper;
    public static final int sandbox = 2131492884;
    public static final int satellite = 2131492879;
    public static final int save_repetitions_wrapper;
    public static final int sb_progress = 2131494044;
    public static final int screen = 2131492908;
    public static final int scrimInsetsFrameLayout;
    public static final int scrollView = 2131492943;
    public static final int scroll_divider;
    public static final int search_arrow;
    public static final int search_badge = 2131492961;
    public static final int search_bar = 2131492960;
    public static final int search_button = 2131492962;
    public static final int search_close_btn = 2131492967;
    public static final int search_edit_frame = 2131492963;
    public static final int search_go_btn = 2131492969;
    public static final int search_hint;
    public static final int search_mag_icon = 2131492964;
    public static final int search_plate = 2131492965;
    public static final int search_src_text = 2131492966;
    public static final int search_voice_btn = 2131492970;
    public static final int second_bottom_gray_weight;
    public static final int second_bottom_green_weight;
    public static final int second_divider;
    public static final int second_row = 2131493852;
    public static final int second_top_gray_weight;
    public static final int second_top_green_weight;
    public static final int select_dialog_listview = 2131492971;
    public static final int selected;
    public static final int selected_marker = 2131493853;
    public static final int selectionDetails = 2131492888;
    public static final int set_event_done;
    public static final int set_goal_id;
    public static final int settings = 2131494181;
    public static final int settings_avatar_row = 2131493145;
    public static final int settings_gender_row = 2131493120;
    public static final int settings_night_row;
    public static final int settings_notifications;
    public static final int settings_notifications_sound_row = 2131493138;
    public static final int settings_other_row;
    public static final int settings_sound_row;
    public static final int settings_vibrate_row = 2131493140;
    public static final int shared_tip_list_row = 2131493839;
    public static final int shortcut = 2131492950;
    public static final int showCustom = 2131492903;
    public static final int showHome = 2131492904;
    public static final int showTitle = 2131492905;
    public static final int show_dialog;
    public static final int skin_color;
    public static final int slide = 2131492898;
    /**
     * snackbar_N = card_view_challenge_N + 3, for N from 0 to 5. snackbar_5 = 2131493927 is the
     * last id of that group, and drawer (2131493928) comes next.
     */
    public static final int snackbar_0 = 2131493907;
    public static final int snackbar_1 = 2131493911;
    public static final int snackbar_2 = 2131493915;
    public static final int snackbar_3 = 2131493919;
    public static final int snackbar_4 = 2131493923;
    public static final int snackbar_5 = 2131493927;
    public static final int social_cancel_id = 2131493856;
    public static final int social_content_id = 2131493857;
    public static final int social_submit_button = 2131493858;
    public static final int sone_hint = 2131493008;
    public static final int sos_id = 2131493860;
    public static final int sp_activity_level_id;
    public static final int sp_activity_types = 2131493878;
    public static final int sp_add_reminder_id = 2131493419;
    public static final int sp_challenges_categories = 2131493065;
    public static final int sp_current_weight;
    public static final int sp_dialogs_types;
    public static final int sp_enter_difficulty_id;
    public static final int sp_enter_routine_id;
    public static final int sp_event_relation_id;
    public static final int sp_event_times = 2131493318;
    public static final int sp_gender_id;
    public static final int sp_gender_info;
    public static final int sp_locals;
    public static final int sp_measure_method_id;
    public static final int sp_row;
    public static final int sp_row2;
    public static final int sp_servings_id;
    public static final int sp_tips_category = 2131493094;
    public static final int sp_weight_method_id;
    public static final int sp_weight_type;
    public static final int spinner_toolbar;
    public static final int split_action_bar = 2131492869;
    public static final int src_atop = 2131492909;
    public static final int src_in = 2131492910;
    public static final int src_over = 2131492911;
    public static final int start_image = 2131493213;
    public static final int start_logging = 2131493079;
    public static final int start_weight_text;
    public static final int state = 2131493524;
    public static final int state1 = 2131493532;
    public static final int status_view = 2131493177;
    public static final int stopwatcher_text1 = 2131493884;
    public static final int stopwatcher_text2 = 2131493885;
    public static final int stopwatcher_title = 2131493883;
    public static final int strict_sandbox = 2131492885;
    public static final int submit_area = 2131492968;
    public static final int sv_buttonList = 2131493562;
    public static final int sv_challenges = 2131493902;
    public static final int swipeReminderHintText;
    public static final int swipe_disclaimer = 2131493935;
    public static final int swipe_left = 2131493194;
    public static final int swipe_right = 2131493195;
    /**
     * swipelist_frontview (2131493055) and swiplist_frontview (2131493229) are different ids.
     * Their names differ by one letter.
     */
    public static final int swipelist_backview = 2131493056;
    public static final int swipelist_frontview = 2131493055;
    public static final int swipelist_id;
    /**
     * Not the same id as swipelist_frontview (2131493055).
     */
    public static final int swiplist_frontview;
    public static final int switch_handle;
    public static final int switch_hint;
    public static final int switch_off;
    public static final int tabMode = 2131492900;
    public static final int tab_name = 2131493871;
    public static final int tab_strip = 2131493051;
    public static final int tabs;
    public static final int tabsLayout = 2131493873;
    public static final int tabsText = 2131493874;
    public static final int target_image;
    public static final int target_wrapper = 2131493646;
    public static final int task_disclaimer_tv;
    public static final int teaser_before_post_id = 2131493865;
    public static final int teaser_cancel_id = 2131493866;
    public static final int teaser_edit_text = 2131493870;
    public static final int teaser_layout_thanks = 2131493876;
    public static final int teaser_layout_thanks_text = 2131493112;
    public static final int teaser_submit_button = 2131493868;
    public static final int teaser_text_id = 2131493869;
    public static final int terrain = 2131492880;
    public static final int test = 2131492886;
    public static final int test_scroll = 2131493058;
    public static final int test_wrapper = 2131493877;
    public static final int text1;
    public static final int textSpacerNoButtons = 2131492944;
    public static final int text_filter = 2131494178;
    public static final int text_set_night_hour;
    public static final int text_wrapper = 2131493234;
    public static final int thank_you_layout = 2131493217;
    public static final int thank_you_text = 2131493218;
    public static final int third_divider;
    /**
     * third_top_gray_weight (2131494075) has no bottom partner. The bottom series stops at second.
     */
    public static final int third_top_gray_weight;
    public static final int third_top_green_weight;
    public static final int thumbnailID;
    /**
     * The second thumbnail set is the first set plus 8: thumbnail_background 2131493520 and
     * thumbnail_background1 2131493528. The same holds for thumbnail_image/thumbnail_image1,
     * progress/progress1, thumbnail_shadow/thumbnail_shadow1 and state/state1.
     */
    public static final int thumbnail_background = 2131493520;
    public static final int thumbnail_background1 = 2131493528;
    public static final int thumbnail_image = 2131493521;
    public static final int thumbnail_image1 = 2131493529;
    public static final int thumbnail_shadow = 2131493523;
    public static final int thumbnail_shadow1 = 2131493531;
    public static final int thumbnail_wrapper;
    public static final int time_arrow = 2131493471;
    public static final int time_arrow1 = 2131493475;
    public static final int time_arrow2 = 2131493478;
    public static final int time_wrapper = 2131493231;
    public static final int tip_action_button = 2131493197;
    public static final int tip_action_frame = 2131493196;
    public static final int tips_category_image = 2131493184;
    public static final int tips_image = 2131493888;
    public static final int tips_small_title = 2131493185;
    public static final int tips_text = 2131493889;
    public static final int tips_wrapper;
    public static final int title;
    public static final int title_image = 2131493892;
    public static final int title_lite_disclamier = 2131493893;
    public static final int title_separator;
    public static final int title_template = 2131492940;
    public static final int title_wrapper = 2131492972;
    public static final int tl_profile_fields_id = 2131493760;
    public static final int tl_sos_wrapper = 2131493859;
    public static final int tl_track_discrete_challenge = 2131493959;
    public static final int toast_layout_root = 2131493226;
    public static final int toolbar;
    public static final int toolbar_wrapper = 2131493410;
    public static final int topPanel = 2131492939;
    public static final int total_time_remaining = 2131493886;
    public static final int tr_cms_id;
    public static final int tr_inches_id;
    public static final int track_arrow_down;
    public static final int track_arrow_up;
    public static final int track_image_id;
    public static final int track_image_view = 2131493829;
    public static final int track_weight_container;
    public static final int track_weight_edittext_large;
    public static final int track_weight_text_large;
    public static final int track_white_lines;
    public static final int track_white_lines_anim = 2131494143;
    public static final int tracker_weight;
    public static final int trash_icon;
    public static final int turn_off_disclaimer = 2131493939;
    public static final int tv_EventText = 2131493479;
    public static final int tv_Points = 2131493672;
    public static final int tv_acknowledgements = 2131493150;
    public static final int tv_activity_level_id = 2131493778;
    public static final int tv_add_date_small_title_id;
    public static final int tv_add_reminder_hidden_id = 2131493424;
    public static final int tv_add_reminder_title_id;
    public static final int tv_add_weight_measurement_id;
    public static final int tv_add_weight_small_title_id;
    public static final int tv_added_reminders_title_id = 2131493433;
    public static final int tv_age_id = 2131493765;
    public static final int tv_amount_title;
    public static final int tv_badges;
    public static final int tv_bmi_calc_id;
    public static final int tv_calcium;
    public static final int tv_calories;
    public static final int tv_calories_burned_text_id;
    public static final int tv_calories_burned_title_id = 2131493259;
    public static final int tv_calories_consumed_text_id;
    public static final int tv_calories_consumed_title_id = 2131493257;
    public static final int tv_calories_left_text_id;
    public static final int tv_calories_left_title_id = 2131493261;
    public static final int tv_calories_left_to_target;
    public static final int tv_calories_to_burn_text_id;
    public static final int tv_calories_to_burn_title_id = 2131493249;
    public static final int tv_calories_to_consume_text_id;
    public static final int tv_calories_to_consume_title_id = 2131493247;
    public static final int tv_cancel_filtering = 2131493011;
    /**
     * The sixteen nutrient fields fill 2131493685 to 2131493700 in this order: carbs, proteins,
     * sugar, fat, saturated_fat, polyunsaturated_fat, monounsaturated_fat, trans_fat, cholesterol,
     * sodium, potassium, fiber, vitamin_a, vitamin_c, calcium, iron.
     */
    public static final int tv_carbs;
    public static final int tv_challenge_description = 2131493899;
    public static final int tv_challenge_status = 2131493900;
    public static final int tv_challenge_text = 2131493069;
    public static final int tv_challenge_text_dynamic = 2131493072;
    public static final int tv_challenge_text_pref = 2131493071;
    public static final int tv_challenge_text_prefix = 2131493323;
    public static final int tv_challenge_text_suff = 2131493073;
    public static final int tv_chart_title;
    public static final int tv_cholesterol;
    public static final int tv_choose_category = 2131493093;
    public static final int tv_clothStatus = 2131493648;
    public static final int tv_congratulations = 2131493161;
    public static final int tv_copy_title_id;
    public static final int tv_couldnet_find;
    public static final int tv_count = 2131493319;
    public static final int tv_countdown;
    public static final int tv_counter = 2131494042;
    public static final int tv_cur_wgt_id = 2131493121;
    public static final int tv_current_points = 2131493159;
    public static final int tv_current_target = 2131493823;
    public static final int tv_current_targetUnit = 2131493824;
    public static final int tv_current_weight = 2131493044;
    public static final int tv_daily_calories_calc_id;
    public static final int tv_days_of_week_title_id = 2131493510;
    public static final int tv_dialog_disclaimer = 2131493206;
    public static final int tv_dialog_title = 2131493426;
    public static final int tv_diet_plan_date;
    public static final int tv_diet_plan_list_title_id;
    public static final int tv_disclaimer_title = 2131493740;
    public static final int tv_edit_weight = 2131494135;
    public static final int tv_enter_difficulty_id = 2131493385;
    public static final int tv_enter_difficulty_title_id = 2131493384;
    public static final int tv_enter_own_title_id = 2131493389;
    public static final int tv_enter_routine_title_id = 2131493387;
    public static final int tv_event_id;
    public static final int tv_fat;
    public static final int tv_fiber;
    public static final int tv_food;
    public static final int tv_food_commitment;
    public static final int tv_food_db_settings;
    public static final int tv_food_description;
    public static final int tv_food_item_db_id;
    /**
     * The _id_id names are distinct from their single _id names. tv_food_item_db_id_id is
     * 2131493381 and tv_food_item_db_id is 2131493441. Likewise, tv_food_item_id_id is 2131493380
     * and tv_food_item_id is 2131493440.
     */
    public static final int tv_food_item_db_id_id;
    public static final int tv_food_item_id;
    public static final int tv_food_item_id_id;
    public static final int tv_foods_header;
    public static final int tv_footerText = 2131493658;
    public static final int tv_gender_id = 2131493763;
    public static final int tv_gender_info = 2131493048;
    public static final int tv_goal_wgt_id = 2131493776;
    public static final int tv_googlefit_shared_button = 2131493545;
    public static final int tv_header = 2131493640;
    public static final int tv_height_text_2_id;
    public static final int tv_height_text_id;
    public static final int tv_in_addition = 2131493825;
    public static final int tv_inches_id = 2131493774;
    public static final int tv_info;
    public static final int tv_initializing = 2131493822;
    public static final int tv_iron;
    public static final int tv_itemCount = 2131494126;
    public static final int tv_journal = 2131493275;
    public static final int tv_latestPoints = 2131493641;
    public static final int tv_level = 2131493643;
    public static final int tv_list_row_amount = 2131493437;
    public static final int tv_list_row_calories;
    public static final int tv_list_row_recurrent;
    public static final int tv_list_row_reminder_text = 2131493444;
    public static final int tv_list_row_serving;
    public static final int tv_list_row_time;
    public static final int tv_list_row_title;
    public static final int tv_list_row_title_wrapper = 2131493236;
    public static final int tv_lost_weight = 2131493736;
    public static final int tv_mintues;
    public static final int tv_minutes_title = 2131493421;
    public static final int tv_monounsaturated_fat;
    public static final int tv_morePoints = 2131493651;
    public static final int tv_my_target = 2131493327;
    public static final int tv_nutrients;
    public static final int tv_or;
    public static final int tv_points = 2131493321;
    public static final int tv_polyunsaturated_fat;
    public static final int tv_pop_up_text = 2131493609;
    public static final int tv_potassium;
    public static final int tv_press_me = 2131493746;
    public static final int tv_pro_prom_title;
    public static final int tv_profile;
    public static final int tv_proteins;
    public static final int tv_pull_to_log;
    public static final int tv_random_tip;
    public static final int tv_reminder;
    public static final int tv_reminder_id = 2131493445;
    public static final int tv_reminder_text_id;
    public static final int tv_repeat_type;
    public static final int tv_reward_desc = 2131493828;
    public static final int tv_saturated_fat;
    public static final int tv_serving_title;
    public static final int tv_shared_tip_category = 2131493840;
    public static final int tv_shared_tip_content = 2131493842;
    public static final int tv_slogan_id = 2131493613;
    public static final int tv_sodium;
    public static final int tv_start_countdown;
    public static final int tv_statusPercentage = 2131493647;
    public static final int tv_success;
    public static final int tv_sugar;
    public static final int tv_swipe_disclaimer = 2131493937;
    public static final int tv_target_txt = 2131493820;
    public static final int tv_target_units = 2131493317;
    public static final int tv_terms_linked_text;
    public static final int tv_terms_text = 2131493041;
    public static final int tv_text1 = 2131493947;
    public static final int tv_text2 = 2131493946;
    public static final int tv_text_2 = 2131493339;
    public static final int tv_text_3 = 2131493341;
    public static final int tv_that;
    public static final int tv_time_text_id;
    public static final int tv_time_title_id = 2131493506;
    public static final int tv_tip_title = 2131493730;
    public static final int tv_toast = 2131493227;
    public static final int tv_total_calories;
    public static final int tv_trans_fat;
    public static final int tv_units_id = 2131493761;
    public static final int tv_uom_id = 2131493782;
    public static final int tv_use_auto_suggest;
    public static final int tv_vitamin_a;
    public static final int tv_vitamin_c;
    public static final int tv_water_drank_id = 2131493279;
    public static final int tv_weekly_goal_text_id;
    public static final int tv_welcome_id = 2131493043;
    public static final int txt = 2131493538;
    public static final int undo_disclaimer = 2131493932;
    public static final int undo_snackbar;
    public static final int up = 2131492866;
    public static final int uploadButton = 2131493539;
    public static final int upper_arm;
    public static final int upper_shadow;
    public static final int useLogo = 2131492906;
    public static final int v_badges;
    public static final int v_center = 2131493036;
    public static final int v_div_1 = 2131493320;
    public static final int v_divider = 2131493322;
    public static final int v_horizontal_divider_id = 2131493443;
    public static final int v_sep = 2131493804;
    public static final int v_splitter = 2131493895;
    public static final int v_splitter2 = 2131493897;
    public static final int v_top_divider;
    public static final int view_root;
    public static final int viewfinder_view = 2131493176;
    /**
     * This unsuffixed viewflipper (2131494043) is not part of the series. viewflipper_N is
     * gestures_N + 1, for example viewflipper_0 = 2131493961.
     */
    public static final int viewflipper = 2131494043;
    /**
     * viewflipper_N = 2131493961 + 6N, one above gestures_N; viewflipper_11 = 2131494027.
     */
    public static final int viewflipper_0 = 2131493961;
    public static final int viewflipper_1 = 2131493967;
    public static final int viewflipper_10 = 2131494021;
    public static final int viewflipper_11 = 2131494027;
    public static final int viewflipper_2 = 2131493973;
    public static final int viewflipper_3 = 2131493979;
    public static final int viewflipper_4 = 2131493985;
    public static final int viewflipper_5 = 2131493991;
    public static final int viewflipper_6 = 2131493997;
    public static final int viewflipper_7 = 2131494003;
    public static final int viewflipper_8 = 2131494009;
    public static final int viewflipper_9 = 2131494015;
    public static final int waist;
    /**
     * water_0 to water_15 run from 2131493280 to 2131493295 with no gap, so water_N = water_0 + N
     * for N from 0 to 15; water_12 = 2131493292. Source order is text order (0, 1, 10, 11, ...),
     * so walk by value, not by line.
     */
    public static final int water_0 = 2131493280;
    public static final int water_1 = 2131493281;
    public static final int water_10 = 2131493290;
    public static final int water_11 = 2131493291;
    public static final int water_12 = 2131493292;
    public static final int water_13 = 2131493293;
    public static final int water_14 = 2131493294;
    public static final int water_15 = 2131493295;
    public static final int water_2 = 2131493282;
    public static final int water_3 = 2131493283;
    public static final int water_4 = 2131493284;
    public static final int water_5 = 2131493285;
    public static final int water_6 = 2131493286;
    public static final int water_7 = 2131493287;
    public static final int water_8 = 2131493288;
    public static final int water_9 = 2131493289;
    public static final int water_wrapper;
    public static final int webkit = 2131493111;
    public static final int webview = 2131493549;
    /**
     * Plain ids weight, waist, hips, neck, upper_arm and bust run from 2131494185 to 2131494190,
     * in the same order as their menu_ partners 19 below.
     */
    public static final int weight;
    public static final int weight_container_aligner;
    public static final int weight_goal_popup;
    public static final int weight_lost_separator = 2131494091;
    public static final int weight_popup;
    public static final int weights_container_id;
    public static final int what_if_container;
    public static final int what_if_text;
    public static final int wheel_arrow_down;
    public static final int wheel_image_id;
    public static final int wheel_wrapper;
    public static final int wheele_weight_text;
    public static final int white;
    public static final int whiteBackground;
    public static final int withText = 2131492916;
    public static final int would_you_rate_us = 2131493796;
    public static final int wrap_content = 2131492890;
    public static final int wrapper;
    public static final int wv_wardrobe = 2131494123;
    public static final int you_ve_collected = 2131494125;

    /**
     * Holds no state. Every member is static, so an instance adds nothing.
     */
    public R$id() {
    }

    static {
        // Every blank final declared above gets its value here, and gets it exactly once. Leaving
        // one out, or assigning one twice, fails to compile. Until this block runs, those fields
        // read as 0. Reading any of them triggers class initialization. These values are not
        // constant expressions, so none of these names can be a case label in a switch. Moving a
        // field between this block and an inline initializer changes both properties for every
        // caller.
        CancelButton = 2131492977;
        MyReminderIcon = 2131493661;
        None = 2131493809;
        OkButton = 2131492976;
        actv_exercise_name_id = 2131493337;
        actv_food_description_id = 2131493357;
        actv_meal_name_id = 2131493395;
        acv_food_icon = 2131493356;
        add = 2131494137;
        addPictureBtnID = 2131493636;
        add_meal_disclaimer_tv = 2131493311;
        add_meal_panel_title = 2131493345;
        add_meal_panel_title_wrapper = 2131493344;
        add_photo_hint = 2131493639;
        add_reminder = 2131494182;
        add_reminder_btn = 2131493629;
        autosuggest_hint = 2131493372;
        avatar = 2131493000;
        avatarAnimation = 2131493001;
        avatar_wrapper = 2131492999;
        background_scroll_wrapper = 2131493564;
        because_i_want_to_tv = 2131494070;
        bmi_tv = 2131493758;
        bottom_buttons_wrapper = 2131493097;
        bottom_divider = 2131494047;
        bt_add_exercise_id = 2131493077;
        bt_add_food_item_id = 2131493361;
        bt_add_general_event_id = 2131493078;
        bt_add_meal_id = 2131493076;
        bt_add_reminder_id = 2131493422;
        bt_add_water_event_id = 2131493254;
        bt_all_id = 2131493276;
        bt_all_tips = 2131493729;
        bt_cancel = 2131493417;
        bt_cancel_dialog = 2131493466;
        bt_cancel_event_id = 2131493038;
        bt_cancel_reminder = 2131493485;
        bt_commit = 2131493711;
        bt_countdown = 2131493720;
        bt_delete_event_id = 2131493099;
        bt_delete_photo_id = 2131493633;
        bt_disable_googleshare = 2131493148;
        bt_edit_profile_id = 2131493124;
        bt_expand_footer = 2131493253;
        bt_more = 2131494132;
        bt_next_day_id = 2131493301;
        bt_ok = 2131493329;
        bt_open_app_id = 2131494119;
        bt_prev_day_id = 2131493299;
        bt_pro_info_id = 2131494121;
        bt_pro_version_title_id = 2131494122;
        bt_pull = 2131493349;
        bt_quick_add_meal_id = 2131493075;
        bt_quick_add_meal_id_widget = 2131493269;
        bt_quick_meal_picture_id = 2131493353;
        bt_save_dialog = 2131493465;
        bt_save_event_id = 2131493037;
        bt_save_weight_id = 2131493110;
        bt_scan = 2131493350;
        bt_set_night_hour = 2131493459;
        bt_show_nutrients = 2131493402;
        bt_stop_countdown = 2131493723;
        btn_challenges = 2131493578;
        btn_diary = 2131493566;
        btn_panic = 2131493573;
        btn_photos = 2131493568;
        btn_reminder = 2131493567;
        btn_reward = 2131493580;
        btn_tips = 2131493569;
        btn_upgrade = 2131493570;
        bust = 2131494190;
        button_text = 2131493223;
        calories_unit = 2131493403;
        cameraBtnID = 2131493638;
        cancel_id = 2131493607;
        category_accessories = 2131493028;
        category_all = 2131493014;
        category_bag = 2131493015;
        category_blouse = 2131493018;
        category_bracelet = 2131493026;
        category_dress = 2131493016;
        category_glass = 2131493019;
        category_haering = 2131493023;
        category_hat = 2131493020;
        category_necklace = 2131493025;
        category_pants = 2131493017;
        category_scarf = 2131493024;
        category_shoes = 2131493022;
        category_skirt = 2131493021;
        category_socks = 2131493029;
        category_swimsuit = 2131493027;
        cb_always_ask = 2131493838;
        cb_always_share = 2131493836;
        cb_display_avatar_home_id = 2131493146;
        cb_never_share = 2131493837;
        cb_play_sounds_id = 2131493139;
        cb_reminder_not_at_night = 2131493460;
        cb_set_reminder = 2131493484;
        cb_terms = 2131493040;
        cb_vibrate_id = 2131493141;
        changePictureButton = 2131493592;
        chart = 2131494129;
        chart_goal_progress = 2131494142;
        close_button = 2131493751;
        color_pick_1 = 2131492987;
        color_pick_2 = 2131492990;
        color_pick_3 = 2131492993;
        color_pick_4 = 2131492996;
        continue_btn = 2131493784;
        countdown_layout_wrapper = 2131493719;
        current_weight_tv = 2131494059;
        custom_dialog_title = 2131492974;
        customization_hint = 2131493575;
        date_popup = 2131494036;
        days_wrapper = 2131493494;
        dcg_tv = 2131493756;
        delete_event = 2131494156;
        delete_photo_hint = 2131493634;
        delete_reminder = 2131494158;
        done_hint_wrapper = 2131493006;
        drawer_layout = 2131492980;
        dress_icons = 2131493012;
        dummy_focus = 2131493342;
        duplicate_meal_hint = 2131493376;
        edit = 2131494134;
        edit_btn = 2131493063;
        edit_food_item_dummy_focus = 2131493358;
        edit_history = 2131494195;
        edit_meal_button = 2131493352;
        edit_number_of_operations = 2131493062;
        empty_track_top_part = 2131494056;
        et_add_date_id = 2131493109;
        et_add_weight_id = 2131493106;
        et_age_id = 2131493766;
        et_amount_id = 2131493364;
        et_amount_to_lose = 2131494069;
        et_calories_id = 2131493340;
        et_countdown_minutes = 2131493725;
        et_current_weight_id = 2131493775;
        et_duration_id = 2131493338;
        et_enter_own_title_id = 2131493390;
        et_feet_id = 2131493772;
        et_food = 2131493716;
        et_goal_weight_id = 2131493777;
        et_height_id = 2131493769;
        et_inches_id = 2131493773;
        et_minutes_id = 2131493420;
        et_start_weight_id = 2131493122;
        et_total_calories_id = 2131493404;
        et_weekly_goal_id = 2131493781;
        everyDay = 2131493814;
        everyFourHours = 2131493813;
        everyHour = 2131493810;
        everyMonth = 2131493816;
        everyThreeHours = 2131493812;
        everyTwoHours = 2131493811;
        everyWeek = 2131493815;
        every_day = 2131494163;
        every_four_hours = 2131494162;
        every_hour = 2131494159;
        every_month = 2131494165;
        every_three_hours = 2131494161;
        every_two_hours = 2131494160;
        every_week = 2131494164;
        exercise_dislaimer_tv = 2131493313;
        eye_color = 2131492998;
        fashion_items_list = 2131492983;
        fg_edit_food = 2131493306;
        finger_animation = 2131494064;
        first_bottom_gray_weight = 2131494076;
        first_bottom_green_weight = 2131494081;
        first_divider = 2131493717;
        first_top_gray_weight = 2131494072;
        first_top_green_weight = 2131494078;
        food_items = 2131493244;
        foods_item_header = 2131493398;
        footer = 2131492984;
        footer_divider = 2131493304;
        footer_elevated_background = 2131493303;
        galleryBtnID = 2131493637;
        goal_method_spinner = 2131493618;
        goal_phablets_tablets_area = 2131494109;
        goal_popup_arrow = 2131494066;
        goal_popup_save = 2131494071;
        goal_reason_spinner = 2131493623;
        goal_tv = 2131494051;
        green_dialog = 2131494085;
        green_dialog_thumb_up = 2131494089;
        green_dialog_you_lost_tv = 2131494090;
        green_divider = 2131493668;
        grey_divider = 2131493669;
        grey_divider2 = 2131493667;
        hair_color = 2131492992;
        hair_style = 2131492995;
        hang = 2131493002;
        hang_close_hint_wrapper = 2131493009;
        hang_hint_wrapper = 2131493003;
        header_lost_part = 2131493553;
        hints_wrapper = 2131493370;
        hips = 2131494187;
        i_will_loose_tv = 2131494068;
        i_will_not_eat_wrapper = 2131493708;
        ib_close_nutrients_pane = 2131493408;
        ib_fatsecret_search = 2131493355;
        ib_fb_share = 2131493712;
        ib_panic = 2131493745;
        ib_take_photo = 2131493709;
        ib_up_button = 2131493891;
        icon_color_pick_1 = 2131492988;
        icon_color_pick_2 = 2131492991;
        icon_color_pick_3 = 2131492994;
        icon_color_pick_4 = 2131492997;
        im_list_row_icon_id = 2131493235;
        info_btn = 2131493346;
        info_days_passed = 2131494095;
        info_weight_lost = 2131494093;
        info_weight_lost_unit = 2131494094;
        initial_text_last_checkin = 2131494106;
        initial_text_wrapper = 2131494105;
        iv_after = 2131493574;
        iv_arrow = 2131493004;
        iv_before = 2131493572;
        iv_bonusCloth = 2131493581;
        iv_daily_note = 2131493300;
        iv_expand = 2131493242;
        iv_expand_wrapper = 2131493241;
        iv_meal_picture_id = 2131493593;
        iv_profile_arrow = 2131493125;
        iv_reminder = 2131493233;
        iv_rewardStar = 2131493582;
        iv_stopwatch = 2131493721;
        iv_thumbnail = 2131493237;
        l_daily_events_control_id = 2131493296;
        label_footer = 2131493030;
        layout_root = 2131493673;
        list_item_divider = 2131493245;
        list_slidermenu = 2131493033;
        ll_ScrollRoot = 2131493565;
        ll_actions_wrapper = 2131493718;
        ll_add_disclaimer = 2131494141;
        ll_add_food_wrapper = 2131493343;
        ll_add_meal_disclaimer = 2131493310;
        ll_added_food_items_id = 2131493397;
        ll_daily_event_row_id = 2131493228;
        ll_daily_events_wrapper = 2131493302;
        ll_diet_coach_prom_wrapper = 2131493605;
        ll_disclaimers = 2131493067;
        ll_dress_icons = 2131493013;
        ll_edit_disclaimer = 2131494138;
        ll_edit_exercise_wrapper_id = 2131493336;
        ll_edit_food_item_dialog_id = 2131493379;
        ll_edit_general_wrapper_id = 2131493382;
        ll_edit_meal_wrapper_id = 2131493391;
        ll_edit_reminder_container = 2131493418;
        ll_edit_weight = 2131494133;
        ll_edited_food_item_row_id = 2131493436;
        ll_event_reminders = 2131493481;
        ll_events_attributes_wrapper = 2131493467;
        ll_exercise_disclaimer = 2131493312;
        ll_footer_id = 2131493277;
        ll_header = 2131493552;
        ll_local_search_language = 2131493127;
        ll_log_extended_footer_id = 2131493278;
        ll_masterBtnHolder = 2131493576;
        ll_more_measurements = 2131494140;
        ll_note_container = 2131493415;
        ll_nutrients = 2131493407;
        ll_nutrients_id = 2131493264;
        ll_plan_footer_id = 2131493305;
        ll_quick_meal_disclaimer = 2131493308;
        ll_quick_meal_id = 2131493074;
        ll_repetitions = 2131493486;
        ll_settings_id = 2131493118;
        ll_sharing_foods = 2131493129;
        ll_swipe_tutorial = 2131493057;
        ll_task_disclaimer = 2131493314;
        ll_view_reminder_wrapper_id = 2131494116;
        ll_view_shared_foods = 2131493131;
        ll_water_id = 2131493255;
        ll_widget_all_button = 2131493274;
        ll_wrapper = 2131493707;
        lo_screen_wrapper_id = 2131493591;
        lost_info = 2131493556;
        lost_popup = 2131494037;
        lv_meals_history = 2131493409;
        lv_planned_events_id = 2131493251;
        main_image = 2131493584;
        main_relative = 2131494046;
        main_text_switcher = 2131493585;
        main_text_switcher_2 = 2131493586;
        main_text_switcher_3 = 2131493587;
        main_text_switcher_4 = 2131493588;
        marketing_prompt_stub_id = 2131493589;
        meal_added_time = 2131493153;
        meal_details_nutritions = 2131493362;
        meal_details_wrapper = 2131493360;
        meal_image = 2131493151;
        meal_name = 2131493152;
        measurements_list_item_mfValue = 2131493595;
        measurements_list_item_recordDate = 2131493596;
        menu_ack = 2131494176;
        menu_answer_survey = 2131494175;
        menu_chart = 2131494196;
        menu_contact_us = 2131494174;
        menu_delete = 2131494150;
        menu_done = 2131494154;
        menu_edit = 2131494157;
        menu_follow_twitter = 2131494173;
        menu_like = 2131494172;
        menu_popup = 2131494034;
        menu_reset = 2131494153;
        menu_share = 2131494152;
        menu_stopwatch = 2131494177;
        my_reminder_text = 2131493413;
        myreminderrow = 2131493660;
        nav_arrow_up = 2131494104;
        neck = 2131494188;
        night_time_cancel = 2131493683;
        night_time_done = 2131493682;
        no_items_found = 2131493414;
        no_list_view = 2131492985;
        none = 2131492876;
        note_text_box = 2131493416;
        notification_button = 2131493222;
        notification_image = 2131493219;
        notification_text = 2131493221;
        notification_time = 2131493220;
        or_hint = 2131493377;
        pager = 2131493052;
        pagerID = 2131493632;
        panic_refresh_button = 2131494183;
        phablets_tablets_et_amount_to_lose = 2131494111;
        phablets_tablets_goal_method_spinner = 2131494112;
        phablets_tablets_goal_popup_save = 2131494115;
        phablets_tablets_goal_reason_spinner = 2131494114;
        phablets_tablets_i_will_loose_tv = 2131494110;
        pickDate = 2131493451;
        pickDateRow = 2131493450;
        pickEndTimeRow = 2131493680;
        pickStartTimeRow = 2131493677;
        pickTime = 2131493453;
        pickTimeEndText = 2131493681;
        pickTimeRow = 2131493452;
        pickTimeStartText = 2131493678;
        pin_info_popup = 2131494033;
        popup_arrow = 2131494038;
        predefined_reminders_text = 2131493659;
        previous_measurements_ll = 2131494101;
        previous_measurements_recycler_view = 2131494103;
        previous_measurments = 2131494102;
        profile_menu = 2131494194;
        qm_dumb_focus = 2131493785;
        quick_meal_date = 2131493787;
        quick_meal_disclaimer_tv = 2131493309;
        quick_meal_name = 2131493786;
        quick_meal_shadow = 2131493369;
        radio_group = 2131493835;
        rb_at_days_id = 2131493493;
        rb_repeat_every_day_id = 2131493491;
        rb_repeat_every_week_id = 2131493492;
        rb_repeat_none_id = 2131493490;
        remiderEditingCanceled = 2131493463;
        remiderEditingDone = 2131493462;
        remider_text = 2131493447;
        reminderHintText = 2131493464;
        reminder_group = 2131493482;
        reminder_not_at_night = 2131493458;
        reminderrowalarm = 2131493666;
        reminderrowrepeatpattern = 2131493664;
        reminderrowtext = 2131493662;
        reminderrowtime = 2131493665;
        reminders_header_id = 2131493799;
        reminders_list = 2131493801;
        repeatReminderRow = 2131493456;
        repeatReminderText = 2131493457;
        repeat_cancel = 2131493807;
        repeat_fri = 2131493501;
        repeat_monday = 2131493496;
        repeat_sat = 2131493502;
        repeat_sun = 2131493503;
        repeat_thu = 2131493499;
        repeat_tuesday = 2131493497;
        repeat_wed = 2131493498;
        rg_copy_to_id = 2131493489;
        rl_acknowledgements = 2131493149;
        rl_activity_initial_wrapper = 2131493034;
        rl_badges_wrapper = 2131493733;
        rl_challengesBtnHolder = 2131493577;
        rl_daily_events_wrapper_id = 2131493267;
        rl_diet_diary_disclaimers = 2131493307;
        rl_disable_google_share = 2131493147;
        rl_disclaimers_wrapper = 2131493739;
        rl_extended_title = 2131493392;
        rl_food_details = 2131493359;
        rl_footer = 2131493563;
        rl_main_wrapper = 2131492982;
        rl_nutrients = 2131493400;
        rl_quick_meal_disclaimer = 2131493085;
        rl_repetitions_container = 2131493803;
        rl_rewardsBtnHolder = 2131493579;
        rl_set_home_screen = 2131493143;
        rl_set_reminder_area = 2131493476;
        rl_set_repetitions_area = 2131493472;
        rl_set_time_area = 2131493468;
        rl_settings = 2131493116;
        rl_title_id = 2131493298;
        rl_total_calories = 2131493401;
        rl_widget_diary_title = 2131493271;
        row_wrapper = 2131493754;
        save_repetitions_wrapper = 2131493504;
        scrimInsetsFrameLayout = 2131493032;
        scroll_divider = 2131494099;
        search_arrow = 2131493373;
        search_hint = 2131493371;
        second_bottom_gray_weight = 2131494077;
        second_bottom_green_weight = 2131494082;
        second_divider = 2131493727;
        second_top_gray_weight = 2131494074;
        second_top_green_weight = 2131494079;
        selected = 2131493806;
        set_event_done = 2131493230;
        set_goal_id = 2131494048;
        settings_night_row = 2131493136;
        settings_notifications = 2131493133;
        settings_other_row = 2131493142;
        settings_sound_row = 2131493134;
        show_dialog = 2131493061;
        skin_color = 2131492989;
        sp_activity_level_id = 2131493779;
        sp_current_weight = 2131493046;
        sp_dialogs_types = 2131493059;
        sp_enter_difficulty_id = 2131493386;
        sp_enter_routine_id = 2131493388;
        sp_event_relation_id = 2131493423;
        sp_gender_id = 2131493764;
        sp_gender_info = 2131493049;
        sp_locals = 2131493060;
        sp_measure_method_id = 2131493783;
        sp_row = 2131493224;
        sp_row2 = 2131493225;
        sp_servings_id = 2131493363;
        sp_weight_method_id = 2131493762;
        sp_weight_type = 2131493047;
        spinner_toolbar = 2131493053;
        start_weight_text = 2131494108;
        swipeReminderHintText = 2131493802;
        swipelist_id = 2131493054;
        swiplist_frontview = 2131493229;
        switch_handle = 2131494097;
        switch_hint = 2131494098;
        switch_off = 2131494096;
        tabs = 2131493872;
        target_image = 2131494086;
        task_disclaimer_tv = 2131493315;
        text1 = 2131493535;
        text_set_night_hour = 2131493461;
        third_divider = 2131493732;
        third_top_gray_weight = 2131494075;
        third_top_green_weight = 2131494080;
        thumbnailID = 2131493630;
        thumbnail_wrapper = 2131493752;
        tips_wrapper = 2131493728;
        title = 2131492937;
        title_separator = 2131493297;
        toolbar = 2131492981;
        tr_cms_id = 2131493767;
        tr_inches_id = 2131493770;
        track_arrow_down = 2131494062;
        track_arrow_up = 2131494063;
        track_image_id = 2131494055;
        track_weight_container = 2131494058;
        track_weight_edittext_large = 2131494061;
        track_weight_text_large = 2131494060;
        track_white_lines = 2131494057;
        tracker_weight = 2131494053;
        trash_icon = 2131493594;
        tv_add_date_small_title_id = 2131493108;
        tv_add_reminder_title_id = 2131493430;
        tv_add_weight_measurement_id = 2131493105;
        tv_add_weight_small_title_id = 2131493103;
        tv_amount_title = 2131493366;
        tv_badges = 2131493734;
        tv_bmi_calc_id = 2131493759;
        tv_calcium = 2131493699;
        tv_calories = 2131493367;
        tv_calories_burned_text_id = 2131493260;
        tv_calories_consumed_text_id = 2131493258;
        tv_calories_left_text_id = 2131493262;
        tv_calories_left_to_target = 2131493263;
        tv_calories_to_burn_text_id = 2131493250;
        tv_calories_to_consume_text_id = 2131493248;
        tv_carbs = 2131493685;
        tv_chart_title = 2131494130;
        tv_cholesterol = 2131493693;
        tv_copy_title_id = 2131493488;
        tv_couldnet_find = 2131493374;
        tv_countdown = 2131493722;
        tv_daily_calories_calc_id = 2131493757;
        tv_diet_plan_date = 2131493273;
        tv_diet_plan_list_title_id = 2131493272;
        tv_event_id = 2131493246;
        tv_fat = 2131493688;
        tv_fiber = 2131493696;
        tv_food = 2131493715;
        tv_food_commitment = 2131493713;
        tv_food_db_settings = 2131493126;
        tv_food_description = 2131493536;
        tv_food_item_db_id = 2131493441;
        tv_food_item_db_id_id = 2131493381;
        tv_food_item_id = 2131493440;
        tv_food_item_id_id = 2131493380;
        tv_foods_header = 2131493399;
        tv_height_text_2_id = 2131493771;
        tv_height_text_id = 2131493768;
        tv_info = 2131493560;
        tv_iron = 2131493700;
        tv_list_row_calories = 2131493240;
        tv_list_row_recurrent = 2131493239;
        tv_list_row_serving = 2131493438;
        tv_list_row_time = 2131493232;
        tv_list_row_title = 2131493238;
        tv_mintues = 2131493726;
        tv_monounsaturated_fat = 2131493691;
        tv_nutrients = 2131493439;
        tv_or = 2131493378;
        tv_polyunsaturated_fat = 2131493690;
        tv_potassium = 2131493695;
        tv_pro_prom_title = 2131493610;
        tv_profile = 2131493119;
        tv_proteins = 2131493686;
        tv_pull_to_log = 2131494065;
        tv_random_tip = 2131493731;
        tv_reminder = 2131493477;
        tv_reminder_text_id = 2131494117;
        tv_repeat_type = 2131493474;
        tv_saturated_fat = 2131493689;
        tv_serving_title = 2131493365;
        tv_sodium = 2131493694;
        tv_start_countdown = 2131493724;
        tv_success = 2131493710;
        tv_sugar = 2131493687;
        tv_terms_linked_text = 2131493042;
        tv_that = 2131493714;
        tv_time_text_id = 2131493470;
        tv_total_calories = 2131493405;
        tv_trans_fat = 2131493692;
        tv_use_auto_suggest = 2131493375;
        tv_vitamin_a = 2131493697;
        tv_vitamin_c = 2131493698;
        tv_weekly_goal_text_id = 2131493780;
        undo_snackbar = 2131493031;
        upper_arm = 2131494189;
        upper_shadow = 2131493406;
        v_badges = 2131493735;
        v_top_divider = 2131493265;
        view_root = 2131494045;
        waist = 2131494186;
        water_wrapper = 2131493252;
        weight = 2131494185;
        weight_container_aligner = 2131494083;
        weight_goal_popup = 2131494067;
        weight_popup = 2131494035;
        weights_container_id = 2131494073;
        what_if_container = 2131494084;
        what_if_text = 2131494087;
        wheel_arrow_down = 2131494054;
        wheel_image_id = 2131494050;
        wheel_wrapper = 2131494049;
        wheele_weight_text = 2131494052;
        white = 2131494100;
        whiteBackground = 2131494107;
        wrapper = 2131494032;
    }
}
