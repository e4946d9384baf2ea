package com.velverix.utils;

/**
 * Layout ids for setContentView or LayoutInflater.inflate. Never pass them to findViewById, which
 * takes R$id values.
 */
public final class R$layout {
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
