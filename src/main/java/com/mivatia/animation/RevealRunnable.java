/*
 * Runnable that startRevealAnimations posts to start one RevealAnimation. It turns the animation's
 * settings into a call to one of AnimationHelper's start methods.
 */
package com.mivatia.animation;

import android.os.Build;

import com.mivatia.utils.AppUtils;

class RevealRunnable implements Runnable

{

    private final RevealAnimation animation;

    RevealRunnable(RevealAnimation animation)

    {

        this.animation = animation;

    }

    @Override

    public void run()

    {
        try {
            if (animation != null) {


                // Any type other than DEFAULT_REVEAL_ANIMATION, including no type at all, goes to
                // the resource animation.
                if (animation.getAnimationType() == AnimationType.DEFAULT_REVEAL_ANIMATION) {

                    //circular reveal needs Lollipop or later
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        AnimationHelper.startCircularReveal(animation.getView(), animation.getDuration(), animation.getCenterX(), animation.getCenterY(), animation.getRevealRadius());
                    } else {

                        AnimationHelper.fadeIn(animation.getView(), animation.getDuration());
                    }
                } else {

                    AnimationHelper.startResourceAnimation(animation.getView(), animation.getAnimationResource(), animation.getDuration());

                }

            }

        }catch(Exception ex){
            // Exceptions are logged rather than rethrown, so a failed start does not propagate
            // into the Handler's looper.
            com.mivatia.utils.AppUtils.logExceptionAsync(ex,"animationframework - run - failed");
        }
    }

}
