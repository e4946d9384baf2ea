package com.calvitor;

public final class R {

    public static final class id {
        public static final int CancelButton = 0x7f0c0071;
        public static final int LaterButton = 0x7f0c015b;
        public static final int LinearLayout01 = 0x7f0c0151;
        public static final int Ok = 0x7f0c0157;
        public static final int OkButton = 0x7f0c0070;
        public static final int TextView01 = 0x7f0c0153;
        public static final int TextView02 = 0x7f0c0154;
        public static final int action_bar = 0x7f0c005d;
        public static final int action_bar_activity_content = 0x7f0c0004;
        public static final int action_bar_container = 0x7f0c005c;
        public static final int action_bar_root = 0x7f0c0058;
        public static final int action_bar_spinner = 0x7f0c0003;
        public static final int action_bar_subtitle = 0x7f0c0041;
        public static final int action_bar_title = 0x7f0c0040;
        public static final int action_context_bar = 0x7f0c005e;
        public static final int action_menu_divider = 0x7f0c0006;
        public static final int action_menu_presenter = 0x7f0c0007;
        public static final int action_mode_bar = 0x7f0c005a;
        public static final int action_mode_bar_stub = 0x7f0c0059;
        public static final int action_mode_close_button = 0x7f0c0042;
        public static final int action_settings = 0x7f0c052f;
        public static final int activity_chooser_view_content = 0x7f0c0043;
        public static final int add_meal_title = 0x7f0c0192;
        public static final int adjust_height = 0x7f0c000a;
        public static final int adjust_width = 0x7f0c000b;
        public static final int ads_stub = 0x7f0c00ec;
        public static final int alertTitle = 0x7f0c004d;
        public static final int always = 0x7f0c0030;
        public static final int animation_helper_0 = 0x7f0c044d;
        public static final int animation_helper_1 = 0x7f0c0453;
        public static final int animation_helper_10 = 0x7f0c0489;
        public static final int animation_helper_11 = 0x7f0c048f;
        public static final int animation_helper_2 = 0x7f0c0459;
        public static final int animation_helper_3 = 0x7f0c045f;
        public static final int animation_helper_4 = 0x7f0c0465;
        public static final int animation_helper_5 = 0x7f0c046b;
        public static final int animation_helper_6 = 0x7f0c0471;
        public static final int animation_helper_7 = 0x7f0c0477;
        public static final int animation_helper_8 = 0x7f0c047d;
        public static final int animation_helper_9 = 0x7f0c0483;
        public static final int app_title = 0x7f0c0402;
        public static final int avatar = 0x7f0c0088;
        public static final int avatarAnimation = 0x7f0c0089;
        public static final int avatar_customization = 0x7f0c007a;
        public static final int avatar_wrapper = 0x7f0c0087;
        public static final int background_scroll_wrapper = 0x7f0c02bc;
        public static final int because_i_want_to_tv = 0x7f0c04b6;
        public static final int beginning = 0x7f0c0037;
        public static final int book_now = 0x7f0c001b;
        public static final int both = 0x7f0c003a;
        public static final int bottom_divider = 0x7f0c049f;
        public static final int bt_add = 0x7f0c03f9;
        public static final int bt_cancel_event_id = 0x7f0c00ae;
        public static final int bt_challenges_on = 0x7f0c042a;
        public static final int bt_close = 0x7f0c02ab;
        public static final int bt_configure_google_fit = 0x7f0c02ac;
        public static final int bt_get_pro_version_id = 0x7f0c02e4;
        public static final int bt_ok = 0x7f0c01d1;
        public static final int bt_save = 0x7f0c0150;
        public static final int bt_save_event_id = 0x7f0c00ad;
        public static final int btn_DoBtn = 0x7f0c0268;
        public static final int btn_challenges = 0x7f0c02ca;
        public static final int btn_diary = 0x7f0c02be;
        public static final int btn_dress_avatar = 0x7f0c0134;
        public static final int btn_great_thanks = 0x7f0c0133;
        public static final int btn_panic = 0x7f0c02c5;
        public static final int btn_photos = 0x7f0c02c0;
        public static final int btn_refresh = 0x7f0c0131;
        public static final int btn_reminder = 0x7f0c02bf;
        public static final int btn_reward = 0x7f0c02cc;
        public static final int btn_share = 0x7f0c0126;
        public static final int btn_tips = 0x7f0c02c1;
        public static final int btn_upgrade = 0x7f0c02c2;
        public static final int btn_visit_wardrobe = 0x7f0c03c2;
        public static final int buttonPanel = 0x7f0c0053;
        public static final int buttons_layout = 0x7f0c039f;
        public static final int buyButton = 0x7f0c0017;
        public static final int buy_now = 0x7f0c001c;
        public static final int buy_with_google = 0x7f0c001d;
        public static final int cancel_id = 0x7f0c02e7;
        public static final int card_view_challenge_0 = 0x7f0c0410;
        public static final int card_view_challenge_1 = 0x7f0c0414;
        public static final int card_view_challenge_2 = 0x7f0c0418;
        public static final int card_view_challenge_3 = 0x7f0c041c;
        public static final int card_view_challenge_4 = 0x7f0c0420;
        public static final int card_view_challenge_5 = 0x7f0c0424;
        public static final int cast_notification_id = 0x7f0c0000;
        public static final int category_accessories = 0x7f0c00a4;
        public static final int category_all = 0x7f0c0096;
        public static final int category_bag = 0x7f0c0097;
        public static final int category_blouse = 0x7f0c009a;
        public static final int category_bracelet = 0x7f0c00a2;
        public static final int category_dress = 0x7f0c0098;
        public static final int category_glass = 0x7f0c009b;
        public static final int category_haering = 0x7f0c009f;
        public static final int category_hat = 0x7f0c009c;
        public static final int category_necklace = 0x7f0c00a1;
        public static final int category_pants = 0x7f0c0099;
        public static final int category_scarf = 0x7f0c00a0;
        public static final int category_shoes = 0x7f0c009e;
        public static final int category_skirt = 0x7f0c009d;
        public static final int category_socks = 0x7f0c00a5;
        public static final int category_swimsuit = 0x7f0c00a3;
        public static final int cb_terms = 0x7f0c00b0;
        public static final int challenges_share_0 = 0x7f0c0412;
        public static final int challenges_share_1 = 0x7f0c0416;
        public static final int challenges_share_2 = 0x7f0c041a;
        public static final int challenges_share_3 = 0x7f0c041e;
        public static final int challenges_share_4 = 0x7f0c0422;
        public static final int challenges_share_5 = 0x7f0c0426;
        public static final int checkbox = 0x7f0c0055;
        public static final int choice = 0x7f0c003d;
        public static final int classic = 0x7f0c001f;
        public static final int close_banner_img_btn = 0x7f0c0122;
        public static final int collapseActionView = 0x7f0c0031;
        public static final int color_pick_1 = 0x7f0c007b;
        public static final int color_pick_2 = 0x7f0c007e;
        public static final int color_pick_3 = 0x7f0c0081;
        public static final int color_pick_4 = 0x7f0c0084;
        public static final int contentPanel = 0x7f0c004e;
        public static final int current_weight_tv = 0x7f0c04ab;
        public static final int custom = 0x7f0c0052;
        public static final int customPanel = 0x7f0c0051;
        public static final int customization_hint = 0x7f0c02c7;
        public static final int date_popup = 0x7f0c0494;
        public static final int decor_content_parent = 0x7f0c005b;
        public static final int default_activity_button = 0x7f0c0046;
        public static final int delete_wardrobe = 0x7f0c0530;
        public static final int dialog = 0x7f0c0035;
        public static final int dialog_logo = 0x7f0c039c;
        public static final int dietcoachpro_checkbox = 0x7f0c02e8;
        public static final int disableHome = 0x7f0c0025;
        public static final int dismiss = 0x7f0c003e;
        public static final int distance = 0x7f0c03f8;
        public static final int divider = 0x7f0c030a;
        public static final int divider2 = 0x7f0c0311;
        public static final int donate_with_google = 0x7f0c001e;
        public static final int done_hint_wrapper = 0x7f0c008e;
        public static final int drawer = 0x7f0c0428;
        public static final int drawer_layout = 0x7f0c0074;
        public static final int dress_icons = 0x7f0c0094;
        public static final int dropdown = 0x7f0c0036;
        public static final int dummy = 0x7f0c0155;
        public static final int duration = 0x7f0c03f7;
        public static final int edit_btn = 0x7f0c00c7;
        public static final int edit_challenge_front_view = 0x7f0c01c4;
        public static final int edit_disclaimer = 0x7f0c0432;
        public static final int edit_number_of_operations = 0x7f0c00c6;
        public static final int edit_query = 0x7f0c005f;
        public static final int empty_track_top_part = 0x7f0c04a8;
        public static final int end = 0x7f0c0038;
        public static final int enjoing_diet_coach = 0x7f0c015f;
        public static final int enjoying_diet_coach_text = 0x7f0c03a0;
        public static final int et_add_challenge = 0x7f0c014f;
        public static final int et_amount_to_lose = 0x7f0c04b5;
        public static final int et_counts_in_event = 0x7f0c01cc;
        public static final int et_last_activation_date = 0x7f0c013a;
        public static final int et_last_offer_date = 0x7f0c013b;
        public static final int expand_activities_button = 0x7f0c0044;
        public static final int expanded_menu = 0x7f0c0054;
        public static final int eye_color = 0x7f0c0086;
        public static final int fashion_item_vi_overlay = 0x7f0c0295;
        public static final int fashion_item_vi_overlay2 = 0x7f0c029d;
        public static final int fashion_items_list = 0x7f0c0077;
        public static final int fg_google_fit_hint = 0x7f0c01d7;
        public static final int finger_animation = 0x7f0c04b0;
        public static final int first_bottom_gray_weight = 0x7f0c04bc;
        public static final int first_bottom_green_weight = 0x7f0c04c1;
        public static final int first_row = 0x7f0c03d9;
        public static final int first_top_gray_weight = 0x7f0c04b8;
        public static final int first_top_green_weight = 0x7f0c04be;
        public static final int fl_anim = 0x7f0c043d;
        public static final int fl_progress = 0x7f0c0497;
        public static final int fl_progress_anim = 0x7f0c0499;
        public static final int footer = 0x7f0c0078;
        public static final int footer_arrow = 0x7f0c04f0;
        public static final int fr_challenges = 0x7f0c040d;
        public static final int gestures = 0x7f0c043f;
        public static final int gestures_0 = 0x7f0c0448;
        public static final int gestures_1 = 0x7f0c044e;
        public static final int gestures_10 = 0x7f0c0484;
        public static final int gestures_11 = 0x7f0c048a;
        public static final int gestures_2 = 0x7f0c0454;
        public static final int gestures_3 = 0x7f0c045a;
        public static final int gestures_4 = 0x7f0c0460;
        public static final int gestures_5 = 0x7f0c0466;
        public static final int gestures_6 = 0x7f0c046c;
        public static final int gestures_7 = 0x7f0c0472;
        public static final int gestures_8 = 0x7f0c0478;
        public static final int gestures_9 = 0x7f0c047e;
        public static final int goal_method_spinner = 0x7f0c02f2;
        public static final int goal_phablets_tablets_area = 0x7f0c04dd;
        public static final int goal_popup_arrow = 0x7f0c04b2;
        public static final int goal_popup_save = 0x7f0c04b7;
        public static final int goal_reason_spinner = 0x7f0c02f7;
        public static final int goal_tv = 0x7f0c04a3;
        public static final int grayscale = 0x7f0c0020;
        public static final int green_dialog = 0x7f0c04c5;
        public static final int green_dialog_thumb_up = 0x7f0c04c9;
        public static final int green_dialog_you_lost_tv = 0x7f0c04ca;
        public static final int hair_color = 0x7f0c0080;
        public static final int hair_style = 0x7f0c0083;
        public static final int handle = 0x7f0c042b;
        public static final int hang = 0x7f0c008a;
        public static final int hang_close_hint_wrapper = 0x7f0c0091;
        public static final int hang_hint = 0x7f0c008d;
        public static final int hang_hint_wrapper = 0x7f0c008b;
        public static final int header_layout = 0x7f0c015c;
        public static final int header_lost_part = 0x7f0c02b1;
        public static final int hidden_id = 0x7f0c02dd;
        public static final int holo_dark = 0x7f0c0011;
        public static final int holo_light = 0x7f0c0012;
        public static final int home = 0x7f0c0001;
        public static final int homeAsUp = 0x7f0c0026;
        public static final int home_wrapper = 0x7f0c02cf;
        public static final int hybrid = 0x7f0c000d;
        public static final int i_will_loose_tv = 0x7f0c04b4;
        public static final int ib_close_big_view = 0x7f0c04ec;
        public static final int ib_close_dialog = 0x7f0c0158;
        public static final int ib_title_action_button1 = 0x7f0c0406;
        public static final int ib_title_action_button2 = 0x7f0c0408;
        public static final int ib_up_button = 0x7f0c0403;
        public static final int icon = 0x7f0c0048;
        public static final int icon_color_pick_1 = 0x7f0c007c;
        public static final int icon_color_pick_2 = 0x7f0c007f;
        public static final int icon_color_pick_3 = 0x7f0c0082;
        public static final int icon_color_pick_4 = 0x7f0c0085;
        public static final int icon_imageview = 0x7f0c03da;
        public static final int ifRoom = 0x7f0c0032;
        public static final int image = 0x7f0c0045;
        public static final int imgID = 0x7f0c0379;
        public static final int info_days_passed = 0x7f0c04cf;
        public static final int info_lost_message = 0x7f0c04c8;
        public static final int info_weight_lost = 0x7f0c04cd;
        public static final int info_weight_lost_container = 0x7f0c04cc;
        public static final int info_weight_lost_unit = 0x7f0c04ce;
        public static final int initial_text_last_checkin = 0x7f0c04da;
        public static final int initial_text_wrapper = 0x7f0c04d9;
        public static final int items_so_far = 0x7f0c04ef;
        public static final int iv_after = 0x7f0c02c6;
        public static final int iv_animation_helper_1 = 0x7f0c0445;
        public static final int iv_ar1 = 0x7f0c01d6;
        public static final int iv_ar2 = 0x7f0c01d4;
        public static final int iv_ar3 = 0x7f0c0434;
        public static final int iv_ar4 = 0x7f0c042d;
        public static final int iv_arrow = 0x7f0c008c;
        public static final int iv_arrow_2 = 0x7f0c008f;
        public static final int iv_arrow_right = 0x7f0c0092;
        public static final int iv_arrow_up_0 = 0x7f0c044c;
        public static final int iv_arrow_up_1 = 0x7f0c0452;
        public static final int iv_arrow_up_10 = 0x7f0c0488;
        public static final int iv_arrow_up_11 = 0x7f0c048e;
        public static final int iv_arrow_up_2 = 0x7f0c0458;
        public static final int iv_arrow_up_3 = 0x7f0c045e;
        public static final int iv_arrow_up_4 = 0x7f0c0464;
        public static final int iv_arrow_up_5 = 0x7f0c046a;
        public static final int iv_arrow_up_6 = 0x7f0c0470;
        public static final int iv_arrow_up_7 = 0x7f0c0476;
        public static final int iv_arrow_up_8 = 0x7f0c047c;
        public static final int iv_arrow_up_9 = 0x7f0c0482;
        public static final int iv_award = 0x7f0c03bb;
        public static final int iv_before = 0x7f0c02c4;
        public static final int iv_bonusCloth = 0x7f0c02cd;
        public static final int iv_challenge_icon = 0x7f0c00cc;
        public static final int iv_checkmark_0 = 0x7f0c044a;
        public static final int iv_checkmark_1 = 0x7f0c0450;
        public static final int iv_checkmark_10 = 0x7f0c0486;
        public static final int iv_checkmark_11 = 0x7f0c048c;
        public static final int iv_checkmark_2 = 0x7f0c0456;
        public static final int iv_checkmark_3 = 0x7f0c045c;
        public static final int iv_checkmark_4 = 0x7f0c0462;
        public static final int iv_checkmark_5 = 0x7f0c0468;
        public static final int iv_checkmark_6 = 0x7f0c046e;
        public static final int iv_checkmark_7 = 0x7f0c0474;
        public static final int iv_checkmark_8 = 0x7f0c047a;
        public static final int iv_checkmark_9 = 0x7f0c0480;
        public static final int iv_checkmark_done_0 = 0x7f0c044b;
        public static final int iv_checkmark_done_1 = 0x7f0c0451;
        public static final int iv_checkmark_done_10 = 0x7f0c0487;
        public static final int iv_checkmark_done_11 = 0x7f0c048d;
        public static final int iv_checkmark_done_2 = 0x7f0c0457;
        public static final int iv_checkmark_done_3 = 0x7f0c045d;
        public static final int iv_checkmark_done_4 = 0x7f0c0463;
        public static final int iv_checkmark_done_5 = 0x7f0c0469;
        public static final int iv_checkmark_done_6 = 0x7f0c046f;
        public static final int iv_checkmark_done_7 = 0x7f0c0475;
        public static final int iv_checkmark_done_8 = 0x7f0c047b;
        public static final int iv_checkmark_done_9 = 0x7f0c0481;
        public static final int iv_continuous_checkmark = 0x7f0c0441;
        public static final int iv_continuous_drawable_girl = 0x7f0c0440;
        public static final int iv_food_to_avoid = 0x7f0c0443;
        public static final int iv_girl = 0x7f0c015a;
        public static final int iv_icon = 0x7f0c03eb;
        public static final int iv_icon_id = 0x7f0c02e2;
        public static final int iv_line = 0x7f0c0128;
        public static final int iv_newItemImage = 0x7f0c012d;
        public static final int iv_popup_icon = 0x7f0c0152;
        public static final int iv_pro_version_slogan_id = 0x7f0c02ec;
        public static final int iv_rewardStar = 0x7f0c02ce;
        public static final int iv_reward_icon = 0x7f0c03c3;
        public static final int iv_ribbon_bottom = 0x7f0c0437;
        public static final int iv_sign = 0x7f0c0444;
        public static final int iv_star = 0x7f0c0159;
        public static final int iv_swipe_anim = 0x7f0c0430;
        public static final int iv_thin_girl_id = 0x7f0c02eb;
        public static final int iv_upgrade_pro_id = 0x7f0c02e3;
        public static final int label_footer = 0x7f0c00a6;
        public static final int left = 0x7f0c003b;
        public static final int listMode = 0x7f0c0023;
        public static final int list_item = 0x7f0c0047;
        public static final int list_slidermenu = 0x7f0c00a9;
        public static final int ll = 0x7f0c0327;
        public static final int ll_ScrollRoot = 0x7f0c02bd;
        public static final int ll_add_challenge_container = 0x7f0c00c8;
        public static final int ll_blankLeft = 0x7f0c02b6;
        public static final int ll_blankLeft2 = 0x7f0c02b2;
        public static final int ll_blankRight = 0x7f0c02b9;
        public static final int ll_blankRight2 = 0x7f0c02b5;
        public static final int ll_body = 0x7f0c0312;
        public static final int ll_bonus_cloth_wrapper = 0x7f0c0124;
        public static final int ll_bottomBar = 0x7f0c0316;
        public static final int ll_challenge_dynamic_text = 0x7f0c00ce;
        public static final int ll_create_challenge_container = 0x7f0c014e;
        public static final int ll_curPoint = 0x7f0c03ba;
        public static final int ll_diet_coach_prom_wrapper = 0x7f0c02e5;
        public static final int ll_disclaimers = 0x7f0c00cb;
        public static final int ll_dress_icons = 0x7f0c0095;
        public static final int ll_events_actions_wrapper = 0x7f0c00ab;
        public static final int ll_fbHolder = 0x7f0c0317;
        public static final int ll_fit_big_bubble = 0x7f0c02aa;
        public static final int ll_googlefit_shared_hint = 0x7f0c02a8;
        public static final int ll_header = 0x7f0c02b0;
        public static final int ll_holder = 0x7f0c030c;
        public static final int ll_imageBody = 0x7f0c012a;
        public static final int ll_leftPanel = 0x7f0c012b;
        public static final int ll_masterBtnHolder = 0x7f0c02c8;
        public static final int ll_middlePanel = 0x7f0c012f;
        public static final int ll_reward_dialog_wrapper = 0x7f0c03b9;
        public static final int ll_ribbon_bottom = 0x7f0c0436;
        public static final int ll_rightPanel = 0x7f0c0130;
        public static final int ll_self_control_bubble = 0x7f0c0446;
        public static final int ll_socialLinks = 0x7f0c0315;
        public static final int ll_suggestionHolder = 0x7f0c0318;
        public static final int ll_textContainer = 0x7f0c02b7;
        public static final int ll_textContainer2 = 0x7f0c02b3;
        public static final int ll_track_challenge_0 = 0x7f0c0411;
        public static final int ll_track_challenge_1 = 0x7f0c0415;
        public static final int ll_track_challenge_2 = 0x7f0c0419;
        public static final int ll_track_challenge_3 = 0x7f0c041d;
        public static final int ll_track_challenge_4 = 0x7f0c0421;
        public static final int ll_track_challenge_5 = 0x7f0c0425;
        public static final int ll_track_challenges_internal = 0x7f0c043c;
        public static final int ll_track_challenges_wrapper = 0x7f0c040f;
        public static final int ll_track_continuous = 0x7f0c043e;
        public static final int ll_track_progress = 0x7f0c0498;
        public static final int ll_trgtPoint = 0x7f0c03bd;
        public static final int ll_twitterHolder = 0x7f0c0319;
        public static final int ll_weight_info_container = 0x7f0c00b5;
        public static final int logo = 0x7f0c03c8;
        public static final int lost_info = 0x7f0c02b4;
        public static final int lost_popup = 0x7f0c0495;
        public static final int lv_challenges = 0x7f0c00ca;
        public static final int lv_events = 0x7f0c0314;
        public static final int lv_suggested_challenges = 0x7f0c01d2;
        public static final int main_content = 0x7f0c015e;
        public static final int main_relative = 0x7f0c049e;
        public static final int marketing_messages_stub = 0x7f0c02d6;
        public static final int marketing_prompt_stub_id = 0x7f0c02d5;
        public static final int match_parent = 0x7f0c0019;
        public static final int menu_add = 0x7f0c050b;
        public static final int menu_delete = 0x7f0c0506;
        public static final int menu_done = 0x7f0c050a;
        public static final int menu_edit = 0x7f0c050d;
        public static final int menu_popup = 0x7f0c0492;
        public static final int menu_reset = 0x7f0c0509;
        public static final int menu_share = 0x7f0c0508;
        public static final int menu_undo = 0x7f0c0507;
        public static final int menu_write = 0x7f0c0500;
        public static final int message_cancel_id = 0x7f0c02de;
        public static final int message_content_id = 0x7f0c02df;
        public static final int message_submit_button = 0x7f0c02e0;
        public static final int middle = 0x7f0c0039;
        public static final int monochrome = 0x7f0c0021;
        public static final int multiply = 0x7f0c002b;
        public static final int nav_arrow_up = 0x7f0c04d8;
        public static final int nav_drawer_title = 0x7f0c03db;
        public static final int nav_icon = 0x7f0c03de;
        public static final int nav_title = 0x7f0c03df;
        public static final int never = 0x7f0c0033;
        public static final int no_list_view = 0x7f0c0079;
        public static final int none = 0x7f0c000c;
        public static final int normal = 0x7f0c000e;
        public static final int overlay_checkbox = 0x7f0c034a;
        public static final int overlay_close = 0x7f0c00d9;
        public static final int overlay_content = 0x7f0c0349;
        public static final int overlay_title = 0x7f0c00da;
        public static final int overlay_title_wrapper = 0x7f0c0345;
        public static final int overlay_top_left_icon = 0x7f0c0346;
        public static final int overlay_wrapper = 0x7f0c00d8;
        public static final int pager = 0x7f0c00bc;
        public static final int parentPanel = 0x7f0c004a;
        public static final int pb_cloth = 0x7f0c030d;
        public static final int phablets_tablets_because_i_want_to_tv = 0x7f0c04e1;
        public static final int phablets_tablets_et_amount_to_lose = 0x7f0c04df;
        public static final int phablets_tablets_goal_method_spinner = 0x7f0c04e0;
        public static final int phablets_tablets_goal_popup_save = 0x7f0c04e3;
        public static final int phablets_tablets_goal_reason_spinner = 0x7f0c04e2;
        public static final int phablets_tablets_i_will_loose_tv = 0x7f0c04de;
        public static final int pin_info_popup = 0x7f0c0491;
        public static final int please_take_moment = 0x7f0c0160;
        public static final int popup_arrow = 0x7f0c0496;
        public static final int previous_measurements_ll = 0x7f0c04d5;
        public static final int previous_measurements_recycler_view = 0x7f0c04d7;
        public static final int previous_measurments = 0x7f0c04d6;
        public static final int production = 0x7f0c0013;
        public static final int progress = 0x7f0c0292;
        public static final int progress1 = 0x7f0c029a;
        public static final int progressBar = 0x7f0c012e;
        public static final int progress_circular = 0x7f0c0008;
        public static final int progress_drawable_image_view = 0x7f0c03c6;
        public static final int progress_horizontal = 0x7f0c0009;
        public static final int radio = 0x7f0c0057;
        public static final int rate_us_5 = 0x7f0c0123;
        public static final int rate_us_image = 0x7f0c039e;
        public static final int rate_us_star = 0x7f0c03a3;
        public static final int rate_your_exerience_text = 0x7f0c03a1;
        public static final int rate_your_experience_text = 0x7f0c039d;
        public static final int reminders_overlay_title = 0x7f0c0348;
        public static final int reminders_overlay_title_wrapper = 0x7f0c0347;
        public static final int reveal = 0x7f0c003f;
        public static final int ribbon_gesture = 0x7f0c0439;
        public static final int right = 0x7f0c003c;
        public static final int right_column_item = 0x7f0c0297;
        public static final int rl1 = 0x7f0c0296;
        public static final int rl_Parent = 0x7f0c00ba;
        public static final int rl_activate_challenges = 0x7f0c0435;
        public static final int rl_activity_initial_wrapper = 0x7f0c00aa;
        public static final int rl_beforeHolder = 0x7f0c02c3;
        public static final int rl_botmBtns = 0x7f0c0132;
        public static final int rl_bottom_button = 0x7f0c01d0;
        public static final int rl_challengesBtnHolder = 0x7f0c02c9;
        public static final int rl_delete_disclaimer = 0x7f0c01d5;
        public static final int rl_diet_coach_pro_prom_header_id = 0x7f0c02e6;
        public static final int rl_disclaimers = 0x7f0c042e;
        public static final int rl_edit_challenges_container = 0x7f0c01cd;
        public static final int rl_fit_hint_wrapper = 0x7f0c02a7;
        public static final int rl_footer = 0x7f0c02bb;
        public static final int rl_imageHolder = 0x7f0c012c;
        public static final int rl_main_wrapper = 0x7f0c0076;
        public static final int rl_pane_content = 0x7f0c0429;
        public static final int rl_pro_version_ad_id = 0x7f0c02e1;
        public static final int rl_rewardsBtnHolder = 0x7f0c02cb;
        public static final int rl_ribbon_top = 0x7f0c0438;
        public static final int rl_sign = 0x7f0c0442;
        public static final int rl_star_wrapper = 0x7f0c03a2;
        public static final int rl_suggestions_row_container = 0x7f0c0326;
        public static final int rl_table_header = 0x7f0c01ce;
        public static final int rl_target_disclaimer = 0x7f0c01d3;
        public static final int rl_terms_container = 0x7f0c00af;
        public static final int rl_topBar = 0x7f0c0125;
        public static final int root = 0x7f0c03d8;
        public static final int sandbox = 0x7f0c0014;
        public static final int satellite = 0x7f0c000f;
        public static final int sb_progress = 0x7f0c049c;
        public static final int screen = 0x7f0c002c;
        public static final int scrimInsetsFrameLayout = 0x7f0c00a8;
        public static final int scrollView = 0x7f0c004f;
        public static final int scroll_divider = 0x7f0c04d3;
        public static final int search_badge = 0x7f0c0061;
        public static final int search_bar = 0x7f0c0060;
        public static final int search_button = 0x7f0c0062;
        public static final int search_close_btn = 0x7f0c0067;
        public static final int search_edit_frame = 0x7f0c0063;
        public static final int search_go_btn = 0x7f0c0069;
        public static final int search_mag_icon = 0x7f0c0064;
        public static final int search_plate = 0x7f0c0065;
        public static final int search_src_text = 0x7f0c0066;
        public static final int search_voice_btn = 0x7f0c006a;
        public static final int second_bottom_gray_weight = 0x7f0c04bd;
        public static final int second_bottom_green_weight = 0x7f0c04c2;
        public static final int second_row = 0x7f0c03dc;
        public static final int second_top_gray_weight = 0x7f0c04ba;
        public static final int second_top_green_weight = 0x7f0c04bf;
        public static final int select_dialog_listview = 0x7f0c006b;
        public static final int selected = 0x7f0c03ae;
        public static final int selected_marker = 0x7f0c03dd;
        public static final int selectionDetails = 0x7f0c0018;
        public static final int set_goal_id = 0x7f0c04a0;
        public static final int shortcut = 0x7f0c0056;
        public static final int showCustom = 0x7f0c0027;
        public static final int showHome = 0x7f0c0028;
        public static final int showTitle = 0x7f0c0029;
        public static final int show_dialog = 0x7f0c00c5;
        public static final int skin_color = 0x7f0c007d;
        public static final int slide = 0x7f0c0022;
        public static final int snackbar_0 = 0x7f0c0413;
        public static final int snackbar_1 = 0x7f0c0417;
        public static final int snackbar_2 = 0x7f0c041b;
        public static final int snackbar_3 = 0x7f0c041f;
        public static final int snackbar_4 = 0x7f0c0423;
        public static final int snackbar_5 = 0x7f0c0427;
        public static final int social_cancel_id = 0x7f0c03e0;
        public static final int social_content_id = 0x7f0c03e1;
        public static final int social_submit_button = 0x7f0c03e2;
        public static final int sone_hint = 0x7f0c0090;
        public static final int sp_activity_types = 0x7f0c03f6;
        public static final int sp_challenges_categories = 0x7f0c00c9;
        public static final int sp_current_weight = 0x7f0c00b6;
        public static final int sp_dialogs_types = 0x7f0c00c3;
        public static final int sp_event_times = 0x7f0c01c6;
        public static final int sp_gender_info = 0x7f0c00b9;
        public static final int sp_locals = 0x7f0c00c4;
        public static final int sp_weight_type = 0x7f0c00b7;
        public static final int split_action_bar = 0x7f0c0005;
        public static final int src_atop = 0x7f0c002d;
        public static final int src_in = 0x7f0c002e;
        public static final int src_over = 0x7f0c002f;
        public static final int start_image = 0x7f0c015d;
        public static final int start_logging = 0x7f0c00d7;
        public static final int start_weight_text = 0x7f0c04dc;
        public static final int state = 0x7f0c0294;
        public static final int state1 = 0x7f0c029c;
        public static final int strict_sandbox = 0x7f0c0015;
        public static final int submit_area = 0x7f0c0068;
        public static final int sv_buttonList = 0x7f0c02ba;
        public static final int sv_challenges = 0x7f0c040e;
        public static final int swipe_disclaimer = 0x7f0c042f;
        public static final int swipelist_backview = 0x7f0c00c0;
        public static final int switch_handle = 0x7f0c04d1;
        public static final int switch_hint = 0x7f0c04d2;
        public static final int switch_off = 0x7f0c04d0;
        public static final int tabMode = 0x7f0c0024;
        public static final int tab_name = 0x7f0c03ef;
        public static final int tab_strip = 0x7f0c00bb;
        public static final int target_image = 0x7f0c04c6;
        public static final int target_wrapper = 0x7f0c030e;
        public static final int teaser_before_post_id = 0x7f0c03e9;
        public static final int teaser_cancel_id = 0x7f0c03ea;
        public static final int teaser_edit_text = 0x7f0c03ee;
        public static final int teaser_layout_thanks = 0x7f0c03f4;
        public static final int teaser_layout_thanks_text = 0x7f0c00f8;
        public static final int teaser_submit_button = 0x7f0c03ec;
        public static final int teaser_text_id = 0x7f0c03ed;
        public static final int terrain = 0x7f0c0010;
        public static final int test = 0x7f0c0016;
        public static final int test_scroll = 0x7f0c00c2;
        public static final int test_wrapper = 0x7f0c03f5;
        public static final int text1 = 0x7f0c029f;
        public static final int textSpacerNoButtons = 0x7f0c0050;
        public static final int thank_you_layout = 0x7f0c0161;
        public static final int thank_you_text = 0x7f0c0162;
        public static final int third_top_gray_weight = 0x7f0c04bb;
        public static final int third_top_green_weight = 0x7f0c04c0;
        public static final int thumbnail_background = 0x7f0c0290;
        public static final int thumbnail_background1 = 0x7f0c0298;
        public static final int thumbnail_image = 0x7f0c0291;
        public static final int thumbnail_image1 = 0x7f0c0299;
        public static final int thumbnail_shadow = 0x7f0c0293;
        public static final int thumbnail_shadow1 = 0x7f0c029b;
        public static final int thumbnail_wrapper = 0x7f0c0378;
        public static final int title = 0x7f0c0049;
        public static final int title_image = 0x7f0c0404;
        public static final int title_lite_disclamier = 0x7f0c0405;
        public static final int title_template = 0x7f0c004c;
        public static final int tl_track_discrete_challenge = 0x7f0c0447;
        public static final int toast_layout_root = 0x7f0c016a;
        public static final int tv_toast = 0x7f0c016b;
        public static final int toolbar = 0x7f0c0075;
        public static final int topPanel = 0x7f0c004b;
        public static final int track_arrow_down = 0x7f0c04ae;
        public static final int track_arrow_up = 0x7f0c04af;
        public static final int track_image_id = 0x7f0c04a7;
        public static final int track_image_view = 0x7f0c03c5;
        public static final int track_weight_container = 0x7f0c04aa;
        public static final int track_weight_edittext_large = 0x7f0c04ad;
        public static final int track_weight_text_large = 0x7f0c04ac;
        public static final int track_white_lines = 0x7f0c04a9;
        public static final int track_white_lines_anim = 0x7f0c04ff;
        public static final int tracker_weight = 0x7f0c04a5;
        public static final int turn_off_disclaimer = 0x7f0c0433;
        public static final int tv_EventText = 0x7f0c0267;
        public static final int tv_Points = 0x7f0c0328;
        public static final int tv_cancel_filtering = 0x7f0c0093;
        public static final int tv_challenge_description = 0x7f0c040b;
        public static final int tv_challenge_status = 0x7f0c040c;
        public static final int tv_challenge_text = 0x7f0c00cd;
        public static final int tv_challenge_text_dynamic = 0x7f0c00d0;
        public static final int tv_challenge_text_pref = 0x7f0c00cf;
        public static final int tv_challenge_text_prefix = 0x7f0c01cb;
        public static final int tv_challenge_text_suff = 0x7f0c00d1;
        public static final int tv_clothStatus = 0x7f0c0310;
        public static final int tv_congratulations = 0x7f0c0129;
        public static final int tv_count = 0x7f0c01c7;
        public static final int tv_counter = 0x7f0c049a;
        public static final int tv_current_points = 0x7f0c0127;
        public static final int tv_current_target = 0x7f0c03bf;
        public static final int tv_current_targetUnit = 0x7f0c03c0;
        public static final int tv_current_weight = 0x7f0c00b4;
        public static final int tv_dialog_disclaimer = 0x7f0c0156;
        public static final int tv_footerText = 0x7f0c031a;
        public static final int tv_gender_info = 0x7f0c00b8;
        public static final int tv_googlefit_shared_button = 0x7f0c02a9;
        public static final int tv_header = 0x7f0c0308;
        public static final int tv_in_addition = 0x7f0c03c1;
        public static final int tv_info = 0x7f0c02b8;
        public static final int tv_initializing = 0x7f0c03be;
        public static final int tv_itemCount = 0x7f0c04ee;
        public static final int tv_latestPoints = 0x7f0c0309;
        public static final int tv_level = 0x7f0c030b;
        public static final int tv_morePoints = 0x7f0c0313;
        public static final int tv_my_target = 0x7f0c01cf;
        public static final int tv_points = 0x7f0c01c9;
        public static final int tv_pop_up_text = 0x7f0c02e9;
        public static final int tv_pro_prom_title = 0x7f0c02ea;
        public static final int tv_pull_to_log = 0x7f0c04b1;
        public static final int tv_reward_desc = 0x7f0c03c4;
        public static final int tv_slogan_id = 0x7f0c02ed;
        public static final int tv_statusPercentage = 0x7f0c030f;
        public static final int tv_swipe_disclaimer = 0x7f0c0431;
        public static final int tv_target_txt = 0x7f0c03bc;
        public static final int tv_target_units = 0x7f0c01c5;
        public static final int tv_terms_linked_text = 0x7f0c00b2;
        public static final int tv_terms_text = 0x7f0c00b1;
        public static final int tv_text1 = 0x7f0c043b;
        public static final int tv_text2 = 0x7f0c043a;
        public static final int tv_welcome_id = 0x7f0c00b3;
        public static final int undo_disclaimer = 0x7f0c042c;
        public static final int undo_snackbar = 0x7f0c00a7;
        public static final int up = 0x7f0c0002;
        public static final int useLogo = 0x7f0c002a;
        public static final int v_center = 0x7f0c00ac;
        public static final int v_div_1 = 0x7f0c01c8;
        public static final int v_divider = 0x7f0c01ca;
        public static final int v_splitter = 0x7f0c0407;
        public static final int v_splitter2 = 0x7f0c0409;
        public static final int view_root = 0x7f0c049d;
        public static final int viewflipper = 0x7f0c049b;
        public static final int viewflipper_0 = 0x7f0c0449;
        public static final int viewflipper_1 = 0x7f0c044f;
        public static final int viewflipper_10 = 0x7f0c0485;
        public static final int viewflipper_11 = 0x7f0c048b;
        public static final int viewflipper_2 = 0x7f0c0455;
        public static final int viewflipper_3 = 0x7f0c045b;
        public static final int viewflipper_4 = 0x7f0c0461;
        public static final int viewflipper_5 = 0x7f0c0467;
        public static final int viewflipper_6 = 0x7f0c046d;
        public static final int viewflipper_7 = 0x7f0c0473;
        public static final int viewflipper_8 = 0x7f0c0479;
        public static final int viewflipper_9 = 0x7f0c047f;
        public static final int webkit = 0x7f0c00f7;
        public static final int weight_container_aligner = 0x7f0c04c3;
        public static final int weight_goal_popup = 0x7f0c04b3;
        public static final int weight_lost_separator = 0x7f0c04cb;
        public static final int weight_popup = 0x7f0c0493;
        public static final int weights_container_id = 0x7f0c04b9;
        public static final int what_if_container = 0x7f0c04c4;
        public static final int what_if_text = 0x7f0c04c7;
        public static final int wheel_arrow_down = 0x7f0c04a6;
        public static final int wheel_image_id = 0x7f0c04a2;
        public static final int wheel_wrapper = 0x7f0c04a1;
        public static final int wheele_weight_text = 0x7f0c04a4;
        public static final int white = 0x7f0c04d4;
        public static final int whiteBackground = 0x7f0c04db;
        public static final int withText = 0x7f0c0034;
        public static final int would_you_rate_us = 0x7f0c03a4;
        public static final int wrap_content = 0x7f0c001a;
        public static final int wrapper = 0x7f0c0490;
        public static final int wv_wardrobe = 0x7f0c04eb;
        public static final int you_ve_collected = 0x7f0c04ed;
        public static final int bt_fb_share = 0x7f0c0535;
        public static final int cb_fb_link = 0x7f0c0536;
        public static final int et_tip_text_box = 0x7f0c00e4;
        public static final int fb_page_title = 0x7f0c0537;
        public static final int fbshare_main = 0x7f0c0538;
        public static final int iv_fb_photo = 0x7f0c0539;
        public static final int login = 0x7f0c02a1;
        public static final int tv_fb_txt = 0x7f0c053a;
    }

