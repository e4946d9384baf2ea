package com.syrato.sos;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows R.layout.main and nothing else.
 */
public class SyraToSOSActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
