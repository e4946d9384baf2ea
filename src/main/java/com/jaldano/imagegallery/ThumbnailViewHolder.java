/*
 * Keeps a thumbnail card and its imgID ImageView so binding avoids repeated lookups. The root
 * passed in must be a CardView or the cast fails.
 */
package com.jaldano.imagegallery;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.syrato.sos.R;

/* custom view holder class */
public class ThumbnailViewHolder extends RecyclerView.ViewHolder
{
	public CardView cardView;
	public ImageView imageView;

	public ThumbnailViewHolder(View cardView)
	{
		super(cardView);
		this.cardView = (CardView) cardView;
		this.imageView = (ImageView) cardView.findViewById(R.id.imgID);
	}
}
