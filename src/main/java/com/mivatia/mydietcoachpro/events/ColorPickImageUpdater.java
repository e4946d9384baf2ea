/*
 * Runnable that takes the id of a color button, records the matching attribute in owner.avatarPart
 * and loads that attribute's four drawables into the pick ImageViews. Because avatarPart is
 * assigned here, it changes only when this runnable runs, and whatever reads it before then sees
 * the earlier value.
 */
package com.mivatia.mydietcoachpro.events;

import android.widget.ImageView;

import com.mivatia.mydietcoachprilib.R;

class ColorPickImageUpdater implements Runnable {
    final AvatarCustomizer owner;
    private final int colorType;
    private final ImageView pick1Image;
    private final ImageView pick2Image;
    private final ImageView pick3Image;
    private final ImageView pick4Image;

    ColorPickImageUpdater(AvatarCustomizer owner, int colorType, ImageView pick1Image, ImageView pick2Image, ImageView pick3Image, ImageView pick4Image) {
        this.owner = owner;
        this.colorType = colorType;
        this.pick1Image = pick1Image;
        this.pick2Image = pick2Image;
        this.pick3Image = pick3Image;
        this.pick4Image = pick4Image;
    }

    @Override
    public void run() {
        // The four ids stay 0 and avatarPart keeps its earlier value when colorType matches none
        // of the four button ids.
        int resId1 = 0;
        int resId2 = 0;
        int resId3 = 0;
        int resId4 = 0;
        if (colorType == R.id.skin_color) {
            owner.avatarPart = AvatarOption.SKIN_COLOR;
            resId1 = R.drawable.skin_color_pick_1;
            resId2 = R.drawable.skin_color_pick_2;
            resId3 = R.drawable.skin_color_pick_3;
            resId4 = R.drawable.skin_color_pick_4;

        } else if (colorType == R.id.hair_color) {
            owner.avatarPart =
                    AvatarOption.HAIR_COLOR;
            resId1 = R.drawable.hair_color_pick_durk;
            resId2 = R.drawable.hair_color_pick_brown;
            resId3 = R.drawable.hair_color_pick_red;
            resId4 = R.drawable.hair_color_pick_yellow;

        } else if (colorType == R.id.hair_style) {  // hair style
            owner.avatarPart =
                    AvatarOption.HAIR_STYLE;
            resId1 = R.drawable.hair_style_pick_1;
            resId2 = R.drawable.hair_style_pick_2;
            resId3 = R.drawable.hair_style_pick_3;
            resId4 = R.drawable.hair_style_pick_4;

        } else if (colorType == R.id.eye_color) {
            owner.avatarPart =
                    AvatarOption.EYE_COLOR;
            resId1 = R.drawable.eye_color_pick_gray;
            resId2 = R.drawable.eye_color_pick_brown;
            resId3 = R.drawable.eye_color_pick_blue;
            resId4 = R.drawable.eye_color_pick_green;
        }
        // Images go to pick positions 1 to 4, which onClick maps to applyColor indices 0 to 3.
        pick1Image.setImageResource(resId1);
        pick2Image.setImageResource(resId2);
        pick3Image.setImageResource(resId3);
        pick4Image.setImageResource(resId4);
    }
}
