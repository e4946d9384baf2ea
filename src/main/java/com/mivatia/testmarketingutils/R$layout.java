package com.mivatia.testmarketingutils;

/**
 * Layout ids for setContentView or LayoutInflater.inflate, all with upper half 0x7F04. For
 * example, 2130968576 is 0x7F040000, which is entry 0. The entries are not contiguous:
 * abc_simple_dropdown_hint is entry 24 (2130968600) and add_meal_hint_dialog is entry 38
 * (2130968614). Never derive one layout id by offsetting another. Like the other R classes, these
 * are compile-time constants that callers copy in, so a renumbered layout needs every reader
 * rebuilt. Inflating the wrong id gives a different view tree, and lookups into it then return
 * null.
 */
public final class R$layout {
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
