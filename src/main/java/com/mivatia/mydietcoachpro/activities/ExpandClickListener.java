/*
 * Toggles the add-event panel. When expandLayout is GONE, the click shows it and slides the two
 * panels and the footer up into place. Otherwise it slides them down and leaves hiding the layout
 * to CollapseAnimationListener once the slide ends. The only state is expandLayout's visibility,
 * so a second click during a collapse still takes the collapse branch.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;

class ExpandClickListener implements View.OnClickListener {

    final DailyEventsFragment owner;
    private final LinearLayout expandLayout;
    private final TextView titleView;
    private final ImageButton expandIcon;
    private final View firstPanel;
    private final View secondPanel;
    private final LinearLayout footerLayout;

    ExpandClickListener(DailyEventsFragment owner, LinearLayout expandLayout, TextView tvAddEventTitle, ImageButton ivExpand, View llAddEventMain, View llAddEventMain2, LinearLayout llFooterContainer) {
        this.owner = owner;
        this.expandLayout = expandLayout;
        this.titleView = tvAddEventTitle;
        this.expandIcon = ivExpand;
        this.firstPanel = llAddEventMain;
        this.secondPanel = llAddEventMain2;
        this.footerLayout = llFooterContainer;
    }

    @Override
    public void onClick(View v) {
        if (expandLayout.getVisibility() == View.GONE){
            // The fragment's onViewCreatedHook runs on its view before anything is shown.
            owner.onViewCreatedHook(owner.getView());
            expandLayout.setVisibility(View.VISIBLE);
            if (titleView != null) titleView.setVisibility(View.VISIBLE);
            expandIcon.setImageResource(R.drawable.nav_close);

            // wide screens slide in from a full height offset
            final float startFactor;
            // The offset is a fraction of each view's own height; below 600 dp the views start
            // 0.88 of their height lower, for example on a 400 dp wide phone.
            if (com.mivatia.utils.AppUtils.getDpWidth(owner.getActivity()) >= 600){
                startFactor = 1;
            } else {
                startFactor = 0.88f;
            }

            // One animation object is shared by all three views so they move together over 200 ms.
            TranslateAnimation ga33 = new TranslateAnimation
                    (Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, startFactor, Animation.RELATIVE_TO_SELF, 0.0f);
            ga33.setDuration(200);
            ga33.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}
                @Override public void onAnimationRepeat(Animation animation) {}
                @Override public void onAnimationEnd(Animation animation) {}
            });
            firstPanel.startAnimation(ga33);
            secondPanel.startAnimation(ga33);
            footerLayout.startAnimation(ga33);
        }
        else {
            if (titleView != null) titleView.setVisibility(View.GONE);
            expandIcon.setImageResource(R.drawable.nav_colapse);
            // Collapse moves each view from its place to 0.88 of its height down, whatever the
            // screen width.
            TranslateAnimation ga33 = new TranslateAnimation
                    (Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.88f);
            ga33.setDuration(200);
            // Only this listener hides expandLayout, and only after the 200 ms slide ends.
            ga33.setAnimationListener(new CollapseAnimationListener(this, expandLayout));
            firstPanel.startAnimation(ga33);
            secondPanel.startAnimation(ga33);
            footerLayout.startAnimation(ga33);
        }
    }

}
