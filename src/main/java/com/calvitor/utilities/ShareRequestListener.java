/*
 * Receives the outcome of the Facebook post that FBShare starts. A successful reply goes to the
 * debug log under the FBShare tag. Each of the four failure kinds is passed to
 * AppUtils.logExceptionAsync with the same message, so failures can only be told apart by their
 * exception.
 */
package com.calvitor.utilities;

import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.FacebookError;
import com.mivatia.utils.AppUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Reply to FBShare's post request. The screen has already closed by then, so the result is only
 * logged.
 */
class ShareRequestListener implements AsyncFacebookRunner.RequestListener {

	ShareRequestListener(FBShare owner) {
	}

	@Override
	public void onComplete(String response, Object state) {
		// response is the raw reply text of the request; state is not used here or in any other
		// callback.
		Log.d("FBShare", "facebook post done: " + response);
	}

	@Override
	public void onIOException(IOException e, Object state) {
		AppUtils.logExceptionAsync(e, "FBShare - facebook post failed");
	}

	@Override
	public void onFileNotFoundException(FileNotFoundException e, Object state) {
		AppUtils.logExceptionAsync(e, "FBShare - facebook post failed");
	}

	@Override
	public void onMalformedURLException(MalformedURLException e, Object state) {
		AppUtils.logExceptionAsync(e, "FBShare - facebook post failed");
	}

	@Override
	public void onFacebookError(FacebookError e, Object state) {
		AppUtils.logExceptionAsync(e, "FBShare - facebook post failed");
	}
}
