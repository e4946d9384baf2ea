/*
 * Static entry points that start animations on views. startRevealAnimations schedules one
 * RevealRunnable per RevealAnimation on a Handler. Each runnable later calls back into
 * startCircularReveal, fadeIn or startResourceAnimation. The top-margin helpers either post a
 * delayed translate animation through StartAnimationRunnable, or run ExpandTopMarginAnimation or
 * CollapseTopMarginAnimation, which change the view's real topMargin.
 */
package com.mivatia.animation;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.mivatia.utils.AppUtils;

import java.util.Iterator;
import java.util.List;

public class AnimationHelper
{

    /**
     * Posts every animation in list order and returns at once; the animations run later on the
     * handler's thread. A null list or handler does nothing, and any exception while posting is
     * logged rather than thrown.
     */
    public static void startRevealAnimations(Context context,List<RevealAnimation> list, Handler handler)

    {

        try
        {

            if (list == null || handler == null) {

                return;

            }

            int index = 0;

            Iterator<RevealAnimation> iterator = list.iterator();

            while (iterator.hasNext()) {

                RevealAnimation animation = iterator.next();

                RevealRunnable rev = new RevealRunnable(animation);

                if (animation.hasCustomDelay()) {

                    handler.postDelayed(rev, animation.getDelay());

                } else {

                    // Without a custom delay, each animation waits its delay times its list index.
                    // With the default 100 ms, the waits are 0, 100 and 200 ms. The index also
                    // advances past animations that have a custom delay.
                    handler.postDelayed(rev, animation.getDelay() * index);

                }

                index++;//without a custom delay, animations are staggered by their position

            }

        }catch(Exception ex)
        {
            AppUtils.logExceptionAsync(ex, "animationframework -  reveal- failed");
        }

    }

    public static void fadeIn(View view, int duration)
    {
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(duration);
            fadeInAnimation.setAnimationListener(new FadeInListener(view));
            view.startAnimation(fadeInAnimation);
    }
    public static void startResourceAnimation(View view, int animationResource, int duration)
    {

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationResource);

        animation.setDuration(duration);

        animation.setAnimationListener(new FadeInListener(view));

        view.startAnimation(animation);

    }

    @SuppressLint("NewApi")
	public static void startCircularReveal(View view, int duration, int centerX, int centerY, int radius)
    {

        // The circle grows from radius 0 to the given radius around (centerX, centerY).
        Animator anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, radius);

        anim.setDuration(duration);

        // Because the view is only made visible once the animator starts, it can be hidden until
        // its scheduled reveal.
        anim.addListener(new VisibleOnStartListener(view));

        anim.start();


    }

    public static void animateTopMargin(View view, int duration, int topMarging, int delay, AnimationEndCallback callback){
        try {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, topMarging);
            animation.setDuration(500);
            animation.setAnimationListener(new AnimationEndListener(view, callback));
            // new Handler() binds to the calling thread's looper, so this must be called on a
            // thread with a looper. The translation moves only the drawn view by topMarging pixels
            // and leaves its layout params unchanged.
            new Handler().postDelayed(new StartAnimationRunnable(view, animation), delay);
        }catch (Exception ex)
        {
            AppUtils.logExceptionAsync(ex, "animationframework - animateTopMargin - failed");
        }
    }

    public static void expandTopMargin(View view, int topMarging, AnimationEndCallback callback)
    {
        // Unlike animateTopMargin, this changes the actual topMargin, from 0 up to topMarging over
        // 300 ms.
        Animation animation = new ExpandTopMarginAnimation(view, topMarging, callback);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    public static void collapseTopMargin(View view, int topMarging)
    {
        // Changes the actual topMargin from topMarging down to 0 over 300 ms.
        Animation animation = new CollapseTopMarginAnimation(view, topMarging);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
