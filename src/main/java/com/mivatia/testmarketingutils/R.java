package com.mivatia.testmarketingutils;

public final class R {

    public static final class drawable {
        public static final int ab_background_textured_ab_mdc = 2130837504;
        public static final int ab_bottom_solid_ab_mdc = 2130837505;
        public static final int ab_mdc_progress_bg_holo_light = 2130837506;
        public static final int ab_mdc_progress_primary_holo_light = 2130837509;
        public static final int ab_mdc_progress_secondary_holo_light = 2130837510;
        public static final int ab_mdc_progressbar_indeterminate_holo1 = 2130837511;
        public static final int ab_mdc_progressbar_indeterminate_holo2 = 2130837512;
        public static final int ab_mdc_progressbar_indeterminate_holo3 = 2130837513;
        public static final int ab_mdc_progressbar_indeterminate_holo4 = 2130837514;
        public static final int ab_mdc_progressbar_indeterminate_holo5 = 2130837515;
        public static final int ab_mdc_progressbar_indeterminate_holo6 = 2130837516;
        public static final int ab_mdc_progressbar_indeterminate_holo7 = 2130837517;
        public static final int ab_mdc_progressbar_indeterminate_holo8 = 2130837518;
        public static final int ab_mdc_scrubber_control_disabled_holo = 2130837519;
        public static final int ab_mdc_scrubber_control_focused_holo = 2130837520;
        public static final int ab_mdc_scrubber_control_normal_holo = 2130837521;
        public static final int ab_mdc_scrubber_control_pressed_holo = 2130837522;
        public static final int ab_mdc_scrubber_primary_holo = 2130837524;
        public static final int ab_mdc_scrubber_secondary_holo = 2130837526;
        public static final int ab_mdc_scrubber_track_holo_light = 2130837527;
        public static final int ab_stacked_solid_ab_mdc = 2130837528;
        public static final int ab_title_background = 2130837529;
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837530;
        public static final int abc_btn_borderless_material = 2130837531;
        public static final int abc_btn_check_material = 2130837532;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837533;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837534;
        public static final int abc_btn_default_mtrl_shape = 2130837535;
        public static final int abc_btn_radio_material = 2130837536;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837537;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837538;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837539;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837540;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837541;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837542;
        public static final int abc_cab_background_internal_bg = 2130837543;
        public static final int abc_cab_background_top_material = 2130837544;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837545;
        public static final int abc_dialog_material_background_dark = 2130837546;
        public static final int abc_dialog_material_background_light = 2130837547;
        public static final int abc_edit_text_material = 2130837548;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837549;
        public static final int abc_ic_clear_mtrl_alpha = 2130837550;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837551;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837552;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837553;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837554;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837555;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837556;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837557;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837558;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837559;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837560;
        public static final int abc_item_background_holo_dark = 2130837561;
        public static final int abc_item_background_holo_light = 2130837562;
        public static final int abc_list_divider_mtrl_alpha = 2130837563;
        public static final int abc_list_focused_holo = 2130837564;
        public static final int abc_list_longpressed_holo = 2130837565;
        public static final int abc_list_pressed_holo_dark = 2130837566;
        public static final int abc_list_pressed_holo_light = 2130837567;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837568;
        public static final int abc_list_selector_background_transition_holo_light = 2130837569;
        public static final int abc_list_selector_disabled_holo_dark = 2130837570;
        public static final int abc_list_selector_disabled_holo_light = 2130837571;
        public static final int abc_list_selector_holo_dark = 2130837572;
        public static final int abc_list_selector_holo_light = 2130837573;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837574;
        public static final int abc_popup_background_mtrl_mult = 2130837575;
        public static final int abc_ratingbar_full_material = 2130837576;
        public static final int abc_spinner_mtrl_am_alpha = 2130837577;
        public static final int abc_spinner_textfield_background_material = 2130837578;
        public static final int abc_switch_thumb_material = 2130837579;
        public static final int abc_switch_track_mtrl_alpha = 2130837580;
        public static final int abc_tab_indicator_material = 2130837581;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837582;
        public static final int abc_text_cursor_mtrl_alpha = 2130837583;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837584;
        public static final int abc_textfield_default_mtrl_alpha = 2130837585;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837586;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837587;
        public static final int abc_textfield_search_material = 2130837588;
        public static final int abs__ic_ab_back_holo_dark = 2130837589;
        public static final int abs__list_focused_holo = 2130837590;

        public static final int add_exercise_icon = 2130837598;
        public static final int add_green = 2130837600;
        public static final int add_icon = 2130837601;
        public static final int add_icon_old = 2130837602;
        public static final int add_icon_small = 2130837603;
        public static final int add_meal_icon = 2130837604;
        public static final int alert_background = 2130837613;
        public static final int apptheme_btn_check_holo_light = 2130837615;
        public static final int apptheme_btn_check_off_disabled_focused_holo_light = 2130837616;
        public static final int apptheme_btn_check_off_disabled_holo_light = 2130837617;
        public static final int apptheme_btn_check_off_focused_holo_light = 2130837618;
        public static final int apptheme_btn_check_off_holo_light = 2130837619;
        public static final int apptheme_btn_check_off_pressed_holo_light = 2130837620;
        public static final int apptheme_btn_check_on_disabled_focused_holo_light = 2130837621;
        public static final int apptheme_btn_check_on_disabled_holo_light = 2130837622;
        public static final int apptheme_btn_check_on_focused_holo_light = 2130837623;
        public static final int apptheme_btn_check_on_holo_light = 2130837624;
        public static final int apptheme_btn_check_on_pressed_holo_light = 2130837625;
        public static final int apptheme_btn_radio_holo_light = 2130837626;
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light = 2130837627;
        public static final int apptheme_btn_radio_off_disabled_holo_light = 2130837628;
        public static final int apptheme_btn_radio_off_focused_holo_light = 2130837629;
        public static final int apptheme_btn_radio_off_holo_light = 2130837630;
        public static final int apptheme_btn_radio_off_pressed_holo_light = 2130837631;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light = 2130837632;
        public static final int apptheme_btn_radio_on_disabled_holo_light = 2130837633;
        public static final int apptheme_btn_radio_on_focused_holo_light = 2130837634;
        public static final int apptheme_btn_radio_on_holo_light = 2130837635;
        public static final int apptheme_btn_radio_on_pressed_holo_light = 2130837636;
        public static final int arrow_down = 2130837637;
        public static final int arrow_down_spinner = 2130837638;
        public static final int arrow_head_up = 2130837639;
        public static final int arrow_right_brown = 2130837642;
        public static final int arrow_right_small = 2130837644;
        public static final int arrow_up = 2130837645;
        public static final int arrow_up_p = 2130837646;
        public static final int avatar_color1 = 2130837648;
        public static final int avatar_color2 = 2130837649;
        public static final int avatar_color3 = 2130837650;
        public static final int avatar_color4 = 2130837651;
        public static final int avatar_underw = 2130837652;
        public static final int avoid_girl_after = 2130837653;
        public static final int avoid_girl_beneath = 2130837654;
        public static final int avoid_girl_shadow = 2130837655;

