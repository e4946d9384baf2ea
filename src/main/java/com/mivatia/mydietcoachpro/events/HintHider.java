/*
 * Runnable that AvatarCustomizer posts with a 5500 ms delay to hide the hint wrapper;
 * HintDismissListener clears the handler queue so it does not run after a tap.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.widget.RelativeLayout;

class HintHider implements Runnable {
    final AvatarCustomizer owner;
    private final RelativeLayout hint;

    HintHider(AvatarCustomizer owner, RelativeLayout hint) {
        this.owner = owner;
        this.hint = hint;
    }

    @Override
    public void run() {
        hint.setVisibility(View.GONE);
    }
}
