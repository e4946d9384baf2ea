package com.mivatia.mydietcoachpro;

/**
 * Animation resource IDs. Each constant must equal the ID of the same-named entry in the app's
 * packaged resource table. A value that drifts from that table makes calls such as
 * AnimationUtils.loadAnimation load a different animation or throw Resources.NotFoundException.
 */
public final class R$anim {
	/**
	 * IDs follow the Android 0xPPTTEEEE layout: 0x7f is the app package, 0x05 is the type byte
	 * shared by every constant here, and the low 16 bits are the entry index. This block runs from
	 * index 0x0000 to 0x004a with no gaps, so it holds 74 + 1 = 75 entries.
	 */
	public static final int abc_fade_in = 0x7f050000;
	public static final int abc_fade_out = 0x7f050001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f050002;
	public static final int abc_popup_enter = 0x7f050003;
	public static final int abc_popup_exit = 0x7f050004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;
	public static final int abc_slide_in_bottom = 0x7f050006;
	public static final int abc_slide_in_top = 0x7f050007;
	public static final int abc_slide_out_bottom = 0x7f050008;
	public static final int abc_slide_out_top = 0x7f050009;
	public static final int appear = 0x7f05000a;
	public static final int blink_animation = 0x7f05000b;
	public static final int btn_all_panic_screen_animation = 0x7f05000c;
	public static final int car_reverse = 0x7f05000d;
	public static final int close_ribbon_anim = 0x7f05000e;
	public static final int close_ribbon_anim_bottom = 0x7f05000f;
	public static final int diary_expand_arrow_reverse_animation = 0x7f050010;
	public static final int diary_expand_rotate_animation = 0x7f050011;
	public static final int disappear = 0x7f050012;
	public static final int fade_in = 0x7f050013;
	public static final int fade_out = 0x7f050014;
	public static final int fill_half_vegs = 0x7f050015;
	public static final int fill_plate_once = 0x7f050016;
	public static final int finger_animation = 0x7f050017;
	public static final int flipin = 0x7f050018;
	public static final int flipout = 0x7f050019;
	public static final int general_challenge = 0x7f05001a;
	public static final int grow_from_bottom = 0x7f05001b;
	public static final int grow_from_bottomleft_to_topright = 0x7f05001c;
	public static final int grow_from_bottomright_to_topleft = 0x7f05001d;
	public static final int grow_from_middle = 0x7f05001e;
	public static final int grow_from_top = 0x7f05001f;
	public static final int grow_from_topleft_to_bottomright = 0x7f050020;
	public static final int grow_from_topright_to_bottomleft = 0x7f050021;
	public static final int home_screen_footer_button_ripple_animation = 0x7f050022;
	public static final int home_screen_middle_button_ripple = 0x7f050023;
	public static final int keep_portions = 0x7f050024;
	public static final int magnifying_glass_animation = 0x7f050025;
	public static final int open_ribbon_anim = 0x7f050026;
	public static final int photos_elevated_rotate_left = 0x7f050027;
	public static final int photos_elevated_rotate_right = 0x7f050028;
	public static final int photos_elevated_slide_in = 0x7f050029;
	public static final int photos_elevated_slide_out = 0x7f05002a;
	public static final int pump_bottom = 0x7f05002b;
	public static final int pump_top = 0x7f05002c;
	public static final int rail = 0x7f05002d;
	public static final int reminder_list_row_ripple_animation = 0x7f05002e;
	public static final int rotate = 0x7f05002f;
	public static final int rotate_flash_button = 0x7f050030;
	public static final int scale = 0x7f050031;
	public static final int scale_back_to_top_left = 0x7f050032;
	public static final int scale_from_top_left = 0x7f050033;
	public static final int scale_out = 0x7f050034;
	public static final int scale_text = 0x7f050035;
	public static final int shrink_from_bottom = 0x7f050036;
	public static final int shrink_from_bottomleft_to_topright = 0x7f050037;
	public static final int shrink_from_bottomright_to_topleft = 0x7f050038;
	public static final int shrink_from_top = 0x7f050039;
	public static final int shrink_from_topleft_to_bottomright = 0x7f05003a;
	public static final int shrink_from_topright_to_bottomleft = 0x7f05003b;
	public static final int shrink_to_middle = 0x7f05003c;
	public static final int sit_next_to_table = 0x7f05003d;
	public static final int slide_in = 0x7f05003e;
	public static final int slide_in_from_bottom_animation = 0x7f05003f;
	public static final int slide_in_from_top = 0x7f050040;
	public static final int slide_out = 0x7f050041;
	public static final int slide_right = 0x7f050042;
	public static final int slide_right_set = 0x7f050043;
	public static final int slidein = 0x7f050044;
	public static final int slideout = 0x7f050045;
	public static final int track_white_lines_animation = 0x7f050046;
	public static final int trash_ripple_animation = 0x7f050047;
	public static final int vegs_fade_in = 0x7f050048;
	public static final int vegs_fade_out = 0x7f050049;
	/**
	 * These are static final int constants, so Java inlines their values into every class that
	 * reads them. A class built against an older copy keeps the old numbers until it is rebuilt.
	 */
	public static final int weight_pop_animation = 0x7f05004a;
}
