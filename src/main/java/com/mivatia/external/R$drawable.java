package com.mivatia.external;

public final class R$drawable {
        /**
         * Resource ID; must match the value in the packaged resource table.
         */
        public static final int ic_launcher = 0x7f0202e4;
    }
