package com.velverix.utils;

public final class R {

    /**
     * Ids of dimension resources. A value names an entry and is not a length. Read it through
     * getDimension or getDimensionPixelSize, which turn dp or sp into pixels for the current display.
     * These are compile-time constants, so classes that use them keep their own copies of the numbers,
     * and every user must be rebuilt after a change. Ids can be renumbered when resources are added or
     * removed, so a stored id may point at a different entry after an update.
     */
    public static final class dimen {
        /**
         * Each id packs three parts as 0xPPTTEEEE: a package byte, a type byte and an entry index.
         * 2131296353 is 0x7F090061: package 0x7F, type 0x09 (shared by every field in this class) and
         * entry 0x61, which is 97.
         */
        public static final int CancelButtonH = 2131296353;
        /**
         * Fields run by name, not by number. This entry is 100 and CancelButtonP below is 98, so
         * neighbouring lines do not hold neighbouring entries.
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
         * This is a separate entry from disabled_alpha_material_dark further down, 0x44 against 0x04.
         * Putting one name in place of the other reads a different resource.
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
        public static final int add_meal_button_top_margin = 2131296393;
        public static final int add_meal_title_text_size = 2131296394;
        public static final int buttonsMT = 2131296337;
        public static final int buttonsPTB = 2131296339;
        public static final int buttonsTS = 2131296340;
        public static final int close_banner_img_btn_m = 2131296375;
        public static final int custom_toast_text_size = 2131296395;
        public static final int defualt_dialog_text_size = 2131296325;
        public static final int defualt_dialog_title_size = 2131296326;
        public static final int dialog_fixed_height_major = 2131296273;
        public static final int dialog_fixed_height_minor = 2131296274;
        public static final int dialog_fixed_width_major = 2131296271;
        public static final int dialog_fixed_width_minor = 2131296272;
        public static final int dialog_logo_margin = 2131296379;
        /**
         * dialog_width, dialog_width_new and new_dialog_width are three entries, 0x47, 0x4C and 0x4B.
         * A lookup by one name never sees a value stored under another.
         */
        public static final int dialog_width = 2131296327;
        public static final int dialog_width_new = 2131296332;
        public static final int diary_button_top_margin = 2131296396;
        public static final int disabled_alpha_material_dark = 2131296260;
        /**
         * This is the lowest entry in this class, 0x03 (2131296259). The highest is
         * diary_button_top_margin at 0x8C (2131296396).
         */
        public static final int disabled_alpha_material_light = 2131296259;
        public static final int dismiss_width = 2131296352;
        public static final int drawer_image_height = 2131296392;
        public static final int drawer_tablet_width = 2131296391;
        public static final int dummyW = 2131296338;
        public static final int enjoing_diet_coach_ml = 2131296360;
        public static final int enjoing_diet_coach_mt = 2131296361;
        public static final int enjoing_diet_coach_ts = 2131296359;
        public static final int enjoing_diet_coach_w = 2131296358;
        public static final int enjoying_diet_coach_text_mt = 2131296382;
        public static final int header_layout_h = 2131296343;
        public static final int header_layout_mb = 2131296344;
        public static final int header_text_pl = 2131296346;
        public static final int header_text_pt = 2131296347;
        public static final int header_text_ts = 2131296348;
        public static final int header_ts = 2131296380;
        public static final int iv_girl_mr = 2131296351;
        public static final int iv_girl_mt = 2131296350;
        public static final int iv_popup_icon_m = 2131296333;
        public static final int main_content_mt = 2131296349;
        public static final int new_dialog_width = 2131296331;
        public static final int overlay_margin = 2131296388;
        public static final int overlay_width = 2131296387;
        public static final int please_take_moment_mb = 2131296363;
        public static final int please_take_moment_w = 2131296362;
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
        public static final int slider_menu_top_bg_height = 2131296390;
        public static final int start_image_mbt = 2131296345;
        public static final int text_ts = 2131296381;
        public static final int thank_you_layout_mt = 2131296372;
        public static final int thank_you_layout_w = 2131296371;
        public static final int thank_you_text_ml = 2131296374;
        public static final int thank_you_text_ts = 2131296373;
        public static final int what_if_toast_padding_bottom = 2131296389;
    }

    /**
     * Holds drawable ids as static int fields. There are no methods and no instance state, so every
     * use of this class is a read of one field. Every value here starts with 0x7f02 and differs only
     * in the low 16 bits, and no two fields hold the same value.
     */
    public static final class drawable {
        /**
         * Fields given a value where they are declared are compile-time constants, so javac copies the
         * number into every class that reads them. If a value here changes, classes compiled against
         * the old one keep the old number until they are recompiled. 0x7f020000 is 2130837504 in
         * decimal. Every value here is positive and nonzero, so 0 never matches any field.
         */
        public static final int ab_background_textured_ab_mdc=0x7f020000;
        public static final int ab_bottom_solid_ab_mdc=0x7f020001;
        public static final int ab_mdc_progress_bg_holo_light=0x7f020002;

        /**
         * Values are not dense: 0x7f020002 is followed by 0x7f020005. An id plus one is not always
         * another field, and a loop over a numeric range will meet values that no field holds.
         */
        public static final int ab_mdc_progress_primary_holo_light=0x7f020005;
        public static final int ab_mdc_progress_secondary_holo_light=0x7f020006;
        /**
         * The eight indeterminate frames holo1..holo8 sit one apart at 0x7f020007..0x7f02000e. Frame n
         * is 0x7f020006 + n, which works only because single-digit suffixes sort the same as their
         * numbers.
         */
        public static final int ab_mdc_progressbar_indeterminate_holo1=0x7f020007;
        public static final int ab_mdc_progressbar_indeterminate_holo2=0x7f020008;
        public static final int ab_mdc_progressbar_indeterminate_holo3=0x7f020009;
        public static final int ab_mdc_progressbar_indeterminate_holo4=0x7f02000a;
        public static final int ab_mdc_progressbar_indeterminate_holo5=0x7f02000b;
        public static final int ab_mdc_progressbar_indeterminate_holo6=0x7f02000c;
        public static final int ab_mdc_progressbar_indeterminate_holo7=0x7f02000d;
        public static final int ab_mdc_progressbar_indeterminate_holo8=0x7f02000e;
        public static final int ab_mdc_scrubber_control_disabled_holo=0x7f02000f;
        public static final int ab_mdc_scrubber_control_focused_holo=0x7f020010;
        public static final int ab_mdc_scrubber_control_normal_holo=0x7f020011;
        public static final int ab_mdc_scrubber_control_pressed_holo=0x7f020012;