    /**
     * Resource ids of type anim
     */
    public static final class anim {
        /**
         * These fields are compile-time constants, so any class that reads one gets the number copied
         * in when it is compiled; changing a value here means rebuilding those classes, and the same
         * fact lets them be used as switch case labels.
         */
        public static final int abc_fade_in                     = 0x7f050000;
        /**
         * Each id holds 0x7f in the top byte, the type 0x05 in the next byte and an entry index in the
         * low 16 bits, so 0x7f050001 is entry 1 of this type.
         */
        public static final int abc_fade_out                    = 0x7f050001;
        public static final int abc_grow_fade_in_from_bottom    = 0x7f050002;
        public static final int abc_popup_enter                 = 0x7f050003;
        public static final int abc_popup_exit                  = 0x7f050004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;
        public static final int abc_slide_in_bottom             = 0x7f050006;
        public static final int abc_slide_in_top                = 0x7f050007;
        public static final int abc_slide_out_bottom            = 0x7f050008;
        public static final int abc_slide_out_top               = 0x7f050009;
           public static final int appear                          = 0x7f05000a;
           public static final int blink_animation                 = 0x7f05000b;

           public static final int btn_all_panic_screen_animation  = 0x7f05000c;

           public static final int car_reverse                     = 0x7f05000d;

