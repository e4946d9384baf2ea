package com.calvitor;

/**
 * Resource ids of type array
 */
public final class R$array
{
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
