// Stand-in for the barcode scanner integration's result as the food editor reads it: the scanned
// code (getUpc) and the food id or product name the scan named (getFoodId), which the food
// editor hands on as the product name of its barcode lookup; a scan names none, so it is null.
package com.mivatia.xzingintegration;

public class BarcodeScanResult {

    private final String upc;
    private final String foodId;

    BarcodeScanResult(String upc, String foodId) {
        this.upc = upc;
        this.foodId = foodId;
    }

    public String getUpc() {
        return upc;
    }

    public String getFoodId() {
        return foodId;
    }
}