        public static final int ab_mdc_scrubber_primary_holo=0x7f020014;
        public static final int ab_mdc_scrubber_secondary_holo=0x7f020016;
        public static final int ab_mdc_scrubber_track_holo_light=0x7f020017;
        public static final int ab_stacked_solid_ab_mdc=0x7f020018;
        public static final int ab_title_background=0x7f020019;
        /**
         * Apart from black, white and the three fields set in the static block, ids rise strictly in
         * the order the fields appear. Sorting those fields by name text therefore gives the same
         * order as sorting by value.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f02001a;
        public static final int abc_btn_borderless_material=0x7f02001b;
        public static final int abc_btn_check_material=0x7f02001c;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f02001d;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f02001e;
        public static final int abc_btn_default_mtrl_shape=0x7f02001f;
        public static final int abc_btn_radio_material=0x7f020020;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f020021;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f020022;
        public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020023;
        public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f020024;
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f020025;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f020026;
        public static final int abc_cab_background_internal_bg=0x7f020027;
        public static final int abc_cab_background_top_material=0x7f020028;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f020029;
        public static final int abc_dialog_material_background_dark=0x7f02002a;
        public static final int abc_dialog_material_background_light=0x7f02002b;
        public static final int abc_edit_text_material=0x7f02002c;
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f02002d;
        public static final int abc_ic_clear_mtrl_alpha=0x7f02002e;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f02002f;
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020030;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020031;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020032;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020033;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020034;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020035;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f020036;
        public static final int abc_ic_search_api_mtrl_alpha=0x7f020037;
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f020038;
        public static final int abc_item_background_holo_dark=0x7f020039;
        public static final int abc_item_background_holo_light=0x7f02003a;
        public static final int abc_list_divider_mtrl_alpha=0x7f02003b;
        public static final int abc_list_focused_holo=0x7f02003c;
        public static final int abc_list_longpressed_holo=0x7f02003d;
        public static final int abc_list_pressed_holo_dark=0x7f02003e;
        public static final int abc_list_pressed_holo_light=0x7f02003f;
        public static final int abc_list_selector_background_transition_holo_dark=0x7f020040;
        public static final int abc_list_selector_background_transition_holo_light=0x7f020041;
        public static final int abc_list_selector_disabled_holo_dark=0x7f020042;
        public static final int abc_list_selector_disabled_holo_light=0x7f020043;
        public static final int abc_list_selector_holo_dark=0x7f020044;
        public static final int abc_list_selector_holo_light=0x7f020045;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020046;
        public static final int abc_popup_background_mtrl_mult=0x7f020047;
        public static final int abc_ratingbar_full_material=0x7f020048;
        public static final int abc_spinner_mtrl_am_alpha=0x7f020049;
        public static final int abc_spinner_textfield_background_material=0x7f02004a;
        public static final int abc_switch_thumb_material=0x7f02004b;
        public static final int abc_switch_track_mtrl_alpha=0x7f02004c;
        public static final int abc_tab_indicator_material=0x7f02004d;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f02004e;
        public static final int abc_text_cursor_mtrl_alpha=0x7f02004f;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f020050;
        public static final int abc_textfield_default_mtrl_alpha=0x7f020051;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020052;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020053;
        public static final int abc_textfield_search_material=0x7f020054;
        public static final int abs__ic_ab_back_holo_dark=0x7f020055;
        public static final int abs__list_focused_holo=0x7f020056;

        public static final int add_exercise_icon=0x7f02005e;

        public static final int add_green=0x7f020060;
        public static final int add_icon=0x7f020061;
        public static final int add_icon_old=0x7f020062;
        public static final int add_icon_small=0x7f020063;
        public static final int add_meal_icon=0x7f020064;

        public static final int alert_background=0x7f02006d;

        /**
         * Each button state has its own id. The check set spans 0x7f02006f..0x7f020079 and the radio
         * set 0x7f02007a..0x7f020084, eleven ids each. The first entry of each set carries no state
         * words in its name.
         */
        public static final int apptheme_btn_check_holo_light=0x7f02006f;
        public static final int apptheme_btn_check_off_disabled_focused_holo_light=0x7f020070;
        public static final int apptheme_btn_check_off_disabled_holo_light=0x7f020071;
        public static final int apptheme_btn_check_off_focused_holo_light=0x7f020072;
        public static final int apptheme_btn_check_off_holo_light=0x7f020073;
        public static final int apptheme_btn_check_off_pressed_holo_light=0x7f020074;
        public static final int apptheme_btn_check_on_disabled_focused_holo_light=0x7f020075;
        public static final int apptheme_btn_check_on_disabled_holo_light=0x7f020076;
        public static final int apptheme_btn_check_on_focused_holo_light=0x7f020077;
        public static final int apptheme_btn_check_on_holo_light=0x7f020078;
        public static final int apptheme_btn_check_on_pressed_holo_light=0x7f020079;
        public static final int apptheme_btn_radio_holo_light=0x7f02007a;
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light=0x7f02007b;
        public static final int apptheme_btn_radio_off_disabled_holo_light=0x7f02007c;
        public static final int apptheme_btn_radio_off_focused_holo_light=0x7f02007d;
        public static final int apptheme_btn_radio_off_holo_light=0x7f02007e;
        public static final int apptheme_btn_radio_off_pressed_holo_light=0x7f02007f;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light=0x7f020080;
        public static final int apptheme_btn_radio_on_disabled_holo_light=0x7f020081;
        public static final int apptheme_btn_radio_on_focused_holo_light=0x7f020082;
        public static final int apptheme_btn_radio_on_holo_light=0x7f020083;
        public static final int apptheme_btn_radio_on_pressed_holo_light=0x7f020084;

        public static final int arrow_down=0x7f020085;
        public static final int arrow_down_spinner=0x7f020086;
        public static final int arrow_head_up=0x7f020087;

        public static final int arrow_right_brown=0x7f02008a;

        public static final int arrow_right_small=0x7f02008c;
        public static final int arrow_up=0x7f02008d;
        public static final int arrow_up_p=0x7f02008e;
        /**
         * The four avatar colors are 0x7f020090..0x7f020093, so avatar_colorN is 0x7f02008f + N. The
         * fat_avatar_color and fat_avatar_hair sets further down step by one in the same way from
         * their own starting ids.
         */
        public static final int avatar_color1=0x7f020090;
        public static final int avatar_color2=0x7f020091;
        public static final int avatar_color3=0x7f020092;
        public static final int avatar_color4=0x7f020093;
        public static final int avatar_underw=0x7f020094;
        public static final int avoid_girl_after=0x7f020095;
        public static final int avoid_girl_beneath=0x7f020096;
        public static final int avoid_girl_shadow=0x7f020097;
        /**
         * This field has no initializer, so it is not a compile-time constant. Readers fetch it at run
         * time, which first runs this class's static initializer, and it cannot be used as a case
         * label in a switch. Its value is set in the static block at the end of the class.
         */
        public static final int background_tab;

        public static final int banner_close_btn=0x7f02009d;
        public static final int banner_image=0x7f02009e;
        public static final int banner_small=0x7f02009f;
        public static final int bg_progress_bar_points=0x7f0200aa;
        public static final int big_green_weight=0x7f0200b4;
        public static final int big_green_weight_empty=0x7f0200b5;
        /**
         * black is out of the rising order. At 0x7f020553 it holds the highest value in the class,
         * while its neighbours here are 0x7f0200b5 and 0x7f0200b8. Sorting fields by id moves it to
         * the very end.
         */
        public static final int black=0x7f020553;
        public static final int blank_drawable=0x7f0200b8;
        public static final int blank_image=0x7f0200b9;
        public static final int bonus_cloth=0x7f0200bf;
        public static final int bottom_icons_eye_color=0x7f0200c1;
        public static final int bottom_icons_eye_color_chosen=0x7f0200c2;
        public static final int bottom_icons_hair_color=0x7f0200c3;
        public static final int bottom_icons_hair_color_chosen=0x7f0200c4;
        public static final int bottom_icons_hair_style=0x7f0200c5;
        public static final int bottom_icons_hair_style_chosen=0x7f0200c6;
        public static final int bottom_icons_skin_color=0x7f0200c7;
        public static final int bottom_icons_skin_color_chosen=0x7f0200c8;
        public static final int bottom_nav_more_btn=0x7f0200c9;
        public static final int bottom_statement_bg=0x7f0200ca;
        public static final int bottom_statement_vertical_bg=0x7f0200cb;

        public static final int btn_add_meal=0x7f0200d6;

        public static final int btn_arrow_upgrade=0x7f0200df;

        public static final int btn_bg_main=0x7f0200e2;

        public static final int btn_bg_upgrade=0x7f0200e3;
        public static final int btn_cab_done_ab_mdc=0x7f0200e4;
        public static final int btn_cab_done_default_ab_mdc=0x7f0200e5;
        public static final int btn_cab_done_focused_ab_mdc=0x7f0200e6;
        public static final int btn_cab_done_pressed_ab_mdc=0x7f0200e7;

        public static final int btn_challenges=0x7f0200ea;

        public static final int btn_close_diary_overlay_pressed=0x7f0200ed;
        public static final int btn_close_diary_overlay_selector=0x7f0200ee;
        public static final int btn_close_my_photos=0x7f0200ef;
        public static final int btn_close_overlay=0x7f0200f0;
        public static final int btn_close_overlay_pressed=0x7f0200f1;
        public static final int btn_close_overlay_ripple=0x7f0200f2;
        public static final int btn_close_overlay_selector=0x7f0200f3;
        public static final int btn_down_arrow=0x7f0200f4;
        public static final int btn_hanger=0x7f0200f5;
        public static final int btn_hanger_pressed=0x7f0200f6;
        public static final int btn_like_points=0x7f0200f7;
        public static final int btn_like_points_updated=0x7f0200f8;
        public static final int btn_md=0x7f0200f9;
        public static final int btn_points_holder=0x7f020108;
        public static final int btn_refresh=0x7f020109;

