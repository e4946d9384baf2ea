package com.calvitor;

/**
 * Each field holds an Android resource ID for a color. Code passes these IDs to resource lookups,
 * for example Resources.getColor or a layout attribute, instead of holding color values itself.
 * Every value must match the entry with the same name in the packaged resource table. A changed or
 * swapped number resolves to a different color, or makes the lookup fail with
 * Resources.NotFoundException.
 */
public final class R$color {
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
