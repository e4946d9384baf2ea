package com.mivatia.testmarketingutils;

/**
 * View ids share upper half 0x7F0C. For example, 2131492864 is 0x7F0C0000, which is entry 0.
 * Because the top byte is below 0x80, every value is positive and never equals 0 or View.NO_ID
 * (-1), so those two can safely mean "no id". findViewById searches only the tree it is called on
 * and returns null when no view there carries the id. The same id can appear in several layouts,
 * so which view comes back depends on the layout inflated.
 */
public final class R$id {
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
