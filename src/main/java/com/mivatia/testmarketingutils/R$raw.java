package com.mivatia.testmarketingutils;

/**
 * Raw resource ids use type 0x07. For example, 2131165185 is 0x7F070001, which is entry 1.
 */
public final class R$raw {
	public static final int config = 2131165185;
	public static final int gtm_analytics = 2131165190;
}
