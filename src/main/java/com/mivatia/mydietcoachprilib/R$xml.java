package com.mivatia.mydietcoachprilib;

/**
 * Android resource IDs for XML resources; values must match packaged resources.
 */
public final class R$xml {
    public static final int diary_widget_meta_data=0x7f060000;
    public static final int global_tracker=0x7f060001;
    public static final int panic_widget_meta_data=0x7f060002;
}