        public static final int background_tab = 2130837659;
        public static final int banner_close_btn = 2130837661;
        public static final int banner_image = 2130837662;
        public static final int banner_small = 2130837663;
        public static final int bg_progress_bar_points = 2130837674;
        public static final int big_green_weight = 2130837684;
        public static final int big_green_weight_empty = 2130837685;
        public static final int big_promotion_bg = 2130837686;
        public static final int black = 2130838867;
        public static final int black_arrow_right = 2130837687;
        public static final int blank_drawable = 2130837688;
        public static final int blank_image = 2130837689;
        public static final int bonus_cloth = 2130837695;
        public static final int bottom_icons_eye_color = 2130837697;
        public static final int bottom_icons_eye_color_chosen = 2130837698;
        public static final int bottom_icons_hair_color = 2130837699;
        public static final int bottom_icons_hair_color_chosen = 2130837700;
        public static final int bottom_icons_hair_style = 2130837701;
        public static final int bottom_icons_hair_style_chosen = 2130837702;
        public static final int bottom_icons_skin_color = 2130837703;
        public static final int bottom_icons_skin_color_chosen = 2130837704;
        public static final int bottom_nav_more_btn = 2130837705;
        public static final int bottom_statement_bg = 2130837706;
        public static final int bottom_statement_vertical_bg = 2130837707;
        public static final int brown_arrow_right = 2130837708;
        public static final int btn_add_meal = 2130837718;
        public static final int btn_arrow_upgrade = 2130837727;
        public static final int btn_bg_main = 2130837730;
        public static final int btn_bg_upgrade = 2130837731;
        public static final int btn_cab_done_ab_mdc = 2130837732;
        public static final int btn_cab_done_default_ab_mdc = 2130837733;
        public static final int btn_cab_done_focused_ab_mdc = 2130837734;
        public static final int btn_cab_done_pressed_ab_mdc = 2130837735;
        public static final int btn_challenges = 2130837738;
        public static final int btn_close_diary_overlay_pressed = 2130837741;
        public static final int btn_close_diary_overlay_selector = 2130837742;
        public static final int btn_close_my_photos = 2130837743;
        public static final int btn_close_overlay = 2130837744;
        public static final int btn_close_overlay_pressed = 2130837745;
        public static final int btn_close_overlay_ripple = 2130837746;
        public static final int btn_close_overlay_selector = 2130837747;
        public static final int btn_down_arrow = 2130837748;
        public static final int btn_hanger = 2130837749;
        public static final int btn_hanger_pressed = 2130837750;
        public static final int btn_like_points = 2130837751;
        public static final int btn_like_points_updated = 2130837752;
        public static final int btn_md = 2130837753;
        public static final int btn_points_holder = 2130837768;
        public static final int btn_refresh = 2130837769;
        public static final int btn_share = 2130837772;
        public static final int btn_share_points = 2130837773;
        public static final int btn_share_points_updated = 2130837774;
        public static final int btn_twitt_points = 2130837781;
        public static final int btn_twitt_points_updated = 2130837782;
        public static final int btn_up_arrow = 2130837783;
        public static final int burger = 2130837785;

        public static final int cab_background_bottom_ab_mdc = 2130837787;
        public static final int cab_background_top_ab_mdc = 2130837788;
        public static final int cake = 2130837789;
        public static final int cancel_button_background = 2130837790;
        public static final int cancel_button_background_focused = 2130837791;
        public static final int cancel_button_background_pressed = 2130837792;
        public static final int cancel_button_selector = 2130837793;
        public static final int cast_ic_notification_0 = 2130837795;
        public static final int cast_ic_notification_1 = 2130837796;
        public static final int cast_ic_notification_2 = 2130837797;
        public static final int cast_ic_notification_connecting = 2130837798;
        public static final int cast_ic_notification_on = 2130837799;
        public static final int challenge_water_b1 = 2130837802;
        public static final int challenge_water_b2 = 2130837803;
        public static final int challenge_water_b3 = 2130837804;
        public static final int challenge_water_b4 = 2130837805;
        public static final int challenge_water_b5 = 2130837806;
        public static final int challenge_water_b6 = 2130837807;
        public static final int challenge_water_b7 = 2130837808;
        public static final int challenge_water_b8 = 2130837809;
        public static final int challenge_water_b9 = 2130837810;
        public static final int challenge_water_full = 2130837811;
        public static final int challenges_car1 = 2130837812;
        public static final int challenges_car_sh = 2130837813;
        public static final int challenges_eat_fruits_sh = 2130837814;
        public static final int challenges_fill_plate_helper = 2130837815;
        public static final int challenges_fruit_1 = 2130837816;
        public static final int challenges_fruit_2 = 2130837817;
        public static final int challenges_general_after = 2130837818;
        public static final int challenges_general_animation_helper_2 = 2130837819;
        public static final int challenges_general_before = 2130837820;
        public static final int challenges_general_dark = 2130837821;
        public static final int challenges_gym1 = 2130837822;
        public static final int challenges_gym2 = 2130837823;
        public static final int challenges_gym_shape_sh = 2130837824;
        public static final int challenges_half_vegs_after = 2130837825;
        public static final int challenges_half_vegs_before = 2130837826;
        public static final int challenges_half_vegs_dark = 2130837827;
        public static final int challenges_half_vegs_helper = 2130837828;
        public static final int challenges_jacks1 = 2130837829;
        public static final int challenges_jacks2 = 2130837830;
        public static final int challenges_jacks_shape = 2130837831;
        public static final int challenges_lungs1 = 2130837832;
        public static final int challenges_lungs2 = 2130837833;
        public static final int challenges_lungs_shapes = 2130837834;
        public static final int challenges_portion1 = 2130837835;
        public static final int challenges_portion2 = 2130837836;
        public static final int challenges_portion_sh = 2130837837;
        public static final int challenges_pushups01_sh = 2130837838;
        public static final int challenges_pushups02_sh = 2130837839;
        public static final int challenges_pushups_shape_sh = 2130837840;
        public static final int challenges_run1 = 2130837841;
        public static final int challenges_run2 = 2130837842;
        public static final int challenges_run_sh = 2130837843;
        public static final int challenges_situps_after = 2130837844;
        public static final int challenges_situps_before = 2130837845;
        public static final int challenges_situps_darkened = 2130837846;
        public static final int challenges_squats1 = 2130837847;
        public static final int challenges_squats2 = 2130837848;
        public static final int challenges_squats_sh = 2130837849;
        public static final int challenges_stairs_after = 2130837850;
        public static final int challenges_stairs_before = 2130837851;
        public static final int challenges_stairs_dark = 2130837852;
        public static final int challenges_stairs_girl = 2130837853;
        public static final int challenges_stairs_girl1 = 2130837854;
        public static final int challenges_stairs_stairs = 2130837855;
        public static final int challenges_sweets1 = 2130837856;
        public static final int challenges_sweets1_anim1 = 2130837857;
        public static final int challenges_sweets1_anim2 = 2130837858;
        public static final int challenges_sweets1_anim3 = 2130837859;
        public static final int challenges_sweets1_anim4 = 2130837860;
        public static final int challenges_sweets1_anim5 = 2130837861;
        public static final int challenges_sweets1_anim6 = 2130837862;
        public static final int challenges_sweets3 = 2130837863;
        public static final int challenges_sweets_sh = 2130837864;
        public static final int challenges_table1 = 2130837865;
        public static final int challenges_table2 = 2130837866;
        public static final int challenges_table_plate = 2130837867;
        public static final int challenges_table_sh = 2130837868;
        public static final int challenges_veg_1 = 2130837869;
        public static final int challenges_veg_2 = 2130837870;
        public static final int challenges_vegs_dark = 2130837871;
        public static final int challenges_walk1_sh = 2130837872;
        public static final int challenges_walk2_sh = 2130837873;
        public static final int challenges_walk_shape_sh = 2130837874;
        public static final int challenges_water_dark = 2130837875;
        public static final int challenges_water_empty = 2130837876;
        public static final int chart_dot = 2130837877;
        public static final int check_off_reapet_dialog = 2130837880;
        public static final int check_on_reapet_dialog = 2130837881;
        public static final int check_sign_dialog = 2130837882;
        public static final int check_sign_upgrade = 2130837883;
        public static final int chocolate = 2130837887;
        public static final int close_btn_upgrade = 2130837888;
        public static final int close_dialog = 2130837889;
        public static final int close_dialog_button = 2130837890;
        public static final int close_icon = 2130837891;
        public static final int close_icon_l = 2130837892;
        public static final int common_full_open_on_phone = 2130837897;
        public static final int common_ic_googleplayservices = 2130837898;
        public static final int common_signin_btn_icon_dark = 2130837899;
        public static final int common_signin_btn_icon_disabled_dark = 2130837900;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837901;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837902;
        public static final int common_signin_btn_icon_disabled_light = 2130837903;
        public static final int common_signin_btn_icon_focus_dark = 2130837904;
        public static final int common_signin_btn_icon_focus_light = 2130837905;
        public static final int common_signin_btn_icon_light = 2130837906;
        public static final int common_signin_btn_icon_normal_dark = 2130837907;
        public static final int common_signin_btn_icon_normal_light = 2130837908;
        public static final int common_signin_btn_icon_pressed_dark = 2130837909;
        public static final int common_signin_btn_icon_pressed_light = 2130837910;
        public static final int common_signin_btn_text_dark = 2130837911;
        public static final int common_signin_btn_text_disabled_dark = 2130837912;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837913;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837914;
        public static final int common_signin_btn_text_disabled_light = 2130837915;
        public static final int common_signin_btn_text_focus_dark = 2130837916;
        public static final int common_signin_btn_text_focus_light = 2130837917;
        public static final int common_signin_btn_text_light = 2130837918;
        public static final int common_signin_btn_text_normal_dark = 2130837919;
        public static final int common_signin_btn_text_normal_light = 2130837920;
        public static final int common_signin_btn_text_pressed_dark = 2130837921;
        public static final int common_signin_btn_text_pressed_light = 2130837922;
        public static final int craving_sweets_l = 2130837926;
        public static final int cup_dialog = 2130837927;

