// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c0, the tracking strategy of an ad.
package com.vivo.ad.model;

public class c0 {
    private final double threshold;

    public c0(double threshold) {
        this.threshold = threshold;
    }

    /** The swipe threshold. */
    public double d() {
        return threshold;
    }
}
