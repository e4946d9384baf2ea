// Stand-in for the old Facebook SDK request runner: sends nothing; every request reports a
// FacebookError to its listener on a background thread.
package com.facebook.android;

import android.os.Bundle;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {

    private static final String TAG = "AsyncFacebookRunner";
    public interface RequestListener {

        void onComplete(String response, Object state);

        void onIOException(IOException e, Object state);

        void onFileNotFoundException(FileNotFoundException e, Object state);

        void onMalformedURLException(MalformedURLException e, Object state);

        void onFacebookError(FacebookError e, Object state);
    }

    public AsyncFacebookRunner(Facebook facebook) {
    }

    public void request(String graphPath, Bundle parameters, String httpMethod,
            RequestListener listener, Object state) {
        Log.d(TAG, httpMethod + " " + graphPath + ": Facebook is not available in this build");
        if (listener == null) {
            return;
        }
        // Unlike the SDK, no Graph request is sent; every call reports a FacebookError on a new
        // thread.
        new Thread(() -> listener.onFacebookError(
                new FacebookError("Facebook is not available in this build"), state)).start();
    }
}