        public static final int dark_button_bg = 2130837930;
        public static final int dialog_background = 2130837937;
        public static final int dialog_background_new = 2130837938;
        public static final int dialog_bg = 2130837939;
        public static final int dialog_button_normal = 2130837940;
        public static final int dialog_button_pressed = 2130837941;
        public static final int dialog_button_ripple = 2130837942;
        public static final int dialog_ic_no = 2130837943;
        public static final int dialog_ic_yes = 2130837944;
        public static final int dialog_logo = 2130837945;
        public static final int diary_dialog_add_meal_icon = 2130837948;
        public static final int diary_dialog_checkbox_icon = 2130837949;
        public static final int diary_dialog_header_background = 2130837950;
        public static final int diary_dialog_meal_icon = 2130837951;
        public static final int diary_dialog_quick_meal_circle_icon = 2130837952;
        public static final int diary_dialog_quick_meal_icon = 2130837953;
        public static final int diary_dialog_row_background = 2130837954;
        public static final int diary_icon_l = 2130837957;
        public static final int diary_pull_icon = 2130837958;
        public static final int diary_separator = 2130837959;
        public static final int diary_title_background = 2130837961;
        public static final int dismiss_btn_bg = 2130837970;
        public static final int dismiss_btn_bg_focused = 2130837971;
        public static final int dismiss_btn_bg_pressed = 2130837972;

        public static final int dismiss_btn_selector = 2130837973;
        public static final int down_arrow = 2130837976;
        public static final int download = 2130837977;
        public static final int drawe_top_bg = 2130837978;
        public static final int drawer_icon_with_shadow = 2130837979;
        public static final int eat_fruits_anim_1 = 2130837982;
        public static final int eat_fruits_anim_2 = 2130837983;
        public static final int eat_fruits_anim_3 = 2130837984;
        public static final int eat_fruits_anim_4 = 2130837985;
        public static final int eat_fruits_anim_5 = 2130837986;
        public static final int eat_fruits_anim_6 = 2130837987;
        public static final int eating_out_tip_l = 2130837988;
        public static final int edit_icon = 2130837991;
        public static final int edit_icon_big = 2130837992;
        public static final int edit_meal_icon = 2130837994;
        public static final int edit_text_holo_light = 2130837996;
        public static final int elevated_buttons_ripple = 2130837997;
        public static final int elevated_purple_button = 2130837998;
        public static final int envelop2 = 2130837999;
        public static final int event = 2130838000;
        public static final int exercise = 2130838001;
        public static final int exercise_tip_l = 2130838002;
        public static final int expand_arrow = 2130838003;
        public static final int eye_color_pick_blue = 2130838008;
        public static final int eye_color_pick_brown = 2130838009;
        public static final int eye_color_pick_gray = 2130838010;
        public static final int eye_color_pick_green = 2130838011;
        public static final int eyes_blue = 2130838012;
        public static final int eyes_brown = 2130838013;
        public static final int eyes_gray = 2130838014;
        public static final int f_btn_add_w_shadow = 2130838015;
        public static final int f_btn_bg = 2130838016;
        public static final int f_btn_bg_over = 2130838017;

