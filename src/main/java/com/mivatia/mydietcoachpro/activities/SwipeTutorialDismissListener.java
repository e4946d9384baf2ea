/*
 * Click handler that hides whichever view was clicked; SwipeTutorialHider attaches it to the swipe
 * tutorial overlay.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class SwipeTutorialDismissListener implements View.OnClickListener {

    final SwipeTutorialHider hider;
    SwipeTutorialDismissListener(SwipeTutorialHider hider) {
        this.hider = hider;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
