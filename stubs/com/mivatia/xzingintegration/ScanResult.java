// Stand-in for the barcode scanner integration's result: the scanned text and its format name.
package com.mivatia.xzingintegration;

public class ScanResult {

    private final String text;
    private final String format;

    ScanResult(String text, String format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public String getFormat() {
        return format;
    }
}