           public static final int close_ribbon_anim               = 0x7f05000e;
           public static final int close_ribbon_anim_bottom        = 0x7f05000f;
           /**
            * Entry indexes skip values, as here from 0x0f to 0x12, so an id must never be computed by
            * adding to a neighbouring field's value.
            */
           public static final int disappear                       = 0x7f050012;
           public static final int fade_in                         = 0x7f050013;
        public static final int fade_out                        = 0x7f050014;


           public static final int fill_half_vegs                  = 0x7f050015;
           public static final int fill_plate_once                 = 0x7f050016;

           public static final int finger_animation                = 0x7f050017;
           public static final int flipin                          = 0x7f050018;
           public static final int flipout                         = 0x7f050019;

           public static final int general_challenge               = 0x7f05001a;

           public static final int grow_from_bottom                = 0x7f05001b;
           public static final int grow_from_bottomleft_to_topright = 0x7f05001c;
           public static final int grow_from_bottomright_to_topleft = 0x7f05001d;
           /**
            * grow_from_top is entry 31 (0x1f), while the field above it is entry 29 (0x1d), another jump
            * in the sequence.
            */
           public static final int grow_from_top                   = 0x7f05001f;
           public static final int grow_from_topleft_to_bottomright = 0x7f050020;
           public static final int grow_from_topright_to_bottomleft = 0x7f050021;


