/*
 * Click listener for the hint wrapper that hides the tapped view and clears every pending message
 * on owner.handler, so a waiting HintHider does not fire afterwards.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;

class HintDismissListener implements View.OnClickListener {
    final AvatarCustomizer owner;

    HintDismissListener(AvatarCustomizer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        owner.handler.removeCallbacksAndMessages(null);
    }
}
