/*
 * Runnable that makes the thumbnail list's adapter redraw every item. It does nothing while the
 * list or its adapter is not set, so it can be posted before the thumbnails exist.
 */
package com.mivatia.mydietcoachlite;

class PreviewRefresher
implements Runnable
{
    final MyPicturesPreview previewInstance;

    PreviewRefresher(MyPicturesPreview demypictureprev)
    {
        previewInstance = demypictureprev;
    }

    public void run()
    {
        if(previewInstance.thumbnailList != null && previewInstance.thumbnailList.getAdapter() != null)
            previewInstance.thumbnailList.getAdapter().notifyDataSetChanged();
    }
}