        public static final int family_meal_tip_l = 2130838022;
        public static final int fat_avatar_color1 = 2130838024;
        public static final int fat_avatar_color2 = 2130838025;
        public static final int fat_avatar_color3 = 2130838026;
        public static final int fat_avatar_color4 = 2130838027;
        public static final int fat_avatar_hair1 = 2130838028;
        public static final int fat_avatar_hair2 = 2130838029;
        public static final int fat_avatar_hair3 = 2130838030;
        public static final int fat_avatar_hair4 = 2130838031;
        public static final int feedbacks_bubble = 2130838035;
        public static final int focused_button_overlay = 2130838047;
        public static final int fold_main = 2130838048;
        public static final int fold_w_bg_main = 2130838049;
        public static final int food_cravings_l = 2130838050;
        public static final int food_temptation_l = 2130838051;
        public static final int footer = 2130838052;
        public static final int frame_bg_upgrade = 2130838056;
        public static final int gallery_image_bg = 2130838062;
        public static final int gallery_image_bg_shadow = 2130838063;
        public static final int general_challenge_animation_helper_1 = 2130838065;
        public static final int girl = 2130838067;
        public static final int goal_bg = 2130838069;
        public static final int goal_dialog_bg = 2130838070;
        public static final int goal_notif = 2130838071;
        public static final int goal_popup_arrow = 2130838072;
        public static final int greatet_hanks_selector = 2130838080;
        public static final int green_ad_gradient = 2130838081;
        public static final int green_bg = 2130838082;
        public static final int green_thumb_up = 2130838086;
        public static final int grey_arrow_down_spinner = 2130838087;
        public static final int hair_color_brown1 = 2130838088;
        public static final int hair_color_brown2 = 2130838089;
        public static final int hair_color_brown3 = 2130838090;
        public static final int hair_color_brown4 = 2130838091;
        public static final int hair_color_durk1 = 2130838092;
        public static final int hair_color_durk2 = 2130838093;
        public static final int hair_color_durk3 = 2130838094;
        public static final int hair_color_durk4 = 2130838095;
        public static final int hair_color_pick_brown = 2130838096;
        public static final int hair_color_pick_durk = 2130838097;
        public static final int hair_color_pick_red = 2130838098;
        public static final int hair_color_pick_yellow = 2130838099;
        public static final int hair_color_red1 = 2130838100;
        public static final int hair_color_red2 = 2130838101;
        public static final int hair_color_red3 = 2130838102;
        public static final int hair_color_red4 = 2130838103;
        public static final int hair_color_yellow1 = 2130838104;
        public static final int hair_color_yellow2 = 2130838105;
        public static final int hair_color_yellow3 = 2130838106;
        public static final int hair_color_yellow4 = 2130838107;
        public static final int hair_style_pick_1 = 2130838108;
        public static final int hair_style_pick_2 = 2130838109;
        public static final int hair_style_pick_3 = 2130838110;
        public static final int hair_style_pick_4 = 2130838111;

        public static final int header_target = 2130838116;
        public static final int hint_arrow_down = 2130838120;
        public static final int hint_arrow_right = 2130838121;
        public static final int hint_arrow_rotated_sideway = 2130838122;
        public static final int hint_arrow_up = 2130838123;

        public static final int hint_edit_meal = 2130838128;
        public static final int hint_left = 2130838129;
        public static final int hint_normal_bg = 2130838130;
        public static final int home_screen_footer_button = 2130838136;
        public static final int home_screen_header_shadow = 2130838146;
        public static final int home_screen_header_white_corner = 2130838147;
        public static final int hunger_tip_l = 2130838163;
        public static final int ic_ab_back_holo_dark = 2130838164;
        public static final int ic_accessories = 2130838165;
        public static final int ic_accessories_chosen = 2130838166;
        public static final int ic_add = 2130838167;
        public static final int ic_add_f_btn = 2130838168;
        public static final int ic_add_from_gallery = 2130838169;
        public static final int ic_add_l = 2130838170;
        public static final int ic_add_white = 2130838172;
        public static final int ic_arrow_more = 2130838174;
        public static final int ic_arrow_more_close = 2130838175;

        public static final int ic_avatar_costume_overlay = 2130838176;
        public static final int ic_avater_drawer = 2130838177;
        public static final int ic_avater_pressed_drawer = 2130838178;
        public static final int ic_bag = 2130838179;
        public static final int ic_bag_chosen = 2130838180;
        public static final int ic_blouse = 2130838181;
        public static final int ic_blouse_chosen = 2130838182;
        public static final int ic_bracelet = 2130838183;
        public static final int ic_bracelet_chosen = 2130838184;
        public static final int ic_cab_done_holo = 2130838185;
        public static final int ic_camera_l = 2130838187;
        public static final int ic_challenge = 2130838188;

        public static final int ic_challenge_white = 2130838189;
        public static final int ic_challenges_drawer = 2130838190;
        public static final int ic_challenges_pressed_drawer = 2130838191;
        public static final int ic_chart_drawer = 2130838192;

        public static final int ic_chart_pressed_drawer = 2130838193;
        public static final int ic_close_brown = 2130838195;

        public static final int ic_close_f_btn = 2130838196;
        public static final int ic_contact_drawer = 2130838198;
        public static final int ic_contact_pressed_drawer = 2130838199;
        public static final int ic_cravings_tips = 2130838200;
        public static final int ic_delete_l_style = 2130838201;
        public static final int ic_delete_purple = 2130838202;
        public static final int ic_diary_drawer = 2130838204;
        public static final int ic_diary_pressed_drawer = 2130838205;
        public static final int ic_dress = 2130838207;
        public static final int ic_dress_chosen = 2130838208;
        public static final int ic_earrings = 2130838209;
        public static final int ic_earrings_pressed = 2130838210;
        public static final int ic_eating_out_tips = 2130838211;
        public static final int ic_edit = 2130838212;
        public static final int ic_edit_green = 2130838214;
        public static final int ic_edit_tracking = 2130838219;
        public static final int ic_emotional_tips = 2130838220;
        public static final int ic_fades_tips = 2130838221;
        public static final int ic_family_meal_tips = 2130838222;
        public static final int ic_fashion_items_overlay = 2130838223;
        public static final int ic_fit = 2130838224;
        public static final int ic_gallery_l = 2130838226;
        public static final int ic_gallery_pressed = 2130838227;
        public static final int ic_gallery_white = 2130838228;
        public static final int ic_glass = 2130838229;
        public static final int ic_glass_chosen = 2130838230;
        public static final int ic_goal = 2130838232;
        public static final int ic_goal_white = 2130838233;
        public static final int ic_haering = 2130838234;
        public static final int ic_hat = 2130838235;
        public static final int ic_hat_chosen = 2130838236;
        public static final int ic_hearing_chosen = 2130838237;
        public static final int ic_home_drawer = 2130838238;
        public static final int ic_home_pressed_drawer = 2130838239;
        public static final int ic_hunger_tips = 2130838240;
        public static final int ic_input_add = 2130838241;
        public static final int ic_jacket = 2130838242;
        public static final int ic_jacket_chosen = 2130838243;
        public static final int ic_launcher = 2130838244;
        public static final int ic_laziness_tips = 2130838245;
        public static final int ic_like = 2130838246;
        public static final int ic_logo = 2130838247;
        public static final int ic_logo_purple = 2130838248;
        public static final int ic_logo_purple_nav = 2130838249;
        public static final int ic_logo_white = 2130838250;
        public static final int ic_logo_white_notif = 2130838251;

        public static final int ic_menu_profile = 2130838257;

        public static final int ic_menu_share = 2130838261;
        public static final int ic_more = 2130838263;

        public static final int ic_nav_chart = 2130838266;
        public static final int ic_nav_drawer = 2130838267;
        public static final int ic_nav_menu = 2130838268;
        public static final int ic_necklace = 2130838271;
        public static final int ic_necklace_chosen = 2130838272;

        public static final int ic_notif_challenges = 2130838277;
        public static final int ic_notif_quote = 2130838278;
        public static final int ic_notify_logo = 2130838279;
        public static final int ic_open_brown = 2130838281;