           public static final int home_screen_footer_button_ripple_animation = 0x7f050022;
           public static final int home_screen_middle_button_ripple = 0x7f050023;

           public static final int keep_portions                   = 0x7f050024;

           public static final int magnifying_glass_animation      = 0x7f050025;

           public static final int open_ribbon_anim                = 0x7f050026;    
           public static final int photos_elevated_rotate_left     = 0x7f050027;
           public static final int photos_elevated_rotate_right    = 0x7f050028;
           public static final int photos_elevated_slide_in        = 0x7f050029;
           public static final int photos_elevated_slide_out       = 0x7f05002a;

           public static final int pump_bottom                     = 0x7f05002b;
           public static final int pump_top                        = 0x7f05002c;

           public static final int rail                            = 0x7f05002d;

           public static final int reminder_list_row_ripple_animation = 0x7f05002e;
           public static final int rotate                          = 0x7f05002f;

           /**
            * scale_text is entry 53 (0x35) and follows rotate at entry 47 (0x2f), so the order of fields
            * says nothing about the spacing of ids.
            */
           public static final int scale_text                      = 0x7f050035;


           public static final int shrink_from_bottom              = 0x7f050036;
           public static final int shrink_from_bottomleft_to_topright = 0x7f050037;
           public static final int shrink_from_bottomright_to_topleft = 0x7f050038;
           public static final int shrink_from_top                 = 0x7f050039;
           public static final int shrink_from_topleft_to_bottomright = 0x7f05003a;
           public static final int shrink_from_topright_to_bottomleft = 0x7f05003b;

           public static final int sit_next_to_table               = 0x7f05003d;

           public static final int slide_in_from_bottom_animation  = 0x7f05003f;

           public static final int slide_in_from_top               = 0x7f050040;


           public static final int slide_right                     = 0x7f050042;
           public static final int slide_right_set                 = 0x7f050043;
           public static final int slidein                         = 0x7f050044;
           public static final int slideout                        = 0x7f050045;
           public static final int track_white_lines_animation     = 0x7f050046;
           public static final int trash_ripple_animation          = 0x7f050047;

           public static final int vegs_fade_in                    = 0x7f050048;
           public static final int vegs_fade_out                   = 0x7f050049;
           public static final int weight_pop_animation            = 0x7f05004a;
    }

    /**
     * Resource ids of type array
     */
    public static final class array {
        /**
         * Array ids use type byte 0x0f; activity_level_explanations, 0x7f0f0018, is entry 24 of that
         * type.
         */
        public static final int activity_level_explanations = 0x7f0f0018;
        public static final int activity_types              = 0x7f0f0003;
        /**
         * Callers refer to this field by the name Restuarant exactly as written, so renaming it
         * changes every reference.
         */
        public static final int Restuarant                  = 0x7f0f000a;
        public static final int challenges_categories       = 0x7f0f0015;
        public static final int continious_target_units     = 0x7f0f0014;
        public static final int def_screens_lite            = 0x7f0f0016;
        public static final int def_screens_pro             = 0x7f0f0017;
        public static final int diet_reasons                = 0x7f0f0005;
        public static final int diet_slip                   = 0x7f0f0011;
        public static final int dialogs_array               = 0x7f0f001b;
        public static final int emotional_eating            = 0x7f0f0008;
        public static final int family_meal                 = 0x7f0f0009;
        public static final int food_crave                  = 0x7f0f0007;
        public static final int food_temptation             = 0x7f0f000c;
        public static final int gender_entries              = 0x7f0f0019;
        public static final int grocery_shopping            = 0x7f0f0012;
        public static final int hunger                      = 0x7f0f000f;
        public static final int motivation_drop             = 0x7f0f0010;
        public static final int situations                  = 0x7f0f0006;
        public static final int sports_laziness             = 0x7f0f000e;
        public static final int sweets_crave                = 0x7f0f000d;
        public static final int target_units                = 0x7f0f0013;
        public static final int vacation                    = 0x7f0f000b;
        public static final int weight_entries              = 0x7f0f001a;
        public static final int weight_method               = 0x7f0f0004;
        public static final int locals_array                = 0x7f0f001c;
        public static final int nav_drawer_active_icons     = 0x7f0f0001;
        /**
         * nav_drawer_icons is entry 0 (0x7f0f0000) though it is listed near the end; fields are not in
         * id order, so find an id by its value, not its position.
         */
        public static final int nav_drawer_icons            = 0x7f0f0000;
        public static final int nav_drawer_items            = 0x7f0f0002;
    }

