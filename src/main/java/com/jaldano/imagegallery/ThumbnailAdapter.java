/*
 * Supplies RecyclerView cards, one per photo path from PhotoStore.listPhotos. The RecyclerView
 * overrides delegate to createThumbnailViewHolder and bindThumbnail. Binding decodes a square
 * bitmap sized from photos_thumbnail_size and raises the card whose index matches selectedIndex.
 * Every card shares the one click listener passed in. clear drops both the list and the listener,
 * after which getItemCount returns 0.
 */
package com.jaldano.imagegallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrato.sos.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

import java.util.ArrayList;

/* custom adapter nested into RecyclerView */
public class ThumbnailAdapter extends RecyclerView.Adapter
{
	private ArrayList<String> photoPaths = null;
	private View.OnClickListener itemClickListener;
	private int selectedIndex;

	// Provide a suitable constructor (depends on the kind of dataset)
	public ThumbnailAdapter(Context context,
			View.OnClickListener itemClickListener)
	{
		photoPaths = PhotoStore.listPhotos(context);
		this.itemClickListener = itemClickListener;
		// -1 matches no position, so no card starts selected.
		this.selectedIndex = -1;
	}

	// Create new views
	public ThumbnailViewHolder createThumbnailViewHolder(ViewGroup parent, int viewType)
	{
		// create a new view
		View cardView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.photos_thumbnail_item, parent, false);
		cardView.setOnClickListener(this.itemClickListener);

		return new ThumbnailViewHolder(cardView);
	}

	/* clearing adapter */
	public void clear()
	{
		itemClickListener = null;
		photoPaths = null;
	}

	/**
	 * Only stores the index. Elevations change when cards are rebound.
	 */
	public void setSelectedIndex(int index)
	{
		this.selectedIndex = index;
	}

	public void bindThumbnail(ThumbnailViewHolder holder, int imageIndex)
	{
		try
		{
			// After clear, or with a stale index, it returns without touching the holder.
			if (photoPaths == null || imageIndex >= photoPaths.size())
				return;

			if (holder.imageView.getDrawable() != null)
			{
				// Holders are reused, so the previous drawable is detached and cleared first. If
				// decoding then returns null, the card stays empty rather than showing an old
				// photo.
				holder.imageView.getDrawable().setCallback(null);
				holder.imageView.setImageBitmap(null);
			}

			// getDimension gives pixels as a float, truncated here; 95.5 becomes 95.
			int size = (int) (holder.imageView.getContext().getResources().getDimension(R.dimen.photos_thumbnail_size));
			
			Bitmap bmp = ImageUtils.decodeScaledBitmap(null, photoPaths.get(imageIndex), size, size);

			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			if (bmp != null)
			{
				holder.imageView.setImageBitmap(bmp);
			}
			
			// Both branches are needed because a reused holder may carry the raised elevation of
			// 10 from another position.
			if (selectedIndex == imageIndex)
				holder.cardView.setCardElevation(10);
			else
				holder.cardView.setCardElevation(2);
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e,
					"ImageAdapter - populateRecyclerView failed");
		}
	}

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount()
	{
		if (photoPaths == null)
			return 0;
		
		return photoPaths.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		bindThumbnail((ThumbnailViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType)
	{
		return createThumbnailViewHolder(parent, viewType);
	}
}
