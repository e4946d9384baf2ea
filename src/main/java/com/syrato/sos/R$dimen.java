package com.syrato.sos;

/**
 * Maps each dimension resource name to its int resource ID. A value here is an ID, not a size.
 * Pass it to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset to get the
 * measured value for the current device configuration. Every ID must exist in the app's compiled
 * resource table, or Resources throws Resources.NotFoundException on lookup.
 */
public final class R$dimen {
    /**
     * IDs follow the platform layout 0xPPTTEEEE, so this one is package 0x7f, type 0x09 and entry
     * 0x0061. If this ID were used as a pixel count by mistake, it would be 2131296353 pixels.
     * Java treats fields initialised inline like this as constant variables and inlines their
     * value into each class that uses them. Changing a value here without rebuilding those classes
     * leaves the old ID in them.
     */
    public static final int CancelButtonH = 0x7f090061;
    /**
     * Fields are sorted by name, but IDs do not follow that order. CancelButtonH is entry 0x61
     * while the next name down is 0x64, and CancelButtonPLR is 0x55. Don't work out an ID from a
     * field's position.
     */
    public static final int CancelButtonMB = 0x7f090064;
    public static final int CancelButtonML = 0x7f090065;
    public static final int CancelButtonP = 0x7f090062;
    public static final int CancelButtonPLR = 0x7f090055;
    public static final int CancelButtonTS = 0x7f090063;
    public static final int OkButtonPLR = 0x7f090056;
    public static final int TextView02MB = 0x7f09004f;
    public static final int TextView02MT = 0x7f09004e;
    public static final int TextView02TS = 0x7f090050;
    /**
     * The abc_ names start the lower-case run. Every name with an upper-case first letter sorts
     * before them, as a plain character-code sort places them.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f090028;
    public static final int abc_action_bar_default_height_material = 0x7f090026;
    public static final int abc_action_bar_default_padding_material = 0x7f090027;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f09002b;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f090029;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09002a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f09002f;
    public static final int abc_action_bar_progress_bar_size = 0x7f090008;
    public static final int abc_action_bar_stacked_max_height = 0x7f090007;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f090006;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f09002d;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f09002c;
    public static final int abc_action_button_min_height_material = 0x7f090032;
    public static final int abc_action_button_min_width_material = 0x7f090031;
    public static final int abc_action_button_min_width_overflow_material = 0x7f090030;
    public static final int abc_alert_dialog_button_bar_height = 0x7f090020;
    public static final int abc_button_inset_horizontal_material = 0x7f090014;
    public static final int abc_button_inset_vertical_material = 0x7f090013;
    public static final int abc_button_padding_horizontal_material = 0x7f090016;
    public static final int abc_button_padding_vertical_material = 0x7f090015;
    public static final int abc_config_prefDialogWidth = 0x7f090005;
    public static final int abc_control_corner_material = 0x7f090019;
    public static final int abc_control_inset_material = 0x7f090017;
    public static final int abc_control_padding_material = 0x7f090018;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f090021;
    public static final int abc_dialog_min_width_major = 0x7f090022;
    public static final int abc_dialog_min_width_minor = 0x7f090023;
    public static final int abc_dialog_padding_material = 0x7f09001e;
    public static final int abc_dialog_padding_top_material = 0x7f09001f;
    public static final int abc_disabled_alpha_material_dark = 0x7f090044;
    public static final int abc_disabled_alpha_material_light = 0x7f090043;
    public static final int abc_dropdownitem_icon_width = 0x7f09000e;
    public static final int abc_dropdownitem_text_padding_left = 0x7f09000c;
    public static final int abc_dropdownitem_text_padding_right = 0x7f09000d;
    public static final int abc_edit_text_inset_bottom_material = 0x7f09001c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f09001a;
    public static final int abc_edit_text_inset_top_material = 0x7f09001b;
    public static final int abc_floating_window_z = 0x7f090042;
    public static final int abc_list_item_padding_horizontal_material = 0x7f09002e;
    public static final int abc_panel_menu_list_width = 0x7f090009;
    public static final int abc_search_view_preferred_width = 0x7f09000b;
    public static final int abc_search_view_text_min_width = 0x7f09000a;
    public static final int abc_switch_padding = 0x7f09001d;
    public static final int abc_text_size_body_1_material = 0x7f09003c;
    public static final int abc_text_size_body_2_material = 0x7f09003b;
    public static final int abc_text_size_button_material = 0x7f09003e;
    public static final int abc_text_size_caption_material = 0x7f09003d;
    public static final int abc_text_size_display_1_material = 0x7f090036;
    public static final int abc_text_size_display_2_material = 0x7f090035;
    public static final int abc_text_size_display_3_material = 0x7f090034;
    public static final int abc_text_size_display_4_material = 0x7f090033;
    public static final int abc_text_size_headline_material = 0x7f090037;
    public static final int abc_text_size_large_material = 0x7f09003f;
    public static final int abc_text_size_medium_material = 0x7f090040;
    public static final int abc_text_size_menu_material = 0x7f09003a;
    public static final int abc_text_size_small_material = 0x7f090041;
    public static final int abc_text_size_subhead_material = 0x7f090039;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090025;
    public static final int abc_text_size_title_material = 0x7f090038;
    public static final int abc_text_size_title_material_toolbar = 0x7f090024;
    public static final int abs__action_bar_title_text_size = 0x7f090196;
    public static final int action_bar_title_text_size = 0x7f09008e;
    public static final int action_button_imageView_marginRight = 0x7f0901b4;
    public static final int action_button_paddingBottom = 0x7f0901b3;
    public static final int action_button_paddingLeft = 0x7f0901b2;
    public static final int activity_all_clothes_margin = 0x7f0900d9;
    public static final int activity_clothes_margin = 0x7f0900da;
    public static final int activity_horizontal_margin = 0x7f09008f;
    public static final int activity_vertical_margin = 0x7f090090;
    public static final int add_challenge_change_category_hint_margin_top = 0x7f09018d;
    public static final int add_challenges_header_text_size = 0x7f0900c2;
    public static final int add_discrete_icon_size = 0x7f090092;
    public static final int add_meal_button_top_margin = 0x7f090089;
    public static final int add_meal_title_text_size = 0x7f09008a;
    public static final int add_reminder_button_paddingBottom = 0x7f0901c5;
    public static final int add_reminder_button_paddingLeft = 0x7f0901c6;
    public static final int add_reminder_button_paddingRight = 0x7f0901c7;
    public static final int add_reminder_button_paddingTop = 0x7f0901c8;
    public static final int add_reminder_button_textSize = 0x7f0901c9;
    public static final int add_reminder_frame_marginBottom = 0x7f0901c1;
    public static final int add_reminder_frame_marginLeft = 0x7f0901c2;
    public static final int add_reminder_frame_marginRight = 0x7f0901c3;
    public static final int add_reminder_frame_marginTop = 0x7f0901c4;
    public static final int ar1_margin_left = 0x7f0900a6;
    public static final int ar1_margin_top = 0x7f0900a5;
    public static final int ar2_margin_right = 0x7f0900a7;
    public static final int ar3_margin_right = 0x7f0900a8;
    public static final int arrow_height = 0x7f0901b6;
    public static final int arrow_width = 0x7f0901b5;
    public static final int avatar_RL_ML = 0x7f0900e9;
    public static final int avatar_RL_MR = 0x7f0900ea;
    public static final int avatar_RL_height = 0x7f0900e8;
    public static final int avatar_customization_LL_MR = 0x7f0900e6;
    public static final int avatar_customization_M = 0x7f0900e5;
    public static final int avatars_height = 0x7f0901ca;
    public static final int base_margin = 0x7f090160;
    public static final int body_text_size = 0x7f09013c;
    public static final int bonus_cloth_dialog_title_ts = 0x7f0900d4;
    public static final int bonus_cloth_dialog_ts = 0x7f0900d5;
    public static final int btn_panic_diameter = 0x7f0900f0;
    public static final int buttonsMT = 0x7f090051;
    public static final int buttonsPTB = 0x7f090053;
    public static final int buttonsTS = 0x7f090054;
    public static final int cardview_compat_inset_shadow = 0x7f090002;
    public static final int cardview_default_elevation = 0x7f090001;
    /**
     * This field holds entry 0x0000, the lowest here, so entry numbers within type 0x09 start at
     * zero.
     */
    public static final int cardview_default_radius = 0x7f090000;
    public static final int challenges_edit_text_size = 0x7f0900aa;
    public static final int challenges_header_text_size = 0x7f0900c1;
    public static final int challenges_screen_text_size = 0x7f0900c0;
    public static final int close_banner_img_btn_m = 0x7f090077;
    public static final int coaching_image_horizontal_height = 0x7f0901bf;
    public static final int coaching_image_horizontal_padding_left = 0x7f0901b7;
    public static final int coaching_image_horizontal_padding_right = 0x7f0901b8;
    /**
     * This field has no initializer. It and three others are set in the static block at the end of
     * the class. Because of that, Java does not treat them as constant variables, so their values
     * are read at run time rather than inlined into callers. For the same reason they can't be
     * used as switch case labels or annotation element values. Java requires each of these blank
     * finals to be assigned exactly once in that block, and removing or repeating an assignment is
     * a compile error.
     */
    public static final int coaching_image_horizontal_width;
    /**
     * This is a blank final, assigned in the static block. The same run-time rules apply as for
     * coaching_image_horizontal_width.
     */
    public static final int coaching_image_vertical_height;
    public static final int coaching_image_vertical_margin_left = 0x7f0901bb;
    public static final int coaching_image_vertical_margin_right = 0x7f0901bc;
    public static final int coaching_image_vertical_padding_left = 0x7f0901b9;
    public static final int coaching_image_vertical_padding_right = 0x7f0901ba;
    /**
     * This is a blank final, assigned in the static block. It cannot be used where a constant
     * expression is required.
     */
    public static final int coaching_image_vertical_width;
    public static final int coachinggroup_layout_marginLeft = 0x7f09019f;
    public static final int coachinggroup_layout_marginRight = 0x7f0901a0;
    public static final int coachinggroup_layout_marginTop = 0x7f0901a1;
    public static final int color_pick_MB = 0x7f0900e7;
    public static final int continous_animation_helper_margin_left = 0x7f09009b;
    public static final int continuous_challenge_margin_left = 0x7f09009a;
    public static final int continuous_food_to_avoid_size = 0x7f090099;
    public static final int continuous_image_height = 0x7f090097;
    public static final int continuous_image_width = 0x7f090098;
    public static final int current_weight_text_size = 0x7f090179;
    public static final int custom_toast_text_size = 0x7f09008b;
    public static final int cut_ribbon_text_size = 0x7f09009c;
    public static final int daily_events_disclaimer_margin_left = 0x7f0901d7;
    public static final int daily_events_disclaimer_padding = 0x7f0901d8;
    public static final int daily_events_list_margin_bottom = 0x7f0901d6;
    public static final int default_text_size = 0x7f09015e;
    public static final int defualt_dialog_text_size = 0x7f090045;
    public static final int defualt_dialog_title_size = 0x7f090046;
    public static final int defualt_save_button_text_size = 0x7f0900ab;
    public static final int defualt_screen_text_goal = 0x7f0900ae;
    public static final int defualt_screen_text_size = 0x7f0900ac;
    public static final int defualt_screen_text_size_title = 0x7f0900af;
    public static final int dialog_fixed_height_major = 0x7f090011;
    public static final int dialog_fixed_height_minor = 0x7f090012;
    public static final int dialog_fixed_width_major = 0x7f09000f;
    public static final int dialog_fixed_width_minor = 0x7f090010;
    public static final int dialog_logo_margin = 0x7f09007b;
    public static final int dialog_width = 0x7f090047;
    public static final int dialog_width_new = 0x7f09004c;
    public static final int diary_button_top_margin = 0x7f09008c;
    public static final int diary_hint_vertical_padding = 0x7f09018b;
    public static final int diary_log_main_text_size = 0x7f0901cb;
    public static final int diary_log_row_title_text_size = 0x7f0901cd;
    public static final int diary_log_time_text_size = 0x7f0901cc;
    public static final int diet_log_row_btn_done_margin_left = 0x7f09015c;
    public static final int diet_log_row_icon_margin_top = 0x7f09015b;
    public static final int diet_plan_title_size = 0x7f09019e;
    public static final int disabled_alpha_material_dark = 0x7f090004;
    public static final int disabled_alpha_material_light = 0x7f090003;
    public static final int disclaimer_text_size = 0x7f0900a9;
    public static final int discrete_challenge_place_holder_height = 0x7f0900ca;
    public static final int discrete_challenge_place_holder_width = 0x7f0900c9;
    public static final int discrete_icon_paddingBottom = 0x7f090096;
    public static final int discrete_icon_paddingLeft = 0x7f090093;
    public static final int discrete_icon_paddingRight = 0x7f090094;
    public static final int discrete_icon_paddingTop = 0x7f090095;
    public static final int discrete_icon_size = 0x7f090091;
    public static final int dismiss_width = 0x7f090060;
    public static final int drawer_image_height = 0x7f090088;
    public static final int drawer_tablet_width = 0x7f090087;
    public static final int dummyW = 0x7f090052;
    public static final int edit_challenges_row_edit_text_width = 0x7f09018c;
    public static final int edit_challenges_spinner_height = 0x7f0900c6;
    public static final int edit_challenges_spinner_width = 0x7f0900c5;
    public static final int edit_challenges_top_hint_margin_top = 0x7f090189;
    public static final int edit_event_defualt_text_size = 0x7f0901d0;
    public static final int edit_event_small_text_size = 0x7f0901cf;
    public static final int edit_event_title_text_size = 0x7f0901d1;
    public static final int edit_food_amount = 0x7f0901d3;
    public static final int edit_food_calories = 0x7f0901d4;
    public static final int edit_food_servings_spinner = 0x7f0901d5;
    public static final int enjoing_diet_coach_ml = 0x7f090068;
    public static final int enjoing_diet_coach_mt = 0x7f090069;
    public static final int enjoing_diet_coach_ts = 0x7f090067;
    public static final int enjoing_diet_coach_w = 0x7f090066;
    public static final int enjoying_diet_coach_text_mt = 0x7f09007e;
    public static final int event_action_bar_padding = 0x7f09019c;
    public static final int event_action_bar_padding_right_quick_meal = 0x7f09019d;
    public static final int events_actions_vertical_margins = 0x7f0901df;
    public static final int fab_btn_diameter = 0x7f0900f3;
    public static final int fab_btn_padding_bottom = 0x7f0900f4;
    public static final int fashion_item_list_divider_height = 0x7f0900e0;
    public static final int fashion_item_single_row_state_MR = 0x7f0900dd;
    public static final int fashion_item_single_row_state_MT = 0x7f0900dc;
    public static final int fashion_item_single_row_thumbnail_size = 0x7f0900db;
    public static final int fashion_items_list_MB = 0x7f0900e2;
    public static final int fashion_items_list_ML = 0x7f0900e3;
    public static final int fashion_items_list_MR = 0x7f0900e4;
    public static final int fashion_items_list_MT = 0x7f0900e1;
    public static final int fashion_items_list_height = 0x7f0900df;
    public static final int fashion_items_list_width = 0x7f0900de;
    public static final int fasion_item_P = 0x7f090191;
    public static final int feedbacks_bubble_margin = 0x7f0901dc;
    public static final int finger_right_margin = 0x7f090112;
    public static final int finger_right_margin_mdpi = 0x7f090139;
    public static final int finger_top_margin = 0x7f090113;
    public static final int finger_top_margin_mdpi = 0x7f09013a;
    public static final int first_row_weights_margin_top = 0x7f0900fb;
    public static final int first_weights_row_left_margin = 0x7f090115;
    public static final int footer_PL = 0x7f0900ec;
    public static final int footer_height = 0x7f0900eb;
    public static final int footer_text = 0x7f0900ee;
    public static final int footer_text_MR = 0x7f0900ed;
    public static final int fourteen_text_size = 0x7f090126;
    public static final int goal_bubble_padding_bottom = 0x7f09017d;
    public static final int goal_bubble_padding_top = 0x7f09017c;
    public static final int goal_default_margin = 0x7f090162;
    public static final int goal_phablets_tablets_area = 0x7f09016b;
    public static final int goal_popup_left_margin = 0x7f0900f9;
    public static final int goal_popup_left_margin_first_use = 0x7f090106;
    public static final int goal_popup_left_margin_first_use_hdpi = 0x7f090135;
    public static final int goal_popup_left_margin_first_use_mdpi = 0x7f090132;
    public static final int goal_popup_left_margin_later_use_hdpi = 0x7f090134;
    public static final int goal_popup_left_margin_mdpi = 0x7f090137;
    public static final int goal_popup_top_margin = 0x7f090104;
    public static final int goal_popup_top_margin_first_use = 0x7f090105;
    public static final int goal_popup_width = 0x7f090107;
    public static final int goal_popup_width_hdpi = 0x7f090133;
    public static final int goal_popup_width_mdpi = 0x7f090136;
    public static final int goal_small_text_size = 0x7f09013b;
    public static final int goal_tablet_width = 0x7f090161;
    public static final int goal_top_margin = 0x7f090163;
    public static final int goal_tv_left_margin = 0x7f090108;
    public static final int green_dialog_left_margin = 0x7f09011c;
    public static final int header_layout_h = 0x7f090057;
    public static final int header_layout_mb = 0x7f090058;
    public static final int header_text_pl = 0x7f09005a;
    public static final int header_text_pt = 0x7f09005b;
    public static final int header_text_ts = 0x7f09005c;
    public static final int header_ts = 0x7f09007c;
    public static final int hint_vertical_padding = 0x7f09018a;
    public static final int home_screen_avatar_horizontal_margin = 0x7f0900d2;
    public static final int home_screen_card_height = 0x7f090195;
    public static final int home_screen_footer_bg_margin_top = 0x7f090151;
    public static final int home_screen_footer_gradient_margin_top = 0x7f090187;
    public static final int home_screen_gift_image_margin_left = 0x7f0900d8;
    public static final int home_screen_header_height = 0x7f090148;
    public static final int home_screen_header_text_size = 0x7f090157;
    public static final int home_screen_header_text_size_long_text = 0x7f090158;
    public static final int home_screen_middle_button_height = 0x7f090152;
    public static final int home_screen_middle_button_padding_top = 0x7f090154;
    public static final int home_screen_middle_button_ripple_top_margin = 0x7f090188;
    public static final int home_screen_middle_button_width = 0x7f090153;
    public static final int home_screen_middle_buttons_text_size = 0x7f090159;
    public static final int home_screen_scroll_view_margin_top = 0x7f090150;
    public static final int image_bubble_layout_height = 0x7f0901aa;
    public static final int image_bubble_layout_width = 0x7f0901ab;
    public static final int image_bubble_marginLeft = 0x7f0901ac;
    public static final int image_bubble_marginRight = 0x7f0901ad;
    public static final int image_bubble_marginTop = 0x7f0901ae;
    public static final int initial_text_checking_size = 0x7f090175;
    public static final int iv_girl_mr = 0x7f09005f;
    public static final int iv_girl_mt = 0x7f09005e;
    public static final int iv_popup_icon_m = 0x7f09004d;
    public static final int main_content_mt = 0x7f09005d;
    public static final int main_footer_button_width = 0x7f0900d3;
    public static final int main_footer_buttons_horizontal_padding = 0x7f0900d1;
    public static final int main_footer_buttons_vertical_padding = 0x7f0900cf;
    public static final int main_footer_buttons_vertical_padding_top = 0x7f0900d0;
    public static final int main_screen_avatar_height = 0x7f090190;
    public static final int main_screen_avatar_margin_top = 0x7f0900b7;
    public static final int main_screen_bottons_padding_bottom = 0x7f0900b0;
    public static final int main_screen_buttons_text_size = 0x7f0900ad;
    public static final int main_screen_footer_height = 0x7f090193;
    public static final int main_screen_footer_horizontal_margin = 0x7f0900b6;
    public static final int main_screen_footer_padding_bottom = 0x7f0900cd;
    public static final int main_screen_footer_padding_bottom_long_screens = 0x7f0900f2;
    public static final int main_screen_panic_margin_left = 0x7f0900b3;
    public static final int main_screen_panic_margin_top = 0x7f0900b2;
    public static final int main_screen_panic_size = 0x7f0900ce;
    public static final int main_screen_panic_text_size = 0x7f0900b1;
    public static final int main_screen_scroll_margin_top = 0x7f0900b4;
    public static final int main_screen_scroll_margin_top_2 = 0x7f0900b5;
    public static final int monitor_your_weight_text_size = 0x7f09016c;
    public static final int my_pictures_preview_image_margin = 0x7f0901dd;
    public static final int my_pictures_promo_padding_bottom = 0x7f0901d9;
    public static final int my_pictures_promo_text_size = 0x7f0901da;
    public static final int my_pictures_reminder_button_padding_left = 0x7f090199;
    public static final int my_pictures_reminder_button_padding_right = 0x7f09019a;
    public static final int my_pictures_reminder_text_size = 0x7f09019b;
    public static final int my_points_buttons_text_size = 0x7f090167;
    public static final int my_points_row_vertical_padding = 0x7f090156;
    public static final int my_points_social_button_height = 0x7f090155;
    public static final int my_points_social_padding_bottom = 0x7f09015d;
    public static final int my_points_social_padding_top = 0x7f09015f;
    public static final int my_reminder_row_title_text_size = 0x7f0901d2;
    public static final int new_dialog_width = 0x7f09004b;
    public static final int night_time_bottom_buttons_height = 0x7f0901e0;
    public static final int notification_icon_container_width = 0x7f090197;
    public static final int notification_text_margin_left = 0x7f090198;
    public static final int overlay_margin = 0x7f090084;
    public static final int overlay_width = 0x7f090083;
    public static final int panic_screen_hint_margin_left = 0x7f09015a;
    public static final int panic_tips_btn_width = 0x7f0901de;
    public static final int phablet_tablets_row_bottom_margin = 0x7f090177;
    public static final int phablet_tablets_row_top_margin = 0x7f090176;
    public static final int photos_add_diameter = 0x7f0900ef;
    /**
     * This is a blank final, assigned in the static block. Unlike its inline neighbours, reading
     * it from another class initialises this class.
     */
    public static final int photos_thumbnail_size;
    public static final int pin_margin = 0x7f0900f8;
    public static final int pin_popup_arrow_center_from_left = 0x7f0900ff;
    public static final int pin_popup_arrow_center_y_offset = 0x7f090100;
    public static final int pin_popup_arrow_left_margin = 0x7f090101;
    public static final int pin_popup_arrow_top_margin = 0x7f090102;
    public static final int pin_popup_arrow_width = 0x7f090103;
    public static final int please_take_moment_mb = 0x7f09006b;
    public static final int please_take_moment_w = 0x7f09006a;
    public static final int points_header_margin_bottom = 0x7f090184;
    public static final int points_header_margin_top = 0x7f090183;
    public static final int points_progress_margin_bottom = 0x7f090181;
    public static final int points_progress_margin_top = 0x7f090182;
    public static final int points_progress_vertical_padding = 0x7f0900c7;
    public static final int points_social_links_margin_bottom = 0x7f090185;
    public static final int points_social_links_margin_top = 0x7f090186;
    public static final int points_would_you_like_padding_bottom = 0x7f09013e;
    public static final int points_would_you_like_text_size = 0x7f09013d;
    public static final int previous_measurements_horizontal_padding = 0x7f0900f5;
    public static final int previous_measurements_top_margin = 0x7f0900fa;
    public static final int previous_measurements_vertical_padding = 0x7f0900f6;
    public static final int previous_measurments_small_top_margin = 0x7f090170;
    public static final int pro_prom_text_size = 0x7f09008d;
    public static final int profile_edittext_height = 0x7f09014c;
    public static final int profile_scroll_margin_top = 0x7f09014a;
    public static final int profile_sp_activity_height = 0x7f090149;
    public static final int profile_spinner_height = 0x7f09014b;
    public static final int rate_takes_a_minute_text_size = 0x7f09004a;
    public static final int rate_this_app_5_stars_mt = 0x7f090071;
    public static final int rate_this_app_5_stars_ptb = 0x7f090070;
    public static final int rate_this_app_5_stars_ts = 0x7f090072;
    public static final int rate_us_5_pr = 0x7f09007a;
    public static final int rate_us_5_stars_text_size = 0x7f090048;
    public static final int rate_us_5_text1 = 0x7f090078;
    public static final int rate_us_5_text2 = 0x7f090079;
    public static final int rate_us_star_margin = 0x7f090081;
    public static final int rate_us_star_margin_top = 0x7f090082;
    public static final int rate_us_sub_title_text_size = 0x7f090049;
    public static final int rate_your_exerience_text_mt = 0x7f09007f;
    public static final int rate_your_exerience_text_ts = 0x7f090080;
    public static final int remind_me_later_h = 0x7f09006c;
    public static final int remind_me_later_mtb = 0x7f09006e;
    public static final int remind_me_later_p = 0x7f09006f;
    public static final int remind_me_later_ts = 0x7f09006d;
    /**
     * This field holds entry 0x01e1, the highest here. The class has 482 fields, and entries run
     * from 0x0000 to 0x01e1, which is 0 to 481 decimal. That gives exactly one slot per field, so
     * any two fields sharing a value would leave an entry in that range unused.
     */
    public static final int reminder_hint_text_size = 0x7f0901e1;
    public static final int reminder_toast_offset = 0x7f090141;
    public static final int rewards_actions_padding_top = 0x7f0900b8;
    public static final int rewards_dialog_height = 0x7f0900b9;
    public static final int rewards_dialog_height_man = 0x7f0900bb;
    public static final int rewards_dialog_image_height = 0x7f0900be;
    public static final int rewards_dialog_margin_top = 0x7f0900bf;
    public static final int rewards_dialog_refresh_size = 0x7f0900bd;
    public static final int rewards_dialog_share_height = 0x7f0900cc;
    public static final int rewards_dialog_share_width = 0x7f0900cb;
    public static final int rewards_dialog_width = 0x7f0900ba;
    public static final int rewards_footer_text_size = 0x7f0900d6;
    public static final int rewards_tab_text_size = 0x7f090180;
    public static final int rewards_title_text_size = 0x7f0900bc;
    public static final int ribbon_bottom_height = 0x7f0900a2;
    public static final int ribbon_bottom_width = 0x7f0900a1;
    public static final int ribbon_height = 0x7f09009e;
    public static final int ribbon_top_height = 0x7f0900a0;
    public static final int ribbon_top_width = 0x7f09009f;
    public static final int ribbon_width = 0x7f09009d;
    public static final int second_row_weights_margin_top = 0x7f0900fc;
    public static final int second_weights_row_left_margin = 0x7f090116;
    public static final int set_goal_bigger_font = 0x7f090173;
    public static final int set_goal_bigger_margin = 0x7f090171;
    public static final int set_goal_textsize = 0x7f09016a;
    public static final int set_goal_top_padding = 0x7f090169;
    public static final int sixteen_text_size = 0x7f090125;
    public static final int slider_menu_top_bg_height = 0x7f090086;
    public static final int sos_row_height = 0x7f09014e;
    public static final int sos_row_text_size = 0x7f09014d;
    public static final int sos_top_buttons_vertical_padding = 0x7f0901db;
    public static final int start_image_mbt = 0x7f090059;
    public static final int subheader_textsize = 0x7f090140;
    public static final int suggestions_text_size = 0x7f0900d7;
    public static final int swipe_anim_margin_left = 0x7f0900a4;
    public static final int swipe_anim_margin_top = 0x7f0900a3;
    public static final int switch_handle_bottom_margin = 0x7f09011d;
    public static final int tab_bar_title_text_size = 0x7f0901ce;
    public static final int tab_title_height = 0x7f0900c3;
    public static final int ten_text_size = 0x7f090128;
    public static final int text_ts = 0x7f09007d;
    public static final int thank_you_layout_mt = 0x7f090074;
    public static final int thank_you_layout_w = 0x7f090073;
    public static final int thank_you_text_ml = 0x7f090076;
    public static final int thank_you_text_ts = 0x7f090075;
    public static final int tip_action_frame_marginLeft = 0x7f0901af;
    public static final int tip_action_frame_marginRight = 0x7f0901b0;
    public static final int tip_action_frame_marginTop = 0x7f0901b1;
    public static final int tip_bubble_arrow_layout_height = 0x7f0901a7;
    public static final int tip_bubble_arrow_layout_width = 0x7f0901a8;
    public static final int tip_bubble_layout_height = 0x7f0901a2;
    public static final int tip_text_view_layout_height = 0x7f0901a3;
    public static final int tip_text_view_paddingLeft = 0x7f0901a4;
    public static final int tip_text_view_paddingRight = 0x7f0901a5;
    public static final int tip_text_view_paddingTop = 0x7f0901a6;
    public static final int tips_category_image_layoutHeight = 0x7f0901a9;
    public static final int toolbar_padding_right = 0x7f09017f;
    public static final int toolbar_title_inset_start = 0x7f09017e;
    public static final int track_arrow_padding = 0x7f090111;
    public static final int track_arrow_padding_mdpi = 0x7f09012f;
    public static final int track_arrow_padding_ten = 0x7f090130;
    public static final int track_bottom_arrow_margin_bottom_normal_mdpi = 0x7f090123;
    public static final int track_bottom_margin_tablet_mdpi = 0x7f090120;
    public static final int track_left_margin = 0x7f09010c;
    public static final int track_left_margin_normal_mdpi = 0x7f09011f;
    public static final int track_top_arrow_margin_bottom_normal_mdpi = 0x7f090124;
    public static final int track_weight_container_bottom_margin = 0x7f09010e;
    public static final int track_weight_container_margin_bottom_normal_mdpi = 0x7f090121;
    public static final int track_weight_edittext_large_bottom_margin = 0x7f09010f;
    public static final int track_weight_edittext_large_bottom_margin_mdpi = 0x7f090138;
    public static final int track_weight_edittext_large_horizontal_margin = 0x7f090110;
    public static final int track_weight_text_size = 0x7f09017a;
    public static final int track_white_lines_right_margin = 0x7f09010d;
    public static final int tracker_weight_arrow_bottom_margin = 0x7f09010b;
    public static final int tracker_weight_arrow_bottom_margin_normal_mdpi = 0x7f090131;
    public static final int tracker_weight_bottom_margin = 0x7f09010a;
    public static final int tracker_weight_bottom_margin_mdpi = 0x7f09012e;
    public static final int tracker_weight_text_size = 0x7f090178;
    public static final int tracking_bottom_hint_arrow_height = 0x7f090165;
    public static final int tracking_bottom_hint_padding = 0x7f090166;
    public static final int tracking_bottom_hint_text_size = 0x7f090164;
    public static final int tracking_popup_height = 0x7f0900fe;
    public static final int tracking_popup_width = 0x7f0900fd;
    public static final int trash_icon_width = 0x7f0900f1;
    public static final int tray_bigger_margin = 0x7f090172;
    public static final int twelve_text_size = 0x7f090127;
    public static final int twenty_text_size = 0x7f090129;
    public static final int undo_snack_bar_text_size = 0x7f09018e;
    public static final int undo_snack_bar_width = 0x7f09018f;
    public static final int unitSpinnerWidth = 0x7f090174;
    public static final int wardrobe_close_icon_size = 0x7f0900c4;
    public static final int wardrobe_footer_height = 0x7f0900c8;
    public static final int weight_chart_title_margin_left = 0x7f090192;
    public static final int weight_container_left_margin = 0x7f090114;
    public static final int weight_container_tablet_left_margin = 0x7f090194;
    public static final int weight_goal_popup_padding_bottom = 0x7f090143;
    public static final int weight_goal_popup_padding_top = 0x7f090142;
    public static final int weight_goal_popup_save_padding_top = 0x7f090145;
    public static final int weight_goal_popup_save_padding_top_phablets = 0x7f09017b;
    public static final int weight_goal_popup_save_ts = 0x7f090144;
    public static final int weight_wheel_margin_top = 0x7f090146;
    public static final int weight_wheel_margin_top_phablets_tablets = 0x7f09016d;
    public static final int weights_container_left_padding_start = 0x7f090168;
    public static final int weights_container_margin_bottom_phablets_tablets = 0x7f09016f;
    public static final int weights_container_margin_top = 0x7f090147;
    public static final int weights_container_margin_top_phablets_tablets = 0x7f09016e;
    public static final int weights_margin = 0x7f0900f7;
    public static final int welcome_text_size = 0x7f09013f;
    public static final int what_if_bottom_padding = 0x7f09011a;
    public static final int what_if_left_margin = 0x7f090118;
    public static final int what_if_left_margin_small_screens = 0x7f090119;
    public static final int what_if_toast_padding_bottom = 0x7f090085;
    public static final int what_if_top_margin = 0x7f09011b;
    public static final int what_if_width = 0x7f090117;
    public static final int wheel_bottom_arrow_margin_bottom_normal_mdpi = 0x7f090122;
    public static final int wheel_left_margin_normal_mdpi = 0x7f09011e;
    public static final int wheel_weight_edittext_bottom_margin_mdpi = 0x7f09012b;
    public static final int wheel_weight_edittext_horizontal_margin = 0x7f09012c;
    public static final int wheel_weight_edittext_horizontal_margin_mdpi = 0x7f09012d;
    public static final int wheel_weight_text_bottom_margin = 0x7f090109;
    public static final int wheel_weight_text_bottom_margin_mdpi = 0x7f09012a;

    static {
        // This block runs once, when the class is initialised, and gives the four blank finals
        // their IDs. Reading an inline constant such as CancelButtonH from another class does not
        // initialise this class, because that value is already inlined. The first read of any of
        // these four does initialise it, so other classes always see them assigned. Their entries,
        // 0x01c0, 0x01bd, 0x01be and 0x014f, all fall inside the 0x0000 to 0x01e1 range used by
        // the inline fields.
        coaching_image_horizontal_width = 0x7f0901c0;
        coaching_image_vertical_height = 0x7f0901bd;
        coaching_image_vertical_width = 0x7f0901be;
        // The entry here is 0x014f, which is 335 decimal, under the same 0x7f package and 0x09
        // type as every other field in the class.
        photos_thumbnail_size = 0x7f09014f;
    }
}
