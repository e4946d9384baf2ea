// Stand-in for the barcode scanner integration used by the food editor fragment; it works
// through ScanIntegrator (same intent, same request code).
package com.mivatia.xzingintegration;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

public class BarcodeScanIntegrator {

    public static final Collection<String> DEFAULT_CODE_TYPES = ScanIntegrator.DEFAULT_FORMATS;

    private final ScanIntegrator scanner;

    public BarcodeScanIntegrator(Activity activity) {
        this.scanner = new ScanIntegrator(activity);
    }

    public void initiateScan(Collection<String> codeTypes) {
        scanner.startScan(codeTypes);
    }

    /**
     * Returns null when requestCode is not the scanner's request code. The scanner reads only the
     * code, so the result names no food.
     */
    public static BarcodeScanResult parseActivityResult(int requestCode, int resultCode, Intent data) {
        ScanResult result = ScanIntegrator.parseActivityResult(requestCode, resultCode, data);
        return result == null ? null : new BarcodeScanResult(result.getText(), null);
    }
}
