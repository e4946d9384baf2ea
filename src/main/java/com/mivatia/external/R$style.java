package com.mivatia.external;

public final class R$style {

        /**
         * Style resource IDs; must match the values in the packaged resource table.
         */
        public static final int AppBaseTheme = 0x7f0a0008;

        public static final int AppTheme = 0x7f0a0009;
    }
