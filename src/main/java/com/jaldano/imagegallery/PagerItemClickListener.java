/*
 * Forwards a tap on a pager image to the adapter's callback. The field is read at click time, so a
 * null callback ignores the tap.
 */
package com.jaldano.imagegallery;

import android.view.View;

class PagerItemClickListener implements View.OnClickListener
{
	final FullscreenPagerAdapter adapter;

	PagerItemClickListener(FullscreenPagerAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		if (this.adapter.pageClickCallback != null)
		{
			adapter.pageClickCallback.onPageClick();
		}
	}
}