    /**
     * Resource ids of type attr
     */
    public static final class attr {
        /**
         * Attribute ids use type byte 0x01; actionBarDivider, 0x7f010049, is entry 73 of that type.
         * Like the other resource ids, these are compile-time constants that get copied into any class
         * reading them.
         */
        public static final int actionBarDivider               = 0x7f010049;
        public static final int actionBarItemBackground        = 0x7f01004a;
        public static final int actionBarPopupTheme            = 0x7f010043;
        public static final int actionBarSize                  = 0x7f010048;
        public static final int actionBarSplitStyle            = 0x7f010045;
        public static final int actionBarStyle                 = 0x7f010044;
        public static final int actionBarTabBarStyle           = 0x7f01003f;
        public static final int actionBarTabStyle              = 0x7f01003e;
        public static final int actionBarTabTextStyle          = 0x7f010040;
        public static final int actionBarTheme                 = 0x7f010046;
        public static final int actionBarWidgetTheme           = 0x7f010047;
        public static final int actionButtonStyle              = 0x7f010063;
        public static final int actionDropDownStyle            = 0x7f01005f;
        public static final int actionLayout                   = 0x7f0100bc;
        public static final int actionMenuTextAppearance       = 0x7f01004b;
        public static final int actionMenuTextColor            = 0x7f01004c;
        public static final int actionModeBackground           = 0x7f01004f;
        public static final int actionModeCloseButtonStyle     = 0x7f01004e;
        public static final int actionModeCloseDrawable        = 0x7f010051;
        public static final int actionModeCopyDrawable         = 0x7f010053;
        public static final int actionModeCutDrawable          = 0x7f010052;
        public static final int actionModeFindDrawable         = 0x7f010057;
        public static final int actionModePasteDrawable        = 0x7f010054;
        public static final int actionModePopupWindowStyle     = 0x7f010059;
        public static final int actionModeSelectAllDrawable    = 0x7f010055;
        public static final int actionModeShareDrawable        = 0x7f010056;
        public static final int actionModeSplitBackground      = 0x7f010050;
        public static final int actionModeStyle                = 0x7f01004d;
        public static final int actionModeWebSearchDrawable    = 0x7f010058;
        public static final int actionOverflowButtonStyle      = 0x7f010041;
        public static final int actionOverflowMenuStyle        = 0x7f010042;
        public static final int actionProviderClass            = 0x7f0100be;
        public static final int actionViewClass                = 0x7f0100bd;
        public static final int activityChooserViewStyle       = 0x7f01006a;
        /**
         * adSize, adSizes and adUnitId are entries 11, 12 and 13 (0x0b to 0x0d), next to one another.
         */
        public static final int adSize                         = 0x7f01000b;
        public static final int adSizes                        = 0x7f01000c;
        public static final int adUnitId                       = 0x7f01000d;
        public static final int alertDialogButtonGroupStyle    = 0x7f01008b;
        public static final int alertDialogCenterButtons       = 0x7f01008c;
        public static final int alertDialogStyle               = 0x7f01008a;
        public static final int alertDialogTheme               = 0x7f01008d;
        public static final int appTheme                       = 0x7f010021;
        public static final int autoCompleteTextViewStyle      = 0x7f010092;
        public static final int background                     = 0x7f0100a4;
        public static final int backgroundSplit                = 0x7f0100a6;
        public static final int backgroundStacked              = 0x7f0100a5;
        public static final int backgroundTint                 = 0x7f0100b8;
        public static final int backgroundTintMode             = 0x7f0100b9;
        public static final int barSize                        = 0x7f0100e9;
        public static final int buttonBarButtonStyle           = 0x7f010065;
        public static final int buttonBarNegativeButtonStyle   = 0x7f010090;
        public static final int buttonBarNeutralButtonStyle    = 0x7f010091;
        public static final int buttonBarPositiveButtonStyle   = 0x7f01008f;
        public static final int buttonBarStyle                 = 0x7f010064;
        public static final int buttonPanelSideLayout          = 0x7f0100f3;
        public static final int buttonStyle                    = 0x7f010093;
        public static final int buttonStyleSmall               = 0x7f010094;
        public static final int buyButtonAppearance            = 0x7f010028;
        public static final int buyButtonHeight                = 0x7f010025;
        public static final int buyButtonText                  = 0x7f010027;
        public static final int buyButtonWidth                 = 0x7f010026;
        /**
         * The camera fields take entries 18 to 22 (0x12 to 0x16) in the order in which they are
         * listed.
         */
        public static final int cameraBearing                  = 0x7f010012;
        public static final int cameraTargetLat                = 0x7f010013;
        public static final int cameraTargetLng                = 0x7f010014;
        public static final int cameraTilt                     = 0x7f010015;
        public static final int cameraZoom                     = 0x7f010016;
        /**
         * cardBackgroundColor, 0x7f010000, is entry 0 and the lowest id in this class, even though the
         * fields are sorted by name rather than by id.
         */
        public static final int cardBackgroundColor            = 0x7f010000;
        public static final int cardCornerRadius               = 0x7f010001;
        public static final int cardElevation                  = 0x7f010002;
        public static final int cardMaxElevation               = 0x7f010003;
        /**
         * cardPreventCornerOverlap is entry 5 and cardUseCompatPadding below it is entry 4; name order
         * and id order disagree here, so code must not assume the ids are sorted.
         */
        public static final int cardPreventCornerOverlap       = 0x7f010005;
        public static final int cardUseCompatPadding           = 0x7f010004;
        public static final int checkboxStyle                  = 0x7f010095;
        public static final int checkedTextViewStyle           = 0x7f010096;
        public static final int circleCrop                     = 0x7f010010;
        public static final int closeIcon                      = 0x7f0100c6;
        public static final int closeItemLayout                = 0x7f0100b4;
        public static final int collapseContentDescription     = 0x7f0100de;
        public static final int collapseIcon                   = 0x7f0100dd;
        public static final int color                          = 0x7f0100e3;
        public static final int colorAccent                    = 0x7f010084;
        public static final int colorButtonNormal              = 0x7f010088;
        public static final int colorControlActivated          = 0x7f010086;
        public static final int colorControlHighlight          = 0x7f010087;
        public static final int colorControlNormal             = 0x7f010085;
        public static final int colorPrimary                   = 0x7f010082;
        public static final int colorPrimaryDark               = 0x7f010083;
        public static final int colorSwitchThumbNormal         = 0x7f010089;
        public static final int commitIcon                     = 0x7f0100cb;
        public static final int contentInsetEnd                = 0x7f0100af;
        public static final int contentInsetLeft               = 0x7f0100b0;
        public static final int contentInsetRight              = 0x7f0100b1;
        public static final int contentInsetStart              = 0x7f0100ae;
        /**
         * contentPadding and its four sides take entries 6 to 10, with Left at 7, Right at 8, Top at 9
         * and Bottom at 10, which is not the order in which they are listed.
         */
        public static final int contentPadding                 = 0x7f010006;
        public static final int contentPaddingBottom           = 0x7f01000a;
        public static final int contentPaddingLeft             = 0x7f010007;
        public static final int contentPaddingRight            = 0x7f010008;
        public static final int contentPaddingTop              = 0x7f010009;
        public static final int customNavigationLayout         = 0x7f0100a7;
        public static final int dialogPreferredPadding         = 0x7f01005d;
        public static final int dialogTheme                    = 0x7f01005c;
        public static final int disableChildrenWhenDisabled    = 0x7f0100c2;
        public static final int displayOptions                 = 0x7f01009d;
        public static final int divider                        = 0x7f0100a3;
        public static final int dividerHorizontal              = 0x7f010069;
        public static final int dividerPadding                 = 0x7f0100d4;
        public static final int dividerVertical                = 0x7f010068;
        public static final int drawableSize                   = 0x7f0100e5;
        public static final int drawerArrowStyle               = 0x7f0100eb;
        public static final int dropDownListViewStyle          = 0x7f01007a;
        public static final int dropdownListPreferredItemHeight = 0x7f010060;
        public static final int editTextBackground             = 0x7f010070;
        public static final int editTextColor                  = 0x7f01006f;
        public static final int editTextStyle                  = 0x7f010097;
        public static final int elevation                      = 0x7f0100b2;
        public static final int environment                    = 0x7f010022;
        public static final int expandActivityOverflowButtonDrawable = 0x7f0100d0;
        public static final int fragmentMode                   = 0x7f010024;
        public static final int fragmentStyle                  = 0x7f010023;
        public static final int gapBetweenBars                 = 0x7f0100e6;
        public static final int goIcon                         = 0x7f0100c7;
        public static final int height                         = 0x7f010032;
        public static final int hideOnContentScroll            = 0x7f0100ad;
        public static final int homeAsUpIndicator              = 0x7f010062;
        public static final int homeLayout                     = 0x7f0100a8;
        public static final int icon                           = 0x7f0100a1;
        public static final int iconifiedByDefault             = 0x7f0100c4;
        public static final int imageAspectRatio               = 0x7f01000f;
        public static final int imageAspectRatioAdjust         = 0x7f01000e;
        public static final int indeterminateProgressStyle     = 0x7f0100aa;
        public static final int initialActivityCount           = 0x7f0100cf;
        public static final int insetForeground                = 0x7f0100f8;
        public static final int isLightTheme                   = 0x7f010033;
        public static final int itemPadding                    = 0x7f0100ac;
        public static final int layout                         = 0x7f0100c3;
        public static final int listChoiceBackgroundIndicator  = 0x7f010081;
        public static final int listDividerAlertDialog         = 0x7f01005e;
        public static final int listItemLayout                 = 0x7f0100f7;
        public static final int listLayout                     = 0x7f0100f4;
        public static final int listPopupWindowStyle           = 0x7f01007b;
        public static final int listPreferredItemHeight        = 0x7f010075;
        public static final int listPreferredItemHeightLarge   = 0x7f010077;
        public static final int listPreferredItemHeightSmall   = 0x7f010076;
        public static final int listPreferredItemPaddingLeft   = 0x7f010078;
        public static final int listPreferredItemPaddingRight  = 0x7f010079;
        public static final int liteMode                       = 0x7f010017;
        public static final int logo                           = 0x7f0100a2;
        public static final int mapType                        = 0x7f010011;
        public static final int maskedWalletDetailsBackground  = 0x7f01002b;
        public static final int maskedWalletDetailsButtonBackground = 0x7f01002d;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01002c;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01002a;
        public static final int maskedWalletDetailsLogoImageType = 0x7f01002f;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f01002e;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010029;
        public static final int max                            = 0x7f010111;
        public static final int maxButtonHeight                = 0x7f0100dc;
        public static final int measureWithLargestChild        = 0x7f0100d2;
        public static final int middleBarArrowSize             = 0x7f0100e8;
        public static final int multiChoiceItemLayout          = 0x7f0100f5;
        public static final int navigationContentDescription   = 0x7f0100e0;
        public static final int navigationIcon                 = 0x7f0100df;
        public static final int navigationMode                 = 0x7f01009c;
        public static final int overlapAnchor                  = 0x7f0100e2;
        public static final int paddingEnd                     = 0x7f0100b6;
        public static final int paddingStart                   = 0x7f0100b5;
        public static final int panelBackground                = 0x7f01007e;
        public static final int panelMenuListTheme             = 0x7f010080;
        public static final int panelMenuListWidth             = 0x7f01007f;
        public static final int popupMenuStyle                 = 0x7f01006d;
        public static final int popupPromptView                = 0x7f0100c1;
        public static final int popupTheme                     = 0x7f0100b3;
        public static final int popupWindowStyle               = 0x7f01006e;
        public static final int preserveIconSpacing            = 0x7f0100ba;
        public static final int progress                       = 0x7f010110;
        public static final int progressBarPadding             = 0x7f0100ab;
        public static final int progressBarStyle               = 0x7f0100a9;
        /**
         * progressDrawable, 0x7f010112, is entry 274 and the highest id here; progress at 272 and max
         * at 273 sit just below it.
         */
        public static final int progressDrawable               = 0x7f010112;
        public static final int prompt                         = 0x7f0100bf;
        /**
         * The psts fields fill entries 249 to 259 (0xf9 to 0x103) with no gaps, but in an order that
         * has nothing to do with their names.
         */
        public static final int pstsDividerColor               = 0x7f0100fb;
        public static final int pstsDividerPadding             = 0x7f0100fe;
        public static final int pstsIndicatorColor             = 0x7f0100f9;
        public static final int pstsIndicatorHeight            = 0x7f0100fc;
        public static final int pstsScrollOffset               = 0x7f010100;
        public static final int pstsShouldExpand               = 0x7f010102;
        public static final int pstsTabBackground              = 0x7f010101;
        public static final int pstsTabPaddingLeftRight        = 0x7f0100ff;
        public static final int pstsTextAllCaps                = 0x7f010103;
        public static final int pstsUnderlineColor             = 0x7f0100fa;
        public static final int pstsUnderlineHeight            = 0x7f0100fd;
        public static final int queryBackground                = 0x7f0100cd;
        public static final int queryHint                      = 0x7f0100c5;
        public static final int radioButtonStyle               = 0x7f010098;
        public static final int ratingBarStyle                 = 0x7f010099;
        public static final int searchHintIcon                 = 0x7f0100c9;
        public static final int searchIcon                     = 0x7f0100c8;
        public static final int searchViewStyle                = 0x7f010074;
        public static final int selectableItemBackground       = 0x7f010066;
        public static final int selectableItemBackgroundBorderless = 0x7f010067;
        public static final int showAsAction                   = 0x7f0100bb;
        public static final int showDividers                   = 0x7f0100d3;
        public static final int showText                       = 0x7f0100f2;
        public static final int singleChoiceItemLayout         = 0x7f0100f6;
        public static final int spinBars                       = 0x7f0100e4;
        public static final int spinnerDropDownItemStyle       = 0x7f010061;
        public static final int spinnerMode                    = 0x7f0100c0;
        public static final int spinnerStyle                   = 0x7f01009a;
        public static final int splitTrack                     = 0x7f0100f1;
        public static final int state_above_anchor             = 0x7f0100e1;
        public static final int submitBackground               = 0x7f0100ce;
        public static final int subtitle                       = 0x7f01009e;
        public static final int subtitleTextAppearance         = 0x7f0100d6;
        public static final int subtitleTextStyle              = 0x7f0100a0;
        public static final int suggestionRowLayout            = 0x7f0100cc;
        /**
         * The swipe fields fill entries 260 to 271 (0x104 to 0x10f) with no gaps, again in an order
         * that has nothing to do with their names.
         */
        public static final int swipeActionLeft                = 0x7f01010c;
        public static final int swipeActionRight               = 0x7f01010d;
        public static final int swipeAnimationTime             = 0x7f010105;
        public static final int swipeBackView                  = 0x7f01010a;
        public static final int swipeCloseAllItemsWhenMoveList = 0x7f010108;
        public static final int swipeDrawableChecked           = 0x7f01010e;
        public static final int swipeDrawableUnchecked         = 0x7f01010f;
        public static final int swipeFrontView                 = 0x7f010109;
        public static final int swipeMode                      = 0x7f01010b;
        public static final int swipeOffsetLeft                = 0x7f010106;
        public static final int swipeOffsetRight               = 0x7f010107;
        public static final int swipeOpenOnLongPress           = 0x7f010104;
        public static final int switchMinWidth                 = 0x7f0100ef;
        public static final int switchPadding                  = 0x7f0100f0;
        public static final int switchStyle                    = 0x7f01009b;
        public static final int switchTextAppearance           = 0x7f0100ee;
        public static final int textAllCaps                    = 0x7f0100d1;
        public static final int textAppearanceLargePopupMenu   = 0x7f01005a;
        public static final int textAppearanceListItem         = 0x7f01007c;
        public static final int textAppearanceListItemSmall    = 0x7f01007d;
        public static final int textAppearanceSearchResultSubtitle = 0x7f010072;
        public static final int textAppearanceSearchResultTitle = 0x7f010071;
        public static final int textAppearanceSmallPopupMenu   = 0x7f01005b;
        public static final int textColorAlertDialogListItem   = 0x7f01008e;
        public static final int textColorSearchUrl             = 0x7f010073;
        public static final int theme                          = 0x7f0100b7;
        public static final int thickness                      = 0x7f0100ea;
        public static final int thumbTextPadding               = 0x7f0100ed;
        public static final int title                          = 0x7f010031;
        public static final int titleMarginBottom              = 0x7f0100db;
        public static final int titleMarginEnd                 = 0x7f0100d9;
        public static final int titleMarginStart               = 0x7f0100d8;
        public static final int titleMarginTop                 = 0x7f0100da;
        public static final int titleMargins                   = 0x7f0100d7;
        public static final int titleTextAppearance            = 0x7f0100d5;
        public static final int titleTextStyle                 = 0x7f01009f;
        public static final int toolbarNavigationButtonStyle   = 0x7f01006c;
        public static final int toolbarStyle                   = 0x7f01006b;
        public static final int topBottomBarArrowSize          = 0x7f0100e7;
        public static final int track                          = 0x7f0100ec;
        /**
         * The ui fields take entries 0x18 to 0x1d and 0x20; useViewLifecycle at 0x1e and zOrderOnTop
         * at 0x1f fall between them.
         */
        public static final int uiCompass                      = 0x7f010018;
        public static final int uiMapToolbar                   = 0x7f010020;
        public static final int uiRotateGestures               = 0x7f010019;
        public static final int uiScrollGestures               = 0x7f01001a;
        public static final int uiTiltGestures                 = 0x7f01001b;
        public static final int uiZoomControls                 = 0x7f01001c;
        public static final int uiZoomGestures                 = 0x7f01001d;
        public static final int useViewLifecycle               = 0x7f01001e;
        public static final int voiceIcon                      = 0x7f0100ca;
        public static final int windowActionBar                = 0x7f010034;
        public static final int windowActionBarOverlay         = 0x7f010036;
        public static final int windowActionModeOverlay        = 0x7f010037;
        /**
         * The window size ids are mixed: FixedWidthMajor is 0x38, FixedHeightMinor 0x39,
         * FixedWidthMinor 0x3a and FixedHeightMajor 0x3b, then the two MinWidth fields are 0x3c and
         * 0x3d.
         */
        public static final int windowFixedHeightMajor         = 0x7f01003b;
        public static final int windowFixedHeightMinor         = 0x7f010039;
        public static final int windowFixedWidthMajor          = 0x7f010038;
        public static final int windowFixedWidthMinor          = 0x7f01003a;
        public static final int windowMinWidthMajor            = 0x7f01003c;
        public static final int windowMinWidthMinor            = 0x7f01003d;
        public static final int windowNoTitle                  = 0x7f010035;
        public static final int windowTransitionStyle          = 0x7f010030;
        public static final int zOrderOnTop                    = 0x7f01001f;
    }

