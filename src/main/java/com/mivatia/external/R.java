package com.mivatia.external;

public final class R {

    public static final class drawable {
        /**
         * Resource ID; must match the value in the packaged resource table.
         */
        public static final int ic_launcher = 0x7f0202e4;
    }

    public static final class string {
        /**
         * Resource ID; must match the value in the packaged resource table.
         */
        public static final int app_name = 0x7f0b002c;
    }

    public static final class style {
        /**
         * Style resource IDs; must match the values in the packaged resource table.
         */
        public static final int AppBaseTheme = 0x7f0a0008;

        public static final int AppTheme = 0x7f0a0009;
    }
}
