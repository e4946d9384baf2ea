/*
 * Click handler that opens MyPicturesPreview with the categories screen's transition. When
 * PhotoStore lists no photos, the intent also carries caller_activity_not_preview set to true;
 * otherwise it has no extras.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.mydietcoachlite.MyPicturesPreview;

class PicturesClickListener implements OnClickListener {

	final MainCategories categories;
	PicturesClickListener(MainCategories categories){
		this.categories = categories;
	}
	@Override
	public void onClick(View v) {
		Intent i;
		// Photos are listed only to test whether any exist; a size of zero selects the branch that
		// adds the extra.
		if (PhotoStore.listPhotos(categories.getApplicationContext()).size() > 0)
		{
    		i = new Intent(Intent.ACTION_VIEW);
    		i.setClassName(v.getContext(), MyPicturesPreview.class.getName());
			categories.startActivityWithTransition(v.getContext(),i);

		}
		else // No pictures yet
		{
			i = new Intent(Intent.ACTION_VIEW);
    		i.setClassName(v.getContext(), MyPicturesPreview.class.getName());
			Bundle b = new Bundle();
			b.putBoolean("caller_activity_not_preview", true);
			i.putExtras(b);
			categories.startActivityWithTransition(v.getContext(),i);
		}		

	}

}