    /**
     * Resource ids of type bool
     */
    public static final class bool {
        /**
         * Bool ids use type byte 0x0e and start at entry 0.
         */
        public static final int abc_action_bar_embed_tabs              = 0x7f0e0000;
        public static final int abc_action_bar_embed_tabs_pre_jb       = 0x7f0e0001;
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0e0002;
        /**
         * Listed in this order, the abc_config ids are 5, 4, 6 and 3.
         */
        public static final int abc_config_actionMenuItemAllCaps        = 0x7f0e0005;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0e0004;
        public static final int abc_config_closeDialogWhenTouchOutside  = 0x7f0e0006;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0e0003;
    }

    /**
     * Each field holds an Android resource ID for a color. Code passes these IDs to resource lookups,
     * for example Resources.getColor or a layout attribute, instead of holding color values itself.
     * Every value must match the entry with the same name in the packaged resource table. A changed or
     * swapped number resolves to a different color, or makes the lookup fail with
     * Resources.NotFoundException.
     */
    public static final class color {
        /**
         * Every field is a static final int set to a literal, so Java treats it as a compile-time
         * constant. Classes that read it copy the number into their own code when they are built.
         * Changing a value here has no effect on those classes until they are rebuilt.
         */
        public static final int ab_mdc_color = 2131230824;
        public static final int abc_background_cache_hint_selector_material_dark = 2131230838;
        public static final int abc_background_cache_hint_selector_material_light = 2131230839;
        public static final int abc_input_method_navigation_guard = 2131230750;
        public static final int abc_primary_text_disable_only_material_dark = 2131230840;
        public static final int abc_primary_text_disable_only_material_light = 2131230841;
        public static final int abc_primary_text_material_dark = 2131230842;
        public static final int abc_primary_text_material_light = 2131230843;
        public static final int abc_search_url_text = 2131230844;
        /**
         * Fields are listed by name, but their IDs are not in the same order. An ID gives its entry's
         * slot in the resource table, not the name's rank. Code must never assume that neighbouring
         * names have neighbouring IDs, and must not step from one ID to the next.
         */
        public static final int abc_search_url_text_normal = 2131230747;
        public static final int abc_search_url_text_pressed = 2131230749;
        public static final int abc_search_url_text_selected = 2131230748;
        public static final int abc_secondary_text_material_dark = 2131230845;
        public static final int abc_secondary_text_material_light = 2131230846;
        public static final int accent_color = 2131230813;
        public static final int accent_material_dark = 2131230762;
        public static final int accent_material_light = 2131230761;
        public static final int backgroundColor = 2131230823;
        public static final int background_floating_material_dark = 2131230753;
        public static final int background_floating_material_light = 2131230754;
        public static final int background_material_dark = 2131230751;
        public static final int background_material_light = 2131230752;
        public static final int background_tab_pressed = 2131230818;
        public static final int bright_foreground_disabled_material_dark = 2131230771;
        public static final int bright_foreground_disabled_material_light = 2131230772;
        public static final int bright_foreground_inverse_material_dark = 2131230773;
        public static final int bright_foreground_inverse_material_light = 2131230774;
        public static final int bright_foreground_material_dark = 2131230769;
        public static final int bright_foreground_material_light = 2131230770;
        public static final int button_material_dark = 2131230763;
        public static final int button_material_light = 2131230764;
        public static final int cardview_dark_background = 2131230721;
        /**
         * This is the lowest ID in the class. 2131230720 is 0x7F080000: 0x7F in the top byte marks the
         * app's own package, 0x08 the resource type, and the low 16 bits the entry index, here 0.
         */
        public static final int cardview_light_background = 2131230720;
        public static final int cardview_shadow_end_color = 2131230723;
        public static final int cardview_shadow_start_color = 2131230722;
        public static final int class_zero_background = 2131230799;
        public static final int colorAccent = 2131230817;
        public static final int colorPrimary = 2131230815;
        public static final int colorPrimaryDark = 2131230816;
        public static final int common_action_bar_splitter = 2131230733;
        public static final int common_signin_btn_dark_text_default = 2131230724;
        public static final int common_signin_btn_dark_text_disabled = 2131230726;
        public static final int common_signin_btn_dark_text_focused = 2131230727;
        public static final int common_signin_btn_dark_text_pressed = 2131230725;
        public static final int common_signin_btn_default_background = 2131230732;
        public static final int common_signin_btn_light_text_default = 2131230728;
        public static final int common_signin_btn_light_text_disabled = 2131230730;
        public static final int common_signin_btn_light_text_focused = 2131230731;
        public static final int common_signin_btn_light_text_pressed = 2131230729;
        public static final int common_signin_btn_text_dark = 2131230847;
        public static final int common_signin_btn_text_light = 2131230848;
        public static final int dark_green = 2131230806;
        public static final int dim_foreground_disabled_material_dark = 2131230777;
        public static final int dim_foreground_disabled_material_light = 2131230778;
        public static final int dim_foreground_material_dark = 2131230775;
        public static final int dim_foreground_material_light = 2131230776;
        public static final int disclaimer_green = 2131230829;
        public static final int fb_blue = 2131230819;
        public static final int focused_state = 2131230831;
        public static final int footer_background = 2131230830;
        public static final int general_brown = 2131230803;
        public static final int general_green = 2131230805;
        public static final int general_white_background = 2131230802;
        public static final int general_white_background_transparent = 2131230820;
        public static final int grey_white = 2131230807;
        public static final int highlighted_text_material_dark = 2131230781;
        public static final int highlighted_text_material_light = 2131230782;
        public static final int hint_foreground_material_dark = 2131230779;
        public static final int hint_foreground_material_light = 2131230780;
        public static final int link_text_material_dark = 2131230783;
        public static final int link_text_material_light = 2131230784;
        public static final int material_blue_grey_800 = 2131230795;
        public static final int material_blue_grey_900 = 2131230796;
        public static final int material_blue_grey_950 = 2131230797;
        public static final int material_deep_teal_200 = 2131230793;
        public static final int material_deep_teal_500 = 2131230794;
        public static final int pale_offwhite = 2131230822;
        public static final int positive_button_green = 2131230809;
        public static final int pressed_ab_mdc = 2131230814;
        public static final int primary_dark_material_dark = 2131230757;
        public static final int primary_dark_material_light = 2131230758;
        public static final int primary_material_dark = 2131230755;
        public static final int primary_material_light = 2131230756;
        public static final int primary_text_default_material_dark = 2131230787;
        public static final int primary_text_default_material_light = 2131230785;
        public static final int primary_text_disabled_material_dark = 2131230791;
        public static final int primary_text_disabled_material_light = 2131230789;
        public static final int purple = 2131230808;
        public static final int purple_transparent = 2131230811;
        public static final int rewards_dialog_green = 2131230810;
        public static final int ripple_material_dark = 2131230759;
        public static final int ripple_material_light = 2131230760;
        public static final int screenBackground = 2131230798;
        public static final int secondary_text_default_material_dark = 2131230788;
        public static final int secondary_text_default_material_light = 2131230786;
        public static final int secondary_text_disabled_material_dark = 2131230792;
        public static final int secondary_text_disabled_material_light = 2131230790;
        public static final int slide_menu_selected_row = 2131230812;
        public static final int switch_thumb_disabled_material_dark = 2131230767;
        public static final int switch_thumb_disabled_material_light = 2131230768;
        public static final int switch_thumb_material_dark = 2131230851;
        public static final int switch_thumb_material_light = 2131230852;
        public static final int switch_thumb_normal_material_dark = 2131230765;
        public static final int switch_thumb_normal_material_light = 2131230766;
        public static final int text_grey = 2131230821;
        public static final int tips_overlay_image_background = 2131230828;
        public static final int transparent = 2131230800;
        public static final int transparent_black = 2131230826;
        public static final int transparent_black_dark = 2131230827;
        public static final int very_light_green = 2131230804;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131230739;
        public static final int wallet_bright_foreground_holo_dark = 2131230734;
        public static final int wallet_bright_foreground_holo_light = 2131230740;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131230736;
        public static final int wallet_dim_foreground_holo_dark = 2131230735;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131230738;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131230737;
        public static final int wallet_highlighted_text_holo_dark = 2131230744;
        public static final int wallet_highlighted_text_holo_light = 2131230743;
        public static final int wallet_hint_foreground_holo_dark = 2131230742;
        public static final int wallet_hint_foreground_holo_light = 2131230741;
        public static final int wallet_holo_blue_light = 2131230745;
        public static final int wallet_link_text_light = 2131230746;
        /**
         * This is the highest ID in the class. 2131230857 is 0x7F080089, entry 137. All fields share
         * the 0x7F08 prefix and fall between entries 0 and 137. The class has 127 fields, so some
         * indexes in that range belong to no field here.
         */
        public static final int wallet_primary_text_holo_light = 2131230856;
        public static final int wallet_secondary_text_holo_dark = 2131230857;
        public static final int white_color = 2131230825;
        public static final int white_slightly_transparent = 2131230801;
    }

    /**
     * Holds one int constant per dimension resource of the package. Each value is a resource
     * identifier, not a size. To get the actual measurement for the current device configuration, pass
     * the identifier to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, or
     * reference it from a layout. getDimension returns an unrounded float. getDimensionPixelOffset
     * truncates to an int. getDimensionPixelSize rounds, and never returns 0 for a nonzero size. So
     * the same identifier can give callers sizes that differ by a pixel.
     */
    public static final class dimen {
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

