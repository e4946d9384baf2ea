/*
 * Runnable that resets the hanger and the four attribute buttons to their normal icons, then gives
 * the selected view its requested icon.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.widget.ImageView;

import com.mivatia.mydietcoachprilib.R;

class ResetIconsRunnable implements Runnable {
    final AvatarCustomizer owner;
    private final View selectedView;
    private final int iconRes;

    ResetIconsRunnable(AvatarCustomizer owner, View selectedView, int iconRes) {
        this.owner = owner;
        this.selectedView = selectedView;
        this.iconRes = iconRes;
    }

    /**
     * The selected view is painted last, so its icon wins when it is one of the five buttons just
     * reset; each id must resolve to an ImageView under owner.root.
     */
    @Override
    public void run() {
        ((ImageView) owner.root.
                findViewById(R.id.hang)).
                setImageResource(R.drawable.btn_hanger);
        ((ImageView) owner.root.findViewById(R.id.skin_color)).
                setImageResource(R.drawable.bottom_icons_skin_color);
        ((ImageView) owner.root.findViewById(R.id.hair_color)).
                setImageResource(R.drawable.bottom_icons_hair_color);
        ((ImageView) owner.root.findViewById(R.id.hair_style)).
                setImageResource(R.drawable.bottom_icons_hair_style);
        ((ImageView) owner.root.findViewById(R.id.eye_color)).
                setImageResource(R.drawable.bottom_icons_eye_color);
        ((ImageView) selectedView).
                setImageResource(iconRes);
    }
}
