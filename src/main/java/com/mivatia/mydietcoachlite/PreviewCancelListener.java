/*
 * Dialog cancel listener that asks its MyPicturesPreview to cancel running photo tasks when the
 * dialog is cancelled.
 */
package com.mivatia.mydietcoachlite;

import android.content.DialogInterface;

class PreviewCancelListener implements DialogInterface.OnCancelListener {

	final MyPicturesPreview preview;

	PreviewCancelListener(MyPicturesPreview previewArg) {
		this.preview = previewArg;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		preview.cancelPhotoTasks();
	}

}
