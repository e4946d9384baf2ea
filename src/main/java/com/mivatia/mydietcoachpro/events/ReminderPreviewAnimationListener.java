/*
 * Runs when the thumbnail click animation begins. It syncs the pager, the hosting activity and a
 * fresh thumbnail adapter to the clicked thumbnail's position, then reveals the pager from its
 * bottom center. The context must be a MyPicturesPreview, and owner is handed to the new adapter.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.jaldano.imagegallery.ThumbnailAdapter;
import com.mivatia.animation.AnimationHelper;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.animation.StartPosition;
import com.mivatia.mydietcoachlite.MyPicturesPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * Reveals the picture pager at the position of the clicked thumbnail.
 */
class ReminderPreviewAnimationListener implements Animation.AnimationListener {

    private final RecyclerView recyclerView;
    private final ViewPager viewPager;
    private final View anchorView;
    private final Context context;
    final PhotosEventListener owner;

    ReminderPreviewAnimationListener(PhotosEventListener photosEventListener, ViewPager viewPager, RecyclerView recyclerView, View anchorView, Context context) {
        owner = photosEventListener;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.anchorView = anchorView;
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Kept invisible until the reveal animation uncovers it at the new page.
        viewPager.setVisibility(View.INVISIBLE);
        // The anchor's position in the recycler indexes the pager, the activity's selection and
        // the thumbnail highlight alike, so all three must list the pictures in the same order.
        int currentPosition = recyclerView.getChildPosition(anchorView);
        // Scroll viewPager to place of selected picture
        viewPager.setCurrentItem(currentPosition);
        ((MyPicturesPreview) context).setSelectedIndex(currentPosition);
        // A new adapter replaces the old one rather than updating it, so the selected index is set
        // before the adapter is attached.
        RecyclerView.Adapter adapter = new ThumbnailAdapter(context, owner);
        ((ThumbnailAdapter) adapter).setSelectedIndex(currentPosition);
        recyclerView.setAdapter(adapter);
        List<RevealAnimation> revealAnimations = new ArrayList<>();
        RevealAnimation repeatedAnimation = RevealAnimation.create(viewPager)
                .setAnimationType(AnimationType.DEFAULT_REVEAL_ANIMATION)
                .setStartPosition(StartPosition.BOTTOM_CENTER);
        revealAnimations.add(repeatedAnimation);
        // The Handler binds to the thread running this callback, which for view animations is the
        // UI thread.
        Handler handler = new Handler();
        AnimationHelper.startRevealAnimations(context, revealAnimations, handler);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
