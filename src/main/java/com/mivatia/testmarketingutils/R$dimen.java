package com.mivatia.testmarketingutils;

/**
 * Resource ids for dimension values, in the platform's id layout: a package byte, a type byte,
 * then a 16-bit entry index. For example, 2131296353 is 0x7F090061, which is package 0x7F, type
 * 0x09 and entry 97. Every field here shares the upper half 0x7F09, so the lowest possible value
 * is 2131296256. An id from another R class has a different type byte, so passing it to a
 * dimension lookup fails.
 */
public final class R$dimen {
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
