package com.syrato.sos;

/**
 * Maps each string name to a fixed int identifier. Only static fields are declared, so an instance
 * made with the public constructor holds no state. Declaration order is alphabetical by name, not
 * by value. Neither the order nor a name's shape tells you its number, so look every value up by
 * its exact field name.
 */
public final class R$string {
    /**
     * Fields given a value where they are declared are constant variables. Java copies their
     * numbers into the code that uses them when that code is compiled. Code compiled against an
     * older value keeps that number until it is rebuilt. Reading such a field also does not run
     * this class's static initializer. Because they are constants, they can be used as switch case
     * labels and annotation values.
     */
    public static final int _after_picture_an_old_photo_or_an_edited_photo_ = 2131427799;
    public static final int _and_got_a_virtual_cloth_ = 2131428079;
    public static final int _and_got_this_virtual_cloth_ = 2131428078;
    public static final int _any_other_photo_that_motivates_you_to_lose_weight = 2131427801;
    public static final int _at_inside_sentence = 2131427819;
    public static final int _before_picture = 2131427798;
    public static final int _challenge = 2131428012;
    /**
     * _day (2131428173) is listed before _days (2131428172), yet its value is one higher. Do not
     * assume that listing order or name similarity matches numeric order.
     */
    public static final int _day = 2131428173;
    public static final int _days = 2131428172;
    public static final int _from_in_repeat_reminders = 2131427859;
    public static final int _item_so_far_ = 2131428047;
    public static final int _items_so_far_ = 2131428046;
    public static final int _left_for_free = 2131428171;
    /**
     * _level (2131428170) and _levels (2131427434) sit next to each other by name but are over 700
     * apart in value. Plural and singular forms are separate entries, so each must be picked by
     * its own name.
     */
    public static final int _level = 2131428170;
    public static final int _levels = 2131427434;
    public static final int _levels_left = 2131428168;
    public static final int _out_of_ = 2131428042;
    public static final int _points = 2131428043;
    public static final int _points_so_far_ = 2131428040;
    public static final int _points_to_reach_your_current_target = 2131428048;
    /**
     * _posted_on_the_wall_fb_suffix (2131427939) and posted_on_the_wall_fb_suffix (2131427937)
     * differ only by the leading underscore. They are two separate values, so a reference to one
     * must not be replaced with the other.
     */
    public static final int _posted_on_the_wall_fb_suffix = 2131427939;
    public static final int _pro = 2131428107;
    public static final int _start_date_ = 2131427820;
    /**
     * _target (2131428062) and _target_ (2131428035) differ only by the trailing underscore and
     * hold different values. Dropping or adding that underscore in a reference silently points at
     * the other entry.
     */
    public static final int _target = 2131428062;
    public static final int _target_ = 2131428035;
    public static final int _to_in_repeat_reminders = 2131427860;
    public static final int _track_my_challenges_reminder_can_be_edited_from_the_reminders_screen = 2131428327;
    public static final int _would_you_mind_taking_a_moment_to_rate_it_it_won_t_take_more_than_a_minute_thanks_for_your_support_ = 2131427666;
    public static final int _your_last_photo = 2131427800;
    /**
     * This and every other field declared without a value is a blank final, assigned exactly once
     * in the static block at the end of the class. Because it is not a constant variable, users
     * read it at run time, and the first such read initializes this class. It cannot serve as a
     * switch case label. Declaring another blank final without assigning it there, or assigning it
     * twice, stops the class from compiling.
     */
    public static final int a_problem_occured_please_try_again_later;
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
    public static final int accessories = 2131427605;
    public static final int accomodating_healthier_lifestyle = 2131428053;
    /**
     * Blank final; its value comes from the static block.
     */
    public static final int acknowledgement_by;
    public static final int acknowledments_title = 2131427721;
    public static final int action_settings = 2131427725;
    public static final int activate_challenges = 2131428023;
    public static final int activate_daily_challenges_teaser = 2131427974;
    public static final int activate_fit = 2131427463;
    public static final int add = 2131427972;
    /**
     * add, add_ and add_en are three separate entries (2131427972, 2131427907, 2131427908). The
     * trailing underscore and the suffix are part of the identity, not decoration.
     */
    public static final int add_ = 2131427907;
    public static final int add_challenge_title = 2131428011;
    public static final int add_en = 2131427908;
    public static final int add_foods_to_meal = 2131427497;
    public static final int add_meal_dialog_first_row_text = 2131427480;
    public static final int add_meal_dialog_second_row_text = 2131427481;
    /**
     * Callers refer to this name exactly as spelled here. Renaming it, even to adjust the
     * spelling, breaks every place that uses it by name.
     */
    public static final int add_meal_dialog_thrid_row_text = 2131427482;
    public static final int add_meal_title_2 = 2131427479;
    public static final int add_more_photos = 2131427808;
    public static final int add_motivational_photos = 2131427795;
    public static final int add_motivational_photos_and_be_reminded_about_it_ = 2131427796;
    public static final int add_photo__ = 2131427805;
    public static final int add_photos_hint_text = 2131428243;
    public static final int add_reminder = 2131427878;
    public static final int add_reminder_button = 2131427812;
    public static final int add_shared_tip;
    public static final int add_some_photos_reminder_text = 2131427575;
    public static final int add_tip_checkbox_text = 2131427785;
    public static final int add_tip_fb_checkbox_text = 2131427786;
    public static final int add_tip_spinner_title = 2131427784;
    public static final int add_tip_text_box_title = 2131427782;
    public static final int add_tip_title;
    public static final int add_tip_to_reminders_text_on_button = 2131427959;
    public static final int add_to_diary = 2131427501;
    public static final int added_popup = 2131428279;
    public static final int age_is_not_valid = 2131428344;
    public static final int alert_disclaimer = 2131427417;
    public static final int alert_food_db_text = 2131427696;
    public static final int all_on_notification_button = 2131427955;
    public static final int an_error_occurred_please_try_again_later = 2131427964;
    public static final int and_added = 2131428288;
    public static final int and_got_ = 2131428086;
    public static final int and_got_x_points_for_my_achievments = 2131428088;
    public static final int and_i_m_fully_commited = 2131428084;
    public static final int and_lost = 2131428287;
    public static final int and_you_can_visualize_your_new_shape_in_them = 2131428102;
    public static final int android_test_canceled = 2131427544;
    public static final int android_test_item_unavailable = 2131427546;
    public static final int android_test_purchased = 2131427545;
    public static final int android_test_refunded = 2131427547;
    public static final int app_is_not_available;
    /**
     * Blank final, assigned in the static block. The first read of this field triggers
     * initialization of the whole class, so every blank final below is set at that moment too.
     */
    public static final int app_name;
    public static final int are_you_enjoying_mdc = 2131427444;
    public static final int are_you_sure_ = 2131427912;
    public static final int are_you_sure_you_want_to_delete_this_item_ = 2131428092;
    public static final int at_the_time_of_event = 2131428388;
    public static final int auth_google_play_services_client_facebook_display_name = 2131427335;
    public static final int auth_google_play_services_client_google_display_name = 2131427334;
    public static final int avatar_customization_pro_items = 2131428174;
    public static final int avatar_customization_prom1 = 2131428175;
    public static final int avatar_customization_prom2 = 2131428176;
    public static final int avatar_customization_prom3 = 2131428177;
    public static final int avatar_customization_prom3_ = 2131428178;
    public static final int avatar_customization_title = 2131428211;
    public static final int avatar_customized_flag = 2131427642;
    public static final int avatar_dresses = 2131427622;
    public static final int avatar_eye_color = 2131427621;
    public static final int avatar_hair_color = 2131427620;
    public static final int avatar_hair_style = 2131427619;
    public static final int avatar_size_items = 2131427623;
    public static final int avatar_skin_color = 2131427618;
    public static final int bag = 2131427604;
    public static final int banner_probability = 2131427395;
    public static final int be_reminded_of = 2131427478;
    public static final int because_it_apos_s_fun_ = 2131428101;
    public static final int before_or_when_you_face_a_weight_loss_difficulty_use_my_diet_coach = 2131427758;
    public static final int belt = 2131427610;
    public static final int blouse = 2131427599;
    public static final int bonus_cloth = 2131428073;
    public static final int bracelet = 2131427603;
    public static final int break_bad_habits = 2131427824;
    public static final int buy_button = 2131428384;
    public static final int calculate_daily_calories_goal = 2131427692;
    public static final int calories_warning_message = 2131428340;
    public static final int cancel = 2131427418;
    public static final int cancel_filtering = 2131428223;
    public static final int cancelled = 2131427951;
    public static final int cannot_load_tips_no_internet_connectivity;
    public static final int cast_notification_connected_message = 2131427337;
    public static final int cast_notification_connecting_message = 2131427336;
    public static final int cast_notification_disconnect = 2131427338;
    public static final int categories_title;
    public static final int category = 2131427628;
    public static final int category_small_letters = 2131427966;
    public static final int challenge_no_text_error = 2131428021;
    public static final int challenges = 2131427716;
    public static final int challenges_first_activation_message = 2131427995;
    public static final int challenges_notification_stopped = 2131428165;
    public static final int challenges_number_error_message = 2131428001;
    public static final int challenges_number_error_title = 2131428000;
    public static final int challenges_overlay_text3 = 2131428056;
    public static final int change_challane_category = 2131428015;
    public static final int change_photo = 2131428387;
    public static final int change_reminders_reminder_text = 2131427676;
    public static final int chart = 2131427683;
    public static final int choose_reminder = 2131427834;
    public static final int choose_repetition = 2131427848;
    public static final int chose_notification_sound_ = 2131428113;
    public static final int close = 2131427911;
    public static final int coaching_helped = 2131427766;
    public static final int coaching_next = 2131428368;
    public static final int coaching_not_helped = 2131427767;
    /**
     * The coachpro_text_N values do not follow N. For example, _8 is 2131427533, _9 is 2131427535
     * and _10 is 2131427534. Computing an entry as a base value plus an index picks the wrong text
     * for 9 and 10, so each one must be referenced by name.
     */
    public static final int coachpro_text_1 = 2131427526;
    public static final int coachpro_text_10 = 2131427534;
    public static final int coachpro_text_11 = 2131427536;
    public static final int coachpro_text_12 = 2131427537;
    /**
     * The _b variants are out of step with their numbers as well. _1_b is 2131427540, _2_b is
     * 2131427539, _3_b is 2131427541 and _4_b is 2131427538. They share no fixed offset from the
     * plain coachpro_text_N entries.
     */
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
    public static final int collect_virtual_fashion_items = 2131428099;
    public static final int collection_not_online = 2131428108;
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
    public static final int common_to_all_reminders_ = 2131427863;
    public static final int complain_after_submit = 2131427510;
    public static final int complain_content = 2131427508;
    public static final int complain_editbox_text = 2131427511;
    public static final int complain_submit = 2131427509;
    public static final int configure = 2131427462;
    public static final int configuring_fit_integration_completed = 2131427464;
    public static final int congrats_for_your_new_virtual_fashion_item = 2131428069;
    public static final int congregulations = 2131428166;
    public static final int contact_us = 2131427724;
    public static final int contact_us__ = 2131427919;
    public static final int continous_challenge_formatted = 2131427986;
    public static final int continous_challenge_suffix = 2131427985;
    public static final int continue_capitalized = 2131427910;
    public static final int contributing_to_my_diet_coach_community = 2131428055;
    public static final int couldnt_find = 2131427499;
    public static final int create_calendar_message = 2131427333;
    public static final int create_calendar_title = 2131427332;
    public static final int create_challenge = 2131428020;
    public static final int current_text = 2131428267;
    public static final int current_weight = 2131428255;
    public static final int customize_introduction = 2131428151;
    public static final int customize_title = 2131428248;
    public static final int customize_your_avatar = 2131428150;
    public static final int cut_the_ribbon_to_start = 2131427975;
    public static final int d_drink_water_message = 2131427896;
    public static final int daily_target_title = 2131428003;
    public static final int daily_tip_added_dialog_text = 2131428126;
    public static final int daily_tip_added_dialog_title = 2131428125;
    public static final int daily_tip_reminder_text = 2131428127;
    public static final int daily_tip_text = 2131428124;
    public static final int daily_tip_title = 2131428123;
    public static final int date_popup = 2131428277;
    public static final int days = 2131428261;
    public static final int days_ago = 2131428284;
    public static final int days_ago_formatted = 2131428347;
    public static final int days_since_install = 2131427648;
    public static final int days_since_last_apperance = 2131427650;
    public static final int days_since_last_dialog_appearance = 2131427661;
    public static final int decline = 2131427331;
    public static final int default_dialog_times_opened = 2131427402;
    public static final int delete = 2131427969;
    public static final int delete_capitalized = 2131427917;
    public static final int delete_fashion_items_message = 2131428238;
    public static final int delete_fashion_items_title = 2131428237;
    public static final int delete_photo = 2131427809;
    public static final int delete_photo__ = 2131427804;
    public static final int delete_reminder = 2131427839;
    public static final int delete_water_cup_ = 2131428346;
    public static final int determination_is_worthy = 2131428032;
    public static final int diary = 2131427710;
    public static final int diary_dialog_add_meal = 2131427490;
    public static final int diary_dialog_add_row_text = 2131427489;
    public static final int diary_dialog_event = 2131427492;
    public static final int diary_dialog_exercise = 2131427491;
    public static final int diary_dialog_reminder = 2131427485;
    public static final int diary_dialog_repeat = 2131427484;
    public static final int diary_dialog_second_row_text = 2131427488;
    public static final int diary_dialog_timer = 2131427483;
    public static final int diary_dialog_water = 2131427493;
    public static final int diary_widget_text_4_0 = 2131428380;
    public static final int did_rater_appeared = 2131427411;
    public static final int did_you_know_;
    public static final int diet_dialog_first_row_text = 2131427487;
    public static final int diet_diary_and_journaling_are_features_of_the_pro_version = 2131428132;
    public static final int diet_diary_title = 2131427486;
    public static final int diet_diary_weight_chart_and_panic_button_in_my_diet_coach_pro = 2131427554;
    public static final int diet_journaling_is_a_feature_of_the_pro_version = 2131428136;
    public static final int diet_pant_and_tracking_text = 2131427472;
    public static final int diet_planning_is_a_feature_of_the_pro_version = 2131428134;
    public static final int diet_planning_is_part_of_the_pro_version = 2131428133;
    public static final int disable_google_fit_sharing = 2131428293;
    public static final int disabling_google_fit_failed = 2131427466;
    public static final int disabling_google_fit_failed_connection_error = 2131427467;
    public static final int discrete_challenge_formatted = 2131427984;
    public static final int discrete_challenge_suffix = 2131427983;
    public static final int dismiss = 2131427424;
    public static final int dismiss_btn_pressed = 2131427654;
    public static final int display_customized_avatar = 2131428214;
    public static final int distance_unit_plural = 2131428300;
    public static final int distance_unit_single = 2131428299;
    public static final int do_not_cross = 2131427706;
    public static final int do_not_show_again = 2131427594;
    public static final int do_you_like_us_dialog_times_opened = 2131427403;
    public static final int do_you_love_mdc = 2131427442;
    public static final int done = 2131427909;
    public static final int dont_forget = 2131428162;
    public static final int download_dressup_error = 2131428194;
    public static final int downloading_dressup_items_message = 2131428179;
    public static final int downloading_dressup_message = 2131428202;
    public static final int dress = 2131427596;
    public static final int dress_my_avatar = 2131428220;
    public static final int dress_my_avatar_bd = 2131428221;
    public static final int dress_your_avatar = 2131428148;
    public static final int dressup_image = 2131427629;
    public static final int dressup_json = 2131427624;
    public static final int drink_water = 2131428146;
    public static final int drinkingWaterSharedPrefsKey = 2131427645;
    public static final int earned_ = 2131428033;
    public static final int earned_x_points_formatted = 2131427982;
    public static final int earned_x_points_prefix = 2131427980;
    public static final int earned_x_points_suffix = 2131427981;
    public static final int earrings = 2131427609;
    public static final int edit = 2131427913;
    public static final int edit_challenges = 2131428002;
    public static final int edit_date = 2131427659;
    public static final int edit_goal = 2131428145;
    public static final int edit_instalation_date = 2131427660;
    public static final int edit_meals_history = 2131428332;
    public static final int edit_number_of_operations = 2131427658;
    public static final int edit_profile_ = 2131428111;
    public static final int edit_reminder_title = 2131427833;
    public static final int email_subject = 2131427440;
    public static final int empty_challenge = 2131428022;
    public static final int end_time = 2131427864;
    public static final int enjoying_mdc = 2131427445;
    public static final int error_editing_reminder = 2131427847;
    public static final int error_getting_image_from_gallery = 2131427963;
    public static final int error_getting_image_not_enough_free_memory_on_device = 2131427430;
    public static final int eula_accept = 2131427699;
    public static final int eula_refuse = 2131427700;
    public static final int eula_title = 2131427698;
    public static final int even_if_you_are_familiar_with_some_of_the_tips_they_don_t_always_pop_into_your_head_at_the_right_moment = 2131427756;
    public static final int event_nc = 2131428089;
    public static final int events = 2131428091;
    public static final int events_nc = 2131428090;
    public static final int every_day = 2131427854;
    public static final int every_four_hours = 2131427853;
    public static final int every_hour = 2131427850;
    public static final int every_month = 2131427856;
    public static final int every_three_hours = 2131427852;
    public static final int every_two_hours = 2131427851;
    public static final int every_week = 2131427855;
    public static final int exercise_diary_is_a_feature_of_the_pro_version = 2131428135;
    public static final int exp_Title = 2131427751;
    public static final int exp_like_text_post = 2131427774;
    public static final int exp_like_text_suff = 2131427772;
    public static final int exp_not_show_again = 2131427427;
    public static final int exp_reminder_text_suff = 2131427773;
    public static final int exp_text_post = 2131427771;
    public static final int exp_text_suff = 2131427770;
    public static final int expand_to_view_the_quote_pull_notification_down_ = 2131428147;
    public static final int extentive_diet_diary_in_my_diet_coach_pro = 2131427553;
    public static final int external_path = 2131427634;
    public static final int extra_voice_reply = 2131427646;
    public static final int extra_voice_reply2 = 2131427647;
    public static final int extremely_recommended = 2131428321;
    public static final int eyes_color = 2131428158;
    public static final int face_your_weight_loss_difficulties_ = 2131427752;
    public static final int facebook__ = 2131427941;
    /**
     * Blank final, set in the static block. Because it is read at run time, it cannot be used
     * where Java requires a compile-time constant.
     */
    public static final int facebook_URL;
    public static final int facebook_content = 2131427517;
    public static final int facebook_link = 2131427519;
    public static final int facebook_submit = 2131427518;
    public static final int fashion_item_dressup_invalid = 2131428191;
    public static final int fashion_items_category_empty = 2131428190;
    public static final int fashion_items_disclaimer = 2131428181;
    public static final int fashion_items_disclaimer2 = 2131428182;
    public static final int fashion_items_disclaimer_title = 2131428180;
    public static final int fashion_items_download_error = 2131428189;
    public static final int fashion_items_not_online = 2131428183;
    public static final int fashion_items_not_online_title = 2131428184;
    public static final int fat_avatar_filename = 2131427638;
    public static final int fb_auth_error = 2131427944;
    public static final int fb_screen_title = 2131427940;
    public static final int fb_share_action_title = 2131427953;
    public static final int fb_share_body = 2131427925;
    public static final int fb_share_body_short = 2131427926;
    public static final int fb_share_link = 2131427954;
    public static final int fb_share_login = 2131427949;
    public static final int fb_share_pref = 2131427790;
    public static final int fb_share_pref_formatted = 2131427791;
    public static final int fb_share_title = 2131427792;
    public static final int fb_suggest_title = 2131427927;
    public static final int fb_you_have_logged_in_ = 2131427929;
    public static final int feedback = 2131428355;
    public static final int feedbacks = 2131427717;
    public static final int feedbacks_mail = 2131427677;
    public static final int female = 2131428095;
    public static final int fifty = 2131427899;
    public static final int fill_the_survey = 2131428106;
    public static final int filter_items = 2131428159;
    public static final int finger_animation = 2131428350;
    public static final int finished = 2131428376;
    public static final int five_hundred = 2131427905;
    public static final int five_stars = 2131427451;
    public static final int follow = 2131427720;
    public static final int follow_us_on_twitter = 2131428370;
    public static final int food_craving_text = 2131427473;
    public static final int food_cravings_panic_button_in_the_pro_version = 2131427556;
    public static final int food_cravings_panic_screen = 2131427689;
    public static final int food_database = 2131428330;
    public static final int food_database_is_still_loading = 2131427697;
    public static final int foods_db_running_in_bg_text = 2131427693;
    public static final int footer_text = 2131428201;
    public static final int for_my_achievments = 2131428087;
    public static final int four_hundred = 2131427904;
    public static final int free_items_for_free_message = 2131427686;
    public static final int free_space_error = 2131428161;
    public static final int from_gallery = 2131427802;
    /**
     * from_to_formatt (2131427861) and from_to_formatted (2131428391) are distinct entries far
     * apart in value. Each name selects only its own entry.
     */
    public static final int from_to_formatt = 2131427861;
    public static final int from_to_formatted = 2131428391;
    public static final int gamification_external_path = 2131427635;
    public static final int gender = 2131428254;
    public static final int gender_dialog_reason = 2131428226;
    public static final int gender_is_needed_for_virtual_prizes = 2131428094;
    public static final int get_accustomed_to_a_new_way_of_thinking_and_new_behavioral_patterns = 2131427759;
    public static final int get_helpful_tips = 2131427754;
    public static final int get_into_a_routine = 2131427823;
    public static final int get_more_items_lite = 2131428212;
    public static final int get_more_items_on_pro = 2131428152;
    public static final int get_more_items_on_pro_detailed = 2131428153;
    public static final int get_more_items_pro = 2131428213;
    public static final int glasses = 2131427601;
    public static final int go_activity_on_button = 2131427958;
    public static final int goal_add_reminder_text = 2131427740;
    public static final int goal_already_gained = 2131428275;
    public static final int goal_amount_err = 2131427742;
    public static final int goal_duration_err = 2131427743;
    public static final int goal_err_prefix = 2131427744;
    public static final int goal_method_prompt = 2131427747;
    public static final int goal_notification_text = 2131427956;
    public static final int goal_reason_prompt = 2131427748;
    public static final int goal_saved_message = 2131427745;
    public static final int goal_text = 2131427663;
    public static final int goal_text_box_title = 2131427741;
    public static final int goal_text_err = 2131427746;
    public static final int goal_weight_is_too_low = 2131428341;
    public static final int google_fit_info = 2131427457;
    public static final int google_fit_shared_challenge = 2131427456;
    public static final int google_fit_was_disabled = 2131427465;
    public static final int great_thanks_ = 2131428070;
    public static final int great_thanks_bd = 2131428071;
    public static final int great_weight_loss_tip_for_handling_formatted = 2131427794;
    public static final int great_weight_loss_tip_for_handling_prefix = 2131427793;
    public static final int habits_you_would_like_to_change_drink_enough_water_eat_slowly_ = 2131427830;
    public static final int hair_color = 2131428156;
    public static final int hair_style = 2131428155;
    public static final int handle_formatted = 2131427764;
    public static final int handle_hint = 2131428269;
    /**
     * Blank final; its value comes from the static block.
     */
    public static final int handle_prefix_of_situation;
    public static final int hang_hint = 2131428209;
    public static final int hang_hint_key = 2131427639;
    public static final int hang_hint_shown_key = 2131427640;
    public static final int hat = 2131427600;
    public static final int hdpi = 2131427631;
    public static final int height_is_not_valid = 2131428343;
    public static final int hello = 2131427416;
    public static final int help = 2131427707;
    public static final int helped_message;
    public static final int holidays_special = 2131427685;
    public static final int home_screen_avatar_settings = 2131428199;
    public static final int home_screen_message = 2131428198;
    public static final int home_screen_title = 2131428197;
    public static final int how_many_calories_have_you_eaten = 2131427879;
    public static final int how_much_will_you_rate_us_ = 2131427566;
    public static final int how_much_you_rate = 2131427412;
    public static final int how_much_you_rate_us_dialog_times_opened = 2131427405;
    public static final int how_would_you_rate = 2131427450;
    public static final int hundred = 2131427900;
    public static final int hundred_fifty = 2131427901;
    public static final int i_accept_the_ = 2131428253;
    public static final int i_agree = 2131428251;
    public static final int i_had = 2131428286;
    public static final int i_took_up_today_the_challenge_ = 2131428083;
    public static final int i_ve_just_got_a_new_virtual_cloth_from_my_diet_coach = 2131428076;
    public static final int i_ve_just_reached_my_target_of_ = 2131428077;
    public static final int i_ve_just_reached_my_target_of_x_points_and_got_a_virtual_cloth_ = 2131428081;
    public static final int i_ve_just_reached_my_target_of_x_points_and_got_this_virtual_cloth_ = 2131428080;
    public static final int if_you_continue = 2131428274;
    public static final int if_you_enjoy_using_ = 2131427665;
    public static final int ignore_days = 2131427396;
    public static final int image_id = 2131427626;
    public static final int images = 2131427625;
    public static final int import_challenges_data_from_google_fit_integrated_apps_and_fitness_trackers_for_ = 2131427458;
    public static final int important___ = 2131427865;
    public static final int in = 2131428260;
    public static final int in_addition = 2131428068;
    public static final int initialization_error = 2131428193;
    public static final int initializing_customization = 2131428192;
    public static final int integrate_with_google_fit = 2131428229;
    public static final int internal_path = 2131427636;
    public static final int invalid_current_weight = 2131428257;
    public static final int invalid_fashion_items_shown = 2131427617;
    public static final int invalid_photo = 2131427945;
    public static final int is_empty = 2131427950;
    public static final int it_could_be_any_photo_that_motivates_you_ = 2131427797;
    public static final int it_is_recommended_to_set_only_one_or_two_reminders_at_a_time = 2131427826;
    public static final int it_means_so_much = 2131427447;
    public static final int it_will_be_deleted_permanently_ = 2131427806;
    public static final int item_was_deleted = 2131428333;
    public static final int items_selected = 2131428236;
    public static final int jacket = 2131427606;
    public static final int join_us_text = 2131428363;
    public static final int json_version = 2131427399;
    public static final int jumping_challenge = 2131428298;
    public static final int keep_motivated = 2131427753;
    public static final int kgs = 2131427433;
    public static final int last_dialog_shown_date = 2131427400;
    public static final int last_dialog_times_opened = 2131427401;
    public static final int last_time_you_checked_in = 2131428314;
    public static final int later = 2131428059;
    public static final int launch_my_diet_coach = 2131428141;
    public static final int lbs = 2131427432;
    public static final int learn_more = 2131427687;
    public static final int learn_more_about_changing_your_eating_habits_ = 2131427832;
    public static final int learn_more_pro_button_text = 2131427688;
    public static final int learning_new_diet_skills = 2131428054;
    public static final int let_s_start_earning_points_ = 2131428038;
    public static final int level_ = 2131428034;
    public static final int level_x_target_x_points = 2131428036;
    public static final int like = 2131427723;
    public static final int lite_footer_message = 2131428216;
    public static final int loading_ = 2131427915;
    public static final int local_search_language = 2131428331;
    public static final int log = 2131427695;
    public static final int log_calories = 2131427898;
    public static final int logging_out_ = 2131427931;
    public static final int login_failed_ = 2131427930;
    public static final int lose_even_more_weight_with_my_diet_coach_pro = 2131427551;
    public static final int lost_popup = 2131428278;
    public static final int love_btn_pressed = 2131427656;
    public static final int lunges_challenge = 2131428297;
    public static final int main_diary_text = 2131428359;
    public static final int main_helpers_text = 2131428362;
    public static final int main_hurdles_text = 2131428361;
    public static final int main_reminders_text = 2131428360;
    public static final int main_screen_changed_prefix = 2131428118;
    public static final int main_screen_rewards_label_man = 2131428224;
    public static final int make_notifications_vibrate = 2131428115;
    public static final int male = 2131428096;
    public static final int male_config = 2131428389;
    public static final int mark_as_done = 2131427897;
    public static final int mdpi = 2131427630;
    public static final int meal_time_logged = 2131427880;
    public static final int menu_add = 2131427768;
    public static final int menu_main = 2131428356;
    public static final int menu_my_helpers = 2131428367;
    public static final int menu_my_reminders = 2131428366;
    public static final int menu_reminder = 2131427769;
    public static final int menu_settings = 2131427726;
    public static final int menu_tips = 2131428357;
    public static final int message_posted_on_the_wall_ = 2131427936;
    public static final int message_submit = 2131427520;
    public static final int message_to_my_diet_coach;
    public static final int minutes__ = 2131427840;
    public static final int monitor_your_weight = 2131428313;
    public static final int more = 2131427682;
    public static final int more_about_pro = 2131428154;
    public static final int more_screen_title = 2131427678;
    public static final int motivational_image_is_not_available_please_make_a_new_one_using_the_change_photo_button = 2131427962;
    public static final int move_into_action = 2131427755;
    public static final int much_more_text = 2131427474;
    public static final int my_challenge_title = 2131428004;
    public static final int my_diet_coach = 2131427712;
    public static final int my_diet_coach_pro = 2131427548;
    public static final int my_diet_coach_pro_the_ultimate_tool_for_losing_weight = 2131427552;
    public static final int my_diet_coach_status_bar_notifications_have_their_own_sound_and_icon = 2131427867;
    public static final int my_goal = 2131427738;
    public static final int my_goal_comment = 2131427729;
    public static final int my_goal_edit = 2131427739;
    public static final int my_goal_edit_alone_text = 2131427728;
    public static final int my_goal_pref = 2131427817;
    public static final int my_goal_reminder = 2131427815;
    /**
     * The four my_goal_text_N entries run 2131427730 to 2131427733. Their _trunc partners run
     * 2131427734 to 2131427737, so each _trunc value is its partner plus 4 (for example 2131427730
     * + 4 = 2131427734). This holds only for these eight entries, and only as long as every number
     * stays as shown here.
     */
    public static final int my_goal_text_1 = 2131427730;
    public static final int my_goal_text_1_trunc = 2131427734;
    public static final int my_goal_text_2 = 2131427731;
    public static final int my_goal_text_2_trunc = 2131427735;
    public static final int my_goal_text_3 = 2131427732;
    public static final int my_goal_text_3_trunc = 2131427736;
    public static final int my_goal_text_4 = 2131427733;
    public static final int my_goal_text_4_trunc = 2131427737;
    public static final int my_motivational_photos;
    public static final int my_photos_reminder = 2131427816;
    public static final int my_points = 2131428030;
    public static final int my_points_follow = 2131428242;
    public static final int my_points_like = 2131428241;
    public static final int my_points_share = 2131428240;
    public static final int my_reminders = 2131427813;
    public static final int my_reminders_title = 2131427811;
    public static final int my_reminders_will_help_you_to_ = 2131427822;
    public static final int my_rewards = 2131428028;
    public static final int my_virtual_items = 2131428029;
    public static final int nav_drawer_app_name = 2131427475;
    public static final int nav_drawer_app_name_pro = 2131427476;
    public static final int necklace = 2131427602;
    public static final int never_rate = 2131427393;
    /**
     * no (2131427477), no_capitalized (2131427564), no_lowercase (2131427453) and
     * no_with_line_break (2131428323) are four independent entries. None can be derived from
     * another.
     */
    public static final int no = 2131427477;
    public static final int no_capitalized = 2131427564;
    public static final int no_fashion_items_message = 2131428200;
    public static final int no_items_found_on_disk_message = 2131428188;
    public static final int no_items_found_on_disk_title = 2131428187;
    public static final int no_items_selected = 2131428235;
    public static final int no_items_were_selected = 2131428245;
    public static final int no_lowercase = 2131427453;
    public static final int no_thanks = 2131427667;
    public static final int no_thanks_capital = 2131428252;
    public static final int no_with_line_break = 2131428323;
    public static final int none___ = 2131427849;
    public static final int not_enough_memory_to_load_meal_image = 2131427961;
    public static final int not_helped_message;
    public static final int not_logged_3days = 2131428377;
    public static final int not_logged_7days = 2131428378;
    public static final int notification_enabled = 2131427691;
    public static final int notifications = 2131428329;
    public static final int notifications_are_still_active_when_the_screen_is_turned_off_and_they_will_make_noise_don_t_set_the_alarm_to_go_off_while_you_re_sleeping_at_night_ = 2131427868;
    public static final int notifications_can_be_disabled_and_enabled_at_any_time = 2131427872;
    public static final int notifications_can_be_reactivated_by_turning_on_the_device_or_by_launching_the_app = 2131427871;
    public static final int notifications_will_be_disabled_when_you_turn_off_the_device_or_by_killing_the_application = 2131427870;
    public static final int number_of_days_first_dialog = 2131427397;
    public static final int number_of_days_next_dialog = 2131427398;
    public static final int number_of_operations_for_first_dialog = 2131427414;
    public static final int number_of_operations_for_next_dialog = 2131427413;
    public static final int nutrients_update_message = 2131427690;
    /**
     * ok (2131427420), ok_capitalized (2131427906) and ok_api_rater (2131427668) are separate
     * values. Which variant a caller uses is decided by the name alone.
     */
    public static final int ok = 2131427420;
    public static final int ok_api_rater = 2131427668;
    public static final int ok_capitalized = 2131427906;
    public static final int onefourstars = 2131427452;
    public static final int operations_since_install = 2131427649;
    public static final int operations_since_last_dialog_appearance = 2131427651;
    public static final int or = 2131427498;
    public static final int override_old_notifications = 2131428121;
    public static final int panic = 2131427714;
    public static final int panic_tips = 2131427762;
    public static final int pants = 2131427597;
    public static final int permission_not_granted = 2131427952;
    /**
     * perservance_tips is a blank final assigned 2131428164 in the static block. preservance_tips
     * further down is a different constant, 2131428392. The two names differ by two letters and
     * must not be swapped.
     */
    public static final int perservance_tips;
    public static final int personal_challenge_added_message = 2131428019;
    public static final int personal_challenge_message = 2131428017;
    public static final int personal_challenge_points = 2131428018;
    public static final int personal_challenges = 2131428016;
    public static final int photo_add_reminder_text = 2131427807;
    public static final int photo_notification_text = 2131427957;
    public static final int photo_text = 2131427664;
    public static final int photos = 2131427684;
    public static final int pick_home_screen = 2131428117;
    public static final int plan = 2131427694;
    public static final int play_notifications_sound = 2131428114;
    public static final int play_sounds = 2131427669;
    public static final int please_accept_terms_and_conditions = 2131427702;
    public static final int please_enter_a_valid_number = 2131428228;
    public static final int please_log_in_first = 2131428227;
    public static final int please_login_first = 2131427946;
    public static final int please_set_your_gender = 2131428093;
    public static final int please_take_a_moment = 2131427446;
    public static final int please_unmount = 2131428160;
    public static final int points = 2131428066;
    public static final int points_out_of_ = 2131428044;
    public static final int points_short = 2131428067;
    public static final int post = 2131427787;
    public static final int posted_on_the_wall_fb_suffix = 2131427937;
    public static final int posting_your_message_failed = 2131427933;
    public static final int posting_your_message_failed___ = 2131427938;
    public static final int predefined_reminders_title = 2131427814;
    /**
     * This is a constant variable, unlike perservance_tips above, which is assigned at run time.
     * Only this one can appear as a switch case label.
     */
    public static final int preservance_tips = 2131428392;
    public static final int press_long_press_on_a_challenge_to_delete_it = 2131428006;
    public static final int press_long_press_on_the_icon_to_undo = 2131427988;
    public static final int press_the_delete_icon_at_the_top_bar_to_delete = 2131428008;
    public static final int press_trash_icon_to_delete_challenge = 2131428233;
    public static final int previous_measurements = 2131428281;
    public static final int pro_footer_message = 2131428215;
    public static final int problem_adding_reminder = 2131427842;
    public static final int problem_deleting_reminder = 2131427844;
    public static final int problem_updating_reminder = 2131427846;
    public static final int profile_explanation = 2131427550;
    public static final int pull_to_log_weight = 2131428268;
    public static final int quick_meal_subtitle = 2131427495;
    public static final int quick_meal_title_2 = 2131427494;
    public static final int quick_start_guide = 2131427428;
    public static final int quit_button = 2131428386;
    public static final int rank = 2131428354;
    public static final int rate_5_stars = 2131427422;
    public static final int rate_btn_pressed = 2131427653;
    public static final int rate_us = 2131427425;
    public static final int rate_us_dialog_times_opened = 2131427404;
    public static final int rate_us_link = 2131427525;
    public static final int rate_your_experience = 2131427448;
    public static final int rater_dialog_stored_actions = 2131427415;
    public static final int rating_helps_us = 2131427449;
    public static final int rating_sub_title = 2131427426;
    public static final int rating_takes_less_than_a_minute = 2131427423;
    public static final int read_more_about_my_diet_coach_pro_ = 2131428140;
    public static final int receive_status_bar_notifications_that_remind_you_of_ = 2131427827;
    public static final int recommend_wifi = 2131428196;
    public static final int recommend_wifi_title = 2131428195;
    public static final int refresh = 2131428234;
    public static final int remind_me_later = 2131427421;
    public static final int remind_me_to = 2131427818;
    /**
     * The reminderN numbers are not in step with N. reminder1 is 2131427883, but reminder43 and
     * reminder44 come lower, at 2131427881 and 2131427882. The numbering also skips many N. Look
     * each one up by name rather than by index.
     */
    public static final int reminder1 = 2131427883;
    public static final int reminder14 = 2131427887;
    public static final int reminder15 = 2131427888;
    public static final int reminder18 = 2131427889;
    public static final int reminder2 = 2131427884;
    public static final int reminder39 = 2131427890;
    public static final int reminder4 = 2131427885;
    public static final int reminder40 = 2131427891;
    public static final int reminder41 = 2131427892;
    public static final int reminder42 = 2131427893;
    public static final int reminder43 = 2131427881;
    public static final int reminder44 = 2131427882;
    public static final int reminder6 = 2131427886;
    /**
     * reminderGoal (2131427894) and reminderPhotos (2131427895) directly follow reminder42
     * (2131427893) in value. This adjacency holds only for the numbers shown here.
     */
    public static final int reminderGoal = 2131427894;
    public static final int reminderPhotos = 2131427895;
    public static final int reminder_added = 2131428324;
    public static final int reminder_s_text_ = 2131427835;
    public static final int reminder_sleeping_hours = 2131427857;
    public static final int reminder_was_added_to_my_reminders_ = 2131427841;
    public static final int reminder_was_deleted = 2131427843;
    public static final int reminder_was_edited = 2131427845;
    public static final int reminders = 2131427711;
    public static final int reminders_approximate_message = 2131427874;
    public static final int reminders_approximate_message_title = 2131427875;
    public static final int remove_fashion_item = 2131428208;
    public static final int remove_fashion_item_key = 2131427641;
    public static final int remove_item_message = 2131428335;
    public static final int removing_an_item = 2131428334;
    public static final int repeat = 2131427838;
    public static final int request = 2131428352;
    public static final int reset_btn = 2131428205;
    public static final int reset_message = 2131428203;
    public static final int reset_title = 2131428204;
    public static final int resist_food_craving;
    public static final int restarting_challenges_dialog_title = 2131427992;
    public static final int restarting_challenges_message = 2131427993;
    public static final int retry = 2131428222;
    public static final int retry_button = 2131428385;
    public static final int rewards = 2131427715;
    public static final int rewards_intro_text1 = 2131428052;
    public static final int rewards_overlay_title = 2131427468;
    public static final int rewards_screen_title = 2131428027;
    public static final int rewards_screen_title_man = 2131428225;
    public static final int rewards_start_dialog_message = 2131428051;
    public static final int rewards_start_dialog_title = 2131428050;
    public static final int ring = 2131427608;
    public static final int running_distance = 2131427461;
    public static final int running_miles_challenge = 2131428296;
    public static final int sad_btn_pressed = 2131427655;
    public static final int save = 2131428005;
    public static final int save_capitalized = 2131427916;
    public static final int save_changes_do_not_ask_again = 2131428219;
    public static final int save_changes_message = 2131428218;
    public static final int save_changes_title = 2131428217;
    public static final int save_text = 2131428265;
    public static final int save_your_weight_ = 2131428290;
    public static final int saving_avatar = 2131428207;
    public static final int saving_file_error_message = 2131428186;
    public static final int saving_file_error_title = 2131428185;
    public static final int scarf = 2131427607;
    public static final int sd_card_is_not_available;
    public static final int select_a_food = 2131427502;
    public static final int self_control_challenge = 2131428009;
    public static final int self_control_dialog_message = 2131428010;
    public static final int self_control_disclaimer = 2131427991;
    public static final int send_feedback = 2131427679;
    public static final int send_mail = 2131427441;
    public static final int send_mail_;
    public static final int set_daily_target_for_a_challenge = 2131428007;
    public static final int set_goal_text = 2131428262;
    public static final int set_home_screen_ = 2131428116;
    public static final int set_hours = 2131427858;
    public static final int set_night_hours = 2131427968;
    public static final int set_sleeping_hours = 2131427862;
    public static final int set_your_current_weight = 2131428315;
    public static final int set_your_goal = 2131427727;
    public static final int setting_challenges = 2131428013;
    public static final int settings = 2131427718;
    public static final int settings_main_screen_info = 2131428112;
    public static final int settings_override_old_notifications_info = 2131428122;
    public static final int settings_title = 2131428110;
    public static final int share = 2131427722;
    public static final int sharePreviousLossesImageName = 2131428348;
    public static final int share_app = 2131427921;
    public static final int share_avatar_text = 2131428210;
    public static final int share_body = 2131427924;
    public static final int share_capitalized = 2131427918;
    public static final int share_chooser = 2131427922;
    public static final int share_fashion_item_text = 2131428074;
    public static final int share_ideas_title = 2131428369;
    public static final int share_image_filename = 2131428351;
    public static final int share_lost_weight = 2131428289;
    public static final int share_or_undo = 2131427989;
    public static final int share_prefix = 2131428085;
    public static final int share_subject = 2131427923;
    public static final int share_using = 2131427574;
    public static final int shared_tips;
    public static final int shared_tips_text_box_title = 2131427779;
    public static final int shoes = 2131427612;
    public static final int show_banner = 2131427394;
    public static final int show_customization_hint = 2131427644;
    public static final int show_dressup_validation = 2131427616;
    public static final int show_like_us_dialog = 2131427392;
    public static final int show_on_home = 2131427614;
    public static final int show_on_home_notification = 2131427615;
    public static final int show_recommended_wifi = 2131427613;
    public static final int show_save_changes = 2131427643;
    public static final int since_popup = 2131428280;
    public static final int skin_color = 2131428157;
    public static final int skirt = 2131427598;
    public static final int snackbar_mark_done = 2131428230;
    public static final int snackbar_undo = 2131428231;
    public static final int so_much_for_us = 2131427435;
    public static final int socks = 2131427611;
    public static final int special_offer_1_99_one_time_fee_ = 2131427562;
    public static final int special_offer_for_the_next_month_only_2_99 = 2131427560;
    /**
     * splash6 to splash8 are consecutive (2131427703 to 2131427705), but splash9 is 2131428358. A
     * loop that steps from splash6 by one reaches a different entry on its fourth step.
     */
    public static final int splash6 = 2131427703;
    public static final int splash7 = 2131427704;
    public static final int splash8 = 2131427705;
    public static final int splash9 = 2131428358;
    public static final int squats_challenge = 2131428337;
    public static final int start_date = 2131427836;
    public static final int start_logging = 2131427503;
    public static final int start_time = 2131427837;
    public static final int start_weight = 2131428282;
    public static final int start_weight_text = 2131428283;
    public static final int stay_motivated = 2131427825;
    public static final int steps_count = 2131427459;
    public static final int steps_unit_plural = 2131428302;
    public static final int steps_unit_single = 2131428301;
    public static final int stop = 2131427977;
    public static final int stopwatch = 2131427681;
    public static final int store_picture_message = 2131427329;
    public static final int store_picture_title = 2131427328;
    public static final int suggest_cancel = 2131427999;
    public static final int suggest_challenges_message = 2131427997;
    public static final int suggest_new_challenges = 2131428024;
    public static final int suggest_ok = 2131427998;
    public static final int suggest_option_1 = 2131427567;
    public static final int suggest_option_2 = 2131427568;
    public static final int suggest_option_3 = 2131427569;
    public static final int suggest_to_friends_content = 2131428142;
    public static final int suggest_to_friends_link = 2131427571;
    public static final int suggest_to_friends_submit_text = 2131427570;
    public static final int suggest_to_friends_text = 2131427572;
    public static final int suggest_to_friends_text_2 = 2131428143;
    public static final int suggest_to_friends_text_3;
    public static final int sure = 2131428322;
    public static final int survey = 2131427719;
    public static final int survey_after_submit = 2131427514;
    public static final int survey_content = 2131427512;
    public static final int survey_editbox_text = 2131427515;
    public static final int survey_link = 2131427516;
    public static final int survey_submit = 2131427513;
    public static final int swimsuit = 2131427595;
    public static final int swipe_to_delete_challenge = 2131428232;
    public static final int swipe_to_delete_tutorial = 2131428318;
    public static final int swipe_to_mark_as_done = 2131427990;
    public static final int switch_hint_key = 2131428349;
    public static final int take_a_snapshot = 2131427803;
    public static final int tap_here_for_the_pro_version = 2131427555;
    public static final int tap_here_to_enter_your_goal = 2131427708;
    public static final int tap_on_items_to_delete = 2131428239;
    public static final int tap_to_customize = 2131428206;
    public static final int tap_to_dress_your_avatar = 2131428149;
    public static final int tap_to_log_weight = 2131428258;
    public static final int tap_to_save_changes = 2131428244;
    public static final int tap_to_stop_tracking = 2131427987;
    public static final int target = 2131428316;
    public static final int tell_us_why_message = 2131427437;
    public static final int tell_us_why_no = 2131427439;
    public static final int tell_us_why_title = 2131427436;
    public static final int tell_us_why_yes = 2131427438;
    public static final int terms_and_conditions = 2131427701;
    public static final int terms_not_checked = 2131428256;
    public static final int thank_you = 2131427455;
    public static final int there_was_an_error_no_fb_prefix = 2131427943;
    public static final int there_was_an_error_no_message_posted_on_the_wall_ = 2131427942;
    public static final int thin_avatar_filename = 2131427637;
    public static final int this_feature_is_part_of_my_diet_coach_pro_version = 2131428138;
    public static final int this_feature_is_part_of_the_pro_version = 2131428139;
    public static final int this_is_a_pro_feature = 2131428057;
    public static final int three_hundred = 2131427903;
    public static final int timer_success = 2131427671;
    public static final int timer_text = 2131427662;
    public static final int timer_text1 = 2131428373;
    public static final int timer_text2 = 2131428374;
    public static final int timer_title_text;
    public static final int times_each_dialog_appeared = 2131427652;
    public static final int times_opened = 2131427390;
    public static final int times_remid_me_pressed = 2131427657;
    public static final int tips;
    public static final int tips_action_defualt = 2131427670;
    /**
     * tips_pro_11 to tips_pro_18 and tips_pro_21 to tips_pro_29 run in one unbroken block,
     * 2131427576 to 2131427592, even though the names skip 19 and 20. So 2131427584 is
     * tips_pro_21, not a tips_pro_19. tips_pro_30 breaks the pattern at 2131427573, below
     * tips_pro_11.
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
    /**
     * tips_pro_30 (2131427573) is lower than every other tips_pro_N. It also sits three below
     * tips_pro_11, so a range check on the tips_pro values would miss it.
     */
    public static final int tips_pro_30 = 2131427573;
    public static final int tips_pro_link = 2131427593;
    public static final int tips_warning_message;
    public static final int tips_warning_title;
    public static final int tipspro_after_submit = 2131427523;
    public static final int tipspro_content = 2131427521;
    public static final int tipspro_editbox_text = 2131427524;
    public static final int tipspro_submit = 2131427522;
    public static final int to_be_continued_in_upcoming_versions_ = 2131428104;
    public static final int to_reactivate_your_challenges_cut_the_ribbon = 2131427978;
    public static final int too_many_reminders_alert = 2131427876;
    public static final int top_apps = 2131428365;
    public static final int total_time_remaining = 2131428372;
    public static final int total_time_remaining_alternative;
    public static final int total_weight_loss = 2131428285;
    public static final int track_challenges_reminder_added_text = 2131428325;
    public static final int track_challenges_title = 2131427979;
    public static final int track_general_share = 2131428082;
    public static final int track_loss_progress_text = 2131427471;
    public static final int track_my_challenges = 2131427973;
    public static final int track_my_challenges_notif = 2131428026;
    public static final int track_on_notif_btn = 2131428025;
    public static final int tracker_title = 2131428247;
    public static final int tranaltion_opening_discount = 2131428390;
    public static final int try_new_challenges = 2131427996;
    public static final int turn_off_challenges = 2131427976;
    public static final int twitter_URL;
    public static final int two_hundred = 2131427902;
    public static final int undo = 2131427971;
    public static final int unlicensed_dialog_body = 2131428382;
    public static final int unlicensed_dialog_retry_body = 2131428383;
    public static final int unlicensed_dialog_title = 2131428381;
    public static final int update_to_pro_text = 2131427470;
    public static final int updating_users_welcome = 2131428249;
    public static final int upgrade = 2131427713;
    public static final int upgrade_ = 2131427557;
    public static final int upgrade__ = 2131427558;
    public static final int upgrade_bubble_text = 2131427469;
    public static final int upgrade_to_my_diet_coach_pro = 2131427561;
    public static final int upgrade_to_my_diet_coach_pro_ = 2131427559;
    public static final int upgrade_to_pro_choices = 2131427549;
    public static final int upgrade_to_pro_text = 2131428364;
    public static final int upload = 2131428353;
    public static final int use_autosuggest_to = 2131427496;
    public static final int use_search_to_find = 2131427500;
    public static final int user_dismissed_dialog = 2131427407;
    public static final int user_like_us = 2131427391;
    public static final int user_pressed_loves_app = 2131427410;
    public static final int user_pressed_sad_button = 2131427409;
    public static final int user_remind_me_later = 2131427408;
    public static final int user_rated_application = 2131427406;
    public static final int uservoice_URL = 2131427673;
    public static final int uservoice_URL_feedback = 2131427674;
    public static final int valid = 2131427627;
    public static final int very_important_ = 2131427873;
    public static final int view_capitalized = 2131427914;
    public static final int visit_my_wardrobe_ = 2131428072;
    public static final int visual_weight_tracker = 2131428266;
    public static final int walking_distance = 2131427460;
    public static final int walking_miles_challenge = 2131428295;
    public static final int walking_steps_challenge = 2131428294;
    public static final int wallet_buy_button_place_holder = 2131427371;
    public static final int warning_title = 2131428338;
    public static final int we_insist_for_the_last_time = 2131428326;
    public static final int we_re_initializing_your_points_ = 2131428063;
    public static final int weight_chart_in_pro = 2131428292;
    public static final int weight_chart_is_a_pro_feature = 2131428345;
    public static final int weight_loss_warning_message = 2131428339;
    public static final int weight_not_saved = 2131428342;
    public static final int weight_popup = 2131428276;
    public static final int weight_popup_reason = 2131428264;
    public static final int weight_popup_weight_text = 2131428263;
    public static final int weight_tracking_and_awesome_diet_diary_in_the_pro_version = 2131428131;
    public static final int weight_tracking_is_a_feature_of_the_pro_version = 2131428130;
    public static final int weight_tracking_is_part_of_the_pro_version = 2131428137;
    public static final int welcome_to_my_diet_coach = 2131428250;
    public static final int what_if_text = 2131428272;
    public static final int what_s_new_message = 2131428328;
    public static final int what_s_new_title = 2131427967;
    public static final int what_should_i_do_with_them_ = 2131428103;
    /**
     * whats_new is 2131428303, and whats_new_1 to whats_new_9 are consecutive from 2131428304 to
     * 2131428312. whats_new_N therefore equals whats_new + N for N from 1 to 9, but only while all
     * ten values stay as shown.
     */
    public static final int whats_new = 2131428303;
    public static final int whats_new_1 = 2131428304;
    public static final int whats_new_2 = 2131428305;
    public static final int whats_new_3 = 2131428306;
    public static final int whats_new_4 = 2131428307;
    public static final int whats_new_5 = 2131428308;
    public static final int whats_new_6 = 2131428309;
    public static final int whats_new_7 = 2131428310;
    public static final int whats_new_8 = 2131428311;
    public static final int whats_new_9 = 2131428312;
    public static final int why_ = 2131428100;
    public static final int why_won_t_you_help_us_to_decide_ = 2131428105;
    public static final int widget_disclaimer_text_4_0 = 2131428379;
    public static final int will_be_posted_to_your_facebook_wall_fb_suffix = 2131427935;
    public static final int will_not_eat_that_ = 2131428317;
    public static final int winning_items_for_free_message = 2131428336;
    public static final int wish_list_after_submit = 2131427506;
    public static final int wish_list_content = 2131427504;
    public static final int wish_list_editbox_text = 2131427507;
    public static final int wish_list_submit = 2131427505;
    public static final int would_you_like_to_add_a_reminder = 2131427877;
    public static final int would_you_like_to_add_goal_reminder = 2131428246;
    public static final int would_you_like_to_be_reminded_to_track_your_challenges = 2131428319;
    public static final int would_you_like_to_be_reminded_to_track_your_challenges_2 = 2131428320;
    public static final int would_you_like_to_get_more_points_ = 2131428037;
    public static final int would_you_like_to_read_more_about_the_pro_version_ = 2131428058;
    public static final int would_you_rate_us = 2131427443;
    public static final int write = 2131427970;
    public static final int x_points_to_reach_your_current_target = 2131428049;
    public static final int xhdpi = 2131427632;
    public static final int xxhdpi = 2131427633;
    /**
     * yes (2131427419), yes_capitalized (2131427563) and yes_lowercase (2131427454) are three
     * independent entries. A caller gets a given variant only by naming it.
     */
    public static final int yes = 2131427419;
    public static final int yes_capitalized = 2131427563;
    public static final int yes_lowercase = 2131427454;
    public static final int you_apos_ve_reached_your_target_ = 2131428060;
    public static final int you_apos_ve_reached_your_target_x = 2131428061;
    public static final int you_are_not_online = 2131428109;
    public static final int you_are_trying_to_add_an_empty_tip;
    public static final int you_can_add_your_own_tips_share_tips_and_rank_tips_press_the_menu_button_;
    public static final int you_can_change_the_challenges_list_by_pressing_the_edit_button_at_the_top_bar = 2131428014;
    public static final int you_can_disable_repetitive_notifications_during_your_sleeping_hours_in_repetition_screen_ = 2131427869;
    public static final int you_can_edit_the_predefined_reminders_appearing_in_green_or_add_your_own_reminders = 2131427831;
    public static final int you_changed_your_weight_but_did_not_pull_the_hanle_to_save = 2131428291;
    public static final int you_gained = 2131428271;
    public static final int you_got_a_bonus_cloth = 2131428075;
    public static final int you_have_logged_out_ = 2131427932;
    public static final int you_lost = 2131428270;
    public static final int you_lost_home = 2131428259;
    public static final int you_must_be_online_in_order_to_download_the_pro_app = 2131427565;
    public static final int you_re_healthy_habits_progress_ = 2131428097;
    public static final int you_re_latest_points_were_given_for_ = 2131428031;
    public static final int you_should_add_your_goal_first = 2131427821;
    public static final int you_ve_collected_ = 2131428045;
    public static final int you_ve_earned_ = 2131428039;
    public static final int you_ve_earned_x_points_so_far_ = 2131428041;
    public static final int you_ve_just_reached_level_ = 2131428167;
    public static final int you_ve_reached_level_x = 2131428169;
    public static final int you_will_be_reminded_with_status_bar_notifications = 2131427866;
    public static final int you_will_reach = 2131428273;
    public static final int your_daily_challenges_dialog_title = 2131427994;
    public static final int your_device_does_not_have_enough_free_memory_to_display_the_image = 2131427960;
    public static final int your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications;
    public static final int your_diet_related_tasks_time_to_eat_cook_healthy_food_ = 2131427829;
    public static final int your_goal_and_motivational_photos = 2131427828;
    public static final int your_home_screen_changed_don_t_forget_to_press_the_save_button_when_you_finish_ = 2131428119;
    public static final int your_next_target_is_ = 2131428064;
    public static final int your_next_target_is_x = 2131428065;
    public static final int your_phone_is_usually_nearby = 2131427757;
    public static final int your_photo_was_posted = 2131427948;
    public static final int your_photo_will_be_posted_on_wall = 2131427947;
    public static final int your_random_shared_qoute = 2131428128;
    public static final int your_random_tip = 2131428129;
    public static final int your_settings_had_been_saved = 2131428120;
    public static final int your_tip_will_be_added_to_the_chosen_category;
    public static final int your_virtual_fashion_items = 2131428098;
    public static final int your_wall_post_ = 2131427934;

