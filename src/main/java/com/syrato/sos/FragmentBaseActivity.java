/*
 * FragmentActivity base that only requests a window without a title bar, which must happen before
 * setContentView.
 */
package com.syrato.sos;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

public class FragmentBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
