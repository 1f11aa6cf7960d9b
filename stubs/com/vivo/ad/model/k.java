// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): k, a rectangle (height, left, bottom, width, x, y; -1 when not set).
package com.vivo.ad.model;

public class k {
    private final float height;
    private final float left;
    private final float bottom;
    private final float width;
    private final float x;
    private final float y;

    public k(float height, float left, float bottom, float width, float x, float y) {
        this.height = height;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.x = x;
        this.y = y;
    }

    public float a() {
        return height;
    }

    public float b() {
        return left;
    }

    public float c() {
        return bottom;
    }

    public float d() {
        return width;
    }

    public float e() {
        return x;
    }

    public float f() {
        return y;
    }
}
