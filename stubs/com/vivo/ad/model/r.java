// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): r, extra info of an ad.
package com.vivo.ad.model;

public class r {
    public boolean c;
    private final String url;

    public r(boolean c, String url) {
        this.c = c;
        this.url = url;
    }

    /** The URL. */
    public String a() {
        return url;
    }
}