        public static final int btn_share=0x7f02010c;
        public static final int btn_share_points=0x7f02010d;
        public static final int btn_share_points_updated=0x7f02010e;
        public static final int btn_twitt_points=0x7f020115;
        public static final int btn_twitt_points_updated=0x7f020116;
        public static final int btn_up_arrow=0x7f020117;
        public static final int cab_background_bottom_ab_mdc=0x7f02011b;
        public static final int cab_background_top_ab_mdc=0x7f02011c;
        /**
         * The four cancel_button ids run background, focused, pressed, selector at
         * 0x7f02011e..0x7f020121. The dismiss, later, negative, rate_us and remind_me_later groups
         * follow their own name order in the same way. The selector is not always last:
         * remind_me_later_pressed sits between remind_me_later_bg_pressed and
         * remind_me_later_selector.
         */
        public static final int cancel_button_background=0x7f02011e;
        public static final int cancel_button_background_focused=0x7f02011f;
        public static final int cancel_button_background_pressed=0x7f020120;
        public static final int cancel_button_selector=0x7f020121;
        /**
         * The three numbered notification frames are 0x7f020123..0x7f020125. The connecting and on
         * images follow at 0x7f020126 and 0x7f020127, so a loop that steps past _2 reaches the
         * connecting image, not a fourth frame.
         */
        public static final int cast_ic_notification_0=0x7f020123;
        public static final int cast_ic_notification_1=0x7f020124;
        public static final int cast_ic_notification_2=0x7f020125;
        public static final int cast_ic_notification_connecting=0x7f020126;
        public static final int cast_ic_notification_on=0x7f020127;
        /**
         * The water frames b1..b9 are consecutive at 0x7f02012a..0x7f020132. challenge_water_full
         * follows at 0x7f020133, one past b9.
         */
        public static final int challenge_water_b1=0x7f02012a;
        public static final int challenge_water_b2=0x7f02012b;
        public static final int challenge_water_b3=0x7f02012c;
        public static final int challenge_water_b4=0x7f02012d;
        public static final int challenge_water_b5=0x7f02012e;
        public static final int challenge_water_b6=0x7f02012f;
        public static final int challenge_water_b7=0x7f020130;
        public static final int challenge_water_b8=0x7f020131;
        public static final int challenge_water_b9=0x7f020132;
        public static final int challenge_water_full=0x7f020133;
        public static final int challenges_car1=0x7f020134;
        public static final int challenges_car_sh=0x7f020135;
        public static final int challenges_eat_fruits_sh=0x7f020136;
        public static final int challenges_fill_plate_helper=0x7f020137;
        public static final int challenges_fruit_1=0x7f020138;
        public static final int challenges_fruit_2=0x7f020139;
        public static final int challenges_general_after=0x7f02013a;
        public static final int challenges_general_animation_helper_2=0x7f02013b;
        public static final int challenges_general_before=0x7f02013c;
        public static final int challenges_general_dark=0x7f02013d;
        public static final int challenges_gym1=0x7f02013e;
        public static final int challenges_gym2=0x7f02013f;
        public static final int challenges_gym_shape_sh=0x7f020140;
        public static final int challenges_half_vegs_after=0x7f020141;
        public static final int challenges_half_vegs_before=0x7f020142;
        public static final int challenges_half_vegs_dark=0x7f020143;
        public static final int challenges_half_vegs_helper=0x7f020144;
        public static final int challenges_jacks1=0x7f020145;
        public static final int challenges_jacks2=0x7f020146;
        public static final int challenges_jacks_shape=0x7f020147;
        public static final int challenges_lungs1=0x7f020148;
        public static final int challenges_lungs2=0x7f020149;
        public static final int challenges_lungs_shapes=0x7f02014a;
        public static final int challenges_portion1=0x7f02014b;
        public static final int challenges_portion2=0x7f02014c;
        public static final int challenges_portion_sh=0x7f02014d;
        public static final int challenges_pushups01_sh=0x7f02014e;
        public static final int challenges_pushups02_sh=0x7f02014f;
        public static final int challenges_pushups_shape_sh=0x7f020150;
        public static final int challenges_run1=0x7f020151;
        public static final int challenges_run2=0x7f020152;
        public static final int challenges_run_sh=0x7f020153;
        public static final int challenges_situps_after=0x7f020154;
        public static final int challenges_situps_before=0x7f020155;
        public static final int challenges_situps_darkened=0x7f020156;
        public static final int challenges_squats1=0x7f020157;
        public static final int challenges_squats2=0x7f020158;
        public static final int challenges_squats_sh=0x7f020159;
        public static final int challenges_stairs_after=0x7f02015a;
        public static final int challenges_stairs_before=0x7f02015b;
        public static final int challenges_stairs_dark=0x7f02015c;
        public static final int challenges_stairs_girl=0x7f02015d;
        public static final int challenges_stairs_girl1=0x7f02015e;
        public static final int challenges_stairs_stairs=0x7f02015f;
        public static final int challenges_sweets1=0x7f020160;
        /**
         * anim1..anim6 sit at 0x7f020161..0x7f020166, directly after challenges_sweets1 at 0x7f020160.
         * challenges_sweets3 comes next at 0x7f020167, so the six frames are closed in on both sides
         * by other images.
         */
        public static final int challenges_sweets1_anim1=0x7f020161;
        public static final int challenges_sweets1_anim2=0x7f020162;
        public static final int challenges_sweets1_anim3=0x7f020163;
        public static final int challenges_sweets1_anim4=0x7f020164;
        public static final int challenges_sweets1_anim5=0x7f020165;
        public static final int challenges_sweets1_anim6=0x7f020166;
        public static final int challenges_sweets3=0x7f020167;
        public static final int challenges_sweets_sh=0x7f020168;
        public static final int challenges_table1=0x7f020169;
        public static final int challenges_table2=0x7f02016a;
        public static final int challenges_table_plate=0x7f02016b;
        public static final int challenges_table_sh=0x7f02016c;
        public static final int challenges_veg_1=0x7f02016d;
        public static final int challenges_veg_2=0x7f02016e;
        public static final int challenges_vegs_dark=0x7f02016f;
        public static final int challenges_walk1_sh=0x7f020170;
        public static final int challenges_walk2_sh=0x7f020171;
        public static final int challenges_walk_shape_sh=0x7f020172;
        public static final int challenges_water_dark=0x7f020173;
        public static final int challenges_water_empty=0x7f020174;
        public static final int chart_dot=0x7f020175;
        public static final int check_off_reapet_dialog=0x7f020178;
        public static final int check_on_reapet_dialog=0x7f020179;
        public static final int check_sign_dialog=0x7f02017a;
        public static final int check_sign_upgrade=0x7f02017b;
        public static final int chocolate=0x7f02017f;
        public static final int close_btn_upgrade=0x7f020180;
        public static final int close_dialog=0x7f020181;
        public static final int close_dialog_button=0x7f020182;
        public static final int close_icon=0x7f020183;
        public static final int close_icon_l=0x7f020184;
        public static final int common_full_open_on_phone=0x7f020189;

        public static final int common_ic_googleplayservices=0x7f02018a;
        public static final int common_signin_btn_icon_dark=0x7f02018b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02018c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02018d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02018e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02018f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020190;
        public static final int common_signin_btn_icon_focus_light=0x7f020191;
        public static final int common_signin_btn_icon_light=0x7f020192;
        public static final int common_signin_btn_icon_normal_dark=0x7f020193;
        public static final int common_signin_btn_icon_normal_light=0x7f020194;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020195;
        public static final int common_signin_btn_icon_pressed_light=0x7f020196;
        public static final int common_signin_btn_text_dark=0x7f020197;
        public static final int common_signin_btn_text_disabled_dark=0x7f020198;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020199;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02019a;
        public static final int common_signin_btn_text_disabled_light=0x7f02019b;
        public static final int common_signin_btn_text_focus_dark=0x7f02019c;
        public static final int common_signin_btn_text_focus_light=0x7f02019d;
        public static final int common_signin_btn_text_light=0x7f02019e;
        public static final int common_signin_btn_text_normal_dark=0x7f02019f;
        public static final int common_signin_btn_text_normal_light=0x7f0201a0;
        public static final int common_signin_btn_text_pressed_dark=0x7f0201a1;
        public static final int common_signin_btn_text_pressed_light=0x7f0201a2;
        public static final int craving_sweets_l=0x7f0201a6;
        public static final int cup_dialog=0x7f0201a7;
        public static final int dialog_background=0x7f0201b1;
        public static final int dialog_background_new=0x7f0201b2;
        public static final int dialog_bg=0x7f0201b3;
        public static final int dialog_button_normal=0x7f0201b4;
        public static final int dialog_button_pressed=0x7f0201b5;
        public static final int dialog_button_ripple=0x7f0201b6;
        public static final int dialog_ic_no=0x7f0201b7;
        public static final int dialog_ic_yes=0x7f0201b8;
        public static final int dialog_logo=0x7f0201b9;
        public static final int diary_dialog_add_meal_icon=0x7f0201bc;
        public static final int diary_dialog_checkbox_icon=0x7f0201bd;
        public static final int diary_dialog_header_background=0x7f0201be;
        public static final int diary_dialog_meal_icon=0x7f0201bf;
        public static final int diary_dialog_quick_meal_circle_icon=0x7f0201c0;
        public static final int diary_dialog_quick_meal_icon=0x7f0201c1;
        public static final int diary_dialog_row_background=0x7f0201c2;
        public static final int diary_icon_l=0x7f0201c5;
        public static final int diary_pull_icon=0x7f0201c6;
        public static final int diary_separator=0x7f0201c7;
        public static final int diary_title_background=0x7f0201c9;

        public static final int dismiss_btn_bg=0x7f0201d2;
        public static final int dismiss_btn_bg_focused=0x7f0201d3;
        public static final int dismiss_btn_bg_pressed=0x7f0201d4;
        public static final int dismiss_btn_selector=0x7f0201d5;
        public static final int down_arrow=0x7f0201d8;

        public static final int drawe_top_bg=0x7f0201da;
        public static final int drawer_icon_with_shadow=0x7f0201db;
        /**
         * Six frames sit one apart in suffix order at 0x7f0201de..0x7f0201e3. Frame n is 0x7f0201dd +
         * n. eating_out_tip_l takes the next id, 0x7f0201e4.
         */
        public static final int eat_fruits_anim_1=0x7f0201de;
        public static final int eat_fruits_anim_2=0x7f0201df;
        public static final int eat_fruits_anim_3=0x7f0201e0;
        public static final int eat_fruits_anim_4=0x7f0201e1;
        public static final int eat_fruits_anim_5=0x7f0201e2;
        public static final int eat_fruits_anim_6=0x7f0201e3;
        public static final int eating_out_tip_l=0x7f0201e4;

        public static final int edit_icon=0x7f0201e7;
        public static final int edit_icon_big=0x7f0201e8;

        public static final int edit_meal_icon=0x7f0201ea;
        public static final int edit_text_holo_light=0x7f0201ec;
        public static final int elevated_buttons_ripple=0x7f0201ed;
        public static final int elevated_purple_button=0x7f0201ee;

