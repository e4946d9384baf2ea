// Stand-in for the SmartImageView library: an ImageView that shows an image loaded from a URL.
package com.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmartImageView extends ImageView {

    /** Counts setImageUrl calls, so only the latest load sets the image. */
    private int requests;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the image at url on a background thread and shows it; then tells listener (may be
     * null) whether it worked. Call on the main thread.
     */
    public void setImageUrl(String url, final e listener) {
        final int request = ++requests;
        g.load(url, bitmap -> {
            if (request != requests) {
                return;
            }
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
            if (listener != null) {
                listener.a(bitmap != null);
            }
        });
    }
}
