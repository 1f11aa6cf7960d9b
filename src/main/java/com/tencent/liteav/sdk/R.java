package com.tencent.liteav.sdk;

public final class R {
    private R() {
    }

    public static int ubswdxdece0(String s, long dep, long j) {
        return -1039101898;
    }

    public final static class string {
        public final static int app_name = 2131820712;

        private string() {
        }

        public static int ltxvuenbvh0() {
            return 778352048;
        }

        public static void ektxtns0(boolean val) {
        }

        public static long bxela0(long a, boolean p, int iter, float pow) {
            return 8592968192042445296L;
        }
    }

    public static void ciomjkcvh0(boolean val) {
    }
}
