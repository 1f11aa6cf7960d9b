// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): a, report constants and the click info of an ad.
package com.vivo.mobilead.model;

public class a {
    /** Report kinds. */
    public enum a_2 {
        LOADED, SHOW, CLICK, CLOSE
    }

    /** Where a click happened. */
    public static class b {
        public final int x;
        public final int y;

        public b(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