        public static final int event=0x7f0201f0;
        public static final int exercise=0x7f0201f1;
        public static final int exercise_tip_l=0x7f0201f2;
        public static final int expand_arrow=0x7f0201f3;
        public static final int eye_color_pick_blue=0x7f0201f8;
        public static final int eye_color_pick_brown=0x7f0201f9;
        public static final int eye_color_pick_gray=0x7f0201fa;
        public static final int eye_color_pick_green=0x7f0201fb;
        public static final int eyes_blue=0x7f0201fc;
        public static final int eyes_brown=0x7f0201fd;
        public static final int eyes_gray=0x7f0201fe;
        public static final int f_btn_add_w_shadow=0x7f0201ff;
        public static final int f_btn_bg=0x7f020200;
        public static final int f_btn_bg_over=0x7f020201;
        public static final int family_meal_tip_l=0x7f020206;
        public static final int fat_avatar_color1=0x7f020208;
        public static final int fat_avatar_color2=0x7f020209;
        public static final int fat_avatar_color3=0x7f02020a;
        public static final int fat_avatar_color4=0x7f02020b;
        public static final int fat_avatar_hair1=0x7f02020c;
        public static final int fat_avatar_hair2=0x7f02020d;
        public static final int fat_avatar_hair3=0x7f02020e;
        public static final int fat_avatar_hair4=0x7f02020f;
        public static final int feedbacks_bubble=0x7f020213;

        public static final int focused_button_overlay=0x7f02021f;
        public static final int fold_main=0x7f020220;
        public static final int fold_w_bg_main=0x7f020221;
        public static final int food_cravings_l=0x7f020222;
        public static final int food_temptation_l=0x7f020223;

        public static final int footer=0x7f020224;

        public static final int frame_bg_upgrade=0x7f020228;

        public static final int gallery_image_bg=0x7f02022e;
        public static final int gallery_image_bg_shadow=0x7f02022f;
        public static final int general_challenge_animation_helper_1=0x7f020231;

        public static final int girl=0x7f020233;

        public static final int goal_bg=0x7f020235;
        public static final int goal_dialog_bg=0x7f020236;
        public static final int goal_notif=0x7f020237;
        public static final int goal_popup_arrow=0x7f020238;
        public static final int greatet_hanks_selector=0x7f020240;

        public static final int green_bg=0x7f020242;

        public static final int green_thumb_up=0x7f020246;
        public static final int grey_arrow_down_spinner=0x7f020247;
        /**
         * Each hair color has four shades at consecutive ids. The four pick entries sit between the
         * durk and red groups, so the groups are not evenly spaced: brown1 is 0x7f020248, durk1
         * 0x7f02024c, red1 0x7f020254 and yellow1 0x7f020258. Stepping by four from brown1 lands on a
         * pick entry at 0x7f020250.
         */
        public static final int hair_color_brown1=0x7f020248;
        public static final int hair_color_brown2=0x7f020249;
        public static final int hair_color_brown3=0x7f02024a;
        public static final int hair_color_brown4=0x7f02024b;
        public static final int hair_color_durk1=0x7f02024c;
        public static final int hair_color_durk2=0x7f02024d;
        public static final int hair_color_durk3=0x7f02024e;
        public static final int hair_color_durk4=0x7f02024f;
        public static final int hair_color_pick_brown=0x7f020250;
        public static final int hair_color_pick_durk=0x7f020251;
        public static final int hair_color_pick_red=0x7f020252;
        public static final int hair_color_pick_yellow=0x7f020253;
        public static final int hair_color_red1=0x7f020254;
        public static final int hair_color_red2=0x7f020255;
        public static final int hair_color_red3=0x7f020256;
        public static final int hair_color_red4=0x7f020257;
        public static final int hair_color_yellow1=0x7f020258;
        public static final int hair_color_yellow2=0x7f020259;
        public static final int hair_color_yellow3=0x7f02025a;
        public static final int hair_color_yellow4=0x7f02025b;
        public static final int hair_style_pick_1=0x7f02025c;
        public static final int hair_style_pick_2=0x7f02025d;
        public static final int hair_style_pick_3=0x7f02025e;
        public static final int hair_style_pick_4=0x7f02025f;

        public static final int header_target=0x7f020264;
        public static final int hint_arrow_down=0x7f020268;
        public static final int hint_arrow_right=0x7f020269;
        public static final int hint_arrow_rotated_sideway=0x7f02026a;
        public static final int hint_arrow_up=0x7f02026b;

        public static final int hint_edit_meal=0x7f020270;
        public static final int hint_left=0x7f020271;
        public static final int hint_normal_bg=0x7f020272;

        public static final int home_screen_footer_button=0x7f020278;

        public static final int home_screen_header_shadow=0x7f020282;
        public static final int home_screen_header_white_corner=0x7f020283;
        public static final int hunger_tip_l=0x7f020293;
        public static final int ic_ab_back_holo_dark=0x7f020294;

        public static final int ic_accessories=0x7f020295;
        public static final int ic_accessories_chosen=0x7f020296;
        public static final int ic_add=0x7f020297;
        public static final int ic_add_f_btn=0x7f020298;

        public static final int ic_add_from_gallery=0x7f020299;
        public static final int ic_add_l=0x7f02029a;

        public static final int ic_add_white=0x7f02029c;

        public static final int ic_arrow_more=0x7f02029e;
        public static final int ic_arrow_more_close=0x7f02029f;
        public static final int ic_avatar_costume_overlay=0x7f0202a0;
        public static final int ic_avater_drawer=0x7f0202a1;
        public static final int ic_avater_pressed_drawer=0x7f0202a2;
        /**
         * Most clothing icons have a _chosen form at the next id: ic_bag is 0x7f0202a3 and
         * ic_bag_chosen is 0x7f0202a4.
         */
        public static final int ic_bag=0x7f0202a3;
        public static final int ic_bag_chosen=0x7f0202a4;
        public static final int ic_blouse=0x7f0202a5;
        public static final int ic_blouse_chosen=0x7f0202a6;
        public static final int ic_bracelet=0x7f0202a7;
        public static final int ic_bracelet_chosen=0x7f0202a8;
        public static final int ic_cab_done_holo=0x7f0202a9;

        public static final int ic_camera_l=0x7f0202ab;
        public static final int ic_challenge=0x7f0202ac;
        public static final int ic_challenge_white=0x7f0202ad;
        /**
         * Each drawer icon has its pressed form at the next id. For example, ic_challenges_drawer is
         * 0x7f0202ae and ic_challenges_pressed_drawer is 0x7f0202af.
         */
        public static final int ic_challenges_drawer=0x7f0202ae;
        public static final int ic_challenges_pressed_drawer=0x7f0202af;
        public static final int ic_chart_drawer=0x7f0202b0;
        public static final int ic_chart_pressed_drawer=0x7f0202b1;

        public static final int ic_close_brown=0x7f0202b3;
        public static final int ic_close_f_btn=0x7f0202b4;

        public static final int ic_contact_drawer=0x7f0202b6;
        public static final int ic_contact_pressed_drawer=0x7f0202b7;
        public static final int ic_cravings_tips=0x7f0202b8;

        public static final int ic_delete_l_style=0x7f0202b9;
        public static final int ic_delete_purple=0x7f0202ba;

        public static final int ic_diary_drawer=0x7f0202bc;
        public static final int ic_diary_pressed_drawer=0x7f0202bd;

        public static final int ic_dress=0x7f0202bf;
        public static final int ic_dress_chosen=0x7f0202c0;
        /**
         * ic_earrings is paired with ic_earrings_pressed, not a _chosen name, at the next id,
         * 0x7f0202c2. Code that builds the selected name by appending _chosen finds no field here.
         */
        public static final int ic_earrings=0x7f0202c1;
        public static final int ic_earrings_pressed=0x7f0202c2;
        public static final int ic_eating_out_tips=0x7f0202c3;
        public static final int ic_edit=0x7f0202c4;

        public static final int ic_edit_green=0x7f0202c6;

        public static final int ic_edit_tracking=0x7f0202cb;
        public static final int ic_emotional_tips=0x7f0202cc;
        public static final int ic_fades_tips=0x7f0202cd;
        public static final int ic_family_meal_tips=0x7f0202ce;
        public static final int ic_fashion_items_overlay=0x7f0202cf;
        public static final int ic_fit=0x7f0202d0;

        public static final int ic_gallery_l=0x7f0202d2;
        public static final int ic_gallery_pressed=0x7f0202d3;
        public static final int ic_gallery_white=0x7f0202d4;
        public static final int ic_glass=0x7f0202d5;
        public static final int ic_glass_chosen=0x7f0202d6;

