/*
 * Lays out a loaded coaching image by orientation. Portrait bitmaps are scaled to maxHeight and
 * framed by overlayView; landscape or square ones are scaled to maxWidth and framed by
 * altImageView, with each frame 5 px larger than the image. The view fields and size limits must
 * be set before a runs, and a then sizes or hides the views and clears the view references.
 * Setting orientationDisabled skips all of this work.
 */
package com.syrato.sos;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.utils.AppUtils;

public class ImageOrientationLoader extends com.loopj.android.image.e {

    ImageView imageView = null;
    ImageView altImageView = null;
    ImageView overlayView = null;
    FrameLayout container = null;
    /**
     * Multiplies the dp margin values below and must be set before a runs.
     */
    float density = -1;
    public boolean orientationDisabled = false;
    /**
     * maxWidth and maxHeight are both -1 until set. They are the target width for landscape images
     * and the target height for portrait ones.
     */
    public int maxWidth = -1;
    public int orientationCode = -1;
    public int orientationIndex = -1;
    public int maxHeight = -1;

    private void clearViews() {
        imageView = null;
        altImageView = null;
        overlayView = null;
        container = null;
    }

    /**
     * Reads the bitmap size from imageView's drawable, then resizes imageView and its frame view
     * for the detected orientation and sets the container margins.
     */
    private void applyOrientation(ImageView imageView, ImageView altImageView, ImageView overlayView,
                                  float density, int orientationIndex, int maxHeight, int maxWidth,
                                  int orientationCode, FrameLayout container) {

        int originalImageHeight = 0;
        int originalImageWidth = 0;
        // Stays false when orientation is disabled, the drawable is null, or reading it fails, for
        // example when a drawable that is not a BitmapDrawable makes the cast throw. In those
        // cases no view is changed.
        boolean sizeValid = false;

        try {
            if (!orientationDisabled) {
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                if (drawable != null) {
                    originalImageHeight = drawable.getBitmap().getHeight();
                    originalImageWidth = drawable.getBitmap().getWidth();
                    sizeValid = true;
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "getting bitmap size failed");
        }

        if (sizeValid) {
            try {
                imageView.setVisibility(View.VISIBLE);

                // Only a strictly taller bitmap counts as portrait; a square one takes the
                // landscape branch.
                if (originalImageHeight > originalImageWidth) {

                    if (!orientationDisabled) {

                        imageView.setHorizontalFadingEdgeEnabled(true);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ViewGroup.LayoutParams vParams = imageView.getLayoutParams();
                        // Keeps the aspect ratio at the fixed height: an 800 px tall, 400 px wide
                        // bitmap with maxHeight 600 gets width 600 / 800 * 400 = 300. The 1.0
                        // factor forces floating-point division before the cast truncates.
                        vParams.width = (int) (1.0 * maxHeight / originalImageHeight * originalImageWidth);
                        vParams.height = maxHeight;
                        imageView.setLayoutParams(vParams);

                        ViewGroup.LayoutParams overVParams = overlayView.getLayoutParams();
                        // The overlay frame is 5 px wider and taller than the image, 305 by 605 in
                        // the example above.
                        overVParams.width = vParams.width + 5;
                        overVParams.height = vParams.height + 5;
                        overlayView.setLayoutParams(overVParams);
                        overlayView.setVisibility(View.VISIBLE);

                        // Portrait images get a 15 dp top margin against 40 dp for landscape. The
                        // bottom margin is 60 dp on large screens or 15 dp otherwise, so at
                        // density 2 a large screen gets 30 px above and 120 px below.
                        altImageView.setVisibility(View.GONE);
                        ((RelativeLayout.LayoutParams) container.getLayoutParams())
                                .setMargins(0, (int) (15 * density), 0,
                                        (int) ((CoachingStatements.isLargeScreen ? 60 : 15) * density));
                    }

                } else {

                    if (!orientationDisabled) {

                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ViewGroup.LayoutParams horizontalVParams = imageView.getLayoutParams();
                        horizontalVParams.width = maxWidth;
                        // Keeps the aspect ratio at the fixed width: a 1000 by 600 bitmap with
                        // maxWidth 500 gets height 600 * 0.5 = 300, and the frame below becomes
                        // 505 by 305.
                        horizontalVParams.height =
                                (int) (originalImageHeight * (1.0 * maxWidth / originalImageWidth));
                        imageView.setLayoutParams(horizontalVParams);

                        overlayView.setVisibility(View.GONE);

                        ViewGroup.LayoutParams horOverVParams = altImageView.getLayoutParams();
                        horOverVParams.width = horizontalVParams.width + 5;
                        horOverVParams.height = horizontalVParams.height + 5;
                        altImageView.setLayoutParams(horOverVParams);

                        overlayView.setVisibility(View.GONE);
                        altImageView.setVisibility(View.VISIBLE);
                        ((RelativeLayout.LayoutParams) container.getLayoutParams())
                                .setMargins(0, (int) (40 * density), 0,
                                        (int) ((CoachingStatements.isLargeScreen ? 60 : 15) * density));
                    }
                }

            } catch (Exception e) {
                AppUtils.logExceptionAsync(e, "failed to set image from url orientation");
            } catch (OutOfMemoryError e) {
                // Running out of memory during layout hides both frame views and leaves imageView
                // as last set.
                AppUtils.logOutOfMemoryAsync(e, "Out Of Memory on Coaching stats");
                overlayView.setVisibility(View.GONE);
                altImageView.setVisibility(View.GONE);
            }
        }

        // Runs after every layout attempt, even when the size could not be read.
        AnalyticsTracker.trackScreen(CoachingStatements.class);
    }

    /**
     * With imageLoaded true the image is laid out; with false all three views become INVISIBLE but
     * keep their space. Either way the view references are then cleared and must be set again
     * before the next call. With orientationDisabled set, everything is left untouched, references
     * included.
     */
    @Override
    public void a(boolean imageLoaded) {
        try {
            if (!orientationDisabled) {
                try {
                    if (imageLoaded) {
                        applyOrientation(imageView, altImageView, overlayView, density, orientationIndex, maxHeight, maxWidth, orientationCode, container);
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                        altImageView.setVisibility(View.INVISIBLE);
                        overlayView.setVisibility(View.INVISIBLE);
                    }
                    clearViews();
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "could not set the orientation of image from URL");
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "failed to complete image orientation");
        }
    }
}
