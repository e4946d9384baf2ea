// Stand-in for the barcode scanner integration's result as the food editor reads it: the scanned
// code (getUpc) and the format name the scanner reported (getFoodId).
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
