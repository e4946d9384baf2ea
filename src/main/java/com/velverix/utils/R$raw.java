package com.velverix.utils;

public final class R$raw {
    /**
     * Raw file ids. Read the bytes with openRawResource, not through a file path.
     */
    public static final int config = 2131165185;
    public static final int gtm_analytics = 2131165190;
}
