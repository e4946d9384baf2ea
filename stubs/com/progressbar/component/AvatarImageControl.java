// Stand-in for the avatar image control of the progress bar component library: draws the app's
// stack of avatar layers into one image and shows it.
package com.progressbar.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.calvitor.infra.AvatarBitmap;

import java.util.List;

public class AvatarImageControl {

    /** Set by the app once its avatar data is loaded into this control. */
    public boolean initialized;

    private final Context context;
    private ImageView avatarImage;
    private CardView avatarCard;
    private ImageView avatarLoader;

    /** categoryList is the app's clothing list beside the avatar; this control does not use it. */
    public AvatarImageControl(ImageView avatarImage, CardView avatarCard, ImageView avatarLoader,
            ListView categoryList) {
        this.context = avatarImage.getContext();
        this.avatarImage = avatarImage;
        this.avatarCard = avatarCard;
        this.avatarLoader = avatarLoader;
    }

    public Context getContext() {
        return context;
    }

    /** True once the avatar image view has been laid out, so the avatar size is known. */
    public boolean isLoaded() {
        ImageView image = avatarImage;
        return image != null && image.getWidth() > 0 && image.getHeight() > 0;
    }

    public int getAvatarWidth() {
        return avatarImage == null ? 0 : avatarImage.getWidth();
    }

    public int getAvatarHeight() {
        return avatarImage == null ? 0 : avatarImage.getHeight();
    }

    /**
     * Draws the layers, first at the bottom, each stretched to width x height. A zero size takes
     * the largest layer's size. A flat image gets a white background instead of a transparent one.
     * Returns null when there is nothing to draw on.
     */
    public Bitmap mergeLayers(List<AvatarBitmap> layers, int width, int height, boolean flat) {
        if (width <= 0 || height <= 0) {
            for (AvatarBitmap layer : layers) {
                width = Math.max(width, layer.getWidth());
                height = Math.max(height, layer.getHeight());
            }
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        if (flat) {
            canvas.drawColor(Color.WHITE);
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect target = new Rect(0, 0, width, height);
        for (AvatarBitmap layer : layers) {
            Bitmap bitmap = layer.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, target, paint);
            }
        }
        return merged;
    }

    /** Merges the layers at the avatar's size and shows them, hiding the loading image. */
    public void showLayers(List<AvatarBitmap> layers) {
        final ImageView image = avatarImage;
        if (image == null) {
            return;
        }
        final Bitmap merged = mergeLayers(layers, getAvatarWidth(), getAvatarHeight(), false);
        image.post(() -> {
            image.setImageBitmap(merged);
            if (avatarLoader != null) {
                avatarLoader.setVisibility(View.GONE);
            }
            if (avatarCard != null) {
                avatarCard.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Takes the image off the view and lets go of the views. */
    public void clear() {
        if (avatarImage != null) {
            avatarImage.setImageDrawable(null);
        }
        avatarImage = null;
        avatarCard = null;
        avatarLoader = null;
    }
}
