/*
 * Runnable that repaints the category buttons so that only the one matching selectedCategory shows
 * its chosen icon.
 */
package com.mivatia.mydietcoachpro.events;

import android.widget.ImageView;

class CategoryIconUpdater implements Runnable {
    final AvatarCustomizer owner;
    private final int[] categoryIds;
    private final int selectedCategory;
    private final int[] chosenIcons;
    private final int[] normalIcons;

    CategoryIconUpdater(AvatarCustomizer owner, int[] categoryIds, int selectedCategory, int[] chosenIcons, int[] normalIcons) {
        this.owner = owner;
        this.categoryIds = categoryIds;
        this.selectedCategory = selectedCategory;
        this.chosenIcons = chosenIcons;
        this.normalIcons = normalIcons;
    }

    @Override
    public void run() {
        // Walks the parallel arrays by index; with the arrays AvatarCustomizer passes and
        // selectedCategory category_hat, index 5 gets ic_hat_chosen and the other fourteen get
        // their normal icons. Each id must name an ImageView under owner.root.
        for (int i = 0; i < categoryIds.length; ++i) {
            if (categoryIds[i] == selectedCategory) {
                ((ImageView) owner.root.findViewById(categoryIds[i])).
                        setImageResource(chosenIcons[i]);
            } else {
                ((ImageView) owner.root.findViewById(categoryIds[i])).
                        setImageResource(normalIcons[i]);
            }
        }
    }
}
