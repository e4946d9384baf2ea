package com.jaldano.imagegallery;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer for the fullscreen photo pager: a page moving out of the centre shrinks to 85%
 * and fades to half opacity, so the neighbouring photos look set back.
 */
public class PhotoPageTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;

	@Override
	public void transformPage(View page, float position) {
		if (position < -1 || position > 1) {
			// The page is off screen to the left or right.
			page.setAlpha(0f);
		} else {
			// position runs from -1 (one page left) through 0 (centred) to 1 (one page right).
			float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
			int width = page.getWidth();
			int height = page.getHeight();
			float verticalMargin = height * (1 - scale) / 2;
			float horizontalMargin = width * (1 - scale) / 2;
			// Pulls the shrunk page back towards the centre so the gap between pages stays even.
			if (position < 0) {
				page.setTranslationX(horizontalMargin - verticalMargin / 2);
			} else {
				page.setTranslationX(-horizontalMargin + verticalMargin / 2);
			}
			page.setScaleX(scale);
			page.setScaleY(scale);
			page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
		}
	}
}