        public static final int ic_overflow_menu_contact = 2130838283;
        public static final int ic_overflow_menu_dislike = 2130838284;
        public static final int ic_overflow_menu_follow = 2130838285;
        public static final int ic_overflow_menu_like = 2130838286;
        public static final int ic_overflow_menu_recomended = 2130838287;
        public static final int ic_overflow_menu_reminder = 2130838288;
        public static final int ic_overflow_menu_share = 2130838289;
        public static final int ic_overflow_menu_survey = 2130838290;
        public static final int ic_panic_drawer = 2130838291;
        public static final int ic_panic_pressed_drawer = 2130838292;
        public static final int ic_pants = 2130838293;
        public static final int ic_pants_chosen = 2130838294;
        public static final int ic_photos_drawer = 2130838295;
        public static final int ic_photos_pressed_drawer = 2130838296;
        public static final int ic_plusone_medium_off_client = 2130838297;
        public static final int ic_plusone_small_off_client = 2130838298;
        public static final int ic_plusone_standard_off_client = 2130838299;
        public static final int ic_plusone_tall_off_client = 2130838300;
        public static final int ic_profile_nav_diary = 2130838301;
        public static final int ic_qoute = 2130838302;
        public static final int ic_qoute_white = 2130838303;
        public static final int ic_refresh_dialog = 2130838305;
        public static final int ic_refresh_nav_avatar = 2130838306;

        public static final int ic_reminder_overlay = 2130838310;
        public static final int ic_reminders_drawer = 2130838311;
        public static final int ic_reminders_pressed_drawer = 2130838312;
        public static final int ic_rewards_drawer = 2130838313;
        public static final int ic_rewards_pressed_drawer = 2130838314;

        public static final int ic_rprofile_drawer = 2130838316;
        public static final int ic_rprofile_pressed_drawer = 2130838317;
        public static final int ic_scarf = 2130838318;
        public static final int ic_scarf_chosen = 2130838319;
        public static final int ic_settings_drawer = 2130838320;
        public static final int ic_settings_pressed_drawer = 2130838321;
        public static final int ic_share_dialog = 2130838323;
        public static final int ic_share_l_style = 2130838324;
        public static final int ic_shoes = 2130838325;
        public static final int ic_shoes_chosen = 2130838326;
        public static final int ic_shopping_tips = 2130838327;
        public static final int ic_skirt = 2130838328;
        public static final int ic_skirt_chosen = 2130838329;
        public static final int ic_slip_ups_tips = 2130838330;

        public static final int ic_small_star = 2130838334;

        public static final int ic_socks = 2130838336;
        public static final int ic_socks_chosen = 2130838337;
        public static final int ic_star = 2130838338;
        public static final int ic_stat_notify_logo = 2130838339;
        public static final int ic_status = 2130838340;
        public static final int ic_stoper = 2130838341;
        public static final int ic_stoper_white = 2130838342;
        public static final int ic_sweets_tips = 2130838343;
        public static final int ic_swimsuit = 2130838344;
        public static final int ic_swimsuit_chosen = 2130838345;
        public static final int ic_temptation_tips = 2130838346;
        public static final int ic_tips_drawer = 2130838347;
        public static final int ic_tips_overlay = 2130838348;
        public static final int ic_tips_pressed_drawer = 2130838349;
        public static final int ic_twitter_white = 2130838350;
        public static final int ic_undo_nav_avatar = 2130838351;
        public static final int ic_upgrade_drawer = 2130838352;
        public static final int ic_upgrade_pressed_drawer = 2130838353;
        public static final int ic_vacation_tips = 2130838354;
        public static final int ic_vi = 2130838355;
        public static final int ic_vi_white = 2130838356;
        public static final int ic_weight_tracker_drawer = 2130838358;
        public static final int ic_weight_tracker_pressed_drawer = 2130838359;
        public static final int icon = 2130838360;
        public static final int icon_add_clothes_nav = 2130838361;
        public static final int icon_bu = 2130838362;
        public static final int icon_color_pick = 2130838363;
        public static final int icon_status = 2130838364;
        public static final int icon_undo = 2130838365;
        public static final int icons_slide_btn_close = 2130838366;
        public static final int icons_slide_btn_open = 2130838367;
        public static final int icons_slide_clean_all_btn = 2130838368;
        public static final int image_place_holder = 2130838371;
        public static final int img_challenges = 2130838372;
        public static final int img_fat_avatar = 2130838373;
        public static final int img_fat_avatar_male = 2130838374;
        public static final int img_gift = 2130838375;
        public static final int img_prize = 2130838376;
        public static final int img_slim_avatar = 2130838377;
        public static final int img_slim_avatar_male = 2130838378;

        public static final int join_us_on_fb = 2130838382;
        public static final int junk_food_avoid = 2130838383;
        public static final int later_button_background = 2130838385;
        public static final int later_button_focused = 2130838386;
        public static final int later_button_pressed = 2130838387;
        public static final int later_button_selector = 2130838388;
        public static final int left_arrow = 2130838389;
        public static final int left_panel = 2130838390;
        public static final int list_focused_ab_mdc = 2130838392;
        public static final int lite_green_ad_gradient = 2130838393;
        public static final int lite_icon = 2130838394;

        public static final int m_green_button_gradient = 2130838402;
        public static final int m_green_button_gradient_b = 2130838403;
        public static final int m_green_button_gradient_b_focused = 2130838404;
        public static final int m_green_button_gradient_b_pressed = 2130838405;
        public static final int m_green_button_gradient_b_selector = 2130838406;

        public static final int meal_icon = 2130838408;

        public static final int menu_dropdown_panel_ab_mdc = 2130838411;
        public static final int menu_dropdown_panel_mdc = 2130838412;
        public static final int menu_popup_icon = 2130838413;
        public static final int menu_share = 2130838414;
        public static final int message_bg = 2130838415;
        public static final int message_button_bg = 2130838416;
        public static final int middle_buttons_background_l = 2130838419;
        public static final int middle_panel = 2130838420;

        public static final int mirror_bg = 2130838422;

        public static final int myspinner_normal = 2130838434;
        public static final int myspinner_press = 2130838435;

        public static final int nav_btn_back = 2130838439;
        public static final int nav_btn_refresh = 2130838440;
        public static final int nav_close = 2130838441;
        public static final int nav_colapse = 2130838442;
        public static final int nav_drawer_icon = 2130838443;

        public static final int navigation_icon = 2130838446;
        public static final int negative_button_background = 2130838447;
        public static final int negative_button_background_new = 2130838448;
        public static final int negative_button_focused = 2130838449;
        public static final int negative_button_pressed = 2130838450;
        public static final int negative_button_selector = 2130838451;

        public static final int notification_background = 2130838461;
        public static final int notifications_5_192_lighter = 2130838462;
        public static final int notifications_7_192_lighter = 2130838463;
        public static final int ok_background = 2130838464;

        public static final int orange_ad_gradient_ = 2130838467;

        public static final int orange_button_gradient_b = 2130838470;
        public static final int orange_button_gradient_b_focused = 2130838471;
        public static final int orange_button_gradient_b_pressed = 2130838472;
        public static final int orange_button_gradient_b_selector = 2130838473;

        public static final int overlay_shape = 2130838477;

        public static final int photos_icon = 2130838486;
        public static final int photos_icon_l = 2130838487;
        public static final int photos_no_images = 2130838488;

