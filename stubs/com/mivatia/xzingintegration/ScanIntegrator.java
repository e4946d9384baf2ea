// Stand-in for the barcode scanner integration: starts the ZXing scan intent for a result and
// reads the scanned text and format back from the result intent.
package com.mivatia.xzingintegration;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class ScanIntegrator {

    static final int REQUEST_CODE = 0xC0DE;

    public static final Collection<String> DEFAULT_FORMATS = Collections.unmodifiableList(
            Arrays.asList("UPC_A", "UPC_E", "EAN_8", "EAN_13"));

    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    private final Activity activity;

    public ScanIntegrator(Activity activity) {
        this.activity = activity;
    }

    /** Starts the scanner; the result comes back to the activity's onActivityResult under REQUEST_CODE. */
    public void startScan(Collection<String> formats) {
        Intent intent = new Intent(ACTION_SCAN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (formats != null && !formats.isEmpty()) {
            intent.putExtra("SCAN_FORMATS", TextUtils.join(",", formats));
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Returns null when requestCode is not REQUEST_CODE; otherwise the values the scanner returned. */
    public static ScanResult parseActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new ScanResult(null, null);
        }
        return new ScanResult(data.getStringExtra("SCAN_RESULT"), data.getStringExtra("SCAN_RESULT_FORMAT"));
    }
}
