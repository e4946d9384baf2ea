package com.calvitor;

/**
 * Resource ids of type bool
 */
public final class R$bool
{
	/**
	 * Bool ids use type byte 0x0e and start at entry 0.
	 */
	public static final int abc_action_bar_embed_tabs              = 0x7f0e0000;
	public static final int abc_action_bar_embed_tabs_pre_jb       = 0x7f0e0001;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f0e0002;
	/**
	 * Listed in this order, the abc_config ids are 5, 4, 6 and 3.
	 */
	public static final int abc_config_actionMenuItemAllCaps        = 0x7f0e0005;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f0e0004;
	public static final int abc_config_closeDialogWhenTouchOutside  = 0x7f0e0006;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0e0003;
}
