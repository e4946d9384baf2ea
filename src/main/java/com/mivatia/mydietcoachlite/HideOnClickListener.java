/*
 * Click handler that hides whichever view was clicked by setting it to GONE, so the view also
 * stops taking layout space; a null view is ignored.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class HideOnClickListener
implements android.view.View.OnClickListener
{
    final MyPicturesPreview previewInstance;

    HideOnClickListener(MyPicturesPreview demypictureprev)
    {
        previewInstance = demypictureprev;
    }

    public void onClick(View view)
    {
        if(view != null)
            view.setVisibility(View.GONE);
    }
}
