/*
 * Handles the OK button of the delete-photo dialog: it removes the photo the preview screen has
 * selected and rebuilds the gallery views. The context must be a MyPicturesPreview, since its
 * pager, thumbnail list and selected index are read through casts.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.jaldano.imagegallery.FullscreenPagerAdapter;
import com.jaldano.imagegallery.PhotoStore;
import com.jaldano.imagegallery.ThumbnailAdapter;
import com.mivatia.mydietcoachlite.MyPicturesPreview;

import java.util.ArrayList;

class DeletePhotoListener implements DialogInterface.OnClickListener {
	final PhotosEventListener listener;
	private final Context ctx;
	DeletePhotoListener(PhotosEventListener listener, Context ctx) {
		this.listener=listener;
		this.ctx=ctx;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		final ArrayList<String> list = PhotoStore.listPhotos(ctx.getApplicationContext());
		// Nothing happens with no photos, or when the selected index is out of range, e.g. index 3
		// with three photos.
		if (list!=null && list.size()>0) {
			
			int selectedIndex= ((MyPicturesPreview)ctx).getSelectedIndex();
			
			if (selectedIndex>=0 && selectedIndex<list.size()) {

				PhotoStore.removePhoto(ctx.getApplicationContext(), list.get(selectedIndex));
				
				final ViewPager pager = ((MyPicturesPreview)ctx).getPager();
				final RecyclerView thumbnails = ((MyPicturesPreview)ctx).getThumbnailList();				
												
				listener.revealViews(pager, thumbnails, ctx, thumbnails.getChildAt(0), true);
				// On API 21 and up the thumbnail adapter is replaced, keeping the selection on the
				// first visible thumbnail's position.
				if (Build.VERSION.SDK_INT>=21) {
					int pos=thumbnails.getChildPosition(thumbnails.getChildAt(0));
					ThumbnailAdapter adp = new ThumbnailAdapter(ctx, listener);
					adp.setSelectedIndex(pos);
					thumbnails.setAdapter(adp);					
				}

				pager.setAdapter(new FullscreenPagerAdapter(ctx.getApplicationContext(), (MyPicturesPreview)ctx));
				// The list was fetched before removePhoto ran, so a size of 1 means the deleted
				// photo was the only one.
				if (list.size()==1) {
					((MyPicturesPreview)ctx).showPhotoHints(true,false);
				}							
				
			}
			
		}		
	}
}
