package com.velverix.utils;

public final class R$mipmap {
    /**
     * 2130903040 is 0x7F030000: mipmap type 0x03, entry 0.
     */
    public static final int lite_icon = 2130903040;
}