        public static final int photos_wrapper_shadow = 2130838490;
        public static final int pic_frame_dialog = 2130838491;
        public static final int pin = 2130838492;
        public static final int pin_btn = 2130838493;
        public static final int pin_btn_chosen = 2130838494;
        public static final int pin_dark = 2130838495;
        public static final int pin_dialog = 2130838496;
        public static final int pin_dialog_flip = 2130838497;
        public static final int pink_purple = 2130838502;
        public static final int pizza = 2130838503;

        public static final int popup_star = 2130838508;
        public static final int positive_button_background = 2130838509;
        public static final int positive_button_background2 = 2130838510;
        public static final int positive_button_background2_focused = 2130838511;
        public static final int positive_button_background2_new = 2130838512;
        public static final int positive_button_background2_new_focused = 2130838513;
        public static final int positive_button_background2_new_pressed = 2130838514;
        public static final int positive_button_background2_new_selector = 2130838515;
        public static final int positive_button_background2_pressed = 2130838516;
        public static final int positive_button_background_one = 2130838517;
        public static final int positive_button_background_one_focused = 2130838518;
        public static final int positive_button_background_one_pressed = 2130838519;
        public static final int positive_button_background_one_selector = 2130838520;
        public static final int positive_button_background_opt2 = 2130838521;
        public static final int positive_button_background_opt2_background = 2130838522;
        public static final int positive_button_selector = 2130838523;
        public static final int powered_by_google_dark = 2130838524;
        public static final int powered_by_google_light = 2130838525;

        public static final int pressed_background_ab_mdc = 2130838529;
        public static final int pressed_button_overlay = 2130838530;

        public static final int progress_bg_ab_mdc = 2130838538;
        public static final int progress_horizontal_ab_mdc = 2130838539;
        public static final int progress_primary_ab_mdc = 2130838540;
        public static final int progress_secondary_ab_mdc = 2130838541;
        public static final int purple_bg_white_stroke = 2130838542;
        public static final int purple_bg_white_stroke_focused = 2130838543;
        public static final int purple_bg_white_stroke_pressed = 2130838544;
        public static final int purple_bg_white_stroke_selector = 2130838545;

        public static final int purple_button_gradient_button = 2130838547;

        public static final int purple_button_gradient_panic = 2130838549;

        public static final int quick_meal_background_selector = 2130838561;
        public static final int quick_meal_button_focused = 2130838562;
        public static final int quick_meal_button_normal = 2130838563;

        public static final int quick_meal_hint_add_meal = 2130838568;
        public static final int quick_meal_hint_apple = 2130838569;
        public static final int quick_meal_hint_apple_small = 2130838570;
        public static final int quick_meal_hint_icon = 2130838571;
        public static final int quick_meal_hint_search = 2130838572;
        public static final int quick_meal_hint_search_small = 2130838573;
        public static final int quick_meal_hint_small = 2130838574;

        public static final int rate_bg = 2130838586;
        public static final int rate_us_button_background = 2130838587;
        public static final int rate_us_button_focused = 2130838588;
        public static final int rate_us_button_pressed = 2130838589;
        public static final int rate_us_button_selector = 2130838590;
        public static final int rate_us_girl_pic = 2130838591;
        public static final int rate_us_hearts = 2130838592;
        public static final int rate_us_image = 2130838593;
        public static final int rate_us_star = 2130838594;

        public static final int refined_food = 2130838597;

        public static final int remind_me_later_bg = 2130838600;
        public static final int remind_me_later_bg_focused = 2130838601;
        public static final int remind_me_later_bg_pressed = 2130838602;
        public static final int remind_me_later_pressed = 2130838603;
        public static final int remind_me_later_selector = 2130838604;

        public static final int reminder = 2130838605;
        public static final int reminder_icon = 2130838606;
        public static final int reminder_icon_l = 2130838607;

        public static final int repeat = 2130838614;
        public static final int reward_button_shadow = 2130838617;
        public static final int reward_cup_panic = 2130838618;

        public static final int ribbon_bottom = 2130838625;
        public static final int ribbon_top = 2130838626;
        public static final int right_arrow = 2130838627;
        public static final int right_panel = 2130838628;

        public static final int search_icon = 2130838630;
        public static final int selectable_background_ab_mdc = 2130838631;
        public static final int share_dark = 2130838633;
        public static final int share_icon = 2130838634;

        public static final int shrink_arrow = 2130838641;
        public static final int skin_color_1 = 2130838645;
        public static final int skin_color_2 = 2130838646;
        public static final int skin_color_3 = 2130838647;
        public static final int skin_color_4 = 2130838648;
        public static final int skin_color_pick_1 = 2130838649;
        public static final int skin_color_pick_2 = 2130838650;
        public static final int skin_color_pick_3 = 2130838651;
        public static final int skin_color_pick_4 = 2130838652;
        public static final int slide_menu_row_selector = 2130838653;

        public static final int slogan_image = 2130838656;
        public static final int snack = 2130838657;
        public static final int snack_tv = 2130838658;
        public static final int snapshot_white = 2130838660;
        public static final int sos_main_screen = 2130838661;

        public static final int special_offer = 2130838663;
        public static final int spinner_ab_default_ab_mdc = 2130838664;
        public static final int spinner_ab_disabled_ab_mdc = 2130838665;
        public static final int spinner_ab_focused_ab_mdc = 2130838666;
        public static final int spinner_ab_pressed_ab_mdc = 2130838667;
        public static final int spinner_background_ab_ab_mdc = 2130838669;
        public static final int spinner_background_holo_light = 2130838673;

        public static final int spinner_black_arrow = 2130838687;

        public static final int spinner_default_holo_light_mdc = 2130838691;
        public static final int spinner_disabled_holo_light = 2130838692;
        public static final int spinner_dropdown_arrow = 2130838693;
        public static final int spinner_focused_holo_light_mdc = 2130838694;

        public static final int spinner_pressed_holo_light_mdc = 2130838699;

        public static final int star = 2130838707;
        public static final int star_empty = 2130838708;
        public static final int star_full = 2130838709;
        public static final int star_points = 2130838710;
        public static final int star_points_rewards = 2130838711;

        public static final int start_logging_normal = 2130838714;
        public static final int start_logging_pressed = 2130838715;
        public static final int start_logging_selector = 2130838716;

        public static final int statement_top_arrow_2 = 2130838717;
        public static final int statement_top_bg = 2130838718;
        public static final int status_icon = 2130838719;

        public static final int stopper_icon = 2130838722;
        public static final int stopwatch = 2130838723;

        public static final int sugray_drink = 2130838729;
        public static final int swipe_animation = 2130838730;
        public static final int switch_off = 2130838731;

        public static final int target_image = 2130838748;
        public static final int test = 2130838753;
        public static final int textfield_activated_holo_light_mdc = 2130838754;
        public static final int textfield_default_holo_light_mdc = 2130838755;
        public static final int textfield_default_holo_light_mdc_1 = 2130838756;
        public static final int textfield_disabled_focused_holo_light2_mdc = 2130838757;
        public static final int textfield_disabled_focused_holo_light_mdc = 2130838758;
        public static final int textfield_disabled_holo_light = 2130838759;
        public static final int textfield_focused_holo_light_mdc = 2130838760;
        public static final int textfield_multiline_disabled_focused_holo_light = 2130838761;
        public static final int textfield_multiline_disabled_holo_light = 2130838762;
        public static final int thin_girl = 2130838763;
        public static final int thumbs_up = 2130838767;
        public static final int timer = 2130838768;
        public static final int tip_icon_l = 2130838769;

