package com.mivatia.testmarketingutils;

/**
 * Mipmap ids use type 0x03. 2130903040 is 0x7F030000, which is entry 0.
 */
public final class R$mipmap {
	public static final int lite_icon = 2130903040;
}
