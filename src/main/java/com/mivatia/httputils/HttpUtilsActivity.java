package com.mivatia.httputils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that only runs the base onCreate and sets no content view.
 */
public class HttpUtilsActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
