package com.calvitor;

/**
 * Holds one int constant per dimension resource of the package. Each value is a resource
 * identifier, not a size. To get the actual measurement for the current device configuration, pass
 * the identifier to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, or
 * reference it from a layout. getDimension returns an unrounded float. getDimensionPixelOffset
 * truncates to an int. getDimensionPixelSize rounds, and never returns 0 for a nonzero size. So
 * the same identifier can give callers sizes that differ by a pixel.
 */
public final class R$dimen {
    /**
     * Every field here is static final with a constant initializer, so Java copies the number into
     * each class that reads it at compile time. If a value here changes without rebuilding every
     * caller, those callers keep the old identifier. The numbers must match the resource table
     * packaged with the app. A hand-edited value makes a lookup throw Resources.NotFoundException,
     * or silently resolve a different dimension if it lands on another entry.
     */
    public static final int CancelButtonH = 2131296353;
    /**
     * Fields are sorted by name, not by value, so declaration order carries no meaning. For
     * example, CancelButtonH is 2131296353, while CancelButtonP, declared three lines later, is
     * 2131296354. Nothing may rely on neighbouring fields having neighbouring numbers.
     */
    public static final int CancelButtonMB = 2131296356;
    public static final int CancelButtonML = 2131296357;
    public static final int CancelButtonP = 2131296354;
    public static final int CancelButtonPLR = 2131296341;
    public static final int CancelButtonTS = 2131296355;
    public static final int OkButtonPLR = 2131296342;
    public static final int TextView02MB = 2131296335;
    public static final int TextView02MT = 2131296334;
    public static final int TextView02TS = 2131296336;
    /**
     * The abc_ and cardview_ entries sit in the same number range as the app's own names and are
     * interleaved with them. So they resolve through the same table and fall under the same rule:
     * no two fields may share a value. A lookup by a shared number cannot tell the two resources
     * apart.
     */
    public static final int abc_action_bar_content_inset_material = 2131296296;
    public static final int abc_action_bar_default_height_material = 2131296294;
    public static final int abc_action_bar_default_padding_material = 2131296295;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296299;
    public static final int abc_action_bar_navigation_padding_start_material = 2131296297;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296298;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296303;
    public static final int abc_action_bar_progress_bar_size = 2131296264;
    public static final int abc_action_bar_stacked_max_height = 2131296263;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296262;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296301;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296300;
    public static final int abc_action_button_min_height_material = 2131296306;
    public static final int abc_action_button_min_width_material = 2131296305;
    public static final int abc_action_button_min_width_overflow_material = 2131296304;
    public static final int abc_alert_dialog_button_bar_height = 2131296288;
    public static final int abc_button_inset_horizontal_material = 2131296276;
    public static final int abc_button_inset_vertical_material = 2131296275;
    public static final int abc_button_padding_horizontal_material = 2131296278;
    public static final int abc_button_padding_vertical_material = 2131296277;
    public static final int abc_config_prefDialogWidth = 2131296261;
    public static final int abc_control_corner_material = 2131296281;
    public static final int abc_control_inset_material = 2131296279;
    public static final int abc_control_padding_material = 2131296280;
    public static final int abc_dialog_list_padding_vertical_material = 2131296289;
    public static final int abc_dialog_min_width_major = 2131296290;
    public static final int abc_dialog_min_width_minor = 2131296291;
    public static final int abc_dialog_padding_material = 2131296286;
    public static final int abc_dialog_padding_top_material = 2131296287;
    /**
     * These two alpha-named entries are still dimension resources, looked up through the same
     * dimension calls as every other field here. Reading one with getDimensionPixelSize or
     * getDimensionPixelOffset drops any fractional part that getDimension would keep.
     */
    public static final int abc_disabled_alpha_material_dark = 2131296324;
    public static final int abc_disabled_alpha_material_light = 2131296323;
    public static final int abc_dropdownitem_icon_width = 2131296270;
    public static final int abc_dropdownitem_text_padding_left = 2131296268;
    public static final int abc_dropdownitem_text_padding_right = 2131296269;
    public static final int abc_edit_text_inset_bottom_material = 2131296284;
    public static final int abc_edit_text_inset_horizontal_material = 2131296282;
    public static final int abc_edit_text_inset_top_material = 2131296283;
    public static final int abc_floating_window_z = 2131296322;
    public static final int abc_list_item_padding_horizontal_material = 2131296302;
    public static final int abc_panel_menu_list_width = 2131296265;
    public static final int abc_search_view_preferred_width = 2131296267;
    public static final int abc_search_view_text_min_width = 2131296266;
    public static final int abc_switch_padding = 2131296285;
    public static final int abc_text_size_body_1_material = 2131296316;
    public static final int abc_text_size_body_2_material = 2131296315;
    public static final int abc_text_size_button_material = 2131296318;
    public static final int abc_text_size_caption_material = 2131296317;
    public static final int abc_text_size_display_1_material = 2131296310;
    public static final int abc_text_size_display_2_material = 2131296309;
    public static final int abc_text_size_display_3_material = 2131296308;
    public static final int abc_text_size_display_4_material = 2131296307;
    public static final int abc_text_size_headline_material = 2131296311;
    public static final int abc_text_size_large_material = 2131296319;
    public static final int abc_text_size_medium_material = 2131296320;
    public static final int abc_text_size_menu_material = 2131296314;
    public static final int abc_text_size_small_material = 2131296321;
    public static final int abc_text_size_subhead_material = 2131296313;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296293;
    public static final int abc_text_size_title_material = 2131296312;
    public static final int abc_text_size_title_material_toolbar = 2131296292;
    /**
     * This is the highest value in the class: 2131296662, which is 0x7F090196, entry index 406.
     * The 407 fields here fall within the 407 values from entry 0 to entry 406. A value outside
     * that span does not belong to this table.
     */
    public static final int abs__action_bar_title_text_size = 2131296662;
    public static final int action_bar_title_text_size = 2131296398;
    public static final int activity_all_clothes_margin = 2131296473;
    public static final int activity_clothes_margin = 2131296474;
    public static final int activity_horizontal_margin = 2131296399;
    public static final int activity_vertical_margin = 2131296400;
    public static final int add_challenge_change_category_hint_margin_top = 2131296653;
    public static final int add_challenges_header_text_size = 2131296450;
    public static final int add_discrete_icon_size = 2131296402;
    public static final int add_meal_button_top_margin = 2131296393;
    public static final int add_meal_title_text_size = 2131296394;
    public static final int ar1_margin_left = 2131296422;
    public static final int ar1_margin_top = 2131296421;
    public static final int ar2_margin_right = 2131296423;
    public static final int ar3_margin_right = 2131296424;
    public static final int avatar_RL_ML = 2131296489;
    public static final int avatar_RL_MR = 2131296490;
    public static final int avatar_RL_height = 2131296488;
    public static final int avatar_customization_LL_MR = 2131296486;
    public static final int avatar_customization_M = 2131296485;
    public static final int base_margin = 2131296608;
    public static final int body_text_size = 2131296572;
    public static final int bonus_cloth_dialog_title_ts = 2131296468;
    public static final int bonus_cloth_dialog_ts = 2131296469;
    public static final int btn_panic_diameter = 2131296496;
    public static final int buttonsMT = 2131296337;
    public static final int buttonsPTB = 2131296339;
    public static final int buttonsTS = 2131296340;
    public static final int cardview_compat_inset_shadow = 2131296258;
    public static final int cardview_default_elevation = 2131296257;
    /**
     * Worked number: 2131296256 is 0x7F090000, the lowest value in the class. The top byte, 0x7F,
     * is the package byte Android uses for an app's own resources. The next byte, 0x09, is the
     * type index, shared by every field in this class. The low 16 bits are the entry index, 0 for
     * this field.
     */
    public static final int cardview_default_radius = 2131296256;
    public static final int challenges_edit_text_size = 2131296426;
    public static final int challenges_header_text_size = 2131296449;
    public static final int challenges_screen_text_size = 2131296448;
    public static final int close_banner_img_btn_m = 2131296375;
    public static final int color_pick_MB = 2131296487;
    public static final int continous_animation_helper_margin_left = 2131296411;
    public static final int continuous_challenge_margin_left = 2131296410;
    public static final int continuous_food_to_avoid_size = 2131296409;
    public static final int continuous_image_height = 2131296407;
    public static final int continuous_image_width = 2131296408;
    public static final int current_weight_text_size = 2131296633;
    public static final int custom_toast_text_size = 2131296395;
    public static final int cut_ribbon_text_size = 2131296412;
    public static final int default_text_size = 2131296606;
    /**
     * The field name is the resource's key exactly as written, spelling included. Renaming the
     * field alone does not rename the resource. The name, the number and the resource definition
     * have to change together, or lookups by name and lookups by number stop agreeing.
     */
    public static final int defualt_dialog_text_size = 2131296325;
    public static final int defualt_dialog_title_size = 2131296326;
    public static final int defualt_save_button_text_size = 2131296427;
    public static final int defualt_screen_text_goal = 2131296430;
    public static final int defualt_screen_text_size = 2131296428;
    public static final int defualt_screen_text_size_title = 2131296431;
    public static final int dialog_fixed_height_major = 2131296273;
    public static final int dialog_fixed_height_minor = 2131296274;
    public static final int dialog_fixed_width_major = 2131296271;
    public static final int dialog_fixed_width_minor = 2131296272;
    public static final int dialog_logo_margin = 2131296379;
    public static final int dialog_width = 2131296327;
    public static final int dialog_width_new = 2131296332;
    public static final int diary_button_top_margin = 2131296396;
    public static final int diary_hint_vertical_padding = 2131296651;
    public static final int diet_log_row_btn_done_margin_left = 2131296604;
    public static final int diet_log_row_icon_margin_top = 2131296603;
    /**
     * This pair, without the abc_ prefix, has its own identifiers, 2131296259 and 2131296260,
     * distinct from the abc_disabled_alpha entries. Switching between the prefixed and unprefixed
     * names changes which resource is read.
     */
    public static final int disabled_alpha_material_dark = 2131296260;
    public static final int disabled_alpha_material_light = 2131296259;
    public static final int disclaimer_text_size = 2131296425;
    public static final int discrete_challenge_place_holder_height = 2131296458;
    public static final int discrete_challenge_place_holder_width = 2131296457;
    public static final int discrete_icon_paddingBottom = 2131296406;
    public static final int discrete_icon_paddingLeft = 2131296403;
    public static final int discrete_icon_paddingRight = 2131296404;
    public static final int discrete_icon_paddingTop = 2131296405;
    public static final int discrete_icon_size = 2131296401;
    public static final int dismiss_width = 2131296352;
    public static final int drawer_image_height = 2131296392;
    public static final int drawer_tablet_width = 2131296391;
    /**
     * Kept as named. Its value, 2131296338, is an ordinary entry in the same table. Removing the
     * field while a layout or class still refers to the identifier breaks that reference.
     */
    public static final int dummyW = 2131296338;
    public static final int edit_challenges_row_edit_text_width = 2131296652;
    public static final int edit_challenges_spinner_height = 2131296454;
    public static final int edit_challenges_spinner_width = 2131296453;
    public static final int edit_challenges_top_hint_margin_top = 2131296649;
    public static final int enjoing_diet_coach_ml = 2131296360;
    public static final int enjoing_diet_coach_mt = 2131296361;
    public static final int enjoing_diet_coach_ts = 2131296359;
    public static final int enjoing_diet_coach_w = 2131296358;
    public static final int enjoying_diet_coach_text_mt = 2131296382;
    public static final int fab_btn_diameter = 2131296499;
    public static final int fab_btn_padding_bottom = 2131296500;
    public static final int fashion_item_list_divider_height = 2131296480;
    public static final int fashion_item_single_row_state_MR = 2131296477;
    public static final int fashion_item_single_row_state_MT = 2131296476;
    public static final int fashion_item_single_row_thumbnail_size = 2131296475;
    public static final int fashion_items_list_MB = 2131296482;
    public static final int fashion_items_list_ML = 2131296483;
    public static final int fashion_items_list_MR = 2131296484;
    public static final int fashion_items_list_MT = 2131296481;
    public static final int fashion_items_list_height = 2131296479;
    public static final int fashion_items_list_width = 2131296478;
    public static final int fasion_item_P = 2131296657;
    public static final int finger_right_margin = 2131296530;
    /**
     * Names ending in _mdpi or _hdpi are separate resources with their own identifiers; here
     * 2131296569, against 2131296530 for finger_right_margin. They are not the density-qualified
     * alternatives that Android chooses by itself behind one identifier. Code that needs the _mdpi
     * value must pick this field explicitly, and the system will not substitute it.
     */
    public static final int finger_right_margin_mdpi = 2131296569;
    public static final int finger_top_margin = 2131296531;
    public static final int finger_top_margin_mdpi = 2131296570;
    public static final int first_row_weights_margin_top = 2131296507;
    public static final int first_weights_row_left_margin = 2131296533;
    public static final int footer_PL = 2131296492;
    public static final int footer_height = 2131296491;
    public static final int footer_text = 2131296494;
    public static final int footer_text_MR = 2131296493;
    public static final int fourteen_text_size = 2131296550;
    public static final int goal_bubble_padding_bottom = 2131296637;
    public static final int goal_bubble_padding_top = 2131296636;
    public static final int goal_default_margin = 2131296610;
    /**
     * Entries named for phablets or tablets are, likewise, independent identifiers. Using one
     * instead of its plain counterpart is a choice made by the calling code, not by the resource
     * system's screen-size selection.
     */
    public static final int goal_phablets_tablets_area = 2131296619;
    public static final int goal_popup_left_margin = 2131296505;
    public static final int goal_popup_left_margin_first_use = 2131296518;
    public static final int goal_popup_left_margin_first_use_hdpi = 2131296565;
    public static final int goal_popup_left_margin_first_use_mdpi = 2131296562;
    public static final int goal_popup_left_margin_later_use_hdpi = 2131296564;
    public static final int goal_popup_left_margin_mdpi = 2131296567;
    public static final int goal_popup_top_margin = 2131296516;
    public static final int goal_popup_top_margin_first_use = 2131296517;
    public static final int goal_popup_width = 2131296519;
    public static final int goal_popup_width_hdpi = 2131296563;
    public static final int goal_popup_width_mdpi = 2131296566;
    public static final int goal_small_text_size = 2131296571;
    public static final int goal_tablet_width = 2131296609;
    public static final int goal_top_margin = 2131296611;
    public static final int goal_tv_left_margin = 2131296520;
    public static final int green_dialog_left_margin = 2131296540;
    public static final int header_layout_h = 2131296343;
    public static final int header_layout_mb = 2131296344;
    public static final int header_text_pl = 2131296346;
    public static final int header_text_pt = 2131296347;
    public static final int header_text_ts = 2131296348;
    public static final int header_ts = 2131296380;
    public static final int hint_vertical_padding = 2131296650;
    public static final int home_screen_avatar_horizontal_margin = 2131296466;
    public static final int home_screen_card_height = 2131296661;
    public static final int home_screen_footer_bg_margin_top = 2131296593;
    public static final int home_screen_footer_gradient_margin_top = 2131296647;
    public static final int home_screen_gift_image_margin_left = 2131296472;
    public static final int home_screen_header_height = 2131296584;
    public static final int home_screen_header_text_size = 2131296599;
    public static final int home_screen_header_text_size_long_text = 2131296600;
    public static final int home_screen_middle_button_height = 2131296594;
    public static final int home_screen_middle_button_padding_top = 2131296596;
    public static final int home_screen_middle_button_ripple_top_margin = 2131296648;
    public static final int home_screen_middle_button_width = 2131296595;
    public static final int home_screen_middle_buttons_text_size = 2131296601;
    public static final int home_screen_scroll_view_margin_top = 2131296592;
    public static final int initial_text_checking_size = 2131296629;
    public static final int iv_girl_mr = 2131296351;
    public static final int iv_girl_mt = 2131296350;
    public static final int iv_popup_icon_m = 2131296333;
    public static final int main_content_mt = 2131296349;
    public static final int main_footer_button_width = 2131296467;
    public static final int main_footer_buttons_horizontal_padding = 2131296465;
    public static final int main_footer_buttons_vertical_padding = 2131296463;
    public static final int main_footer_buttons_vertical_padding_top = 2131296464;
    public static final int main_screen_avatar_height = 2131296656;
    public static final int main_screen_avatar_margin_top = 2131296439;
    public static final int main_screen_bottons_padding_bottom = 2131296432;
    public static final int main_screen_buttons_text_size = 2131296429;
    public static final int main_screen_footer_height = 2131296659;
    public static final int main_screen_footer_horizontal_margin = 2131296438;
    public static final int main_screen_footer_padding_bottom = 2131296461;
    /**
     * Like the other screen-specific variants, this is a distinct identifier, 2131296498, from
     * main_screen_footer_padding_bottom, 2131296461. The caller decides which one applies.
     */
    public static final int main_screen_footer_padding_bottom_long_screens = 2131296498;
    public static final int main_screen_panic_margin_left = 2131296435;
    public static final int main_screen_panic_margin_top = 2131296434;
    public static final int main_screen_panic_size = 2131296462;
    public static final int main_screen_panic_text_size = 2131296433;
    public static final int main_screen_scroll_margin_top = 2131296436;
    public static final int main_screen_scroll_margin_top_2 = 2131296437;
    public static final int monitor_your_weight_text_size = 2131296620;
    public static final int my_points_buttons_text_size = 2131296615;
    public static final int my_points_row_vertical_padding = 2131296598;
    public static final int my_points_social_button_height = 2131296597;
    public static final int my_points_social_padding_bottom = 2131296605;
    public static final int my_points_social_padding_top = 2131296607;
    public static final int new_dialog_width = 2131296331;
    public static final int overlay_margin = 2131296388;
    public static final int overlay_width = 2131296387;
    public static final int panic_screen_hint_margin_left = 2131296602;
    public static final int phablet_tablets_row_bottom_margin = 2131296631;
    public static final int phablet_tablets_row_top_margin = 2131296630;
    public static final int photos_add_diameter = 2131296495;
    public static final int photos_thumbnail_size = 2131296591;
    public static final int pin_margin = 2131296504;
    public static final int pin_popup_arrow_center_from_left = 2131296511;
    public static final int pin_popup_arrow_center_y_offset = 2131296512;
    public static final int pin_popup_arrow_left_margin = 2131296513;
    public static final int pin_popup_arrow_top_margin = 2131296514;
    public static final int pin_popup_arrow_width = 2131296515;
    public static final int please_take_moment_mb = 2131296363;
    public static final int please_take_moment_w = 2131296362;
    public static final int points_header_margin_bottom = 2131296644;
    public static final int points_header_margin_top = 2131296643;
    public static final int points_progress_margin_bottom = 2131296641;
    public static final int points_progress_margin_top = 2131296642;
    public static final int points_progress_vertical_padding = 2131296455;
    public static final int points_social_links_margin_bottom = 2131296645;
    public static final int points_social_links_margin_top = 2131296646;
    public static final int points_would_you_like_padding_bottom = 2131296574;
    public static final int points_would_you_like_text_size = 2131296573;
    public static final int previous_measurements_horizontal_padding = 2131296501;
    public static final int previous_measurements_top_margin = 2131296506;
    public static final int previous_measurements_vertical_padding = 2131296502;
    public static final int previous_measurments_small_top_margin = 2131296624;
    public static final int pro_prom_text_size = 2131296397;
    public static final int profile_edittext_height = 2131296588;
    public static final int profile_scroll_margin_top = 2131296586;
    public static final int profile_sp_activity_height = 2131296585;
    public static final int profile_spinner_height = 2131296587;
    public static final int rate_takes_a_minute_text_size = 2131296330;
    public static final int rate_this_app_5_stars_mt = 2131296369;
    public static final int rate_this_app_5_stars_ptb = 2131296368;
    public static final int rate_this_app_5_stars_ts = 2131296370;
    public static final int rate_us_5_pr = 2131296378;
    public static final int rate_us_5_stars_text_size = 2131296328;
    public static final int rate_us_5_text1 = 2131296376;
    public static final int rate_us_5_text2 = 2131296377;
    public static final int rate_us_star_margin = 2131296385;
    public static final int rate_us_star_margin_top = 2131296386;
    public static final int rate_us_sub_title_text_size = 2131296329;
    public static final int rate_your_exerience_text_mt = 2131296383;
    public static final int rate_your_exerience_text_ts = 2131296384;
    public static final int remind_me_later_h = 2131296364;
    public static final int remind_me_later_mtb = 2131296366;
    public static final int remind_me_later_p = 2131296367;
    public static final int remind_me_later_ts = 2131296365;
    public static final int reminder_toast_offset = 2131296577;
    public static final int rewards_actions_padding_top = 2131296440;
    public static final int rewards_dialog_height = 2131296441;
    public static final int rewards_dialog_height_man = 2131296443;
    public static final int rewards_dialog_image_height = 2131296446;
    public static final int rewards_dialog_margin_top = 2131296447;
    public static final int rewards_dialog_refresh_size = 2131296445;
    public static final int rewards_dialog_share_height = 2131296460;
    public static final int rewards_dialog_share_width = 2131296459;
    public static final int rewards_dialog_width = 2131296442;
    public static final int rewards_footer_text_size = 2131296470;
    public static final int rewards_tab_text_size = 2131296640;
    public static final int rewards_title_text_size = 2131296444;
    public static final int ribbon_bottom_height = 2131296418;
    public static final int ribbon_bottom_width = 2131296417;
    public static final int ribbon_height = 2131296414;
    public static final int ribbon_top_height = 2131296416;
    public static final int ribbon_top_width = 2131296415;
    public static final int ribbon_width = 2131296413;
    public static final int second_row_weights_margin_top = 2131296508;
    public static final int second_weights_row_left_margin = 2131296534;
    public static final int set_goal_bigger_font = 2131296627;
    public static final int set_goal_bigger_margin = 2131296625;
    public static final int set_goal_textsize = 2131296618;
    public static final int set_goal_top_padding = 2131296617;
    public static final int sixteen_text_size = 2131296549;
    public static final int slider_menu_top_bg_height = 2131296390;
    public static final int sos_row_height = 2131296590;
    public static final int sos_row_text_size = 2131296589;
    public static final int start_image_mbt = 2131296345;
    public static final int subheader_textsize = 2131296576;
    public static final int suggestions_text_size = 2131296471;
    public static final int swipe_anim_margin_left = 2131296420;
    public static final int swipe_anim_margin_top = 2131296419;
    public static final int switch_handle_bottom_margin = 2131296541;
    public static final int tab_title_height = 2131296451;
    public static final int ten_text_size = 2131296552;
    public static final int text_ts = 2131296381;
    public static final int thank_you_layout_mt = 2131296372;
    public static final int thank_you_layout_w = 2131296371;
    public static final int thank_you_text_ml = 2131296374;
    public static final int thank_you_text_ts = 2131296373;
    public static final int toolbar_padding_right = 2131296639;
    public static final int toolbar_title_inset_start = 2131296638;
    public static final int track_arrow_padding = 2131296529;
    public static final int track_arrow_padding_mdpi = 2131296559;
    /**
     * The _ten suffix is part of the key as written. This entry is independent of
     * track_arrow_padding and track_arrow_padding_mdpi; each has its own identifier and value.
     */
    public static final int track_arrow_padding_ten = 2131296560;
    public static final int track_bottom_arrow_margin_bottom_normal_mdpi = 2131296547;
    public static final int track_bottom_margin_tablet_mdpi = 2131296544;
    public static final int track_left_margin = 2131296524;
    public static final int track_left_margin_normal_mdpi = 2131296543;
    public static final int track_top_arrow_margin_bottom_normal_mdpi = 2131296548;
    public static final int track_weight_container_bottom_margin = 2131296526;
    public static final int track_weight_container_margin_bottom_normal_mdpi = 2131296545;
    public static final int track_weight_edittext_large_bottom_margin = 2131296527;
    public static final int track_weight_edittext_large_bottom_margin_mdpi = 2131296568;
    public static final int track_weight_edittext_large_horizontal_margin = 2131296528;
    public static final int track_weight_text_size = 2131296634;
    public static final int track_white_lines_right_margin = 2131296525;
    public static final int tracker_weight_arrow_bottom_margin = 2131296523;
    public static final int tracker_weight_arrow_bottom_margin_normal_mdpi = 2131296561;
    public static final int tracker_weight_bottom_margin = 2131296522;
    public static final int tracker_weight_bottom_margin_mdpi = 2131296558;
    public static final int tracker_weight_text_size = 2131296632;
    public static final int tracking_bottom_hint_arrow_height = 2131296613;
    public static final int tracking_bottom_hint_padding = 2131296614;
    public static final int tracking_bottom_hint_text_size = 2131296612;
    public static final int tracking_popup_height = 2131296510;
    public static final int tracking_popup_width = 2131296509;
    public static final int trash_icon_width = 2131296497;
    public static final int tray_bigger_margin = 2131296626;
    public static final int twelve_text_size = 2131296551;
    public static final int twenty_text_size = 2131296553;
    public static final int undo_snack_bar_text_size = 2131296654;
    public static final int undo_snack_bar_width = 2131296655;
    public static final int unitSpinnerWidth = 2131296628;
    public static final int wardrobe_close_icon_size = 2131296452;
    public static final int wardrobe_footer_height = 2131296456;
    public static final int weight_chart_title_margin_left = 2131296658;
    public static final int weight_container_left_margin = 2131296532;
    public static final int weight_container_tablet_left_margin = 2131296660;
    public static final int weight_goal_popup_padding_bottom = 2131296579;
    public static final int weight_goal_popup_padding_top = 2131296578;
    public static final int weight_goal_popup_save_padding_top = 2131296581;
    /**
     * The _phablets suffix marks a separate resource, 2131296635, not a configuration-qualified
     * version of weight_goal_popup_save_padding_top, 2131296581. Both can exist with unrelated
     * values.
     */
    public static final int weight_goal_popup_save_padding_top_phablets = 2131296635;
    public static final int weight_goal_popup_save_ts = 2131296580;
    public static final int weight_wheel_margin_top = 2131296582;
    public static final int weight_wheel_margin_top_phablets_tablets = 2131296621;
    public static final int weights_container_left_padding_start = 2131296616;
    public static final int weights_container_margin_bottom_phablets_tablets = 2131296623;
    public static final int weights_container_margin_top = 2131296583;
    public static final int weights_container_margin_top_phablets_tablets = 2131296622;
    public static final int weights_margin = 2131296503;
    public static final int welcome_text_size = 2131296575;
    public static final int what_if_bottom_padding = 2131296538;
    public static final int what_if_left_margin = 2131296536;
    public static final int what_if_left_margin_small_screens = 2131296537;
    public static final int what_if_toast_padding_bottom = 2131296389;
    public static final int what_if_top_margin = 2131296539;
    public static final int what_if_width = 2131296535;
    public static final int wheel_bottom_arrow_margin_bottom_normal_mdpi = 2131296546;
    public static final int wheel_left_margin_normal_mdpi = 2131296542;
    public static final int wheel_weight_edittext_bottom_margin_mdpi = 2131296555;
    public static final int wheel_weight_edittext_horizontal_margin = 2131296556;
    public static final int wheel_weight_edittext_horizontal_margin_mdpi = 2131296557;
    public static final int wheel_weight_text_bottom_margin = 2131296521;
    /**
     * The last field by name is not the last by value. Its 2131296554 is below the class maximum
     * of 2131296662, so appending a field at the end of the list says nothing about which
     * identifier it should take.
     */
    public static final int wheel_weight_text_bottom_margin_mdpi = 2131296554;
}
