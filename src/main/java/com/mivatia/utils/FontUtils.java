package com.mivatia.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces. Every screen uses the one rounded font shipped in assets/fonts; the bold
 * variants are that font made bold. The typefaces are loaded once and kept, because a Typeface
 * created from an asset is not cached by the platform.
 */
public class FontUtils {

	public static final String REGULAR_FONT = "fonts/MuseoSansRounded-300.otf";

	private static Typeface regular;
	private static Typeface bold;

	/**
	 * Falls back to the system default when the asset can't be read.
	 */
	public static synchronized Typeface getTypeface(Context context) {
		if (regular == null) {
			try {
				regular = Typeface.createFromAsset(context.getApplicationContext().getAssets(), REGULAR_FONT);
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "loading font failed");
				return Typeface.DEFAULT;
			}
		}
		return regular;
	}

	public static synchronized Typeface getBoldTypeface(Context context) {
		if (bold == null)
			bold = Typeface.create(getTypeface(context), Typeface.BOLD);
		return bold;
	}

	public static Typeface getAppFont(Context context) {
		return getTypeface(context);
	}

	public static Typeface getAppTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getBodyTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getButtonTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getDefaultTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getHeaderTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getNormalTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getRegularFont(Context context) {
		return getTypeface(context);
	}

	public static Typeface getRegularTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getTextTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getTitleTypeface(Context context) {
		return getTypeface(context);
	}

	public static Typeface getAppFontBold(Context context) {
		return getBoldTypeface(context);
	}

	public static Typeface getBoldFont(Context context) {
		return getBoldTypeface(context);
	}
}