        public static final int ic_goal=0x7f0202d8;
        public static final int ic_goal_white=0x7f0202d9;
        /**
         * ic_haering (0x7f0202da) and ic_hearing_chosen (0x7f0202dd) are three apart, with ic_hat and
         * ic_hat_chosen between them. Adding one to ic_haering gives 0x7f0202db, which is ic_hat. The
         * names also differ in spelling, so appending _chosen to ic_haering matches no field.
         */
        public static final int ic_haering=0x7f0202da;
        public static final int ic_hat=0x7f0202db;
        public static final int ic_hat_chosen=0x7f0202dc;
        public static final int ic_hearing_chosen=0x7f0202dd;
        public static final int ic_home_drawer=0x7f0202de;
        public static final int ic_home_pressed_drawer=0x7f0202df;
        public static final int ic_hunger_tips=0x7f0202e0;
        public static final int ic_input_add=0x7f0202e1;
        public static final int ic_jacket=0x7f0202e2;
        public static final int ic_jacket_chosen=0x7f0202e3;
        public static final int ic_launcher=0x7f0202e4;
        public static final int ic_laziness_tips=0x7f0202e5;
        public static final int ic_like=0x7f0202e6;
        public static final int ic_logo=0x7f0202e7;
        public static final int ic_logo_purple=0x7f0202e8;
        public static final int ic_logo_purple_nav=0x7f0202e9;
        public static final int ic_logo_white=0x7f0202ea;
        public static final int ic_logo_white_notif=0x7f0202eb;

        public static final int ic_menu_profile=0x7f0202f1;

        public static final int ic_menu_share=0x7f0202f5;

        public static final int ic_more=0x7f0202f7;

        public static final int ic_nav_chart=0x7f0202fa;
        public static final int ic_nav_drawer=0x7f0202fb;
        public static final int ic_nav_menu=0x7f0202fc;

        public static final int ic_necklace=0x7f0202ff;
        public static final int ic_necklace_chosen=0x7f020300;

        public static final int ic_notif_challenges=0x7f020305;
        public static final int ic_notif_quote=0x7f020306;
        public static final int ic_notify_logo=0x7f020307;
        public static final int ic_open_brown=0x7f020309;

        public static final int ic_overflow_menu_contact=0x7f02030b;
        public static final int ic_overflow_menu_dislike=0x7f02030c;
        public static final int ic_overflow_menu_follow=0x7f02030d;
        public static final int ic_overflow_menu_like=0x7f02030e;
        public static final int ic_overflow_menu_recomended=0x7f02030f;
        public static final int ic_overflow_menu_reminder=0x7f020310;
        public static final int ic_overflow_menu_share=0x7f020311;
        public static final int ic_overflow_menu_survey=0x7f020312;
        public static final int ic_panic_drawer=0x7f020313;
        public static final int ic_panic_pressed_drawer=0x7f020314;
        public static final int ic_pants=0x7f020315;
        public static final int ic_pants_chosen=0x7f020316;
        public static final int ic_photos_drawer=0x7f020317;
        public static final int ic_photos_pressed_drawer=0x7f020318;
        public static final int ic_plusone_medium_off_client=0x7f020319;
        public static final int ic_plusone_small_off_client=0x7f02031a;
        public static final int ic_plusone_standard_off_client=0x7f02031b;
        public static final int ic_plusone_tall_off_client=0x7f02031c;
        public static final int ic_profile_nav_diary=0x7f02031d;

        public static final int ic_qoute=0x7f02031e;
        public static final int ic_qoute_white=0x7f02031f;

        public static final int ic_refresh_dialog=0x7f020321;
        public static final int ic_refresh_nav_avatar=0x7f020322;
        public static final int ic_reminder_overlay=0x7f020326;

        public static final int ic_reminders_drawer=0x7f020327;
        public static final int ic_reminders_pressed_drawer=0x7f020328;
        public static final int ic_rewards_drawer=0x7f020329;
        public static final int ic_rewards_pressed_drawer=0x7f02032a;
        public static final int ic_rprofile_drawer=0x7f02032c;
        public static final int ic_rprofile_pressed_drawer=0x7f02032d;
        public static final int ic_scarf=0x7f02032e;
        public static final int ic_scarf_chosen=0x7f02032f;
        public static final int ic_settings_drawer=0x7f020330;
        public static final int ic_settings_pressed_drawer=0x7f020331;

        public static final int ic_share_dialog=0x7f020333;
        public static final int ic_share_l_style=0x7f020334;
        public static final int ic_shoes=0x7f020335;
        public static final int ic_shoes_chosen=0x7f020336;
        public static final int ic_shopping_tips=0x7f020337;
        public static final int ic_skirt=0x7f020338;
        public static final int ic_skirt_chosen=0x7f020339;
        public static final int ic_slip_ups_tips=0x7f02033a;

        public static final int ic_small_star=0x7f02033e;

        public static final int ic_socks=0x7f020340;
        public static final int ic_socks_chosen=0x7f020341;
        public static final int ic_star=0x7f020342;
        public static final int ic_stat_notify_logo=0x7f020343;
        public static final int ic_status=0x7f020344;
        public static final int ic_stoper=0x7f020345;
        public static final int ic_stoper_white=0x7f020346;

        public static final int ic_sweets_tips=0x7f020347;
        public static final int ic_swimsuit=0x7f020348;
        public static final int ic_swimsuit_chosen=0x7f020349;
        public static final int ic_temptation_tips=0x7f02034a;
        public static final int ic_tips_drawer=0x7f02034b;
        public static final int ic_tips_overlay=0x7f02034c;
        public static final int ic_tips_pressed_drawer=0x7f02034d;

        public static final int ic_twitter_white=0x7f02034e;
        public static final int ic_undo_nav_avatar=0x7f02034f;
        public static final int ic_upgrade_drawer=0x7f020350;
        public static final int ic_upgrade_pressed_drawer=0x7f020351;
        public static final int ic_vacation_tips=0x7f020352;
        public static final int ic_vi=0x7f020353;
        public static final int ic_vi_white=0x7f020354;

        public static final int ic_weight_tracker_drawer=0x7f020356;
        public static final int ic_weight_tracker_pressed_drawer=0x7f020357;
        public static final int icon=0x7f020358;

        public static final int icon_add_clothes_nav=0x7f020359;

        public static final int icon_color_pick=0x7f02035b;
        public static final int icon_status=0x7f02035c;
        public static final int icon_undo=0x7f02035d;
        public static final int icons_slide_btn_close=0x7f02035e;
        public static final int icons_slide_btn_open=0x7f02035f;
        public static final int icons_slide_clean_all_btn=0x7f020360;
        public static final int image_place_holder=0x7f020363;

        public static final int img_challenges=0x7f020364;

        public static final int img_fat_avatar=0x7f020365;
        public static final int img_fat_avatar_male=0x7f020366;
        public static final int img_gift=0x7f020367;
        public static final int img_prize=0x7f020368;
        public static final int img_slim_avatar=0x7f020369;
        public static final int img_slim_avatar_male=0x7f02036a;

        public static final int junk_food_avoid=0x7f02036f;

        public static final int later_button_background=0x7f020371;
        public static final int later_button_focused=0x7f020372;
        public static final int later_button_pressed=0x7f020373;
        public static final int later_button_selector=0x7f020374;
        public static final int left_arrow=0x7f020375;

        public static final int left_panel=0x7f020376;
        public static final int list_focused_ab_mdc=0x7f020378;

        public static final int lite_icon=0x7f02037a;

        public static final int meal_icon=0x7f020388;

        public static final int menu_dropdown_panel_ab_mdc=0x7f02038b;
        public static final int menu_dropdown_panel_mdc=0x7f02038c;
        public static final int menu_popup_icon=0x7f02038d;

        public static final int menu_share=0x7f02038e;

        public static final int middle_buttons_background_l=0x7f020393;

        public static final int middle_panel=0x7f020394;

        public static final int mirror_bg=0x7f020396;

        public static final int myspinner_normal=0x7f0203a2;
        public static final int myspinner_press=0x7f0203a3;

        public static final int nav_btn_back=0x7f0203a7;
        public static final int nav_btn_refresh=0x7f0203a8;
        public static final int nav_close=0x7f0203a9;
        public static final int nav_colapse=0x7f0203aa;

        /**
         * Like background_tab, this is a blank final assigned in the static block. It is read at run
         * time, triggers class initialization on first read, and cannot be a switch case label.
         */
        public static final int nav_drawer_icon;

        public static final int navigation_icon=0x7f0203ae;

        public static final int negative_button_background=0x7f0203af;
        public static final int negative_button_background_new=0x7f0203b0;
        public static final int negative_button_focused=0x7f0203b1;
        public static final int negative_button_pressed=0x7f0203b2;
        public static final int negative_button_selector=0x7f0203b3;

        public static final int notification_background=0x7f0203bd;
        public static final int notifications_5_192_lighter=0x7f0203be;
        public static final int notifications_7_192_lighter=0x7f0203bf;
        public static final int ok_background=0x7f0203c0;

        public static final int overlay_shape=0x7f0203cd;

        public static final int photos_icon=0x7f0203d6;
        public static final int photos_icon_l=0x7f0203d7;
        public static final int photos_no_images=0x7f0203d8;

        public static final int photos_wrapper_shadow=0x7f0203da;

        public static final int pic_frame_dialog=0x7f0203db;
        public static final int pin=0x7f0203dc;

        public static final int pin_btn=0x7f0203dd;
        public static final int pin_btn_chosen=0x7f0203de;
        public static final int pin_dark=0x7f0203df;

        public static final int pin_dialog=0x7f0203e0;
        public static final int pin_dialog_flip=0x7f0203e1;
        public static final int pink_purple=0x7f0203e6;

        public static final int popup_star=0x7f0203ec;

