/*
 * Caches the image and text views of one tip row, looked up once per inflated row so binding
 * doesn't search the layout again.
 */
package com.syrato.sos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrato.sos.R;

public class TipViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView text;

    public TipViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.tips_image);
        text = (TextView) itemView.findViewById(R.id.tips_text);
    }
}
