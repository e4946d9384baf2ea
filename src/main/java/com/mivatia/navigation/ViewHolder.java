/*
 * Caches a drawer row's child views in the row's tag, so recycled rows skip findViewById on each
 * bind.
 */
package com.mivatia.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
	final NavDrawerAdapter adapter;
	ImageView iconView;
	TextView titleView;
	TextView drawerTitleView;
	View selectedMarker;
	View root;
	View divider;
	View secondRow;
	View firstRow;

	ViewHolder(NavDrawerAdapter adapter)
	{
		this.adapter = adapter;
	}
}
