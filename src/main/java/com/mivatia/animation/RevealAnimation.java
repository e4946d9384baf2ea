/*
 * Fluent description of one reveal animation: the view, its type, timing and start point.
 * RevealRunnable reads it when it is run. setAnimationType must be called before
 * setAnimationResource, which needs CUSTOM_ANIMATION, and before setStartPosition or
 * setCustomStartPosition, which need DEFAULT_REVEAL_ANIMATION; otherwise these setters throw. A
 * delay or duration of -1 means unset, and the getters then return the defaults of 100 ms and 500
 * ms.
 */
package com.mivatia.animation;

import android.graphics.Point;
import android.view.View;

public class RevealAnimation
{

    private View view;
    private int delay;
    private int duration;
    private final int defaultDuration = 500;
    private final int defaultDelay = 100;
    private Point customPosition;
    private AnimationType animationType;
    private StartPosition startPosition;
    private int animationResource;
    /**
     * True once setDelay has been called. startRevealAnimations then uses the delay as given
     * instead of multiplying it by the list index.
     */
    private boolean hasDelay;
    private int customRadius;

    public RevealAnimation(View view)

    {

        this.view = view;

        delay = -1;

        duration = -1;

        // Without a start position, the reveal is centred on the view.
        this.startPosition = StartPosition.MIDDLE_CENTER;

        hasDelay = false;

    }

    public static RevealAnimation create(View view)

    {

        return new RevealAnimation(view);

    }

    public View getView()

    {

        return view;

    }

    public RevealAnimation setAnimationResource(int animationResource)

    {

        // This also throws while no type has been set, because the type is then null.
        if(animationType != AnimationType.CUSTOM_ANIMATION) throw new IllegalArgumentException("Animation resource can be used only with custom reveal animations");

        this.animationResource = animationResource;

        return this;

    }

    public RevealAnimation setAnimationType(AnimationType animationType)

    {

        this.animationType = animationType;

        return this;

    }

    public RevealAnimation setStartPosition(StartPosition position)

    {

        // This also throws while no type has been set, because the type is then null.
        if(animationType != AnimationType.DEFAULT_REVEAL_ANIMATION) throw new IllegalArgumentException("Start position can be used only with default Android L reveal animation.");

        startPosition = position;

        return this;

    }

    /**
     * Starts the reveal at the given point, growing to the given radius: the CUSTOM start
     * position. setAnimationType(DEFAULT_REVEAL_ANIMATION) must be called first, or this throws.
     */
    public RevealAnimation setCustomStartPosition(Point position, int radius)

    {

        setStartPosition(StartPosition.CUSTOM);

        customPosition = position;

        customRadius = radius;

        return this;

    }

    public RevealAnimation setDuration(int durationInMillis)

    {

        this.duration = durationInMillis;

        return this;

    }

    public AnimationType getAnimationType()

    {

        return animationType;

    }

    public int getAnimationResource()

    {

        return animationResource;

    }

    public RevealAnimation setDelay(int delay)

    {

        this.delay = delay;

        // Calling setDelay(-1) still marks the delay as custom, but getDelay then returns the 100
        // ms default.
        hasDelay = true;//allows to set delay at 0 - more than once animation

        return this;

    }

    public int getDuration()

    {

        return duration == -1 ? defaultDuration : duration;

    }

    public Point getCustomPosition()

    {

        return customPosition;

    }

    public boolean hasCustomDelay()

    {

        return hasDelay;

    }

    /**
     * The radius must reach the farthest edge from the start point. A corner of a 300x400 view
     * needs its diagonal, 500, plus 1. Edge centres use half the width or half the height, with
     * integer division. The centre uses the longer side, which is at least half the diagonal.
     * CUSTOM returns the radius given to setCustomStartPosition.
     */
    public int getRevealRadius()

    {

        int maxRevealRadius;


        int left = view.getWidth();

        int bottom = view.getHeight();


        switch (startPosition) {

            case TOP_LEFT:
            case TOP_RIGHT:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:

                // Both width and height are 0 before layout, so a corner start then gives a radius
                // of 1.
                maxRevealRadius = (int) Math.round(Math.sqrt(left * left + bottom *

                        bottom)) + 1;


                break;

            case TOP_CENTER:
            case BOTTOM_CENTER:

                // For a 300x400 view: 90000/4 + 160000 = 182500, whose root of 427.2 rounds to
                // 427, giving 428.
                maxRevealRadius = (int) Math.round(Math.sqrt(left * left / 4 + bottom *

                        bottom)) + 1;


                break;

            case MIDDLE_LEFT:
            case MIDDLE_RIGHT:

                // For a 300x400 view: 90000 + 160000/4 = 130000, whose root of 360.6 rounds to
                // 361, giving 362.
                maxRevealRadius = (int) Math.round(Math.sqrt(left * left + bottom * bottom

                        / 4)) + 1;


                break;

            case MIDDLE_CENTER:

                maxRevealRadius = left > bottom ? left : bottom;

                break;

            case CUSTOM:

                maxRevealRadius = customRadius;

                break;

            default:

                maxRevealRadius = 0;

                break;

        }


        return maxRevealRadius;

    }


    /**
     * Uses the view's top and bottom edges from getTop and getBottom. CUSTOM uses the point given
     * to setCustomStartPosition.
     */
    public int getCenterY()

    {

        int centerY;


        switch (startPosition) {

            case TOP_LEFT:
            case TOP_CENTER:
            case TOP_RIGHT:

                centerY = view.getTop();

                break;

            case MIDDLE_LEFT:
            case MIDDLE_CENTER:
            case MIDDLE_RIGHT:

                // A view with a top of 100 and a bottom of 500 gives 300.
                centerY = (view.getTop() + view.getBottom()) / 2;

                break;

            case BOTTOM_LEFT:
            case BOTTOM_CENTER:
            case BOTTOM_RIGHT:

                centerY = view.getBottom();

                break;

            case CUSTOM:

                // Throws NullPointerException if CUSTOM was set through setStartPosition without a
                // point from setCustomStartPosition.
                centerY = getCustomPosition().y;

                break;

            default:

                centerY = 0;

                break;

        }


        return centerY;

    }


    public int getCenterX()

    {

        int centerX;


        switch (startPosition) {

            case TOP_LEFT:
            case MIDDLE_LEFT:
            case BOTTOM_LEFT:

                centerX = view.getLeft();

                break;

            case TOP_CENTER:
            case MIDDLE_CENTER:
            case BOTTOM_CENTER:

                // A view with a left of 0 and a right of 300 gives 150.
                centerX = (view.getLeft() + view.getRight()) / 2;

                break;

            case TOP_RIGHT:
            case MIDDLE_RIGHT:
            case BOTTOM_RIGHT:

                centerX = view.getRight();

                break;

            case CUSTOM:

                // Throws NullPointerException if CUSTOM was set through setStartPosition without a
                // point from setCustomStartPosition.
                centerX = getCustomPosition().x;

                break;

            default:

                centerX = 0;

                break;

        }


        return centerX;

    }


    public int getDelay()

    {

        return delay == -1 ? defaultDelay : delay;

    }

}
