package com.soldeza.umi;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int popup = 0x7f020003;
    }

    public static final class layout {
        private layout() {}

        public static int popup = 0x7f030003;
    }
}
