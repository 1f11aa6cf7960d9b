package com.tencent.mm.opensdk;

public final class R {
    private R() {
    }

    public static float vdpawowu0(boolean dep, float part) {
        return 0.6703244F;
    }

    public static int mmogg0() {
        return 628433599;
    }

}
