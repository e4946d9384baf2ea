/*
 * Toggles the daily events fragment in the diet log. When the fragment is visible, a click hides
 * it and restores the title bar; otherwise it shows it, hides the title bar and starts its
 * entrance. The background TransitionDrawable runs forward on show and backward on hide, each over
 * 300 ms, and the clicked button spins every time. Only Resources.NotFoundException is caught and
 * logged.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class QuickMealClickListener implements View.OnClickListener {
    final DietLogActivity activity;
    private final TransitionDrawable transition;

    QuickMealClickListener(DietLogActivity activity, TransitionDrawable transition) {
        this.activity = activity;
        this.transition = transition;
    }

    @Override
    public void onClick(View v) {
        try {
            AppLogger.logEvent("Quick Meal Pressed", null);
            FragmentManager fragmantManager = activity.getChildFragmentManager();
            // The keyboard is hidden only when the host activity exists and has a focused view,
            // since getCurrentFocus can return null.
            if (activity.dailyEventsFragment.isVisible()) {
                if (activity.getActivity() != null) {
                    View view = activity.getActivity().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }

                // The separator is visible while the fragment is hidden and invisible while it is
                // shown.
                activity.getView().findViewById(R.id.title_separator).setVisibility(View.VISIBLE);

                ((AppCompatActivity) activity.getActivity()).getSupportActionBar().show();

                // Hide and show use the same pair of scale animations, so the panel grows from and
                // shrinks back to the top left.
                fragmantManager.beginTransaction().setCustomAnimations(R.anim.scale_from_top_left,
                        R.anim.scale_back_to_top_left).hide(activity.dailyEventsFragment).commit();
                // reverseTransition undoes startTransition from the show branch, so the background
                // matches only while hide and show alternate.
                transition.reverseTransition(300);
                activity.dailyEventsFragment.getController();
            } else {
                ((AppCompatActivity) activity.getActivity()).getSupportActionBar().hide();
                activity.getView().findViewById(R.id.title_separator).setVisibility(View.INVISIBLE);

                activity.dailyEventsFragment.getController();
                fragmantManager.beginTransaction().setCustomAnimations(R.anim.scale_from_top_left,
                        R.anim.scale_back_to_top_left).show(activity.dailyEventsFragment).commit();

                // The scroll is reset and swipe turned off before the entrance animation, so the
                // fragment always enters at its top.
                activity.dailyEventsFragment.resetScroll();
                activity.dailyEventsFragment.setSwipeEnabled(false);
                activity.dailyEventsFragment.animateEntrance();

                transition.startTransition(300);
                activity.dailyEventsFragment.onStart2();
            }

            // The rotation runs on the clicked view in both branches.
            Animation rotation = AnimationUtils.loadAnimation(activity.getActivity(), R.anim.rotate_flash_button);
            v.startAnimation(rotation);
        }
        catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "dlasqmcloc");
        }
    }
}
