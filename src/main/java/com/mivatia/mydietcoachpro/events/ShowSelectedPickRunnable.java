/*
 * Runnable used when the color panel is already open: it hides all four pick highlight icons, then
 * shows and fades in only the selected one.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.view.animation.AlphaAnimation;

class ShowSelectedPickRunnable implements Runnable {
    final AvatarCustomizer owner;
    private final View pickIcon1;
    private final View pickIcon2;
    private final View pickIcon3;
    private final View pickIcon4;
    private final View selectedIcon;

    ShowSelectedPickRunnable(AvatarCustomizer owner, View pickIcon1, View pickIcon2, View pickIcon3, View pickIcon4, View selectedIcon) {
        this.owner = owner;
        this.pickIcon1 = pickIcon1;
        this.pickIcon2 = pickIcon2;
        this.pickIcon3 = pickIcon3;
        this.pickIcon4 = pickIcon4;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public void run() {
        // Hiding all four first clears the earlier highlight; selectedIcon comes from
        // getSelectedPickView and is one of these four, so the next line turns it back on.
        pickIcon1.setVisibility(View.INVISIBLE);
        pickIcon2.setVisibility(View.INVISIBLE);
        pickIcon3.setVisibility(View.INVISIBLE);
        pickIcon4.setVisibility(View.INVISIBLE);
        selectedIcon.setVisibility(View.VISIBLE);
        // Fades from fully transparent to opaque over 200 ms, starting at once.
        AlphaAnimation fadeIn =
                owner.createFadeAnimation(0, 1,
                        200, 0);
        selectedIcon.startAnimation(fadeIn);
    }
}
