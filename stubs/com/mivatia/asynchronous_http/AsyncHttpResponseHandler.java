// Stand-in for the async HTTP library's response handler. AsyncHttpClient calls these on the
// main looper; subclasses override the ones they need.
package com.mivatia.asynchronous_http;

import android.util.Log;

public class AsyncHttpResponseHandler {

    private static final String TAG = "AsyncHttpResponseHandler";

    public void onStart() {
    }

    public void onSuccess(String response) {
    }

    public void onFailure(Throwable error) {
        Log.d(TAG, "request failed", error);
    }

    public void onFinish() {
    }
}
