package com.mivatia.mydietcoachprilib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Minimal activity that only shows the main layout and keeps no state.
 */
public class MyDietCoachProLibActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