        public static final int tipspro_icon = 2130838779;
        public static final int top_arrow = 2130838781;
        public static final int track_animation_1 = 2130838783;
        public static final int track_animation_10 = 2130838784;
        public static final int track_animation_11 = 2130838785;
        public static final int track_animation_2 = 2130838786;
        public static final int track_animation_3 = 2130838787;
        public static final int track_animation_4 = 2130838788;
        public static final int track_animation_5 = 2130838789;
        public static final int track_animation_6 = 2130838790;
        public static final int track_animation_7 = 2130838791;
        public static final int track_animation_8 = 2130838792;
        public static final int track_animation_9 = 2130838793;

        public static final int track_empty = 2130838805;
        public static final int track_empty_top_part = 2130838806;
        public static final int track_weight_container = 2130838807;
        public static final int tracking_handle = 2130838809;
        public static final int tracking_scroll_divider = 2130838810;
        public static final int trash_icon = 2130838811;
        public static final int trash_icon_photos = 2130838812;
        public static final int two_buttons_dialog_background = 2130838815;
        public static final int undo = 2130838817;
        public static final int upgrade_icon_l = 2130838818;
        public static final int vacation_tip_l = 2130838819;

        public static final int vi_button_small = 2130838825;
        public static final int vi_sign_brown = 2130838827;
        public static final int vi_sign_overlay = 2130838828;
        public static final int victory_sign = 2130838829;
        public static final int view_small = 2130838830;
        public static final int visit_wardrobe_selector = 2130838834;
        public static final int water = 2130838835;
        public static final int water_icon = 2130838836;
        public static final int water_icon_pressed = 2130838837;

        public static final int weight_green = 2130838839;
        public static final int weight_green_empty = 2130838840;
        public static final int weight_green_half = 2130838841;
        public static final int weight_small = 2130838842;
        public static final int weight_wheel = 2130838843;
        public static final int weights_container = 2130838844;
        public static final int what_if_container = 2130838845;
        public static final int what_if_toast_container = 2130838846;
        public static final int white = 2130838866;
        public static final int white_bg_purple_stroke = 2130838847;
        public static final int white_bottom_arrow_tracking_popup = 2130838848;
        public static final int white_box = 2130838849;
        public static final int white_button_bg = 2130838850;

        public static final int white_circle = 2130838852;
        public static final int widget_arrow = 2130838854;

        public static final int xh_right = 2130838863;
        public static final int yes_check_small = 2130838865;
    }

    /**
     * Resource ids for dimension values, in the platform's id layout: a package byte, a type byte,
     * then a 16-bit entry index. For example, 2131296353 is 0x7F090061, which is package 0x7F, type
     * 0x09 and entry 97. Every field here shares the upper half 0x7F09, so the lowest possible value
     * is 2131296256. An id from another R class has a different type byte, so passing it to a
     * dimension lookup fails.
     */
    public static final class dimen {
        /**
         * Every field is a compile-time constant, so Java copies the number into each class that reads
         * it. If a value here changes, callers built earlier keep the old number until they are
         * rebuilt. The numbers must match the resource table packaged with the app, so change the
         * resources rather than these numbers.
         */
        public static final int CancelButtonH = 2131296353;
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
         * Fields are listed by name, not by value, and the entry indexes have gaps. Code must not
         * assume that neighbouring names have neighbouring ids, or walk ids by adding 1.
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
         * This id and disabled_alpha_material_dark further down are separate entries with different
         * numbers. Reading one never yields the other's value.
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
        /**
         * The names spell "defualt". A lookup by name through getIdentifier must use this exact
         * spelling, or it returns 0.
         */
        public static final int defualt_dialog_text_size = 2131296325;
        public static final int defualt_dialog_title_size = 2131296326;
        public static final int dialog_fixed_height_major = 2131296273;
        public static final int dialog_fixed_height_minor = 2131296274;
        public static final int dialog_fixed_width_major = 2131296271;
        public static final int dialog_fixed_width_minor = 2131296272;
        public static final int dialog_logo_margin = 2131296379;
        /**
         * dialog_width, dialog_width_new and new_dialog_width are three distinct ids. Changing the
         * value behind one leaves the other two untouched.
         */
        public static final int dialog_width = 2131296327;
        public static final int dialog_width_new = 2131296332;
        public static final int diary_button_top_margin = 2131296396;
        public static final int disabled_alpha_material_dark = 2131296260;
        public static final int disabled_alpha_material_light = 2131296259;
        public static final int dismiss_width = 2131296352;
        public static final int drawer_image_height = 2131296392;
        public static final int drawer_tablet_width = 2131296391;
        public static final int dummyW = 2131296338;
        /**
         * The names spell "enjoing" here but "enjoying" in the next group, and each spelling is a
         * separate resource. A lookup by name has to match letter for letter.
         */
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
        public static final int pro_prom_text_size = 2131296397;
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
     * View ids share upper half 0x7F0C. For example, 2131492864 is 0x7F0C0000, which is entry 0.
     * Because the top byte is below 0x80, every value is positive and never equals 0 or View.NO_ID
     * (-1), so those two can safely mean "no id". findViewById searches only the tree it is called on
     * and returns null when no view there carries the id. The same id can appear in several layouts,
     * so which view comes back depends on the layout inflated.
     */
    public static final class id {
        /**
         * Like every field here, this is a compile-time constant copied into its readers. Renumbering
         * it without rebuilding those readers makes them look up a stale id, and they silently get
         * null views.
         */
        public static final int CancelButton = 2131492977;
        public static final int LaterButton = 2131493211;
        public static final int LinearLayout01 = 2131493201;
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
        public static final int always = 2131492912;
        public static final int beginning = 2131492919;
        public static final int both = 2131492922;
        public static final int book_now = 2131492891;
        public static final int bt_close = 2131493547;
        public static final int bt_configure_google_fit = 2131493548;
        public static final int bt_get_pro_version_id = 2131493604;
        public static final int buttonPanel = 2131492947;
        public static final int buttons_layout = 2131493791;
        public static final int buyButton = 2131492887;
        public static final int buy_now = 2131492892;
        public static final int buy_with_google = 2131492893;
        public static final int cancel_id = 2131493607;
        /**
         * This is the lowest id in the class, at entry 0 of type 0x0C. Entries then run up to
         * 2131493876 with gaps, so ids are not contiguous and cannot be iterated.
         */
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
        public static final int dietcoachpro_checkbox = 2131493608;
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
        public static final int hidden_id = 2131493597;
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
        public static final int iv_arrow = 2131493004;
        public static final int iv_girl = 2131493210;
        /**
         * iv_icon and iv_icon_id are unrelated ids. A view declared with one is not found by the
         * other.
         */
        public static final int iv_icon = 2131493867;
        public static final int iv_icon_id = 2131493602;
        public static final int iv_popup_icon = 2131493202;
        public static final int iv_pro_version_slogan_id = 2131493612;
        public static final int iv_star = 2131493209;
        public static final int iv_thin_girl_id = 2131493611;
        public static final int iv_upgrade_pro_id = 2131493603;
        public static final int left = 2131492923;
        public static final int listMode = 2131492899;
        public static final int list_item = 2131492935;
        public static final int list_slidermenu = 2131493033;
        public static final int ll_diet_coach_prom_wrapper = 2131493605;
        public static final int ll_fit_big_bubble = 2131493546;
        public static final int ll_googlefit_shared_hint = 2131493544;
        public static final int main_content = 2131493214;
        public static final int marketing_messages_stub = 2131493590;
        public static final int marketing_prompt_stub_id = 2131493589;
        public static final int match_parent = 2131492889;
        public static final int message_cancel_id = 2131493598;
        public static final int message_content_id = 2131493599;
        public static final int message_submit_button = 2131493600;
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
         * This id (2131493793) and rate_your_experience_text on the next line (2131493789) are
         * different numbers. findViewById with one never finds a view tagged with the other, so the
         * spelling in the layout decides which one to use.
         */
        public static final int rate_your_exerience_text = 2131493793;
        public static final int rate_your_experience_text = 2131493789;
        public static final int reminders_overlay_title = 2131493704;
        public static final int reminders_overlay_title_wrapper = 2131493703;
        public static final int reveal = 2131492927;
        public static final int right = 2131492924;
        public static final int rl_diet_coach_pro_prom_header_id = 2131493606;
        public static final int rl_fit_hint_wrapper = 2131493543;
        public static final int rl_pro_version_ad_id = 2131493601;
        public static final int rl_star_wrapper = 2131493794;
        public static final int root = 2131493848;
        public static final int sandbox = 2131492884;
        public static final int satellite = 2131492879;
        public static final int screen = 2131492908;
        public static final int scrimInsetsFrameLayout = 2131493032;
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
        public static final int social_cancel_id = 2131493856;
        public static final int social_content_id = 2131493857;
        public static final int social_submit_button = 2131493858;
        public static final int split_action_bar = 2131492869;
        public static final int src_atop = 2131492909;
        public static final int src_in = 2131492910;
        public static final int src_over = 2131492911;
        public static final int start_image = 2131493213;
        public static final int start_logging = 2131493079;
        public static final int strict_sandbox = 2131492885;
        public static final int submit_area = 2131492968;
        public static final int tabMode = 2131492900;
        public static final int teaser_before_post_id = 2131493865;
        public static final int teaser_cancel_id = 2131493866;
        public static final int teaser_edit_text = 2131493870;
        public static final int teaser_layout_thanks = 2131493876;
        public static final int teaser_layout_thanks_text = 2131493112;
        public static final int teaser_submit_button = 2131493868;
        public static final int teaser_text_id = 2131493869;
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
        public static final int tv_pop_up_text = 2131493609;
        public static final int tv_pro_prom_title = 2131493610;
        public static final int tv_slogan_id = 2131493613;
        public static final int tv_toast = 2131493227;
        public static final int up = 2131492866;
        public static final int useLogo = 2131492906;
        public static final int webkit = 2131493111;
        public static final int withText = 2131492916;
        public static final int would_you_rate_us = 2131493796;
        public static final int wrap_content = 2131492890;
    }

