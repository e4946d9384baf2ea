/*
 * Does the same work as PicturesPopupCancelListener on dismissal. Android also dismisses a dialog
 * after cancelling it, so one cancel can run both listeners.
 */
package com.mivatia.mydietcoachlite;

import android.content.DialogInterface;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class PicturesPopupDismissListener implements DialogInterface.OnDismissListener {

	final MyPicturesPreview preview;

	PicturesPopupDismissListener(MyPicturesPreview myPicturesPreview) {
		this.preview = myPicturesPreview;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		preview.showPhotoHints(true, false);
		AppUtils.putBooleanPref(preview.getApplicationContext(), preview.getString(R.string.show_photos_popup), false);
	}

}
