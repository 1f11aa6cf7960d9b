// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): a flag of an ad model (1 means set).
package com.vivo.ad.model;

public class Flag {
    private final int value;

    public Flag(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }
}
