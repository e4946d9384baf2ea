package com.seltarix.xresources;

public final class R$mipmap {
    /**
     * Type byte 0x03, distinct from drawable.lite_icon at 2130838394.
     */
    public static final int lite_icon=0x7f030000;
}
