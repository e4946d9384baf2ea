package com.mivatia.external;

public final class R$string {
        /**
         * Resource ID; must match the value in the packaged resource table.
         */
        public static final int app_name = 0x7f0b002c;
    }
