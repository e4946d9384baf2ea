package com.mivatia.mydietcoachpro;

/**
 * Array resource IDs, type byte 0x0f. Index order does not follow name order: Restuarant is 0x000a
 * while activity_level_entries is 0x0020. A constant's position in this file therefore says
 * nothing about its ID. Indices 0x0000 to 0x0027 are all taken, 40 entries.
 */
public final class R$array {
	/**
	 * The constant name is the resource's name exactly as declared. Code and XML refer to the same
	 * resource by this name, so renaming only one side breaks the link.
	 */
	public static final int Restuarant = 0x7f0f000a;
	public static final int activity_level_entries = 0x7f0f0020;
	public static final int activity_level_explanations = 0x7f0f0018;
	public static final int activity_types = 0x7f0f0003;
	public static final int add_shared_foods_options = 0x7f0f0026;
	public static final int challenges_categories = 0x7f0f0015;
	public static final int continious_target_units = 0x7f0f0014;
	public static final int days_of_week = 0x7f0f0021;
	public static final int def_screens_lite = 0x7f0f0016;
	public static final int def_screens_pro = 0x7f0f0017;
	public static final int dialogs_array = 0x7f0f001b;
	public static final int diet_reasons = 0x7f0f0005;
	public static final int diet_slip = 0x7f0f0011;
	public static final int difficulties_events_array = 0x7f0f0024;
	public static final int emotional_eating = 0x7f0f0008;
	public static final int event_reminder_relations = 0x7f0f0023;
	public static final int family_meal = 0x7f0f0009;
	public static final int food_crave = 0x7f0f0007;
	public static final int food_temptation = 0x7f0f000c;
	public static final int gender_entries = 0x7f0f0019;
	public static final int grocery_shopping = 0x7f0f0012;
	public static final int hunger = 0x7f0f000f;
	public static final int locals_array = 0x7f0f001c;
	public static final int meals_names = 0x7f0f0022;
	public static final int measurements_entries_types = 0x7f0f001e;
	public static final int measurment_entries = 0x7f0f001f;
	public static final int motivation_drop = 0x7f0f0010;
	public static final int nav_drawer_active_icons = 0x7f0f0001;
	public static final int nav_drawer_icons = 0x7f0f0000;
	public static final int nav_drawer_items = 0x7f0f0002;
	public static final int other_events_array = 0x7f0f0025;
	public static final int serving_types = 0x7f0f001d;
	public static final int situations = 0x7f0f0006;
	public static final int sports_laziness = 0x7f0f000e;
	public static final int sweets_crave = 0x7f0f000d;
	public static final int target_units = 0x7f0f0013;
	public static final int vacation = 0x7f0f000b;
	public static final int view_shared_foods_options = 0x7f0f0027;
	public static final int weight_entries = 0x7f0f001a;
	public static final int weight_method = 0x7f0f0004;
}