        public static final int positive_button_background=0x7f0203ed;
        public static final int positive_button_background2=0x7f0203ee;
        public static final int positive_button_background2_focused=0x7f0203ef;
        public static final int positive_button_background2_new=0x7f0203f0;
        public static final int positive_button_background2_new_focused=0x7f0203f1;
        public static final int positive_button_background2_new_pressed=0x7f0203f2;
        public static final int positive_button_background2_new_selector=0x7f0203f3;

        /**
         * background2_pressed at 0x7f0203f4 comes after the background2_new entries because "new"
         * sorts before "pressed". The background2 family is therefore not one consecutive run: the
         * base is 0x7f0203ee, focused 0x7f0203ef and pressed 0x7f0203f4.
         */
        public static final int positive_button_background2_pressed=0x7f0203f4;
        public static final int positive_button_background_one=0x7f0203f5;
        public static final int positive_button_background_one_focused=0x7f0203f6;
        public static final int positive_button_background_one_pressed=0x7f0203f7;
        public static final int positive_button_background_one_selector=0x7f0203f8;
        public static final int positive_button_background_opt2=0x7f0203f9;
        public static final int positive_button_background_opt2_background=0x7f0203fa;
        public static final int positive_button_selector=0x7f0203fb;
        public static final int powered_by_google_dark=0x7f0203fc;

        public static final int powered_by_google_light=0x7f0203fd;
        public static final int pressed_background_ab_mdc=0x7f020401;
        public static final int pressed_button_overlay=0x7f020402;

        public static final int progress_bg_ab_mdc=0x7f02040a;
        public static final int progress_horizontal_ab_mdc=0x7f02040b;
        public static final int progress_primary_ab_mdc=0x7f02040c;
        public static final int progress_secondary_ab_mdc=0x7f02040d;
        public static final int purple_bg_white_stroke=0x7f02040e;
        public static final int purple_bg_white_stroke_focused=0x7f02040f;
        public static final int purple_bg_white_stroke_pressed=0x7f020410;
        public static final int purple_bg_white_stroke_selector=0x7f020411;

        public static final int purple_button_gradient_button=0x7f020413;

        public static final int purple_button_gradient_panic=0x7f020415;

        public static final int quick_meal_background_selector=0x7f020421;
        public static final int quick_meal_button_focused=0x7f020422;
        public static final int quick_meal_button_normal=0x7f020423;

        public static final int quick_meal_hint_add_meal=0x7f020428;
        public static final int quick_meal_hint_apple=0x7f020429;
        public static final int quick_meal_hint_apple_small=0x7f02042a;
        public static final int quick_meal_hint_icon=0x7f02042b;
        public static final int quick_meal_hint_search=0x7f02042c;
        public static final int quick_meal_hint_search_small=0x7f02042d;
        public static final int quick_meal_hint_small=0x7f02042e;

        public static final int rate_bg=0x7f02043a;
        public static final int rate_us_button_background=0x7f02043b;
        public static final int rate_us_button_focused=0x7f02043c;
        public static final int rate_us_button_pressed=0x7f02043d;
        public static final int rate_us_button_selector=0x7f02043e;
        public static final int rate_us_girl_pic=0x7f02043f;
        public static final int rate_us_hearts=0x7f020440;
        public static final int rate_us_image=0x7f020441;
        public static final int rate_us_star=0x7f020442;

        public static final int refined_food=0x7f020445;

        public static final int remind_me_later_bg=0x7f020448;
        public static final int remind_me_later_bg_focused=0x7f020449;
        public static final int remind_me_later_bg_pressed=0x7f02044a;
        public static final int remind_me_later_pressed=0x7f02044b;
        public static final int remind_me_later_selector=0x7f02044c;

        public static final int reminder=0x7f02044d;
        public static final int reminder_icon=0x7f02044e;
        public static final int reminder_icon_l=0x7f02044f;

        public static final int repeat=0x7f020456;

        public static final int reward_button_shadow=0x7f020459;
        public static final int reward_cup_panic=0x7f02045a;
        public static final int ribbon_bottom=0x7f020461;
        public static final int ribbon_top=0x7f020462;
        public static final int right_arrow=0x7f020463;

        public static final int right_panel=0x7f020464;

        public static final int search_icon=0x7f020466;

        public static final int selectable_background_ab_mdc=0x7f020467;

        public static final int share_dark=0x7f020469;
        public static final int share_icon=0x7f02046a;

        public static final int shrink_arrow=0x7f020471;

        /**
         * skin_color_1..4 are 0x7f020475..0x7f020478 and skin_color_pick_1..4 are
         * 0x7f020479..0x7f02047c. The values put pick N four above color N.
         */
        public static final int skin_color_1=0x7f020475;
        public static final int skin_color_2=0x7f020476;
        public static final int skin_color_3=0x7f020477;
        public static final int skin_color_4=0x7f020478;
        public static final int skin_color_pick_1=0x7f020479;
        public static final int skin_color_pick_2=0x7f02047a;
        public static final int skin_color_pick_3=0x7f02047b;
        public static final int skin_color_pick_4=0x7f02047c;
        /**
         * Like background_tab, this is a blank final assigned in the static block. It is read at run
         * time, triggers class initialization on first read, and cannot be a switch case label.
         */
        public static final int slide_menu_row_selector;
        public static final int snack=0x7f020481;
        public static final int snack_tv=0x7f020482;

        public static final int snapshot_white=0x7f020484;

        public static final int sos_main_screen=0x7f020485;

        public static final int spinner_ab_default_ab_mdc=0x7f020488;
        public static final int spinner_ab_disabled_ab_mdc=0x7f020489;
        public static final int spinner_ab_focused_ab_mdc=0x7f02048a;
        public static final int spinner_ab_pressed_ab_mdc=0x7f02048b;

        public static final int spinner_background_ab_ab_mdc=0x7f02048d;

        public static final int spinner_background_holo_light=0x7f020491;

        public static final int spinner_black_arrow=0x7f02049f;

        public static final int spinner_default_holo_light_mdc=0x7f0204a3;
        public static final int spinner_disabled_holo_light=0x7f0204a4;
        public static final int spinner_dropdown_arrow=0x7f0204a5;
        public static final int spinner_focused_holo_light_mdc=0x7f0204a6;

        public static final int spinner_pressed_holo_light_mdc=0x7f0204ab;

        public static final int star=0x7f0204b3;
        public static final int star_empty=0x7f0204b4;
        public static final int star_full=0x7f0204b5;
        public static final int star_points=0x7f0204b6;
        public static final int star_points_rewards=0x7f0204b7;

        public static final int start_logging_normal=0x7f0204ba;
        public static final int start_logging_pressed=0x7f0204bb;
        public static final int start_logging_selector=0x7f0204bc;

        public static final int statement_top_arrow_2=0x7f0204bd;
        public static final int statement_top_bg=0x7f0204be;
        public static final int status_icon=0x7f0204bf;

        public static final int stopper_icon=0x7f0204c2;
        public static final int stopwatch=0x7f0204c3;
        public static final int sugray_drink=0x7f0204c9;
        public static final int swipe_animation=0x7f0204ca;
        public static final int switch_off=0x7f0204cb;

        public static final int target_image=0x7f0204dc;

        public static final int test=0x7f0204e1;

        public static final int textfield_activated_holo_light_mdc=0x7f0204e2;

        public static final int textfield_default_holo_light_mdc=0x7f0204e3;
        public static final int textfield_default_holo_light_mdc_1=0x7f0204e4;
        public static final int textfield_disabled_focused_holo_light2_mdc=0x7f0204e5;
        public static final int textfield_disabled_focused_holo_light_mdc=0x7f0204e6;
        public static final int textfield_disabled_holo_light=0x7f0204e7;
        public static final int textfield_focused_holo_light_mdc=0x7f0204e8;
        public static final int textfield_multiline_disabled_focused_holo_light=0x7f0204e9;
        public static final int textfield_multiline_disabled_holo_light=0x7f0204ea;

        public static final int thumbs_up=0x7f0204ef;
        public static final int timer=0x7f0204f0;

        public static final int tip_icon_l=0x7f0204f1;

        public static final int top_arrow=0x7f0204fd;

        /**
         * These frames are ordered by name text, not by number. track_animation_1 is 0x7f0204ff, _10
         * is 0x7f020500, _11 is 0x7f020501 and _2 is 0x7f020502. Walking the ids upward plays 1, 10,
         * 11, 2 and then up to 9. To get frames 1..11 in order, select them by name or list them
         * explicitly.
         */
        public static final int track_animation_1=0x7f0204ff;
        public static final int track_animation_10=0x7f020500;
        public static final int track_animation_11=0x7f020501;
        public static final int track_animation_2=0x7f020502;
        public static final int track_animation_3=0x7f020503;
        public static final int track_animation_4=0x7f020504;
        public static final int track_animation_5=0x7f020505;
        public static final int track_animation_6=0x7f020506;
        public static final int track_animation_7=0x7f020507;
        public static final int track_animation_8=0x7f020508;
        public static final int track_animation_9=0x7f020509;

