package com.calvitor;

/**
 * Resource ids of type anim
 */
public final class R$anim
{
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
