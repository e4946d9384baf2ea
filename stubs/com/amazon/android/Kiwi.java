// Stand-in for Amazon Kiwi DRM: every hook is a no-op that grants nothing. It shows no dialog
// and consumes no activity result.
package com.amazon.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class Kiwi {

    private Kiwi() {
    }

    public static void onCreate(Activity activity, boolean checkLicense) {
    }

    public static Dialog onCreateDialog(Activity activity, int id) {
        return null;
    }

    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