        /**
         * The next id after track_animation_9 (0x7f020509) that is held here is track_empty at
         * 0x7f020515. A loop that steps through ids until it meets a non-frame name stops at
         * track_empty.
         */
        public static final int track_empty=0x7f020515;
        public static final int track_empty_top_part=0x7f020516;
        public static final int track_weight_container=0x7f020517;
        public static final int tracking_handle=0x7f020519;
        public static final int tracking_scroll_divider=0x7f02051a;
        public static final int trash_icon=0x7f02051b;
        public static final int trash_icon_photos=0x7f02051c;
        public static final int two_buttons_dialog_background=0x7f02051f;
        public static final int undo=0x7f020521;
        public static final int upgrade_icon_l=0x7f020522;
        public static final int vacation_tip_l=0x7f020523;
        public static final int vi_sign_brown=0x7f02052b;
        public static final int vi_sign_overlay=0x7f02052c;
        public static final int victory_sign=0x7f02052d;
        public static final int view_small=0x7f02052e;
        public static final int visit_wardrobe_selector=0x7f020532;

        public static final int water=0x7f020533;
        public static final int water_icon=0x7f020534;
        public static final int water_icon_pressed=0x7f020535;
        public static final int weight_green=0x7f020537;
        public static final int weight_green_empty=0x7f020538;
        public static final int weight_green_half=0x7f020539;
        public static final int weight_small=0x7f02053a;
        public static final int weight_wheel=0x7f02053b;
        public static final int weights_container=0x7f02053c;
        public static final int what_if_container=0x7f02053d;
        public static final int what_if_toast_container=0x7f02053e;
        /**
         * white (0x7f020552) is one below black and above every other field, including
         * white_bg_purple_stroke just below at 0x7f02053f. Code that expects the white_ family to form
         * one run by id will find white apart from the rest.
         */
        public static final int white=0x7f020552;

        public static final int white_bg_purple_stroke=0x7f02053f;

        public static final int white_bottom_arrow_tracking_popup=0x7f020540;

        public static final int white_box=0x7f020541;
        public static final int white_button_bg=0x7f020542;

        public static final int white_circle=0x7f020544;

        public static final int widget_arrow=0x7f020546;

        public static final int xh_right=0x7f02054f;

        public static final int yes_check_small=0x7f020551;

        static {
            // Each of the three blank finals must be assigned exactly once in this block, or the class
            // does not compile. Until the block has run, any read of these fields sees 0; that can
            // only happen from code reached through circular class initialization. Each value fits the
            // id order of its neighbours, for example 0x7f02009b between avoid_girl_shadow at
            // 0x7f020097 and banner_close_btn at 0x7f02009d.
            background_tab=0x7f02009b;
            nav_drawer_icon=0x7f0203ab;
            slide_menu_row_selector=0x7f02047d;
        }
    }

    /**
     * Ids of views and other id-typed resources. findViewById with one of these returns null when the
     * searched view tree has no view carrying it. Check the result unless the layout is known to hold
     * that view. Like the other fields here, these are compile-time constants copied into the classes
     * that use them.
     */
    public static final class id {
        /**
         * 2131492977 is 0x7F0C0071: package 0x7F, type 0x0C (shared by all ids here) and entry 0x71,
         * which is 113. Entries run from 0x000 (cast_notification_id) to 0x3DF (nav_title).
         */
        public static final int CancelButton = 2131492977;
        /**
         * Fields are in name order. LaterButton is entry 0x15B (347) while CancelButton is 0x71, so
         * line order says nothing about numbering.
         */
        public static final int LaterButton = 2131493211;
        public static final int LinearLayout01 = 2131493201;
        /**
         * Ok and OkButton are different ids, 2131493207 and 2131492976. A lookup with one does not
         * find a view tagged with the other.
         */
        public static final int Ok = 2131493207;
        public static final int OkButton = 2131492976;
        public static final int TextView01 = 2131493203;
        public static final int TextView02 = 2131493204;
        public static final int action_bar = 2131492957;
        public static final int action_bar_activity_content = 2131492868;
        public static final int action_bar_container = 2131492956;
        public static final int action_bar_root = 2131492952;
        public static final int action_bar_spinner = 2131492867;
        public static final int action_bar_subtitle = 2131492929;
        public static final int action_bar_title = 2131492928;
        public static final int action_context_bar = 2131492958;
        public static final int action_menu_divider = 2131492870;
        public static final int action_menu_presenter = 2131492871;
        public static final int action_mode_bar = 2131492954;
        public static final int action_mode_bar_stub = 2131492953;
        public static final int action_mode_close_button = 2131492930;
        public static final int activity_chooser_view_content = 2131492931;
        public static final int add_meal_title = 2131493266;
        public static final int adjust_height = 2131492874;
        public static final int adjust_width = 2131492875;
        public static final int alertTitle = 2131492941;
        /**
         * Plain words such as always, never, left and right are id entries in the same 0x7F0C space.
         * In Java code they are only ids, with no meaning as flags or counts.
         */
        public static final int always = 2131492912;
        public static final int beginning = 2131492919;
        public static final int book_now = 2131492891;
        public static final int both = 2131492922;
        public static final int bt_close = 2131493547;
        public static final int bt_configure_google_fit = 2131493548;
        public static final int buttonPanel = 2131492947;
        public static final int buttons_layout = 2131493791;
        public static final int buyButton = 2131492887;
        public static final int buy_now = 2131492892;
        public static final int buy_with_google = 2131492893;
        public static final int cast_notification_id = 2131492864;
        public static final int checkbox = 2131492949;
        public static final int choice = 2131492925;
        public static final int classic = 2131492895;
        public static final int close_banner_img_btn = 2131493154;
        public static final int collapseActionView = 2131492913;
        public static final int contentPanel = 2131492942;
        public static final int custom = 2131492946;
        public static final int customPanel = 2131492945;
        public static final int decor_content_parent = 2131492955;
        public static final int default_activity_button = 2131492934;
        public static final int dialog = 2131492917;
        public static final int dialog_logo = 2131493788;
        public static final int disableHome = 2131492901;
        public static final int dismiss = 2131492926;
        public static final int divider = 2131493642;
        public static final int donate_with_google = 2131492894;
        public static final int drawer_layout = 2131492980;
        public static final int dropdown = 2131492918;
        public static final int dummy = 2131493205;
        public static final int edit_query = 2131492959;
        public static final int end = 2131492920;
        public static final int enjoing_diet_coach = 2131493215;
        public static final int enjoying_diet_coach_text = 2131493792;
        public static final int expand_activities_button = 2131492932;
        public static final int expanded_menu = 2131492948;
        public static final int first_row = 2131493849;
        public static final int grayscale = 2131492896;
        public static final int header_layout = 2131493212;
        public static final int holo_dark = 2131492881;
        public static final int holo_light = 2131492882;
        public static final int home = 2131492865;
        public static final int homeAsUp = 2131492902;
        public static final int hybrid = 2131492877;
        public static final int ib_close_dialog = 2131493208;
        public static final int icon = 2131492936;
        public static final int icon_imageview = 2131493850;
        public static final int ifRoom = 2131492914;
        public static final int image = 2131492933;
        public static final int iv_girl = 2131493210;
        public static final int iv_popup_icon = 2131493202;
        public static final int iv_star = 2131493209;
        public static final int left = 2131492923;
        public static final int listMode = 2131492899;
        public static final int list_item = 2131492935;
        public static final int ll_fit_big_bubble = 2131493546;
        public static final int ll_googlefit_shared_hint = 2131493544;
        public static final int main_content = 2131493214;
        /**
         * This is a positive resource id, not the LayoutParams size MATCH_PARENT, which is -1. Passing
         * it as a width or height would ask for 2131492889 pixels.
         */
        public static final int match_parent = 2131492889;
        public static final int middle = 2131492921;
        public static final int monochrome = 2131492897;
        public static final int multiply = 2131492907;
        public static final int nav_drawer_title = 2131493851;
        public static final int nav_icon = 2131493854;
        public static final int nav_title = 2131493855;
        public static final int never = 2131492915;
        public static final int none = 2131492876;
        public static final int normal = 2131492878;
        public static final int overlay_checkbox = 2131493706;
        public static final int overlay_close = 2131493081;
        public static final int overlay_content = 2131493705;
        public static final int overlay_title = 2131493082;
        public static final int overlay_title_wrapper = 2131493701;
        public static final int overlay_top_left_icon = 2131493702;
        public static final int overlay_wrapper = 2131493080;
        public static final int parentPanel = 2131492938;
        public static final int please_take_moment = 2131493216;
        public static final int production = 2131492883;
        public static final int progress_circular = 2131492872;
        public static final int progress_horizontal = 2131492873;
        public static final int radio = 2131492951;
        public static final int rate_us_5 = 2131493155;
        public static final int rate_us_image = 2131493790;
        public static final int rate_us_star = 2131493795;
        /**
         * These are two distinct ids with nearly the same name. This one is 2131493793 and
         * rate_your_experience_text below is 2131493789, so code must use the same spelling as the
         * layout that tags the view.
         */
        public static final int rate_your_exerience_text = 2131493793;
        public static final int rate_your_experience_text = 2131493789;
        public static final int reminders_overlay_title = 2131493704;
        public static final int reminders_overlay_title_wrapper = 2131493703;
        public static final int reveal = 2131492927;
        public static final int right = 2131492924;
        public static final int rl_fit_hint_wrapper = 2131493543;
        public static final int rl_star_wrapper = 2131493794;
        public static final int root = 2131493848;
        public static final int sandbox = 2131492884;
        public static final int satellite = 2131492879;
        public static final int screen = 2131492908;
        public static final int scrollView = 2131492943;
        public static final int search_badge = 2131492961;
        public static final int search_bar = 2131492960;
        public static final int search_button = 2131492962;
        public static final int search_close_btn = 2131492967;
        public static final int search_edit_frame = 2131492963;
        public static final int search_go_btn = 2131492969;
        public static final int search_mag_icon = 2131492964;
        public static final int search_plate = 2131492965;
        public static final int search_src_text = 2131492966;
        public static final int search_voice_btn = 2131492970;
        public static final int second_row = 2131493852;
        public static final int select_dialog_listview = 2131492971;
        public static final int selected_marker = 2131493853;
        public static final int selectionDetails = 2131492888;
        public static final int shortcut = 2131492950;
        public static final int showCustom = 2131492903;
        public static final int showHome = 2131492904;
        public static final int showTitle = 2131492905;
        public static final int slide = 2131492898;
        public static final int split_action_bar = 2131492869;
        public static final int src_atop = 2131492909;
        public static final int src_in = 2131492910;
        public static final int src_over = 2131492911;
        public static final int start_image = 2131493213;
        public static final int start_logging = 2131493079;
        public static final int strict_sandbox = 2131492885;
        public static final int submit_area = 2131492968;
        public static final int tabMode = 2131492900;
        public static final int terrain = 2131492880;
        public static final int test = 2131492886;
        public static final int textSpacerNoButtons = 2131492944;
        public static final int thank_you_layout = 2131493217;
        public static final int thank_you_text = 2131493218;
        public static final int title = 2131492937;
        public static final int title_template = 2131492940;
        public static final int toast_layout_root = 2131493226;
        public static final int topPanel = 2131492939;
        public static final int tv_dialog_disclaimer = 2131493206;
        public static final int tv_googlefit_shared_button = 2131493545;
        public static final int tv_toast = 2131493227;
        public static final int up = 2131492866;
        public static final int useLogo = 2131492906;
        public static final int withText = 2131492916;
        public static final int would_you_rate_us = 2131493796;
        /**
         * As with match_parent, this is an id, not WRAP_CONTENT, which is -2.
         */
        public static final int wrap_content = 2131492890;
    }