    /**
     * Integer resource ids use type byte 0x0D. For example, 2131558400 is 0x7F0D0000, which is entry
     * 0.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131558402;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int abc_max_action_buttons = 2131558403;
        public static final int google_play_services_version = 2131558400;
    }

    /**
     * Layout ids for setContentView or LayoutInflater.inflate, all with upper half 0x7F04. For
     * example, 2130968576 is 0x7F040000, which is entry 0. The entries are not contiguous:
     * abc_simple_dropdown_hint is entry 24 (2130968600) and add_meal_hint_dialog is entry 38
     * (2130968614). Never derive one layout id by offsetting another. Like the other R classes, these
     * are compile-time constants that callers copy in, so a renumbered layout needs every reader
     * rebuilt. Inflating the wrong id gives a different view tree, and lookups into it then return
     * null.
     */
    public static final class layout {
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
        public static final int add_meal_hint_dialog = 2130968614;
        public static final int affiliates_webview_layout = 2130968618;
        public static final int after_post_layout = 2130968619;
        public static final int banner = 2130968623;
        public static final int custom_2_buttons_alert = 2130968631;
        public static final int custom_alert = 2130968632;
        public static final int custom_alert_2 = 2130968633;
        public static final int custom_alert_with_x = 2130968634;
        public static final int custom_appirater = 2130968635;
        public static final int custom_appirater_2 = 2130968636;
        public static final int custom_toast = 2130968639;
        public static final int custom_toast_what_if = 2130968640;
        public static final int diary_hint_dialog = 2130968647;
        public static final int do_you_love_dialog = 2130968650;
        public static final int dumb_drawer = 2130968652;
        /**
         * The name spells "inetgrated" and "fragement". A lookup by name must use this exact spelling,
         * and fit_integration_control below is a separate layout.
         */
        public static final int fit_inetgrated_fragement = 2130968682;
        public static final int fit_integration_control = 2130968683;
        public static final int main = 2130968689;
        public static final int marketing_prompt_stub = 2130968691;
        public static final int message_layout = 2130968696;
        public static final int my_diet_coach_pro_ad = 2130968699;
        public static final int my_diet_coach_pro_ad_b = 2130968700;
        public static final int my_diet_coach_pro_pop_up = 2130968701;
        /**
         * Each promotion layout and its _b and _internal variants are distinct ids. Choosing between
         * them has to be done by the caller.
         */
        public static final int my_diet_coach_pro_promotion = 2130968702;
        public static final int my_diet_coach_pro_promotion_b = 2130968703;
        public static final int my_diet_coach_pro_promotion_b_internal = 2130968704;
        public static final int my_diet_coach_pro_promotion_internal = 2130968705;
        public static final int overlay_activity = 2130968717;
        public static final int quick_meal_hint_dialog = 2130968727;
        public static final int rate_your_experience = 2130968729;
        public static final int select_dialog_item_material = 2130968742;
        public static final int select_dialog_multichoice_material = 2130968743;
        public static final int select_dialog_singlechoice_material = 2130968744;
        public static final int slide_menu_row = 2130968757;
        public static final int social_layout = 2130968758;
        public static final int suggest_to_friends = 2130968763;
        public static final int support_simple_spinner_dropdown_item = 2130968764;
        public static final int teaser_layout = 2130968769;
        public static final int tipspro_promotion_benefits = 2130968774;
    }

    /**
     * Mipmap ids use type 0x03. 2130903040 is 0x7F030000, which is entry 0.
     */
    public static final class mipmap {
        public static final int lite_icon = 2130903040;
    }

    /**
     * Raw resource ids use type 0x07. For example, 2131165185 is 0x7F070001, which is entry 1.
     */
    public static final class raw {
        public static final int config = 2131165185;
        public static final int gtm_analytics = 2131165190;
    }

    /**
     * Holds the app's string resource IDs as int constants. These are ids, not the text itself; pass
     * them to Context.getString or Resources.getString to get the localized string. Fields are in name
     * order, not value order, and nothing depends on their order.
     */
    public static final class string {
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
}