    static {
        // Runs once, when this class is first initialized, assigning each of the 31 blank finals
        // declared above exactly once, in textual order. Until it runs, no code can observe these
        // fields, because any read of them first triggers this block. After it finishes, the
        // values never change.
        a_problem_occured_please_try_again_later = 2131427965;
        acknowledgement_by = 2131427680;
        add_shared_tip = 2131427783;
        add_tip_title = 2131427781;
        app_is_not_available = 2131427429;
        app_name = 2131427372;
        cannot_load_tips_no_internet_connectivity = 2131427780;
        categories_title = 2131427760;
        did_you_know_ = 2131427777;
        facebook_URL = 2131427672;
        handle_prefix_of_situation = 2131427763;
        helped_message = 2131427776;
        message_to_my_diet_coach = 2131427920;
        my_motivational_photos = 2131428163;
        not_helped_message = 2131427775;
        perservance_tips = 2131428164;
        resist_food_craving = 2131427765;
        sd_card_is_not_available = 2131427810;
        send_mail_ = 2131427928;
        shared_tips = 2131427761;
        suggest_to_friends_text_3 = 2131428144;
        timer_title_text = 2131428371;
        tips = 2131427709;
        tips_warning_message = 2131427750;
        tips_warning_title = 2131427749;
        total_time_remaining_alternative = 2131428375;
        twitter_URL = 2131427675;
        you_are_trying_to_add_an_empty_tip = 2131427788;
        you_can_add_your_own_tips_share_tips_and_rank_tips_press_the_menu_button_ = 2131427778;
        // The long field names here must match their declarations character for character. A
        // mismatch stops compilation, because a blank final is then either left unassigned or
        // assigned to an undeclared name.
        your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications = 2131427431;
        your_tip_will_be_added_to_the_chosen_category = 2131427789;
    }

    /**
     * Public no-argument constructor. The class declares no instance fields, so a new instance
     * carries nothing and all lookups go through the static fields.
     */
    public R$string() {
    }
}
