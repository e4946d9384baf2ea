/*
 * Runnable that hides the delete-photo hint in a MyPicturesPreview; a missing view causes an
 * exception here, and the empty catch swallows it.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class DeletePhotoHintHider implements Runnable {

	final MyPicturesPreview preview;

	DeletePhotoHintHider(MyPicturesPreview previewArg) {
		this.preview = previewArg;
	}
	
	@Override
	public void run() {
		try {
			View removePhotoHint = preview.findViewById(R.id.delete_photo_hint);
			removePhotoHint.setVisibility(View.GONE);
		} catch (Exception ex) {}
	}
	
}
