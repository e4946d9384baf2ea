/*
 * Wraps MyPicturesPreview.updateDeleteButton in a Runnable so it can run wherever a Runnable is
 * accepted.
 */
package com.mivatia.mydietcoachlite;

class PicturesPreviewRunnable implements Runnable {

	final MyPicturesPreview preview;

	PicturesPreviewRunnable(MyPicturesPreview myPicturesPreview) {
		this.preview = myPicturesPreview;
	}

	@Override
	public void run() {
		preview.updateDeleteButton();
	}

}
