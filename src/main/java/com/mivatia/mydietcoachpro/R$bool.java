package com.mivatia.mydietcoachpro;

/**
 * Boolean resource IDs, type byte 0x0e, indices 0 to 6 all used. Only the ID is fixed here. The
 * boolean itself is read through Resources.getBoolean and may vary with device configuration.
 */
public final class R$bool {
	public static final int abc_action_bar_embed_tabs = 0x7f0e0000;
	public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f0e0001;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0e0002;
	/**
	 * Index order is not name order here either: this constant is 0x0005 while the next one by
	 * name is 0x0004.
	 */
	public static final int abc_config_actionMenuItemAllCaps = 0x7f0e0005;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0e0004;
	public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0e0006;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0e0003;
}
