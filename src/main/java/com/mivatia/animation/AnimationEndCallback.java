/*
 * Receives the animated view once an animation that holds this callback finishes.
 */
package com.mivatia.animation;

import android.view.View;

public interface AnimationEndCallback {
    void onAnimationFinished(View view);
}
