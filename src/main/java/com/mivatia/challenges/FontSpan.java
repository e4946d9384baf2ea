/*
 * Span that applies one typeface when its text is both measured and drawn, so layout width matches
 * what is painted. Typefaces are cached in a static table keyed by asset name. On a cache miss,
 * the face is loaded with FontUtils.getTypeface(context), which is not given the name.
 */
package com.mivatia.challenges;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.mivatia.utils.FontUtils;

import java.util.Hashtable;

public class FontSpan extends MetricAffectingSpan {
	private static Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>(12);

	private Typeface typeface;

	public FontSpan(Context context, String fontAssetName) {
		typeface = typefaceCache.get(fontAssetName);
		if (typeface == null) {
			typeface = FontUtils.getTypeface(context);
			typefaceCache.put(fontAssetName, typeface);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setTypeface(typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
