package com.adjust.purchase.sdk;

/**
 * Wrapper class for the resources of this library.
 */
public final class R {
    // only inner classes
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }
        public static final int app_icon = 0x7f0b0000;
    }

    /** String resources */
    public static final class string {
        private string() {
        }

        /** The name of this app. */
        public static final int app_name = 0x7f0c0028;
    }
}
