/*
 * Drives the preview screen through its window enter transition. At start it builds the entry
 * animations. At end it builds the thumbnails, restores the selection, then starts the reveal
 * animations on a new handler kept on the preview. On cancel it finishes the enter animation
 * instead, but still builds the thumbnails and restores the selection.
 */
package com.mivatia.mydietcoachlite;

import android.os.Handler;
import android.transition.Transition;

import com.mivatia.animation.AnimationHelper;
import com.mivatia.utils.AppUtils;

class PreviewTransitionListener
    implements Transition.TransitionListener
{
    final MyPicturesPreview previewInstance;

    PreviewTransitionListener(MyPicturesPreview demypictureprev)
    {
        previewInstance = demypictureprev;
    }

    public void onTransitionCancel(Transition transition)
    {
    	previewInstance.finishEnterAnimation();
    	previewInstance.setupThumbnails();
    	previewInstance.restoreSelection();
    }

    public void onTransitionEnd(Transition transition)
    {
    	try {
    		previewInstance.setupThumbnails();
    		previewInstance.restoreSelection();
    		previewInstance.pendingHandler = new Handler();
    		AnimationHelper.startRevealAnimations(previewInstance, previewInstance.entryAnimations, previewInstance.pendingHandler);
    		// Detaching after the first completed transition keeps a later run of the same enter
    		// transition from repeating this setup.
    		this.previewInstance.getWindow().getEnterTransition().removeListener(this);
    	} catch (Exception e) {
    		AppUtils.logExceptionAsync(e, "error 56");
		}
    }

    public void onTransitionPause(Transition transition) {}

    public void onTransitionResume(Transition transition) {}

    public void onTransitionStart(Transition transition) {
    	previewInstance.buildEntryAnimations();
    }
}
