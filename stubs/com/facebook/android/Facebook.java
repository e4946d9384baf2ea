// Stand-in for the old Facebook SDK session: never signs in. authorize reports cancel to the
// listener and the session is never valid.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Facebook {

    private static final String TAG = "Facebook";
    private final String appId;
    private String accessToken;
    private long accessExpires;

    public interface DialogListener {

        void onComplete(Bundle values);

        void onFacebookError(FacebookError error);

        void onError(DialogError error);

        void onCancel();
    }

    public Facebook(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessExpires(long accessExpires) {
        this.accessExpires = accessExpires;
    }

    public boolean isSessionValid() {
        // Always false here; in the SDK, a session with an unexpired access token is valid.
        return false;
    }

    public void authorize(Activity activity, String[] permissions, DialogListener listener) {
        Log.d(TAG, "authorize app=" + appId + ": sign-in is not available in this build");
        if (listener != null) {
            // The SDK opens a sign-in; this stub reports cancel at once.
            listener.onCancel();
        }
    }

    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "authorizeCallback " + requestCode + "/" + resultCode + ": ignored");
    }
}
