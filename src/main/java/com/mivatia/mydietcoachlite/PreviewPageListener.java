/*
 * Handles page changes in the preview pager. It records the new index on the shared preview
 * object, highlights that thumbnail and scrolls the thumbnail list to it. It then posts the reset
 * runnable and refreshes the delete button. Any exception is logged asynchronously instead of
 * propagating.
 */
package com.mivatia.mydietcoachlite;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.jaldano.imagegallery.ThumbnailAdapter;
import com.mivatia.utils.AppUtils;

class PreviewPageListener extends ViewPager.SimpleOnPageChangeListener
{

	 final MyPicturesPreview previewInstance;

	 PreviewPageListener(MyPicturesPreview demypictureprev)
	 {
		 previewInstance = demypictureprev;
	 }

	 public void onPageSelected(int i)
	 {
		 try {
			 previewInstance.selectedIndex = i;
			 ThumbnailAdapter adapter = (ThumbnailAdapter)previewInstance.thumbnailList.getAdapter();
			 // Before the list has an adapter, highlighting is skipped, but the index is still
			 // stored and used below.
			 if(adapter != null)
				 adapter.setSelectedIndex(previewInstance.selectedIndex);
			 if(previewInstance.deleteButtonHandler == null)
				 previewInstance.deleteButtonHandler = new Handler();
			 // The handler is created on the first page change and reused afterwards. Each
			 // selection schedules resetRunnable to run 300 ms later.
			 previewInstance.deleteButtonHandler.postDelayed(previewInstance.resetRunnable, 300L);
			 previewInstance.thumbnailList.scrollToPosition(previewInstance.selectedIndex);
			 previewInstance.justAdded = true;
			 previewInstance.updateDeleteButton();
		 } catch (Exception e) {
			 AppUtils.logExceptionAsync(e, "mypicturespreview - onPageSelected failed");
		 }
	 }

}