    /**
     * Integer resource ids, not the integers themselves. Read the values through getInteger.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131558402;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int abc_max_action_buttons = 2131558403;
        public static final int google_play_services_version = 2131558400;
    }

    /**
     * Layout ids for setContentView or LayoutInflater.inflate. Never pass them to findViewById, which
     * takes R$id values.
     */
    public static final class layout {
        /**
         * 2130968576 is 0x7F040000: type 0x04, entry 0. The last field,
         * support_simple_spinner_dropdown_item, is 2130968764, entry 188.
         */
        public static final int abc_action_bar_title_item = 2130968576;
        public static final int abc_action_bar_up_container = 2130968577;
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;
        public static final int abc_action_menu_item_layout = 2130968579;
        public static final int abc_action_menu_layout = 2130968580;
        public static final int abc_action_mode_bar = 2130968581;
        public static final int abc_action_mode_close_item_material = 2130968582;
        public static final int abc_activity_chooser_view = 2130968583;
        public static final int abc_activity_chooser_view_list_item = 2130968584;
        public static final int abc_alert_dialog_material = 2130968585;
        public static final int abc_dialog_title_material = 2130968586;
        public static final int abc_expanded_menu_layout = 2130968587;
        public static final int abc_list_menu_item_checkbox = 2130968588;
        public static final int abc_list_menu_item_icon = 2130968589;
        public static final int abc_list_menu_item_layout = 2130968590;
        public static final int abc_list_menu_item_radio = 2130968591;
        public static final int abc_popup_menu_item_layout = 2130968592;
        public static final int abc_screen_content_include = 2130968593;
        public static final int abc_screen_simple = 2130968594;
        public static final int abc_screen_simple_overlay_action_mode = 2130968595;
        public static final int abc_screen_toolbar = 2130968596;
        public static final int abc_search_dropdown_item_icons_2line = 2130968597;
        public static final int abc_search_view = 2130968598;
        public static final int abc_select_dialog_material = 2130968599;
        public static final int abc_simple_dropdown_hint = 2130968600;
        /**
         * Numbering is not contiguous. abc_simple_dropdown_hint is entry 24 and this one is entry 38,
         * so an entry cannot be worked out from a field's place in the list.
         */
        public static final int add_meal_hint_dialog = 2130968614;
        public static final int banner = 2130968623;
        public static final int custom_2_buttons_alert = 2130968631;
        public static final int custom_alert = 2130968632;
        public static final int custom_alert_2 = 2130968633;
        public static final int custom_alert_with_x = 2130968634;
        /**
         * custom_appirater and custom_appirater_2 are separate layouts, entries 59 and 60. A view
         * found in one need not exist in the other.
         */
        public static final int custom_appirater = 2130968635;
        public static final int custom_appirater_2 = 2130968636;
        public static final int custom_toast = 2130968639;
        public static final int custom_toast_what_if = 2130968640;
        public static final int diary_hint_dialog = 2130968647;
        public static final int do_you_love_dialog = 2130968650;
        public static final int dumb_drawer = 2130968652;
        public static final int fit_inetgrated_fragement = 2130968682;
        public static final int fit_integration_control = 2130968683;
        public static final int main = 2130968689;
        public static final int overlay_activity = 2130968717;
        public static final int quick_meal_hint_dialog = 2130968727;
        public static final int rate_your_experience = 2130968729;
        public static final int select_dialog_item_material = 2130968742;
        public static final int select_dialog_multichoice_material = 2130968743;
        public static final int select_dialog_singlechoice_material = 2130968744;
        public static final int slide_menu_row = 2130968757;
        public static final int support_simple_spinner_dropdown_item = 2130968764;
    }

    public static final class mipmap {
        /**
         * 2130903040 is 0x7F030000: mipmap type 0x03, entry 0.
         */
        public static final int lite_icon = 2130903040;
    }

    public static final class raw {
        /**
         * Raw file ids. Read the bytes with openRawResource, not through a file path.
         */
        public static final int config = 2131165185;
        public static final int gtm_analytics = 2131165190;
    }

    public static final class array {
        public static final int nav_drawer_active_icons = 0x7f0f0001;
        public static final int nav_drawer_icons = 0x7f0f0000;
        public static final int nav_drawer_items = 0x7f0f0002;
    }

    public static final class color {
        public static final int colorPrimaryDark = 0x7f080060;
        public static final int transparent = 0x7f080050;
    }

    public static final class string {
        public static final int app_is_not_available = 0x7f0b0065;
        public static final int app_name = 0x7f0b002c;
        public static final int banner_probability = 0x7f0b0043;
        public static final int configuring_fit_integration_completed = 0x7f0b0088;
        public static final int default_dialog_times_opened = 0x7f0b004a;
        public static final int did_rater_appeared = 0x7f0b0053;
        public static final int disabling_google_fit_failed = 0x7f0b008a;
        public static final int disabling_google_fit_failed_connection_error = 0x7f0b008b;
        public static final int do_you_like_us_dialog_times_opened = 0x7f0b004b;
        public static final int email_subject = 0x7f0b0070;
        public static final int error_getting_image_not_enough_free_memory_on_device = 0x7f0b0066;
        public static final int google_fit_was_disabled = 0x7f0b0089;
        public static final int how_much_you_rate = 0x7f0b0054;
        public static final int how_much_you_rate_us_dialog_times_opened = 0x7f0b004d;
        public static final int ignore_days = 0x7f0b0044;
        public static final int json_version = 0x7f0b0047;
        public static final int last_dialog_shown_date = 0x7f0b0048;
        public static final int last_dialog_times_opened = 0x7f0b0049;
        public static final int never_rate = 0x7f0b0041;
        public static final int no = 0x7f0b0095;
        public static final int number_of_days_first_dialog = 0x7f0b0045;
        public static final int number_of_days_next_dialog = 0x7f0b0046;
        public static final int number_of_operations_for_first_dialog = 0x7f0b0056;
        public static final int number_of_operations_for_next_dialog = 0x7f0b0055;
        public static final int rate_us_dialog_times_opened = 0x7f0b004c;
        public static final int rater_dialog_stored_actions = 0x7f0b0057;
        public static final int send_mail = 0x7f0b0071;
        public static final int show_banner = 0x7f0b0042;
        public static final int show_like_us_dialog = 0x7f0b0040;
        public static final int tell_us_why_message = 0x7f0b006d;
        public static final int tell_us_why_title = 0x7f0b006c;
        public static final int times_opened = 0x7f0b003e;
        public static final int user_dismissed_dialog = 0x7f0b004f;
        public static final int user_like_us = 0x7f0b003f;
        public static final int user_pressed_loves_app = 0x7f0b0052;
        public static final int user_pressed_sad_button = 0x7f0b0051;
        public static final int user_rated_application = 0x7f0b004e;
        public static final int user_remind_me_later = 0x7f0b0050;
        public static final int yes = 0x7f0b005b;
    }

    public static final class styleable {
        public static final int[] ScrimInsetsView = { 0x7f0100f8 };
        public static final int ScrimInsetsView_insetForeground = 0;
    }
}
