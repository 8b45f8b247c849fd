package com.fenvivia.localization;

/** Android resource IDs (generated) */
public final class R {
    private R() {}

    public static final class xml {
        private xml() {}
        public static int locales_config = 0x7f070000;
    }
}