    /**
     * Each field holds the integer identifier of one string resource, not the text itself;
     * Resources.getString or Context.getString turns the number into the text for the current locale.
     * Every field is static final and set from a constant, so each is a compile-time constant. A class
     * compiled against it holds the number itself, so a changed value reaches that class only when it
     * is compiled again, and the fields may stand in switch case labels. Joining a field to a String
     * gives its digits, never the text: "" + _points is "2131428043". The values span 2131427328
     * (store_picture_title) to 2131428351 (share_image_filename), so none is 0, and 0 can mark "no
     * string" without clashing with any field here. The Android build assigns these numbers and they
     * may differ from one build to the next, so persist a field name or the resolved text, never one
     * of these numbers.
     */
    public static final class string {
        /**
         * Fields are listed in character-code order of their names, not by value. A leading underscore
         * sorts before any lowercase letter, digits compare one character at a time, and an uppercase
         * letter sorts before '_'. Neighbours in this listing are often far apart in value, and
         * neighbours in value are often far apart here.
         */
        public static final int _after_picture_an_old_photo_or_an_edited_photo_ = 2131427799;
        /**
         * _and_got_a_virtual_cloth_ (2131428079) and _and_got_this_virtual_cloth_ (2131428078) are
         * another such near-identical pair.
         */
        public static final int _and_got_a_virtual_cloth_ = 2131428079;
        public static final int _and_got_this_virtual_cloth_ = 2131428078;
        public static final int _any_other_photo_that_motivates_you_to_lose_weight = 2131427801;
        public static final int _at_inside_sentence = 2131427819;
        public static final int _before_picture = 2131427798;
        public static final int _challenge = 2131428012;
        public static final int _day = 2131428173;
        /**
         * Singular and plural forms are separate string resources here, not one plurals resource: _day
         * is 2131428173 and _days is 2131428172. The calling code has to choose the field from the
         * count, so a count of 1 must be routed to _day there.
         */
        public static final int _days = 2131428172;
        public static final int _from_in_repeat_reminders = 2131427859;
        /**
         * _item_so_far_ (2131428047) and _items_so_far_ (2131428046) are a separate singular and
         * plural pair. As with _day and _days, the plural form holds the lower value and the caller
         * picks between them.
         */
        public static final int _item_so_far_ = 2131428047;
        public static final int _items_so_far_ = 2131428046;
        public static final int _left_for_free = 2131428171;
        /**
         * _level (2131428170) and _levels (2131427434) are far apart in value despite being adjacent
         * here. _levels_left is a third, separate resource at 2131428168.
         */
        public static final int _level = 2131428170;
        public static final int _levels = 2131427434;
        public static final int _levels_left = 2131428168;
        public static final int _out_of_ = 2131428042;
        public static final int _points = 2131428043;
        public static final int _points_so_far_ = 2131428040;
        public static final int _points_to_reach_your_current_target = 2131428048;
        public static final int _posted_on_the_wall_fb_suffix = 2131427939;
        public static final int _pro = 2131428107;
        public static final int _start_date_ = 2131427820;
        /**
         * _target (2131428062), _target_ (2131428035) and target (2131428316) are three independent
         * resources told apart only by underscores.
         */
        public static final int _target = 2131428062;
        public static final int _target_ = 2131428035;
        public static final int _to_in_repeat_reminders = 2131427860;
        public static final int _track_my_challenges_reminder_can_be_edited_from_the_reminders_screen = 2131428327;
        public static final int _would_you_mind_taking_a_moment_to_rate_it_it_won_t_take_more_than_a_minute_thanks_for_your_support_ = 2131427666;
        public static final int _your_last_photo = 2131427800;
        public static final int a_problem_occured_please_try_again_later = 2131427965;
        /**
         * The abc_ fields fill the unbroken range 2131427373 to 2131427389, one value each for all
         * seventeen. Their order by value differs from the name order shown.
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
        public static final int accessories = 2131427605;
        public static final int accomodating_healthier_lifestyle = 2131428053;
        public static final int acknowledgement_by = 2131427680;
        public static final int acknowledments_title = 2131427721;
        public static final int action_settings = 2131427725;
        public static final int activate_challenges = 2131428023;
        public static final int activate_daily_challenges_teaser = 2131427974;
        public static final int activate_fit = 2131427463;
        /**
         * add (2131427972), add_ (2131427907) and add_en (2131427908) are distinct entries. Only the
         * last two sit next to each other in value.
         */
        public static final int add = 2131427972;
        public static final int add_ = 2131427907;
        public static final int add_challenge_title = 2131428011;
        public static final int add_en = 2131427908;
        public static final int add_foods_to_meal = 2131427497;
        public static final int add_meal_dialog_first_row_text = 2131427480;
        public static final int add_meal_dialog_second_row_text = 2131427481;
        public static final int add_meal_dialog_thrid_row_text = 2131427482;
        public static final int add_meal_title_2 = 2131427479;
        public static final int add_more_photos = 2131427808;
        public static final int add_motivational_photos = 2131427795;
        public static final int add_motivational_photos_and_be_reminded_about_it_ = 2131427796;
        public static final int add_photo__ = 2131427805;
        public static final int add_photos_hint_text = 2131428243;
        public static final int add_reminder = 2131427878;
        public static final int add_reminder_button = 2131427812;
        public static final int add_shared_tip = 2131427783;
        public static final int add_some_photos_reminder_text = 2131427575;
        public static final int add_tip_checkbox_text = 2131427785;
        public static final int add_tip_fb_checkbox_text = 2131427786;
        public static final int add_tip_spinner_title = 2131427784;
        public static final int add_tip_text_box_title = 2131427782;
        public static final int add_tip_title = 2131427781;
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
        /**
         * By value the order is android_test_canceled 2131427544, android_test_purchased 2131427545,
         * android_test_item_unavailable 2131427546, android_test_refunded 2131427547; name order
         * differs.
         */
        public static final int android_test_canceled = 2131427544;
        public static final int android_test_item_unavailable = 2131427546;
        public static final int android_test_purchased = 2131427545;
        public static final int android_test_refunded = 2131427547;
        public static final int app_is_not_available = 2131427429;
        public static final int app_name = 2131427372;
        public static final int are_you_enjoying_mdc = 2131427444;
        public static final int are_you_sure_ = 2131427912;
        public static final int are_you_sure_you_want_to_delete_this_item_ = 2131428092;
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
        public static final int calculate_daily_calories_goal = 2131427692;
        public static final int calories_warning_message = 2131428340;
        public static final int cancel = 2131427418;
        public static final int cancel_filtering = 2131428223;
        public static final int cancelled = 2131427951;
        public static final int cannot_load_tips_no_internet_connectivity = 2131427780;
        public static final int cast_notification_connected_message = 2131427337;
        public static final int cast_notification_connecting_message = 2131427336;
        public static final int cast_notification_disconnect = 2131427338;
        public static final int categories_title = 2131427760;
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
        public static final int change_reminders_reminder_text = 2131427676;
        public static final int chart = 2131427683;
        public static final int choose_reminder = 2131427834;
        public static final int choose_repetition = 2131427848;
        public static final int chose_notification_sound_ = 2131428113;
        public static final int close = 2131427911;
        public static final int coaching_helped = 2131427766;
        public static final int coaching_not_helped = 2131427767;
        /**
         * Values follow the suffix number except at 9 and 10: coachpro_text_10 is 2131427534 and
         * coachpro_text_9 is 2131427535. The _b fields sit above all the plain ones, in the suffix
         * order 4, 2, 1, 3, 5, 6 (2131427538 to 2131427543). Pairing coachpro_text_n with
         * coachpro_text_n_b therefore has to go by name; no fixed distance links the two.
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
        /**
         * contact_us (2131427724) and contact_us__ (2131427919) are separate resources.
         */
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
        /**
         * days_ago (2131428284), days_ago_formatted (2131428347) and days (2131428261) are three
         * separate resources with unrelated values.
         */
        public static final int days_ago_formatted = 2131428347;
        /**
         * days_since_install, operations_since_install, days_since_last_apperance,
         * operations_since_last_dialog_appearance, times_each_dialog_appeared, rate_btn_pressed,
         * dismiss_btn_pressed, sad_btn_pressed, love_btn_pressed and times_remid_me_pressed fill one
         * contiguous block from 2131427648 to 2131427657. Their names scatter across this listing.
         */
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
        public static final int did_rater_appeared = 2131427411;
        public static final int did_you_know_ = 2131427777;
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
        /**
         * discrete_challenge_suffix (2131427983) and discrete_challenge_formatted (2131427984) form
         * one pair. continous_challenge_suffix and continous_challenge_formatted (2131427985,
         * 2131427986) form another, with the same shape.
         */
        public static final int discrete_challenge_suffix = 2131427983;
        public static final int dismiss = 2131427424;
        public static final int dismiss_btn_pressed = 2131427654;
        public static final int display_customized_avatar = 2131428214;
        public static final int distance_unit_plural = 2131428300;
        /**
         * distance_unit_single (2131428299) and distance_unit_plural (2131428300) form another
         * separate singular and plural pair. In this pair the singular holds the lower value, the
         * opposite of _day and _days.
         */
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
        /**
         * earned_x_points_prefix, earned_x_points_suffix and earned_x_points_formatted sit at
         * 2131427980 to 2131427982 but are independent resources. Code that wraps a number between a
         * prefix and a suffix must take both from the same group. A suffix from another group, such as
         * discrete_challenge_suffix, compiles just as well and gives mismatched text.
         */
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
        /**
         * By value the repeat intervals run from shortest to longest: every_hour 2131427850,
         * every_two_hours 2131427851, every_three_hours 2131427852, every_four_hours 2131427853,
         * every_day 2131427854, every_week 2131427855, every_month 2131427856. none___ sits one below
         * at 2131427849.
         */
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
        /**
         * facebook_URL precedes facebook__ because 'U' has a lower character code than '_'; this is
         * the same ordering rule that puts reminder14 before reminder2.
         */
        public static final int facebook_URL = 2131427672;
        public static final int facebook__ = 2131427941;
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
        /**
         * fb_share_pref (2131427790) and fb_share_pref_formatted (2131427791) are a separate pair one
         * apart in value. The longer name does not make one derive from the other.
         */
        public static final int fb_share_pref = 2131427790;
        public static final int fb_share_pref_formatted = 2131427791;
        public static final int fb_share_title = 2131427792;
        public static final int fb_suggest_title = 2131427927;
        public static final int fb_you_have_logged_in_ = 2131427929;
        public static final int feedbacks = 2131427717;
        public static final int feedbacks_mail = 2131427677;
        public static final int female = 2131428095;
        /**
         * The number-word fields rise in value with the amount they name: fifty 2131427899, hundred
         * 2131427900, hundred_fifty 2131427901, then two_hundred to five_hundred at 2131427902 to
         * 2131427905. Name order scatters them, so an ordered choice list needs an explicit array of
         * fields, not this listing.
         */
        public static final int fifty = 2131427899;
        public static final int fill_the_survey = 2131428106;
        public static final int filter_items = 2131428159;
        public static final int finger_animation = 2131428350;
        public static final int five_hundred = 2131427905;
        public static final int five_stars = 2131427451;
        public static final int follow = 2131427720;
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
        public static final int from_to_formatt = 2131427861;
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
        /**
         * great_weight_loss_tip_for_handling_prefix (2131427793) pairs by value with
         * great_weight_loss_tip_for_handling_formatted (2131427794). handle_prefix_of_situation
         * (2131427763) and handle_formatted (2131427764) follow the same pattern.
         */
        public static final int great_weight_loss_tip_for_handling_prefix = 2131427793;
        public static final int habits_you_would_like_to_change_drink_enough_water_eat_slowly_ = 2131427830;
        public static final int hair_color = 2131428156;
        public static final int hair_style = 2131428155;
        public static final int handle_formatted = 2131427764;
        public static final int handle_hint = 2131428269;
        public static final int handle_prefix_of_situation = 2131427763;
        public static final int hang_hint = 2131428209;
        public static final int hang_hint_key = 2131427639;
        public static final int hang_hint_shown_key = 2131427640;
        public static final int hat = 2131427600;
        public static final int hdpi = 2131427631;
        public static final int height_is_not_valid = 2131428343;
        public static final int hello = 2131427416;
        public static final int help = 2131427707;
        public static final int helped_message = 2131427776;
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
        /**
         * This field and i_ve_just_reached_my_target_of_x_points_and_got_this_virtual_cloth_ differ by
         * one word and sit on adjacent values, 2131428081 and 2131428080, as independent resources.
         */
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
        public static final int json_version = 2131427399;
        public static final int jumping_challenge = 2131428298;
        public static final int keep_motivated = 2131427753;
        /**
         * lbs (2131427432) sits one below kgs (2131427433), the reverse of their order by name.
         */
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
        public static final int main_screen_changed_prefix = 2131428118;
        public static final int main_screen_rewards_label_man = 2131428224;
        public static final int make_notifications_vibrate = 2131428115;
        public static final int male = 2131428096;
        public static final int mark_as_done = 2131427897;
        /**
         * By value the order is mdpi 2131427630, hdpi 2131427631, xhdpi 2131427632, xxhdpi 2131427633,
         * while name order lists hdpi first.
         */
        public static final int mdpi = 2131427630;
        public static final int meal_time_logged = 2131427880;
        public static final int menu_add = 2131427768;
        public static final int menu_reminder = 2131427769;
        public static final int menu_settings = 2131427726;
        public static final int message_posted_on_the_wall_ = 2131427936;
        public static final int message_submit = 2131427520;
        public static final int message_to_my_diet_coach = 2131427920;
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
         * my_goal_text_1 to my_goal_text_4 are 2131427730 to 2131427733, and each matching _trunc
         * field is exactly 4 higher (2131427734 to 2131427737). Listed by name they alternate; by
         * value the four full texts come first.
         */
        public static final int my_goal_text_1 = 2131427730;
        public static final int my_goal_text_1_trunc = 2131427734;
        public static final int my_goal_text_2 = 2131427731;
        public static final int my_goal_text_2_trunc = 2131427735;
        public static final int my_goal_text_3 = 2131427732;
        public static final int my_goal_text_3_trunc = 2131427736;
        public static final int my_goal_text_4 = 2131427733;
        public static final int my_goal_text_4_trunc = 2131427737;
        public static final int my_motivational_photos = 2131428163;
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
         * Each spelling of yes and no is its own resource: no 2131427477, no_capitalized 2131427564,
         * no_lowercase 2131427453, no_with_line_break 2131428323. Choosing the case or layout means
         * choosing the field, because the texts are separate entries.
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
        public static final int not_helped_message = 2131427775;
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
         * ok (2131427420), ok_api_rater (2131427668) and ok_capitalized (2131427906) are three
         * independent resources.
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
        public static final int perservance_tips = 2131428164;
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
        /**
         * please_log_in_first (2131428227) and please_login_first (2131427946) differ by one
         * underscore and are separate resources.
         */
        public static final int please_log_in_first = 2131428227;
        public static final int please_login_first = 2131427946;
        public static final int please_set_your_gender = 2131428093;
        public static final int please_take_a_moment = 2131427446;
        public static final int please_unmount = 2131428160;
        public static final int points = 2131428066;
        public static final int points_out_of_ = 2131428044;
        public static final int points_short = 2131428067;
        public static final int post = 2131427787;
        /**
         * This field and _posted_on_the_wall_fb_suffix differ only by the leading underscore, yet they
         * are separate resources, 2131427937 and 2131427939. Using one in place of the other still
         * compiles and shows a different string.
         */
        public static final int posted_on_the_wall_fb_suffix = 2131427937;
        public static final int posting_your_message_failed = 2131427933;
        public static final int posting_your_message_failed___ = 2131427938;
        public static final int predefined_reminders_title = 2131427814;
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
         * The digits in the reminder names do not follow value order. reminder43 (2131427881) and
         * reminder44 (2131427882) hold the two lowest values. reminder1 to reminder42 then climb from
         * 2131427883 to 2131427893 in the numeric order of their suffix, skipping the numbers that
         * have no field. So reminder1 + 2 is reminder4, not reminder3, and reminder42 + 1 is
         * reminderGoal. Code that maps a reminder number to text must name each field; adding an
         * offset to reminder1 reaches the wrong entry.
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
        public static final int reset_btn = 2131428205;
        public static final int reset_message = 2131428203;
        public static final int reset_title = 2131428204;
        public static final int resist_food_craving = 2131427765;
        public static final int restarting_challenges_dialog_title = 2131427992;
        public static final int restarting_challenges_message = 2131427993;
        public static final int retry = 2131428222;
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
        public static final int sd_card_is_not_available = 2131427810;
        public static final int select_a_food = 2131427502;
        public static final int self_control_challenge = 2131428009;
        public static final int self_control_dialog_message = 2131428010;
        public static final int self_control_disclaimer = 2131427991;
        public static final int send_feedback = 2131427679;
        public static final int send_mail = 2131427441;
        public static final int send_mail_ = 2131427928;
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
        public static final int share_image_filename = 2131428351;
        public static final int share_lost_weight = 2131428289;
        public static final int share_or_undo = 2131427989;
        public static final int share_prefix = 2131428085;
        public static final int share_subject = 2131427923;
        public static final int share_using = 2131427574;
        public static final int shared_tips = 2131427761;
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
        public static final int splash6 = 2131427703;
        /**
         * splash6, splash7 and splash8 are the only splash fields in this class, at 2131427703 to
         * 2131427705.
         */
        public static final int splash7 = 2131427704;
        public static final int splash8 = 2131427705;
        public static final int squats_challenge = 2131428337;
        public static final int start_date = 2131427836;
        public static final int start_logging = 2131427503;
        public static final int start_time = 2131427837;
        public static final int start_weight = 2131428282;
        public static final int start_weight_text = 2131428283;
        public static final int stay_motivated = 2131427825;
        public static final int steps_count = 2131427459;
        public static final int steps_unit_plural = 2131428302;
        /**
         * steps_unit_single (2131428301) and steps_unit_plural (2131428302) follow the same pattern as
         * the distance units, singular first by value.
         */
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
        /**
         * suggest_option_1 to suggest_option_3 sit on consecutive values, 2131427567 to 2131427569, in
         * suffix order.
         */
        public static final int suggest_option_2 = 2131427568;
        public static final int suggest_option_3 = 2131427569;
        public static final int suggest_to_friends_content = 2131428142;
        public static final int suggest_to_friends_link = 2131427571;
        public static final int suggest_to_friends_submit_text = 2131427570;
        public static final int suggest_to_friends_text = 2131427572;
        public static final int suggest_to_friends_text_2 = 2131428143;
        public static final int suggest_to_friends_text_3 = 2131428144;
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
        public static final int times_each_dialog_appeared = 2131427652;
        public static final int times_opened = 2131427390;
        public static final int times_remid_me_pressed = 2131427657;
        public static final int tips = 2131427709;
        public static final int tips_action_defualt = 2131427670;
        /**
         * tips_pro_11 to tips_pro_18 run from 2131427576 to 2131427583, and tips_pro_21 to tips_pro_29
         * continue without a gap from 2131427584 to 2131427592. The names jump from 18 to 21 while the
         * values do not. tips_pro_30 (2131427573) sits below all of them, and tips_pro_link
         * (2131427593) sits directly above tips_pro_29. Indexing these by tip number with one offset
         * from tips_pro_11 gives wrong text from tips_pro_21 on.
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
        public static final int tips_warning_message = 2131427750;
        public static final int tips_warning_title = 2131427749;
        public static final int tipspro_after_submit = 2131427523;
        public static final int tipspro_content = 2131427521;
        public static final int tipspro_editbox_text = 2131427524;
        public static final int tipspro_submit = 2131427522;
        public static final int to_be_continued_in_upcoming_versions_ = 2131428104;
        public static final int to_reactivate_your_challenges_cut_the_ribbon = 2131427978;
        public static final int too_many_reminders_alert = 2131427876;
        public static final int total_weight_loss = 2131428285;
        public static final int track_challenges_reminder_added_text = 2131428325;
        public static final int track_challenges_title = 2131427979;
        public static final int track_general_share = 2131428082;
        public static final int track_loss_progress_text = 2131427471;
        public static final int track_my_challenges = 2131427973;
        public static final int track_my_challenges_notif = 2131428026;
        public static final int track_on_notif_btn = 2131428025;
        public static final int tracker_title = 2131428247;
        public static final int try_new_challenges = 2131427996;
        public static final int turn_off_challenges = 2131427976;
        public static final int twitter_URL = 2131427675;
        public static final int two_hundred = 2131427902;
        public static final int undo = 2131427971;
        public static final int update_to_pro_text = 2131427470;
        public static final int updating_users_welcome = 2131428249;
        /**
         * upgrade (2131427713), upgrade_ (2131427557) and upgrade__ (2131427558) differ only in
         * trailing underscores, and each resolves to its own text.
         */
        public static final int upgrade = 2131427713;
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
        /**
         * what_s_new_message (2131428328), what_s_new_title (2131427967) and whats_new (2131428303)
         * are three separate resources. They differ only in one underscore and a suffix, so picking
         * the wrong spelling yields other text without any error.
         */
        public static final int what_s_new_message = 2131428328;
        public static final int what_s_new_title = 2131427967;
        public static final int what_should_i_do_with_them_ = 2131428103;
        public static final int whats_new = 2131428303;
        /**
         * whats_new_1 to whats_new_9 sit on consecutive values, 2131428304 to 2131428312, directly
         * after whats_new (2131428303). Referencing each field by name keeps working if another build
         * spaces them differently; arithmetic from whats_new_1 does not.
         */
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
         * yes (2131427419), yes_capitalized (2131427563) and yes_lowercase (2131427454) are separate
         * entries in the same way as the no variants.
         */
        public static final int yes = 2131427419;
        public static final int yes_capitalized = 2131427563;
        public static final int yes_lowercase = 2131427454;
        /**
         * you_apos_ve_reached_your_target_ (2131428060) and you_apos_ve_reached_your_target_x
         * (2131428061) are adjacent but separate. So are your_next_target_is_ (2131428064) and
         * your_next_target_is_x (2131428065).
         */
        public static final int you_apos_ve_reached_your_target_ = 2131428060;
        public static final int you_apos_ve_reached_your_target_x = 2131428061;
        public static final int you_are_not_online = 2131428109;
        public static final int you_are_trying_to_add_an_empty_tip = 2131427788;
        public static final int you_can_add_your_own_tips_share_tips_and_rank_tips_press_the_menu_button_ = 2131427778;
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
        public static final int your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications = 2131427431;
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
        public static final int your_tip_will_be_added_to_the_chosen_category = 2131427789;
        public static final int your_virtual_fashion_items = 2131428098;
        public static final int your_wall_post_ = 2131427934;
    }

