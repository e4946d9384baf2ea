/*
 * Runnable that hides the add-photo hint view in a MyPicturesPreview when run, doing nothing if
 * that view is missing and swallowing any exception.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class AddPhotoHintHider implements Runnable {

	final MyPicturesPreview preview;

	AddPhotoHintHider(MyPicturesPreview previewArg) {
		this.preview = previewArg;
	}
	
	@Override
	public void run() {
		try {
			View addPhotoHint = preview.findViewById(R.id.add_photo_hint);
			if (addPhotoHint != null)
				addPhotoHint.setVisibility(View.GONE);
		} catch (Exception ex) {}
	}
	
}
