// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): d, where and how a click happened.
package com.huawei.openalliance.ad.inter.data;

public class d {
    private final int x;
    private final int y;
    private final String source;

    public d(int x, int y, String source) {
        this.x = x;
        this.y = y;
        this.source = source;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getSource() {
        return source;
    }
}