    public static final class drawable {
        public static final int avatar_color1 = 0x7f020090;
        public static final int avatar_color2 = 0x7f020091;
        public static final int avatar_color3 = 0x7f020092;
        public static final int avatar_color4 = 0x7f020093;
        public static final int avatar_underw = 0x7f020094;
        public static final int avoid_girl_after = 0x7f020095;
        public static final int avoid_girl_beneath = 0x7f020096;
        public static final int challenges_car1 = 0x7f020134;
        public static final int challenges_fill_plate_helper = 0x7f020137;
        public static final int challenges_general_animation_helper_2 = 0x7f02013b;
        public static final int challenges_half_vegs_helper = 0x7f020144;
        public static final int challenges_table_plate = 0x7f02016b;
        public static final int challenges_walk1_sh = 0x7f020170;
        public static final int challenges_walk2_sh = 0x7f020171;
        public static final int drink_water_anim = 0x7f0201dc;
        public static final int eat_fruits_anim = 0x7f0201dd;
        public static final int eyes_blue = 0x7f0201fc;
        public static final int eyes_brown = 0x7f0201fd;
        public static final int eyes_gray = 0x7f0201fe;
        public static final int facebook_icon = 0x7f020554;
        public static final int fashion_item_selector = 0x7f020207;
        public static final int fat_avatar_color1 = 0x7f020208;
        public static final int fat_avatar_color2 = 0x7f020209;
        public static final int fat_avatar_color3 = 0x7f02020a;
        public static final int fat_avatar_color4 = 0x7f02020b;
        public static final int fat_avatar_hair1 = 0x7f02020c;
        public static final int fat_avatar_hair2 = 0x7f02020d;
        public static final int fat_avatar_hair3 = 0x7f02020e;
        public static final int fat_avatar_hair4 = 0x7f02020f;
        public static final int general_challenge_animation_helper_1 = 0x7f020231;
        public static final int hair_color_brown1 = 0x7f020248;
        public static final int hair_color_brown2 = 0x7f020249;
        public static final int hair_color_brown3 = 0x7f02024a;
        public static final int hair_color_brown4 = 0x7f02024b;
        public static final int hair_color_durk1 = 0x7f02024c;
        public static final int hair_color_durk2 = 0x7f02024d;
        public static final int hair_color_durk3 = 0x7f02024e;
        public static final int hair_color_durk4 = 0x7f02024f;
        public static final int hair_color_red1 = 0x7f020254;
        public static final int hair_color_red2 = 0x7f020255;
        public static final int hair_color_red3 = 0x7f020256;
        public static final int hair_color_red4 = 0x7f020257;
        public static final int hair_color_yellow1 = 0x7f020258;
        public static final int hair_color_yellow2 = 0x7f020259;
        public static final int hair_color_yellow3 = 0x7f02025a;
        public static final int hair_color_yellow4 = 0x7f02025b;
        public static final int ic_close = 0x7f0202b2;
        public static final int ic_open = 0x7f020308;
        public static final int login_button = 0x7f02037c;
        public static final int logout_button = 0x7f02037f;
        public static final int pin_btn = 0x7f0203dd;
        public static final int pin_btn_chosen = 0x7f0203de;
        public static final int popup_star = 0x7f0203ec;
        public static final int rash_hour_anim = 0x7f020439;
        public static final int spinner_background = 0x7f02048c;
        public static final int spinner_background_l = 0x7f020492;
        public static final int spinner_background_l_disabled = 0x7f020493;
        public static final int star_points = 0x7f0204b6;
        public static final int stop_sign = 0x7f0204c0;
        public static final int vi_sign_brown = 0x7f02052b;
        public static final int victory_sign = 0x7f02052d;
    }

    public static final class layout {
        public static final int activity_rewards = 0x7f040020;
        public static final int add_challenge = 0x7f040023;
        public static final int add_challenge_row = 0x7f040024;
        public static final int bonus_cloth_dialog = 0x7f040030;
        public static final int challenges_tester = 0x7f040033;
        public static final int create_challenge = 0x7f040036;
        public static final int edit_challenge_row = 0x7f04004e;
        public static final int edit_challenges = 0x7f04004f;
        public static final int fashion_item_single_row = 0x7f040066;
        public static final int fbshare = 0x7f0400d6;
        public static final int fbshare_photo = 0x7f0400d7;
        public static final int fit_inetgrated_fragement = 0x7f04006a;
        public static final int fit_integration_control = 0x7f04006b;
        public static final int main_tester = 0x7f040072;
        public static final int multiline_spinner_dropdown_item = 0x7f040079;
        public static final int my_points = 0x7f040087;
        public static final int myspinner_layout = 0x7f040089;
        public static final int new_target_list_rowitem = 0x7f04008a;
        public static final int reward_dialog = 0x7f0400a0;
        public static final int reward_dialog_man = 0x7f0400a1;
        public static final int reward_view = 0x7f0400a2;
        public static final int rewards_overlay_activity = 0x7f0400a3;
        public static final int share_adapter_row = 0x7f0400aa;
        public static final int test_fit = 0x7f0400c2;
        public static final int track_challenges = 0x7f0400cb;
        public static final int track_continuous_challenge = 0x7f0400cd;
        public static final int track_discrete_challenge = 0x7f0400ce;
        public static final int track_progress_challenge = 0x7f0400d0;
        public static final int wardrobe_layout = 0x7f0400d4;
    }

    public static final class menu {
        public static final int add_challenge = 0x7f100000;
        public static final int edit_challenges = 0x7f100006;
        public static final int rewards = 0x7f100015;
        public static final int track_challenges = 0x7f10001a;
    }

    public static final class raw {
        public static final int challenges = 0x7f070000;
        public static final int events_data = 0x7f070002;
    }
}
