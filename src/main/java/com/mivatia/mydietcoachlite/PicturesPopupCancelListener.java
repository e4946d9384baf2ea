/*
 * When the photos popup of MyPicturesPreview is cancelled, shows the preview's photo hints and
 * stores false under the preference key named by the show_photos_popup string resource.
 */
package com.mivatia.mydietcoachlite;

import android.content.DialogInterface;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class PicturesPopupCancelListener implements DialogInterface.OnCancelListener {

	final MyPicturesPreview preview;

	PicturesPopupCancelListener(MyPicturesPreview myPicturesPreview) {
		this.preview = myPicturesPreview;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		preview.showPhotoHints(true, false);
		AppUtils.putBooleanPref(preview.getApplicationContext(), preview.getString(R.string.show_photos_popup), false);
	}

}
