package com.seltarix.xresources;

public final class R {

    /**
     * Integer IDs of drawable resources, one compile-time constant per name, in the platform layout
     * 0xPPTTEEEE: package byte, type byte, then entry index. Java inlines static final ints with
     * constant initializers into every class that reads them. If a value here changes, every class
     * that reads it must be recompiled, or it keeps the old number.
     */
    public static final class drawable {
        /**
         * Worked example of the layout: 2130837505 is 0x7f020001, meaning package 0x7f, type 0x02
         * (shared by every field in this class) and entry 1. The package byte 0x7f is below 0x80, so
         * every ID here is a positive int.
         */
        public static final int ab_bottom_solid_ab_mdc=2130837505;
        public static final int ab_mdc_progress_bg_holo_light=2130837506;
        /**
         * Entry numbers are not contiguous: the value above ends in 506 and this one ends in 509.
         * Never derive one drawable's ID by adding an offset to another's. Reference each one by its
         * own name.
         */
        public static final int ab_mdc_progress_primary_holo_light=2130837509;
        public static final int ab_mdc_progress_secondary_holo_light=2130837510;
        /**
         * The eight indeterminate frames hold the consecutive entries 0x7f020007 to 0x7f02000e
         * (2130837511 to 2130837518). An animation built from them should list the fields by name,
         * because a numeric range is not guaranteed to stay contiguous when entries are reassigned.
         */
        public static final int ab_mdc_progressbar_indeterminate_holo1=2130837511;
        public static final int ab_mdc_progressbar_indeterminate_holo2=2130837512;
        public static final int ab_mdc_progressbar_indeterminate_holo3=2130837513;
        public static final int ab_mdc_progressbar_indeterminate_holo4=2130837514;
        public static final int ab_mdc_progressbar_indeterminate_holo5=2130837515;
        public static final int ab_mdc_progressbar_indeterminate_holo6=2130837516;
        public static final int ab_mdc_progressbar_indeterminate_holo7=2130837517;
        public static final int ab_mdc_progressbar_indeterminate_holo8=2130837518;
        public static final int ab_mdc_scrubber_control_disabled_holo=2130837519;
        public static final int ab_mdc_scrubber_control_focused_holo=2130837520;
        public static final int ab_mdc_scrubber_control_normal_holo=2130837521;
        public static final int ab_mdc_scrubber_control_pressed_holo=2130837522;
        public static final int ab_mdc_scrubber_primary_holo=2130837524;
        public static final int ab_mdc_scrubber_secondary_holo=2130837526;
        public static final int ab_mdc_scrubber_track_holo_light=2130837527;
        public static final int ab_stacked_solid_ab_mdc=2130837528;
        /**
         * This and ic_ab_back_holo_dark further down are distinct resources with distinct IDs
         * (2130837589 and 2130838164). Swapping one constant for the other changes which image is
         * loaded.
         */
        public static final int abs__ic_ab_back_holo_dark=2130837589;
        public static final int abs__list_focused_holo=2130837590;
        public static final int add_exercise_icon=2130837598;
        public static final int add_green=2130837600;
        public static final int add_icon=2130837601;
        public static final int add_icon_old=2130837602;
        public static final int add_icon_small=2130837603;
        public static final int add_meal_icon=2130837604;
        /**
         * The checkbox and radio state images form two ten-entry families. The radio family starts at
         * 2130837627, not 2130837626, so a state cannot be computed from the family's first ID. A
         * selector must reference each state constant directly.
         */
        public static final int apptheme_btn_check_off_disabled_focused_holo_light=2130837616;
        public static final int apptheme_btn_check_off_disabled_holo_light=2130837617;
        public static final int apptheme_btn_check_off_focused_holo_light=2130837618;
        public static final int apptheme_btn_check_off_holo_light=2130837619;
        public static final int apptheme_btn_check_off_pressed_holo_light=2130837620;
        public static final int apptheme_btn_check_on_disabled_focused_holo_light=2130837621;
        public static final int apptheme_btn_check_on_disabled_holo_light=2130837622;
        public static final int apptheme_btn_check_on_focused_holo_light=2130837623;
        public static final int apptheme_btn_check_on_holo_light=2130837624;
        public static final int apptheme_btn_check_on_pressed_holo_light=2130837625;
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light=2130837627;
        public static final int apptheme_btn_radio_off_disabled_holo_light=2130837628;
        public static final int apptheme_btn_radio_off_focused_holo_light=2130837629;
        public static final int apptheme_btn_radio_off_holo_light=2130837630;
        public static final int apptheme_btn_radio_off_pressed_holo_light=2130837631;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light=2130837632;
        public static final int apptheme_btn_radio_on_disabled_holo_light=2130837633;
        public static final int apptheme_btn_radio_on_focused_holo_light=2130837634;
        public static final int apptheme_btn_radio_on_holo_light=2130837635;
        public static final int apptheme_btn_radio_on_pressed_holo_light=2130837636;
        public static final int arrow_down_spinner=2130837638;
        public static final int arrow_head_up=2130837639;
        public static final int arrow_right_brown=2130837642;
        public static final int arrow_right_small=2130837644;
        public static final int arrow_up_p=2130837646;
        public static final int avatar_color1=2130837648;
        public static final int avatar_color2=2130837649;
        public static final int avatar_color3=2130837650;
        public static final int avatar_color4=2130837651;
        public static final int avatar_underw=2130837652;
        public static final int avoid_girl_after=2130837653;
        public static final int avoid_girl_beneath=2130837654;
        public static final int avoid_girl_shadow=2130837655;
        public static final int banner_close_btn=2130837661;
        public static final int banner_image=2130837662;
        public static final int banner_small=2130837663;
        public static final int bg_progress_bar_points=2130837674;
        public static final int big_green_weight=2130837684;
        public static final int big_green_weight_empty=2130837685;
        public static final int blank_image=2130837689;
        public static final int bonus_cloth=2130837695;
        public static final int bottom_icons_eye_color=2130837697;
        public static final int bottom_icons_eye_color_chosen=2130837698;
        public static final int bottom_icons_hair_color=2130837699;
        public static final int bottom_icons_hair_color_chosen=2130837700;
        public static final int bottom_icons_hair_style=2130837701;
        public static final int bottom_icons_hair_style_chosen=2130837702;
        public static final int bottom_icons_skin_color=2130837703;
        public static final int bottom_icons_skin_color_chosen=2130837704;
        public static final int bottom_nav_more_btn=2130837705;
        public static final int bottom_statement_bg=2130837706;
        public static final int bottom_statement_vertical_bg=2130837707;
        public static final int btn_add_meal=2130837718;
        public static final int btn_arrow_upgrade=2130837727;
        public static final int btn_bg_main=2130837730;
        public static final int btn_bg_upgrade=2130837731;
        public static final int btn_cab_done_default_ab_mdc=2130837733;
        public static final int btn_cab_done_focused_ab_mdc=2130837734;
        public static final int btn_cab_done_pressed_ab_mdc=2130837735;
        public static final int btn_challenges=2130837738;
        public static final int btn_close_overlay=2130837744;
        public static final int btn_down_arrow=2130837748;
        public static final int btn_hanger=2130837749;
        public static final int btn_hanger_pressed=2130837750;
        public static final int btn_like_points=2130837751;
        public static final int btn_like_points_updated=2130837752;
        public static final int btn_md=2130837753;
        public static final int btn_points_holder=2130837768;
        public static final int btn_refresh=2130837769;
        public static final int btn_share=2130837772;
        public static final int btn_share_points=2130837773;
        public static final int btn_share_points_updated=2130837774;
        public static final int btn_twitt_points=2130837781;
        public static final int btn_twitt_points_updated=2130837782;
        public static final int btn_up_arrow=2130837783;
        public static final int cab_background_bottom_ab_mdc=2130837787;
        public static final int cab_background_top_ab_mdc=2130837788;
        /**
         * Water challenge steps b1 to b9 occupy 2130837802 to 2130837810, and challenge_water_full
         * follows at 2130837811. Ordering by ID gives b1 through b9, then full. That holds only while
         * the names keep sorting in that order.
         */
        public static final int challenge_water_b1=2130837802;
        public static final int challenge_water_b2=2130837803;
        public static final int challenge_water_b3=2130837804;
        public static final int challenge_water_b4=2130837805;
        public static final int challenge_water_b5=2130837806;
        public static final int challenge_water_b6=2130837807;
        public static final int challenge_water_b7=2130837808;
        public static final int challenge_water_b8=2130837809;
        public static final int challenge_water_b9=2130837810;
        public static final int challenge_water_full=2130837811;
        public static final int challenges_car1=2130837812;
        public static final int challenges_car_sh=2130837813;
        public static final int challenges_eat_fruits_sh=2130837814;
        public static final int challenges_fill_plate_helper=2130837815;
        public static final int challenges_fruit_1=2130837816;
        public static final int challenges_fruit_2=2130837817;
        public static final int challenges_general_after=2130837818;
        public static final int challenges_general_animation_helper_2=2130837819;
        public static final int challenges_general_before=2130837820;
        public static final int challenges_general_dark=2130837821;
        public static final int challenges_gym1=2130837822;
        public static final int challenges_gym2=2130837823;
        public static final int challenges_gym_shape_sh=2130837824;
        public static final int challenges_half_vegs_after=2130837825;
        public static final int challenges_half_vegs_before=2130837826;
        public static final int challenges_half_vegs_dark=2130837827;
        public static final int challenges_half_vegs_helper=2130837828;
        public static final int challenges_jacks1=2130837829;
        public static final int challenges_jacks2=2130837830;
        public static final int challenges_jacks_shape=2130837831;
        public static final int challenges_lungs1=2130837832;
        public static final int challenges_lungs2=2130837833;
        public static final int challenges_lungs_shapes=2130837834;
        public static final int challenges_portion1=2130837835;
        public static final int challenges_portion2=2130837836;
        public static final int challenges_portion_sh=2130837837;
        public static final int challenges_pushups01_sh=2130837838;
        public static final int challenges_pushups02_sh=2130837839;
        public static final int challenges_pushups_shape_sh=2130837840;
        public static final int challenges_run1=2130837841;
        public static final int challenges_run2=2130837842;
        public static final int challenges_run_sh=2130837843;
        public static final int challenges_situps_after=2130837844;
        public static final int challenges_situps_before=2130837845;
        public static final int challenges_situps_darkened=2130837846;
        public static final int challenges_squats1=2130837847;
        public static final int challenges_squats2=2130837848;
        public static final int challenges_squats_sh=2130837849;
        public static final int challenges_stairs_after=2130837850;
        public static final int challenges_stairs_before=2130837851;
        public static final int challenges_stairs_dark=2130837852;
        public static final int challenges_stairs_girl=2130837853;
        public static final int challenges_stairs_girl1=2130837854;
        public static final int challenges_stairs_stairs=2130837855;
        public static final int challenges_sweets1=2130837856;
        public static final int challenges_sweets1_anim1=2130837857;
        public static final int challenges_sweets1_anim2=2130837858;
        public static final int challenges_sweets1_anim3=2130837859;
        public static final int challenges_sweets1_anim4=2130837860;
        public static final int challenges_sweets1_anim5=2130837861;
        public static final int challenges_sweets1_anim6=2130837862;
        public static final int challenges_sweets3=2130837863;
        public static final int challenges_sweets_sh=2130837864;
        public static final int challenges_table1=2130837865;
        public static final int challenges_table2=2130837866;
        public static final int challenges_table_plate=2130837867;
        public static final int challenges_table_sh=2130837868;
        public static final int challenges_veg_1=2130837869;
        public static final int challenges_veg_2=2130837870;
        public static final int challenges_vegs_dark=2130837871;
        public static final int challenges_walk1_sh=2130837872;
        public static final int challenges_walk2_sh=2130837873;
        public static final int challenges_walk_shape_sh=2130837874;
        public static final int challenges_water_dark=2130837875;
        public static final int challenges_water_empty=2130837876;
        public static final int check_sign_upgrade=2130837883;
        public static final int chocolate=2130837887;
        public static final int close_btn_upgrade=2130837888;
        public static final int close_dialog=2130837889;
        public static final int close_dialog_button=2130837890;
        public static final int close_icon_l=2130837892;
        public static final int craving_sweets_l=2130837926;
        public static final int dialog_bg=2130837939;
        public static final int dialog_ic_no=2130837943;
        public static final int dialog_ic_yes=2130837944;
        public static final int dialog_logo=2130837945;
        public static final int diary_dialog_add_meal_icon=2130837948;
        public static final int diary_dialog_checkbox_icon=2130837949;
        public static final int diary_dialog_meal_icon=2130837951;
        public static final int diary_dialog_quick_meal_circle_icon=2130837952;
        public static final int diary_dialog_quick_meal_icon=2130837953;
        public static final int diary_icon_l=2130837957;
        public static final int diary_pull_icon=2130837958;
        public static final int diary_separator=2130837959;
        public static final int diary_title_background=2130837961;
        public static final int down_arrow=2130837976;
        public static final int drawe_top_bg=2130837978;
        public static final int drawer_icon_with_shadow=2130837979;
        public static final int eat_fruits_anim_1=2130837982;
        public static final int eat_fruits_anim_2=2130837983;
        public static final int eat_fruits_anim_3=2130837984;
        public static final int eat_fruits_anim_4=2130837985;
        public static final int eat_fruits_anim_5=2130837986;
        public static final int eat_fruits_anim_6=2130837987;
        public static final int eating_out_tip_l=2130837988;
        public static final int edit_icon=2130837991;
        public static final int edit_icon_big=2130837992;
        public static final int event=2130838000;
        public static final int exercise=2130838001;
        public static final int exercise_tip_l=2130838002;
        public static final int expand_arrow=2130838003;
        public static final int eye_color_pick_blue=2130838008;
        public static final int eye_color_pick_brown=2130838009;
        public static final int eye_color_pick_gray=2130838010;
        public static final int eye_color_pick_green=2130838011;
        public static final int eyes_blue=2130838012;
        public static final int eyes_brown=2130838013;
        public static final int eyes_gray=2130838014;
        public static final int f_btn_bg=2130838016;
        public static final int f_btn_bg_over=2130838017;
        public static final int family_meal_tip_l=2130838022;
        public static final int fat_avatar_color1=2130838024;
        public static final int fat_avatar_color2=2130838025;
        public static final int fat_avatar_color3=2130838026;
        public static final int fat_avatar_color4=2130838027;
        public static final int fat_avatar_hair1=2130838028;
        public static final int fat_avatar_hair2=2130838029;
        public static final int fat_avatar_hair3=2130838030;
        public static final int fat_avatar_hair4=2130838031;
        public static final int feedbacks_bubble=2130838035;
        public static final int food_cravings_l=2130838050;
        public static final int food_temptation_l=2130838051;
        public static final int footer=2130838052;
        public static final int gallery_image_bg=2130838062;
        public static final int gallery_image_bg_shadow=2130838063;
        public static final int general_challenge_animation_helper_1=2130838065;
        public static final int goal_dialog_bg=2130838070;
        public static final int goal_notif=2130838071;
        public static final int goal_popup_arrow=2130838072;
        public static final int green_thumb_up=2130838086;
        public static final int grey_arrow_down_spinner=2130838087;
        /**
         * Each hair color has four numbered variants with consecutive entries. For example, brown1 to
         * brown4 are 2130838088 to 2130838091. The families appear in name order (brown, durk, red,
         * yellow), with the pick icons after them at 2130838096.
         */
        public static final int hair_color_brown1=2130838088;
        public static final int hair_color_brown2=2130838089;
        public static final int hair_color_brown3=2130838090;
        public static final int hair_color_brown4=2130838091;
        public static final int hair_color_durk1=2130838092;
        public static final int hair_color_durk2=2130838093;
        public static final int hair_color_durk3=2130838094;
        public static final int hair_color_durk4=2130838095;
        /**
         * The hair color pick icons are separate resources from the hair_color_<color><n> images
         * above. A pick ID cannot be turned into its matching image ID by arithmetic.
         */
        public static final int hair_color_pick_brown=2130838096;
        public static final int hair_color_pick_durk=2130838097;
        public static final int hair_color_pick_red=2130838098;
        public static final int hair_color_pick_yellow=2130838099;
        public static final int hair_color_red1=2130838100;
        public static final int hair_color_red2=2130838101;
        public static final int hair_color_red3=2130838102;
        public static final int hair_color_red4=2130838103;
        public static final int hair_color_yellow1=2130838104;
        public static final int hair_color_yellow2=2130838105;
        public static final int hair_color_yellow3=2130838106;
        public static final int hair_color_yellow4=2130838107;
        public static final int hair_style_pick_1=2130838108;
        public static final int hair_style_pick_2=2130838109;
        public static final int hair_style_pick_3=2130838110;
        public static final int hair_style_pick_4=2130838111;
        public static final int header_target=2130838116;
        public static final int hint_arrow_down=2130838120;
        public static final int hint_arrow_right=2130838121;
        public static final int hint_arrow_rotated_sideway=2130838122;
        public static final int hint_arrow_up=2130838123;
        public static final int hint_edit_meal=2130838128;
        public static final int hint_left=2130838129;
        public static final int home_screen_header_shadow=2130838146;
        public static final int home_screen_header_white_corner=2130838147;
        public static final int hunger_tip_l=2130838163;
        public static final int ic_ab_back_holo_dark=2130838164;
        public static final int ic_accessories=2130838165;
        public static final int ic_accessories_chosen=2130838166;
        public static final int ic_add_from_gallery=2130838169;
        public static final int ic_add_l=2130838170;
        public static final int ic_add_white=2130838172;
        public static final int ic_arrow_more=2130838174;
        public static final int ic_avatar_costume_overlay=2130838176;
        public static final int ic_avater_drawer=2130838177;
        public static final int ic_avater_pressed_drawer=2130838178;
        public static final int ic_bag=2130838179;
        public static final int ic_bag_chosen=2130838180;
        public static final int ic_blouse=2130838181;
        public static final int ic_blouse_chosen=2130838182;
        public static final int ic_bracelet=2130838183;
        public static final int ic_bracelet_chosen=2130838184;
        public static final int ic_cab_done_holo=2130838185;
        public static final int ic_camera_l=2130838187;
        public static final int ic_challenge_white=2130838189;
        public static final int ic_challenges_drawer=2130838190;
        public static final int ic_challenges_pressed_drawer=2130838191;
        public static final int ic_chart_drawer=2130838192;
        public static final int ic_chart_pressed_drawer=2130838193;
        public static final int ic_close_brown=2130838195;
        public static final int ic_contact_drawer=2130838198;
        public static final int ic_contact_pressed_drawer=2130838199;
        public static final int ic_cravings_tips=2130838200;
        public static final int ic_delete_l_style=2130838201;
        public static final int ic_diary_drawer=2130838204;
        public static final int ic_diary_pressed_drawer=2130838205;
        public static final int ic_dress=2130838207;
        public static final int ic_dress_chosen=2130838208;
        public static final int ic_eating_out_tips=2130838211;
        public static final int ic_edit=2130838212;
        public static final int ic_edit_green=2130838214;
        public static final int ic_edit_tracking=2130838219;
        public static final int ic_emotional_tips=2130838220;
        public static final int ic_fades_tips=2130838221;
        public static final int ic_family_meal_tips=2130838222;
        public static final int ic_fashion_items_overlay=2130838223;
        public static final int ic_fit=2130838224;
        public static final int ic_gallery_l=2130838226;
        public static final int ic_gallery_white=2130838228;
        public static final int ic_glass=2130838229;
        public static final int ic_glass_chosen=2130838230;
        public static final int ic_goal_white=2130838233;
        public static final int ic_haering=2130838234;
        public static final int ic_hat=2130838235;
        public static final int ic_hat_chosen=2130838236;
        public static final int ic_hearing_chosen=2130838237;
        public static final int ic_home_drawer=2130838238;
        public static final int ic_home_pressed_drawer=2130838239;
        public static final int ic_hunger_tips=2130838240;
        public static final int ic_jacket=2130838242;
        public static final int ic_jacket_chosen=2130838243;
        public static final int ic_laziness_tips=2130838245;
        public static final int ic_logo_purple=2130838248;
        public static final int ic_logo_white=2130838250;
        public static final int ic_logo_white_notif=2130838251;
        public static final int ic_menu_profile=2130838257;
        public static final int ic_menu_share=2130838261;
        public static final int ic_nav_chart=2130838266;
        public static final int ic_nav_menu=2130838268;
        public static final int ic_necklace=2130838271;
        public static final int ic_necklace_chosen=2130838272;
        public static final int ic_notif_challenges=2130838277;
        public static final int ic_notif_quote=2130838278;
        public static final int ic_open_brown=2130838281;
        public static final int ic_overflow_menu_contact=2130838283;
        public static final int ic_overflow_menu_dislike=2130838284;
        public static final int ic_overflow_menu_follow=2130838285;
        public static final int ic_overflow_menu_like=2130838286;
        public static final int ic_overflow_menu_recomended=2130838287;
        public static final int ic_overflow_menu_reminder=2130838288;
        public static final int ic_overflow_menu_share=2130838289;
        public static final int ic_overflow_menu_survey=2130838290;
        public static final int ic_panic_drawer=2130838291;
        public static final int ic_panic_pressed_drawer=2130838292;
        public static final int ic_pants=2130838293;
        public static final int ic_pants_chosen=2130838294;
        public static final int ic_photos_drawer=2130838295;
        public static final int ic_photos_pressed_drawer=2130838296;
        public static final int ic_qoute_white=2130838303;
        public static final int ic_refresh_nav_avatar=2130838306;
        public static final int ic_reminder_overlay=2130838310;
        public static final int ic_reminders_drawer=2130838311;
        public static final int ic_reminders_pressed_drawer=2130838312;
        public static final int ic_rewards_drawer=2130838313;
        public static final int ic_rewards_pressed_drawer=2130838314;
        public static final int ic_rprofile_drawer=2130838316;
        public static final int ic_rprofile_pressed_drawer=2130838317;
        public static final int ic_scarf=2130838318;
        public static final int ic_scarf_chosen=2130838319;
        public static final int ic_settings_drawer=2130838320;
        public static final int ic_settings_pressed_drawer=2130838321;
        public static final int ic_share_l_style=2130838324;
        public static final int ic_shoes=2130838325;
        public static final int ic_shoes_chosen=2130838326;
        public static final int ic_shopping_tips=2130838327;
        public static final int ic_skirt=2130838328;
        public static final int ic_skirt_chosen=2130838329;
        public static final int ic_slip_ups_tips=2130838330;
        public static final int ic_socks=2130838336;
        public static final int ic_socks_chosen=2130838337;
        public static final int ic_status=2130838340;
        public static final int ic_stoper_white=2130838342;
        public static final int ic_sweets_tips=2130838343;
        public static final int ic_swimsuit=2130838344;
        public static final int ic_swimsuit_chosen=2130838345;
        public static final int ic_temptation_tips=2130838346;
        public static final int ic_tips_drawer=2130838347;
        public static final int ic_tips_overlay=2130838348;
        public static final int ic_tips_pressed_drawer=2130838349;
        public static final int ic_twitter_white=2130838350;
        public static final int ic_upgrade_drawer=2130838352;
        public static final int ic_upgrade_pressed_drawer=2130838353;
        public static final int ic_vacation_tips=2130838354;
        public static final int ic_vi=2130838355;
        public static final int ic_vi_white=2130838356;
        public static final int ic_weight_tracker_drawer=2130838358;
        public static final int ic_weight_tracker_pressed_drawer=2130838359;
        public static final int icon_color_pick=2130838363;
        public static final int icon_status=2130838364;
        public static final int icon_undo=2130838365;
        public static final int icons_slide_btn_close=2130838366;
        public static final int icons_slide_btn_open=2130838367;
        public static final int icons_slide_clean_all_btn=2130838368;
        public static final int img_challenges=2130838372;
        public static final int img_fat_avatar=2130838373;
        public static final int img_fat_avatar_male=2130838374;
        public static final int img_gift=2130838375;
        public static final int img_prize=2130838376;
        public static final int img_slim_avatar=2130838377;
        public static final int img_slim_avatar_male=2130838378;
        public static final int junk_food_avoid=2130838383;
        public static final int left_arrow=2130838389;
        public static final int left_panel=2130838390;
        public static final int list_focused_ab_mdc=2130838392;
        /**
         * R$mipmap also has a field named lite_icon, with a different value. Here it is 2130838394
         * (0x7f02037a), while the mipmap one is 0x7f030000. Which class is referenced decides which
         * image loads.
         */
        public static final int lite_icon=2130838394;
        public static final int meal_icon=2130838408;
        public static final int menu_dropdown_panel_ab_mdc=2130838411;
        public static final int menu_popup_icon=2130838413;
        public static final int menu_share=2130838414;
        public static final int middle_buttons_background_l=2130838419;
        public static final int middle_panel=2130838420;
        public static final int mirror_bg=2130838422;
        public static final int myspinner_normal=2130838434;
        public static final int myspinner_press=2130838435;
        public static final int nav_btn_back=2130838439;
        public static final int nav_btn_refresh=2130838440;
        public static final int nav_close=2130838441;
        public static final int nav_colapse=2130838442;
        public static final int nav_drawer_icon=2130838443;
        public static final int navigation_icon=2130838446;
        public static final int photos_icon=2130838486;
        public static final int photos_icon_l=2130838487;
        public static final int photos_no_images=2130838488;
        public static final int photos_wrapper_shadow=2130838490;
        public static final int pin=2130838492;
        public static final int pin_btn=2130838493;
        public static final int pin_btn_chosen=2130838494;
        public static final int pin_dark=2130838495;
        public static final int pin_dialog=2130838496;
        public static final int pin_dialog_flip=2130838497;
        public static final int pink_purple=2130838502;
        public static final int popup_star=2130838508;
        public static final int progress_bg_ab_mdc=2130838538;
        public static final int progress_primary_ab_mdc=2130838540;
        public static final int progress_secondary_ab_mdc=2130838541;
        public static final int quick_meal_hint_add_meal=2130838568;
        public static final int quick_meal_hint_apple=2130838569;
        public static final int quick_meal_hint_apple_small=2130838570;
        public static final int quick_meal_hint_icon=2130838571;
        public static final int quick_meal_hint_search=2130838572;
        public static final int quick_meal_hint_search_small=2130838573;
        public static final int quick_meal_hint_small=2130838574;
        public static final int rate_us_girl_pic=2130838591;
        public static final int rate_us_hearts=2130838592;
        public static final int rate_us_image=2130838593;
        public static final int rate_us_star=2130838594;
        public static final int refined_food=2130838597;
        public static final int reminder=2130838605;
        public static final int reminder_icon=2130838606;
        public static final int reminder_icon_l=2130838607;
        public static final int repeat=2130838614;
        public static final int reward_button_shadow=2130838617;
        public static final int ribbon_bottom=2130838625;
        public static final int ribbon_top=2130838626;
        public static final int right_arrow=2130838627;
        public static final int right_panel=2130838628;
        public static final int share_dark=2130838633;
        public static final int share_icon=2130838634;
        public static final int shrink_arrow=2130838641;
        public static final int skin_color_pick_1=2130838649;
        public static final int skin_color_pick_2=2130838650;
        public static final int skin_color_pick_3=2130838651;
        public static final int skin_color_pick_4=2130838652;
        public static final int snack=2130838657;
        public static final int snack_tv=2130838658;
        public static final int snapshot_white=2130838660;
        public static final int sos_main_screen=2130838661;
        public static final int spinner_ab_default_ab_mdc=2130838664;
        public static final int spinner_ab_disabled_ab_mdc=2130838665;
        public static final int spinner_ab_focused_ab_mdc=2130838666;
        public static final int spinner_ab_pressed_ab_mdc=2130838667;
        public static final int spinner_background_holo_light=2130838673;
        public static final int spinner_black_arrow=2130838687;
        public static final int spinner_default_holo_light_mdc=2130838691;
        public static final int spinner_disabled_holo_light=2130838692;
        public static final int spinner_dropdown_arrow=2130838693;
        public static final int spinner_focused_holo_light_mdc=2130838694;
        public static final int spinner_pressed_holo_light_mdc=2130838699;
        public static final int star_points=2130838710;
        public static final int star_points_rewards=2130838711;
        public static final int statement_top_arrow_2=2130838717;
        public static final int statement_top_bg=2130838718;
        public static final int status_icon=2130838719;
        public static final int stopper_icon=2130838722;
        public static final int stopwatch=2130838723;
        public static final int sugray_drink=2130838729;
        public static final int swipe_animation=2130838730;
        public static final int switch_off=2130838731;
        public static final int target_image=2130838748;
        public static final int textfield_activated_holo_light_mdc=2130838754;
        public static final int textfield_default_holo_light_mdc=2130838755;
        public static final int textfield_default_holo_light_mdc_1=2130838756;
        public static final int textfield_disabled_focused_holo_light2_mdc=2130838757;
        public static final int textfield_disabled_focused_holo_light_mdc=2130838758;
        public static final int textfield_disabled_holo_light=2130838759;
        public static final int textfield_focused_holo_light_mdc=2130838760;
        public static final int textfield_multiline_disabled_focused_holo_light=2130838761;
        public static final int textfield_multiline_disabled_holo_light=2130838762;
        public static final int thumbs_up=2130838767;
        public static final int timer=2130838768;
        public static final int tip_icon_l=2130838769;
        public static final int top_arrow=2130838781;
        /**
         * IDs follow the string order of the names, so _10 and _11 fall between _1 and _2. The values
         * are 2130838783 (_1), 2130838784 (_10), 2130838785 (_11) and 2130838786 (_2). Sorting by ID
         * yields frames 1, 10, 11, 2, …, 9, so build frame lists by numeric suffix instead.
         */
        public static final int track_animation_1=2130838783;
        public static final int track_animation_10=2130838784;
        public static final int track_animation_11=2130838785;
        public static final int track_animation_2=2130838786;
        public static final int track_animation_3=2130838787;
        public static final int track_animation_4=2130838788;
        public static final int track_animation_5=2130838789;
        public static final int track_animation_6=2130838790;
        public static final int track_animation_7=2130838791;
        public static final int track_animation_8=2130838792;
        public static final int track_animation_9=2130838793;
        /**
         * The track_empty entries start at 2130838805, well past track_animation_9 at 2130838793. Code
         * must not treat them as the frame after the last animation frame.
         */
        public static final int track_empty=2130838805;
        public static final int track_empty_top_part=2130838806;
        public static final int track_weight_container=2130838807;
        public static final int tracking_handle=2130838809;
        public static final int tracking_scroll_divider=2130838810;
        public static final int trash_icon=2130838811;
        public static final int trash_icon_photos=2130838812;
        public static final int two_buttons_dialog_background=2130838815;
        public static final int undo=2130838817;
        public static final int upgrade_icon_l=2130838818;
        public static final int vacation_tip_l=2130838819;
        public static final int vi_sign_brown=2130838827;
        public static final int vi_sign_overlay=2130838828;
        public static final int victory_sign=2130838829;
        public static final int view_small=2130838830;
        public static final int water=2130838835;
        public static final int water_icon=2130838836;
        public static final int water_icon_pressed=2130838837;
        public static final int weight_green=2130838839;
        public static final int weight_green_empty=2130838840;
        public static final int weight_green_half=2130838841;
        public static final int weight_small=2130838842;
        public static final int weight_wheel=2130838843;
        public static final int weights_container=2130838844;
        public static final int what_if_container=2130838845;
        public static final int what_if_toast_container=2130838846;
        public static final int white_bottom_arrow_tracking_popup=2130838848;
        public static final int white_box=2130838849;
        public static final int white_circle=2130838852;
        public static final int widget_arrow=2130838854;
        public static final int xh_right=2130838863;
        /**
         * This is the highest drawable entry, 2130838865 (0x7f020551). Every value in this class keeps
         * type byte 0x02, and an ID with another type byte would resolve as a different resource type.
         */
        public static final int yes_check_small=2130838865;
    }

    public static final class mipmap {
        /**
         * Type byte 0x03, distinct from drawable.lite_icon at 2130838394.
         */
        public static final int lite_icon=0x7f030000;
    }
}
