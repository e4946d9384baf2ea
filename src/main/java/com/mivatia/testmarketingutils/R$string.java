package com.mivatia.testmarketingutils;

/**
 * Holds the app's string resource IDs as int constants. These are ids, not the text itself; pass
 * them to Context.getString or Resources.getString to get the localized string. Fields are in name
 * order, not value order, and nothing depends on their order.
 */
public final class R$string {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 2131427434 is 0x7F0B006A, which is package 0x7F, type
     * 0x0B and entry 0x006A (106). Every field here shares the 0x7F0B prefix.
     */
    public static final int _levels = 2131427434;
    /**
     * Ids for strings named after support and Play Services libraries sit in the same 0x7F0B range
     * as the app's own strings. A change to any string resource, here or in those libraries, can
     * therefore renumber entries.
     */
    public static final int abc_action_bar_home_description = 2131427374;
    public static final int abc_action_bar_home_description_format = 2131427378;
    public static final int abc_action_bar_home_subtitle_description_format = 2131427379;
    public static final int abc_action_bar_up_description = 2131427375;
    public static final int abc_action_menu_overflow_description = 2131427376;
    public static final int abc_action_mode_done = 2131427373;
    public static final int abc_activity_chooser_view_see_all = 2131427387;
    public static final int abc_activitychooserview_choose_application = 2131427386;
    public static final int abc_search_hint = 2131427381;
    public static final int abc_searchview_description_clear = 2131427383;
    public static final int abc_searchview_description_query = 2131427382;
    public static final int abc_searchview_description_search = 2131427380;
    public static final int abc_searchview_description_submit = 2131427384;
    public static final int abc_searchview_description_voice = 2131427385;
    public static final int abc_shareactionprovider_share_with = 2131427389;
    public static final int abc_shareactionprovider_share_with_application = 2131427388;
    public static final int abc_toolbar_collapse_description = 2131427377;
    public static final int accept = 2131427330;
    public static final int activate_fit = 2131427463;
    public static final int add_foods_to_meal = 2131427497;
    public static final int add_meal_dialog_first_row_text = 2131427480;
    public static final int add_meal_dialog_second_row_text = 2131427481;
    public static final int add_meal_dialog_thrid_row_text = 2131427482;
    public static final int add_meal_title_2 = 2131427479;
    public static final int add_some_photos_reminder_text = 2131427575;
    public static final int add_to_diary = 2131427501;
    public static final int alert_disclaimer = 2131427417;
    public static final int android_test_canceled = 2131427544;
    public static final int android_test_item_unavailable = 2131427546;
    public static final int android_test_purchased = 2131427545;
    public static final int android_test_refunded = 2131427547;
    public static final int app_is_not_available = 2131427429;
    public static final int app_name = 2131427372;
    public static final int are_you_enjoying_mdc = 2131427444;
    public static final int auth_google_play_services_client_facebook_display_name = 2131427335;
    public static final int auth_google_play_services_client_google_display_name = 2131427334;
    public static final int banner_probability = 2131427395;
    public static final int be_reminded_of = 2131427478;
    public static final int cancel = 2131427418;
    public static final int cast_notification_connected_message = 2131427337;
    public static final int cast_notification_connecting_message = 2131427336;
    public static final int cast_notification_disconnect = 2131427338;
    /**
     * The numeric suffixes do not follow id order. coachpro_text_9 is 2131427535 and
     * coachpro_text_10 is 2131427534, and the _b variants are shuffled: 4_b is 538, 2_b is 539,
     * 1_b is 540. Computing an id as coachpro_text_1 + n selects the wrong string. To pick one by
     * index, use an explicit array of these constants.
     */
    public static final int coachpro_text_1 = 2131427526;
    public static final int coachpro_text_10 = 2131427534;
    public static final int coachpro_text_11 = 2131427536;
    public static final int coachpro_text_12 = 2131427537;
    public static final int coachpro_text_1_b = 2131427540;
    public static final int coachpro_text_2 = 2131427527;
    public static final int coachpro_text_2_b = 2131427539;
    public static final int coachpro_text_3 = 2131427528;
    public static final int coachpro_text_3_b = 2131427541;
    public static final int coachpro_text_4 = 2131427529;
    public static final int coachpro_text_4_b = 2131427538;
    public static final int coachpro_text_5 = 2131427530;
    public static final int coachpro_text_5_b = 2131427542;
    public static final int coachpro_text_6 = 2131427531;
    public static final int coachpro_text_6_b = 2131427543;
    public static final int coachpro_text_7 = 2131427532;
    public static final int coachpro_text_8 = 2131427533;
    public static final int coachpro_text_9 = 2131427535;
    public static final int common_android_wear_notification_needs_update_text = 2131427341;
    public static final int common_android_wear_update_text = 2131427354;
    public static final int common_android_wear_update_title = 2131427352;
    public static final int common_google_play_services_api_unavailable_text = 2131427368;
    public static final int common_google_play_services_enable_button = 2131427350;
    public static final int common_google_play_services_enable_text = 2131427349;
    public static final int common_google_play_services_enable_title = 2131427348;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131427343;
    public static final int common_google_play_services_install_button = 2131427347;
    public static final int common_google_play_services_install_text_phone = 2131427345;
    public static final int common_google_play_services_install_text_tablet = 2131427346;
    public static final int common_google_play_services_install_title = 2131427344;
    public static final int common_google_play_services_invalid_account_text = 2131427360;
    public static final int common_google_play_services_invalid_account_title = 2131427359;
    public static final int common_google_play_services_needs_enabling_title = 2131427342;
    public static final int common_google_play_services_network_error_text = 2131427358;
    public static final int common_google_play_services_network_error_title = 2131427357;
    public static final int common_google_play_services_notification_needs_update_title = 2131427340;
    public static final int common_google_play_services_notification_ticker = 2131427339;
    public static final int common_google_play_services_sign_in_failed_text = 2131427370;
    public static final int common_google_play_services_sign_in_failed_title = 2131427369;
    public static final int common_google_play_services_unknown_issue = 2131427361;
    public static final int common_google_play_services_unsupported_text = 2131427363;
    public static final int common_google_play_services_unsupported_title = 2131427362;
    public static final int common_google_play_services_update_button = 2131427364;
    public static final int common_google_play_services_update_text = 2131427353;
    public static final int common_google_play_services_update_title = 2131427351;
    public static final int common_google_play_services_updating_text = 2131427356;
    public static final int common_google_play_services_updating_title = 2131427355;
    public static final int common_open_on_phone = 2131427367;
    public static final int common_signin_button_text = 2131427365;
    public static final int common_signin_button_text_long = 2131427366;
    public static final int complain_after_submit = 2131427510;
    public static final int complain_content = 2131427508;
    public static final int complain_editbox_text = 2131427511;
    public static final int complain_submit = 2131427509;
    public static final int configure = 2131427462;
    public static final int configuring_fit_integration_completed = 2131427464;
    public static final int couldnt_find = 2131427499;
    public static final int create_calendar_message = 2131427333;
    public static final int create_calendar_title = 2131427332;
    public static final int decline = 2131427331;
    public static final int default_dialog_times_opened = 2131427402;
    public static final int diary_dialog_add_meal = 2131427490;
    public static final int diary_dialog_add_row_text = 2131427489;
    public static final int diary_dialog_event = 2131427492;
    public static final int diary_dialog_exercise = 2131427491;
    public static final int diary_dialog_reminder = 2131427485;
    public static final int diary_dialog_repeat = 2131427484;
    public static final int diary_dialog_second_row_text = 2131427488;
    public static final int diary_dialog_timer = 2131427483;
    public static final int diary_dialog_water = 2131427493;
    public static final int did_rater_appeared = 2131427411;
    public static final int diet_dialog_first_row_text = 2131427487;
    public static final int diet_diary_title = 2131427486;
    public static final int diet_diary_weight_chart_and_panic_button_in_my_diet_coach_pro = 2131427554;
    public static final int diet_pant_and_tracking_text = 2131427472;
    public static final int disabling_google_fit_failed = 2131427466;
    public static final int disabling_google_fit_failed_connection_error = 2131427467;
    public static final int dismiss = 2131427424;
    /**
     * 2131427594 (0x7F0B010A, entry 266) is the highest value in this class. The 267 fields span
     * entries 0 through 266.
     */
    public static final int do_not_show_again = 2131427594;
    public static final int do_you_like_us_dialog_times_opened = 2131427403;
    public static final int do_you_love_mdc = 2131427442;
    public static final int email_subject = 2131427440;
    public static final int enjoying_mdc = 2131427445;
    public static final int error_getting_image_not_enough_free_memory_on_device = 2131427430;
    public static final int exp_not_show_again = 2131427427;
    public static final int extentive_diet_diary_in_my_diet_coach_pro = 2131427553;
    public static final int facebook_content = 2131427517;
    public static final int facebook_link = 2131427519;
    public static final int facebook_submit = 2131427518;
    public static final int five_stars = 2131427451;
    public static final int food_craving_text = 2131427473;
    public static final int food_cravings_panic_button_in_the_pro_version = 2131427556;
    public static final int google_fit_info = 2131427457;
    public static final int google_fit_shared_challenge = 2131427456;
    public static final int google_fit_was_disabled = 2131427465;
    public static final int hello = 2131427416;
    public static final int how_much_you_rate = 2131427412;
    public static final int how_much_you_rate_us_dialog_times_opened = 2131427405;
    public static final int how_much_will_you_rate_us_ = 2131427566;
    public static final int how_would_you_rate = 2131427450;
    public static final int ignore_days = 2131427396;
    public static final int import_challenges_data_from_google_fit_integrated_apps_and_fitness_trackers_for_ = 2131427458;
    public static final int it_means_so_much = 2131427447;
    public static final int json_version = 2131427399;
    public static final int kgs = 2131427433;
    public static final int last_dialog_shown_date = 2131427400;
    public static final int last_dialog_times_opened = 2131427401;
    public static final int lbs = 2131427432;
    public static final int lose_even_more_weight_with_my_diet_coach_pro = 2131427551;
    public static final int message_submit = 2131427520;
    public static final int much_more_text = 2131427474;
    public static final int my_diet_coach_pro = 2131427548;
    public static final int my_diet_coach_pro_the_ultimate_tool_for_losing_weight = 2131427552;
    public static final int nav_drawer_app_name = 2131427475;
    public static final int nav_drawer_app_name_pro = 2131427476;
    public static final int never_rate = 2131427393;
    /**
     * no, no_capitalized and no_lowercase (likewise yes and its variants on 267 to 269) are three
     * separate resources with different ids. Each resolves only to its own text, so changing the
     * wording of one does not affect the others.
     */
    public static final int no = 2131427477;
    public static final int no_capitalized = 2131427564;
    public static final int no_lowercase = 2131427453;
    public static final int number_of_days_first_dialog = 2131427397;
    public static final int number_of_days_next_dialog = 2131427398;
    public static final int number_of_operations_for_first_dialog = 2131427414;
    public static final int number_of_operations_for_next_dialog = 2131427413;
    public static final int ok = 2131427420;
    public static final int onefourstars = 2131427452;
    public static final int or = 2131427498;
    public static final int please_take_a_moment = 2131427446;
    public static final int profile_explanation = 2131427550;
    public static final int quick_meal_subtitle = 2131427495;
    public static final int quick_meal_title_2 = 2131427494;
    public static final int quick_start_guide = 2131427428;
    public static final int rate_5_stars = 2131427422;
    public static final int rate_us = 2131427425;
    public static final int rate_us_dialog_times_opened = 2131427404;
    public static final int rate_us_link = 2131427525;
    public static final int rate_your_experience = 2131427448;
    public static final int rater_dialog_stored_actions = 2131427415;
    public static final int rating_helps_us = 2131427449;
    public static final int rating_sub_title = 2131427426;
    public static final int rating_takes_less_than_a_minute = 2131427423;
    public static final int remind_me_later = 2131427421;
    public static final int rewards_overlay_title = 2131427468;
    public static final int running_distance = 2131427461;
    public static final int select_a_food = 2131427502;
    public static final int send_mail = 2131427441;
    public static final int share_using = 2131427574;
    public static final int show_banner = 2131427394;
    public static final int show_like_us_dialog = 2131427392;
    public static final int so_much_for_us = 2131427435;
    /**
     * Prices appear in these resource names only. The value is an id, so the displayed price comes
     * from whatever the string resource contains, not from the field name.
     */
    public static final int special_offer_1_99_one_time_fee_ = 2131427562;
    public static final int special_offer_for_the_next_month_only_2_99 = 2131427560;
    public static final int start_logging = 2131427503;
    public static final int steps_count = 2131427459;
    public static final int store_picture_message = 2131427329;
    /**
     * 2131427328 (0x7F0B0000, entry 0) is the lowest value in this class. Ids are assigned per
     * build and are not promised to stay the same. An id stored in preferences or saved state may
     * point to a different string after an update, so store the resource name or the resolved text
     * instead.
     */
    public static final int store_picture_title = 2131427328;
    public static final int suggest_option_1 = 2131427567;
    public static final int suggest_option_2 = 2131427568;
    public static final int suggest_option_3 = 2131427569;
    public static final int suggest_to_friends_link = 2131427571;
    public static final int suggest_to_friends_submit_text = 2131427570;
    public static final int suggest_to_friends_text = 2131427572;
    public static final int survey_after_submit = 2131427514;
    public static final int survey_content = 2131427512;
    public static final int survey_editbox_text = 2131427515;
    public static final int survey_link = 2131427516;
    public static final int survey_submit = 2131427513;
    public static final int tap_here_for_the_pro_version = 2131427555;
    public static final int tell_us_why_message = 2131427437;
    public static final int tell_us_why_no = 2131427439;
    public static final int tell_us_why_title = 2131427436;
    public static final int tell_us_why_yes = 2131427438;
    public static final int thank_you = 2131427455;
    public static final int times_opened = 2131427390;
    /**
     * tips_pro_11 to tips_pro_18 and tips_pro_21 to tips_pro_29 are consecutive ids from
     * 2131427576 to 2131427592. tips_pro_30, however, is 2131427573, below all of them, and the
     * gap between 18 and 21 has no ids. A loop that adds an offset to tips_pro_11 misses
     * tips_pro_30 and runs into tips_pro_link (2131427593).
     */
    public static final int tips_pro_11 = 2131427576;
    public static final int tips_pro_12 = 2131427577;
    public static final int tips_pro_13 = 2131427578;
    public static final int tips_pro_14 = 2131427579;
    public static final int tips_pro_15 = 2131427580;
    public static final int tips_pro_16 = 2131427581;
    public static final int tips_pro_17 = 2131427582;
    public static final int tips_pro_18 = 2131427583;
    public static final int tips_pro_21 = 2131427584;
    public static final int tips_pro_22 = 2131427585;
    public static final int tips_pro_23 = 2131427586;
    public static final int tips_pro_24 = 2131427587;
    public static final int tips_pro_25 = 2131427588;
    public static final int tips_pro_26 = 2131427589;
    public static final int tips_pro_27 = 2131427590;
    public static final int tips_pro_28 = 2131427591;
    public static final int tips_pro_29 = 2131427592;
    public static final int tips_pro_30 = 2131427573;
    public static final int tips_pro_link = 2131427593;
    public static final int tipspro_after_submit = 2131427523;
    public static final int tipspro_content = 2131427521;
    public static final int tipspro_editbox_text = 2131427524;
    public static final int tipspro_submit = 2131427522;
    public static final int track_loss_progress_text = 2131427471;
    public static final int update_to_pro_text = 2131427470;
    public static final int upgrade_ = 2131427557;
    public static final int upgrade__ = 2131427558;
    public static final int upgrade_bubble_text = 2131427469;
    public static final int upgrade_to_my_diet_coach_pro = 2131427561;
    public static final int upgrade_to_my_diet_coach_pro_ = 2131427559;
    public static final int upgrade_to_pro_choices = 2131427549;
    public static final int use_autosuggest_to = 2131427496;
    public static final int use_search_to_find = 2131427500;
    public static final int user_dismissed_dialog = 2131427407;
    public static final int user_like_us = 2131427391;
    public static final int user_pressed_loves_app = 2131427410;
    public static final int user_pressed_sad_button = 2131427409;
    public static final int user_rated_application = 2131427406;
    public static final int user_remind_me_later = 2131427408;
    public static final int walking_distance = 2131427460;
    public static final int wallet_buy_button_place_holder = 2131427371;
    public static final int wish_list_after_submit = 2131427506;
    public static final int wish_list_content = 2131427504;
    public static final int wish_list_editbox_text = 2131427507;
    public static final int wish_list_submit = 2131427505;
    public static final int would_you_rate_us = 2131427443;
    public static final int yes = 2131427419;
    public static final int yes_capitalized = 2131427563;
    public static final int yes_lowercase = 2131427454;
    public static final int you_must_be_online_in_order_to_download_the_pro_app = 2131427565;
    public static final int your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications = 2131427431;
}
